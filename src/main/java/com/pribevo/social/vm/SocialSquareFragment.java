/*
 * Shows a pull-to-refresh, endlessly scrolling list of feeds for one topic id, ordered either by
 * popularity or by creation time. refreshFeeds requests the first page, and onHotFeedsLoaded
 * renders it through showFeeds, which creates the adapter and scroll listener only once. Scrolling
 * to the bottom while idle calls loadMoreFeeds, and onMoreFeedsLoaded appends its results. Popular
 * feeds are paged by a page counter, and latest feeds by the creation time of the last feed held.
 * Every request runs on the io scheduler and delivers on the main thread, where the callbacks
 * change the single feeds list and the binding state.
 */
package com.pribevo.social.vm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e.p.s.y4.ApiClient;
import app.common.util.AppConfig;
import core.app.social.data.NetworkUtils;
import app.common.member.MemberState;
import app.common.ui.util.DisplayUtils;
import com.pribevo.bean.Feed;
import com.pribevo.bean.FeedsEntity;
import com.pribevo.social.adapter.FeedAdapter;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentSocialSquareBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

@SuppressWarnings("unchecked")
public class SocialSquareFragment extends Fragment {
    /**
     * Bundle keys under which newInstance stores the arguments that onCreate reads back.
     */
    private static final String ARG_TOPIC_ID = "param1";
    private static final String ARG_ORDER_HOT = "param2";

    private SocialUser user;
    /**
     * 0 when no arguments were given; showFeeds gives the adapter state 1 for 0 and state 2 for
     * any other value.
     */
    private int topicId;
    private boolean orderHot;//true=最热
    /**
     * Next page number for popular feeds. A refresh asks for page 0 and then sets this to 1, and
     * each appended page increments it, so requests run 0, 1, 2 and so on. The latest order does
     * not use it.
     */
    private int page;
    /**
     * Blocks overlapping load-more requests; it is set just before subscribing and cleared in both
     * the success and the error callback.
     */
    private boolean loadingMore;

    private FeedAdapter adapter;
    private List<Feed> feeds = new ArrayList<>();

    private FragmentActivity activity;
    private FragmentSocialSquareBinding binding;

