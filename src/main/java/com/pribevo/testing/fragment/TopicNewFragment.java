/*
 * Shows a topic's feed posts in a RecyclerView, with pull-to-refresh and page-at-a-time loading at
 * the bottom, and acts as the HotFeedView that a ProfilePresenter calls back. The lifecycle fixes
 * the order of events: onAttach stores the activity, onCreate builds the presenter from
 * TopicOldActivity.topicId and starts the first load, and onCreateView inflates the layout and
 * finds the views that every callback writes to. Each result either switches between the list and
 * the empty or error views, or updates the footer row that initAdapter appends. Refreshes are also
 * started by a matching FeedPostedEvent on EventBus and by the MyApplication.refreshPending flag,
 * which onResume checks.
 */
package com.pribevo.testing.fragment;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribevo.adapter.FeedCircleAdapter;
import com.pribevo.social.vm.TopicOldActivity;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.model.FeedCircleModelImpl;

import app.common.toast.ToastUtil;

import module.app.event.FeedPostedEvent;
import e.p.t.qh.HotFeedView;
import e.p.t.vh.ProfilePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicNewFragment extends Fragment implements HotFeedView, SwipeRefreshLayout.OnRefreshListener  {
    private View rootView;
    private ProfilePresenter presenter;
    public static String tag = "dong";
    public ImageView emptyImage;
    public TextView emptyHint;
    public TextView emptyButton;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayoutManager layoutManager;
    /**
     * Last visible adapter position. It is rewritten on every scroll step by onScrolled and read
     * when scrolling settles, to decide whether to load more.
     */
    public int lastVisiblePosition;
    public View footView;
    public View placeholderView;
    public TextView footText;
    public Activity activity;
    public FeedCircleAdapter adapter;

    /**
     * Builds a fresh adapter and a fresh footer on each call, so footView and footText always
     * point at the footer of the adapter now attached. Earlier footers are dropped along with
     * their adapter.
     */
    private void initAdapter(List feeds) {
        adapter = new FeedCircleAdapter(activity,feeds);
        footView = LayoutInflater.from(activity).inflate(R.layout.footview, null);
        footText = footView.findViewById(R.id.footview_text);
        adapter.addFooterView(footView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The clicked view is not used; this just repeats the initial load after an error.
     */
    private void reloadData(View v) {
        presenter.loadFeeds(activity);
    }

    /**
     * The arguments are an empty Bundle; the topic is taken from TopicOldActivity.topicId instead.
     */
    public static TopicNewFragment newInstance() {
        Bundle args = new Bundle();
        TopicNewFragment fragment = new TopicNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showFeeds(final List feeds) {

        // An empty first page hides the list and shows the empty picture. INVISIBLE keeps the
        // button's space in the layout while hiding it, unlike GONE in the other branch.
        if (feeds.size() == 0) {
            swipeRefreshLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.pic_empty);
            emptyHint.setText("没有任何动态耶");
            emptyButton.setVisibility(View.INVISIBLE);
        } else {
            // Resource 0 clears the image, which replaces the loading animation started in
            // initEmptyViews.
            emptyImage.setImageResource(0);
            emptyHint.setText("");
            emptyButton.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            initAdapter(feeds);
        }
    }

    @Override
    public void onDataLoading() {

    }
    @Override
    public void showError(String msg) {
        // The list is hidden, and the reload picture and network hint are shown in its place.
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.pic_reload);
        emptyHint.setText("请检查网络是否正常");
        emptyButton.setVisibility(View.VISIBLE);
        // Setting the listener on each error replaces the previous one, so one click starts one
        // reload.
        emptyButton.setOnClickListener((view) -> reloadData(view));
    }

    @Override
    public void finishLoadMore() {
        // Redraws from whatever list the adapter holds, then hides the footer. The scroll listener
        // starts a load-more only when an adapter exists, and this call relies on that.
        adapter.notifyDataSetChanged();
        footView.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshFailed(String msg) {
        // Only the spinner is stopped; the list already shown stays as it was.
        ToastUtil.show(getContext(), "刷新失败,请检查你的网络");
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNoMoreData() {
        // This text stays until the next load-more sets the loading text again.
        footText.setText("已到底部，没有更多帖子了");
    }

    @Override
    public void onLoadMoreFailed() {
        ToastUtil.show(getContext(), "加载更多失败,请检查你的网络");
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showRefreshedFeeds(List feeds) {
        // Stopped before the branch so that the spinner ends on both empty and non-empty results.
        swipeRefreshLayout.setRefreshing(false);
        if (feeds.size() == 0) {
            swipeRefreshLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.pic_empty);
            emptyHint.setText("没有任何动态耶");
            emptyButton.setVisibility(View.INVISIBLE);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // An existing adapter is only notified and the feeds argument is not passed to it, so
            // the new items must already be in the list that adapter holds. Only the first
            // non-empty result creates an adapter.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                initAdapter(feeds);
            }
        }
    }

    /**
     * Static accessor that the anonymous scroll listener uses to reach the presenter.
     */
    public static ProfilePresenter presenterOf(TopicNewFragment fragment) {
        return fragment.presenter;
    }


    public void initRecyclerView() {

        layoutManager = new LinearLayoutManager(activity);
        recyclerView = rootView.findViewById(R.id.ry_hotfeeds);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when scrolling settles, so one fling asks for at most one page.
                // With getItemCount() 12, this fires when position 10 or 11 (the footer) is the
                // last visible one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Load the next page once scrolling stops next to or at the footer
                    if (adapter != null && lastVisiblePosition + 2 >= adapter.getItemCount()) {
                        presenterOf(TopicNewFragment.this).loadMore();
                        footView.setVisibility(View.VISIBLE);
                        footText.setText("正在加载..");
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored on each scroll step, so the idle check sees the final position after a
                // fling.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        swipeRefreshLayout = rootView.findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeResources(R.color.defult_blue);
        // A pull gesture calls onRefresh on this fragment.
        swipeRefreshLayout.setOnRefreshListener(this);

    }
    public void initEmptyViews() {
        emptyImage = rootView.findViewById(R.id.empty_img);
        emptyHint = rootView.findViewById(R.id.empty_hint);
        emptyButton = rootView.findViewById(R.id.empty_btn);
        // The drawable is cast to AnimationDrawable, so anim_loading must be an animation list. It
        // keeps running until a callback sets another image.
        emptyImage.setImageResource(R.drawable.anim_loading);
        emptyImage.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) emptyImage.getDrawable();
        animationDrawable.start();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the adapter, the layout manager, footer inflation and the presenter loads, all
        // of which take this activity.
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // topicId is read only once, here, so the model keeps the topic that was current when this
        // fragment was created.
        presenter = new ProfilePresenter(this, new FeedCircleModelImpl(TopicOldActivity.topicId));
        presenter.loadFeeds(activity);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned view is attached by the fragment machinery.
        rootView = inflater.inflate(R.layout.fragment_hotfeed,null);
        // Registration made here is undone only in onDestroy.
        EventBus.getDefault().register(this);
        initRecyclerView();
        initEmptyViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FeedPostedEvent messageEvent) {
        // Refreshes only when a topic is set (non-zero) and the event names that same topic. For
        // example, a post to topic 7 refreshes only a fragment whose topicId is 7.
        if(presenter != null && TopicOldActivity.topicId != 0)
            if(TopicOldActivity.topicId == messageEvent.topicId)
                presenter.refresh();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        presenter.refresh();
    }

    @Override
    public void onResume() {
        String s = "onResume: " +MyApplication.currentFeed;
        // A non-null currentFeed makes the adapter redraw, so the rows show any change to the data
        // the adapter holds.
        if(MyApplication.currentFeed !=null){
            if(adapter!= null) adapter.notifyDataSetChanged();
        }
        // The flag is cleared after one refresh, so later resumes do not refresh again.
        if (MyApplication.refreshPending) {
            presenter.refresh();
            MyApplication.refreshPending = false;
        }
        super.onResume();
    }
}
