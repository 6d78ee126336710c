/*
 * Shows the push messages stored for the user id from DeviceUtil and exposes a load state through
 * a bound ObservableInt. onCreate binds the layout and starts observing the database. Each
 * emission either marks the list empty or copies the rows into the messages list and refreshes the
 * adapter through updateList. requestMessages fills the same list and sets the same state from the
 * network. Both paths replace only the list's contents, never the list object the adapter holds.
 */
package com.pribevo.mine.message;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribevo.mine.model.MessageShell;
import com.pribevo.mine.model.PushMessage;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityMessagesBinding;

import e.p.s.y4.ApiClient;
import common.app.util.StatusBarUtil;
import app.common.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

public class MessagesActivity extends BaseCompatActivity {
    private ActivityMessagesBinding binding;
    private List<PushMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    // 0 loading, 1 loaded, -1 error, -2 empty
    private ObservableInt loadState = new ObservableInt();
    /**
     * Set from the layout manager on each scroll and only logged in this class.
     */
    private int lastVisiblePosition;
    private FragmentActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setLightMode(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_messages);
        // The load state is bound under the layout variable unreadCount, so the layout follows
        // each state change without further calls.
        binding.setUnreadCount(loadState);
        loadMessages();

        binding.backButton.setOnClickListener(this::onBackClick);
        binding.centerButton.setOnClickListener(this::onEmptyClick);
    }

    private void onBackClick(View view) {
        activity.finish();
    }

    private void onEmptyClick(View view) {
        // The center button closes the screen only in the empty state; in any other state a tap is
        // ignored.
        if (loadState.get() == -2) {
            activity.finish();
        }
    }

    /**
     * Pull-to-refresh fetches nothing here; it only hides the spinner 600 ms later.
     */
    private void refreshMessages() {
        binding.swipeRefresh.postDelayed(this::stopRefreshing, 600);
    }

    /**
     * Messages are read locally, keyed by the user id they are stored under. The observer is tied to this activity's
     * lifecycle and fires again on each database change.
     */
    private void loadMessages() {
        String userId = DeviceUtil.getUserId(activity);
        AppDatabase.getInstance(activity)
                .messageDao()
                .queryByUserId(userId)
                .observe(activity, this::onMessagesObserved);
    }

    private void updateList() {
        // Adapter, layout manager and listeners are set up on the first non-empty result only;
        // later results just notify the existing adapter, which already reads the updated messages
        // list.
        if (adapter == null) {
            adapter = new MessageAdapter(messages);
            binding.messageList.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            binding.messageList.setLayoutManager(layoutManager);
            binding.swipeRefresh.setOnRefreshListener(this::refreshMessages);

            binding.messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                        int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    Log.e("addOnScrollListener", "onScrollState-->" + newState + " adapterCount" + adapter.getItemCount());
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    Log.e("addOnScrollListener", "onScrolled-->" + lastVisiblePosition);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void requestMessages() {
        loadState.set(0);
        ApiClient.getInstance().getMessages("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMessagesLoaded, this::onLoadError);
    }

    private void onMessagesLoaded(MessageShell messageShell) {
        // Any code other than 200 is thrown; RxJava routes an exception thrown in onNext to the
        // error callback, so onLoadError sets the error state and the list keeps its old rows.
        if (messageShell.getCode() != 200) {
            throw Exceptions.propagate(new Exception(messageShell.getCode() + ""));
        }
        loadState.set(1);
        // Clear and addAll keep the list object the adapter was built with, so its next notify
        // sees the new rows.
        messages.clear();
        messages.addAll(messageShell.getPushMessages());
        updateList();
    }

    private void onLoadError(Throwable throwable) {
        loadState.set(-1);
    }

    private void stopRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    private void onMessagesObserved(List<PushMessage> messageList) {
        Log.e("observeMessage", "-->" + new Gson().toJson(messageList));
        // A null or empty result sets the empty state but neither clears messages nor notifies the
        // adapter: going from three rows to none leaves those three in the list while the state
        // reads empty.
        if (messageList == null || messageList.size() <= 0) {
            loadState.set(-2);
        } else {
            loadState.set(1);
            messages.clear();
            messages.addAll(messageList);
            updateList();
        }
    }
}