    /**
     * Requests the page after the current list. A call made while a request is in flight returns
     * at once, and with no user the id sent is 0.
     */
    private void loadMoreFeeds() {
        if (loadingMore) return;
        int userId = 0;
        if (user != null) {
            userId = user.getUserId();
        }
        Observable<FeedsEntity> feedObservable;
        if (orderHot) {//热门
            feedObservable = ApiClient.getInstance().getHotFeeds(userId, topicId, page, 10);
        } else {//最新
            // Latest feeds are paged by a cursor, so with no feed loaded there is no timestamp to
            // continue from and nothing is requested.
            if (feeds.size() == 0) return;
            // The createTime of the last feed held is sent as the cursor with a page size of 10;
            // e.g. with 20 feeds loaded, the 20th feed's time is used.
            Feed lastFeed = feeds.get(feeds.size() - 1);
            String timeStamp = lastFeed.getCreateTime();
            feedObservable = ApiClient.getInstance().getNewFeeds(userId, topicId, timeStamp, 10);
        }
        // Set only once a request is really made, so the early returns above never leave the flag
        // stuck on.
        loadingMore = true;
        feedObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMoreFeedsLoaded, this::onMoreFeedsError);
    }

    /**
     * Packs topic and order into the arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static SocialSquareFragment newInstance(int topicId, boolean orderHot) {
        SocialSquareFragment fragment = new SocialSquareFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TOPIC_ID, topicId);
        args.putBoolean(ARG_ORDER_HOT, orderHot);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaces the whole list with a fresh first page. The first call wires up the adapter, layout
     * manager and scroll listener; later calls only notify, so the listener is never added twice.
     */
    private void showFeeds(List<Feed> feedList) {
        feeds.clear();
        feeds.addAll(feedList);
        if (adapter == null) {
            adapter = new FeedAdapter(feeds);
            if (topicId == 0) {//广场页
                adapter.setState(1);
            } else {//话题页
                adapter.setState(2);
            }
            binding.feedList.setLayoutManager(new LinearLayoutManager(activity));
            binding.feedList.setAdapter(adapter);
            binding.feedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (layoutManager != null && adapter != null) {
                        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        int visibleItemCount = recyclerView.getChildCount();
                        // Loads more only when scrolling has stopped, the last adapter position is
                        // visible and at least one child is laid out; e.g. with 10 items, a last
                        // visible position of 9 triggers it and 8 does not.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == adapter.getItemCount() - 1 && visibleItemCount > 0) {
                            // Load more feeds
                            loadMoreFeeds();
                        }
                    }
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Success path of refreshFeeds for both orders. It shows the first page, stops the spinner and
     * resets paging, so the next load-more asks for page 1.
     */
    private void onHotFeedsLoaded(FeedsEntity feedsEntity) {
        Log.e("loadHotFeeds", "--suc-->" + feedsEntity.getFeedList().size());
        showFeeds(feedsEntity.getFeedList());
        binding.swipeFeeds.setRefreshing(false);
        binding.setState(1);
        page = 1;
    }

    private void onHotFeedsError(Throwable throwable) {
        Log.e("loadHotFeeds", "--err-->" + throwable.getMessage());
        binding.swipeFeeds.setRefreshing(false);
        // State -1 is set only while nothing is loaded, so a failed refresh keeps feeds already on
        // screen.
        if (feeds.size() == 0) {
            binding.setState(-1);
        }
    }

    /**
     * Appends a load-more page. An empty or null page is thrown as an error instead, which RxJava
     * hands to onMoreFeedsError, so the page counter does not advance.
     */
    private void onMoreFeedsLoaded(FeedsEntity feedsEntity) {
        List<Feed> feedList = feedsEntity.getFeedList();
        loadingMore = false;
        if (feedList == null || feedList.size() == 0) {
            throw Exceptions.propagate(new Throwable("null"));
        }
        feeds.addAll(feedList);
        RecyclerView.Adapter adapter = binding.feedList.getAdapter();
        // Notifies only the inserted range; e.g. 10 existing plus 10 new gives size 20 and an
        // insert of 10 items from position 10.
        if (adapter != null)
            adapter.notifyItemRangeInserted(feeds.size() - feedList.size(), feedList.size());
        page++;
    }

    private void onMoreFeedsError(Throwable throwable) {
        loadingMore = false;
        Log.e("loadHotFeeds", "--err-->" + throwable.getMessage());
        binding.swipeFeeds.setRefreshing(false);
        if (feeds.size() == 0) {
            binding.setState(-1);
        }
    }

    /**
     * Handles the shared user LiveData. Null values are ignored, and the first non-null user is
     * only stored. A refresh happens only when a known user is replaced by one with a different
     * id.
     */
    private void onUserChanged(SocialUser user) {
        if (user == null) return;
        boolean switched = this.user != null && this.user.getUserId() != user.getUserId();
        this.user = user;
        if (switched) {
            refreshFeeds();
        }
    }

    private void onRetryClick(View view) {
        refreshFeeds();
    }

    /**
     * Sets a 31dp margin on both sides of the refresh layout when the flag is true, and removes it
     * otherwise.
     */
    private void updateMargins(Boolean isLandscape) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.swipeFeeds.getLayoutParams();
        int margin = 0;
        if (isLandscape) {
            margin = (int) DisplayUtils.Companion.dp2px(activity, 31.0F);
        }
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        binding.swipeFeeds.setLayoutParams(layoutParams);
    }

    /**
     * Reloads the first page for the current order. The user observer and onResume can call it
     * whether or not the view exists, so it does nothing without a binding.
     */
    private void refreshFeeds() {
        if (binding == null) return;
        if (feeds.size() == 0) {
            // State 0 is shown only when the list is empty; otherwise the feeds already shown stay
            // visible under the refresh spinner.
            binding.setState(0);
        }
        binding.swipeFeeds.setRefreshing(true);
        int userId = 0;
        if (user != null) {
            userId = user.getUserId();
        }
        Observable<FeedsEntity> feedObservable;
        if (orderHot) {//热门
            // The popular order always restarts at page 0.
            feedObservable = ApiClient.getInstance().getHotFeeds(userId, topicId, 0, 10);
        } else {//最新
            // The latest order starts from a fixed timestamp string instead of a loaded feed's
            // time.
            feedObservable = ApiClient.getInstance().getNewFeeds(userId, topicId, "2100", 10);
        }
        feedObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHotFeedsLoaded, this::onHotFeedsError);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, topicId stays 0 and orderHot stays false.
        if (getArguments() != null) {
            topicId = getArguments().getInt(ARG_TOPIC_ID);
            orderHot = getArguments().getBoolean(ARG_ORDER_HOT);
        }
        activity = getActivity();
        user = NetworkUtils.getInstance(activity).getUser();
        // The observer is tied to the host activity's lifecycle, so it can fire while this
        // fragment has no view; refreshFeeds checks for that.
        NetworkUtils.getInstance(activity).getUserLiveData().observe(activity, this::onUserChanged);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_square, container, false);
        // The binding must exist before refreshFeeds runs, because all the callbacks go through
        // it.
        binding = DataBindingUtil.bind(view);
        binding.swipeFeeds.setOnRefreshListener(this::refreshFeeds);
        binding.btReload.setOnClickListener(this::onRetryClick);
        refreshFeeds();
        MemberState.Companion.getInstance(activity).getLargeScreen().observe(activity, this::updateMargins);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A global flag: the first fragment to resume after it is set refreshes and clears it, so
        // other fragments do not refresh for the same change.
        if (AppConfig.feedChanged) {
            refreshFeeds();
            AppConfig.feedChanged = false;
        }
    }
}
