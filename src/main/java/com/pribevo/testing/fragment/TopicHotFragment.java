/*
 * Shows the hot-post feed for the topic in TopicOldActivity.topicId as a list with
 * swipe-to-refresh, a footer that loads more posts, and an empty or error view. The fragment is
 * the HotFeedView of a ProfilePresenter built in onCreate around a TopicHotFeedModelImpl. It calls
 * presenter.init there and again on retry, presenter.refresh on swipe or on resume, and
 * presenter.loadMore when scrolling stops near the end. The HotFeedView callbacks switch between
 * the list and the empty view. The adapter and its footer are created only when a non-empty feed
 * arrives.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribevo.adapter.FeedCircleAdapter;
import com.pribevo.social.vm.TopicOldActivity;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.model.TopicHotFeedModelImpl;

import app.common.toast.ToastUtil;

import e.p.t.qh.HotFeedView;
import e.p.t.vh.ProfilePresenter;

import java.util.List;

/**
 * 帖子热门列表界面
 */
public class TopicHotFragment extends Fragment implements HotFeedView, SwipeRefreshLayout.OnRefreshListener {
    public static String logTag = "dong";
    private View rootView;
    public Activity activity;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public FeedCircleAdapter adapter;
    public View footView;
    public ImageView emptyImage;
    public TextView emptyHint;
    public TextView footText, emptyButton;
    private ProfilePresenter presenter;
    public LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll event and read when scrolling stops, since the state callback does
     * not report positions.
     */
    public int lastVisiblePosition;
    public View footContainer;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The topic id is read from a static field when the fragment is created. The activity
        // saved in onAttach is passed to init.
        presenter = new ProfilePresenter(this,
                new TopicHotFeedModelImpl(TopicOldActivity.topicId));
        presenter.init(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hotfeed, null);
        initRecyclerView();
        initEmptyView();
        return rootView;
    }

    /**
     * Shows a loading animation until feeds or an error arrive; the AnimationDrawable must be
     * started explicitly or it stays on its first frame.
     */
    public void initEmptyView() {
        emptyImage = (ImageView) rootView.findViewById(R.id.empty_img);
        emptyHint = (TextView) rootView.findViewById(R.id.empty_hint);
        emptyButton = (TextView) rootView.findViewById(R.id.empty_btn);
        emptyImage.setImageResource(R.drawable.anim_loading);
        emptyImage.setVisibility(View.VISIBLE);

        AnimationDrawable animationDrawable = (AnimationDrawable) emptyImage.getDrawable();
        animationDrawable.start();
    }

    public void initRecyclerView() {
        layoutManager = new LinearLayoutManager(activity);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.ry_hotfeeds);
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                /**
                 * scrollState有三种状态:
                 SCROLL_STATE_IDLE           空闲状态
                 SCROLL_STATE_DRAGGING   拖动状态
                 SCROLL_STATE_SETTLING     滑动后自然沉降的状态
                 */
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null) {
                    // With 21 items, loading starts when position 19 or position 20 (the footer)
                    // is the last visible one.
                    if (lastVisiblePosition+2 >= adapter.getItemCount()){
                        // footView and footText exist here because initAdapter sets them together
                        // with the adapter, which this branch requires to be non-null.
                        getPresenter(TopicHotFragment.this).loadMore();
                        footView.setVisibility(View.VISIBLE);
                        footText.setText("正在加载..");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position on each scroll step.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeResources(R.color.defult_blue);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Creates a new adapter each time and adds a footer, so the item count is the number of feeds
     * plus 1.
     */
    private void initAdapter(List feeds) {
        adapter = new FeedCircleAdapter(activity, feeds);
        footView = LayoutInflater.from(activity).inflate(R.layout.footview, null);
        footText = (TextView) footView.findViewById(R.id.footview_text);
        adapter.addFooterView(footView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showFeeds(List feeds) {
        // For an empty feed the list is hidden and the button is made INVISIBLE, which keeps its
        // space, rather than GONE.
        if (feeds.size() == 0) {
            swipeRefreshLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.pic_empty);
            emptyHint.setText("没有任何动态耶");
            emptyButton.setVisibility(View.INVISIBLE);
        } else {
            // Resource 0 clears the image, which removes the loading animation.
            emptyImage.setImageResource(0);
            emptyHint.setText("");
            emptyButton.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            initAdapter(feeds);
        }
    }

    @Override
    public void showNetworkError(String msg) {
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.pic_reload);
        emptyHint.setText("请检查网络是否正常");
        emptyButton.setVisibility(View.VISIBLE);
        // Retry runs presenter.init again with the saved activity.
        emptyButton.setOnClickListener(view -> onRetryClick(view));
    }


    @Override
    public void showRefreshedFeeds(List feeds) {
        // Stops the spinner first, whatever the result.
        swipeRefreshLayout.setRefreshing(false);
        if (feeds.size() == 0) {
            swipeRefreshLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.pic_empty);
            emptyHint.setText("没有任何动态耶");
            emptyButton.setVisibility(View.INVISIBLE);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // An existing adapter is only notified, so the new items must already be in the list
            // it holds; the list passed in is used only when no adapter exists yet.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                initAdapter(feeds);
            }
        }

    }


    @Override
    public void refreshFeedsView() {
        // Called after a load-more: redraws the list and hides the loading footer.
        adapter.notifyDataSetChanged();
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showRefreshError(String msg) {
        ToastUtil.show(getContext(), "刷新失败,请检查你的网络");
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNoMoreHint() {
        // The footer stays visible and shows the end-of-list text instead of the loading text.
        footText.setText("已到底部，没有更多帖子了");

    }

    @Override
    public void showLoadMoreError() {
        ToastUtil.show(getContext(), "加载更多失败,请检查你的网络");
        // Hides the footer so a later scroll to the end can try loading again.
        footView.setVisibility(View.GONE);
    }

    @Override
    public void onDataFinished() {

    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        presenter.refresh();
    }

    @Override
    public void onResume() {
        // Redraws when MyApplication.currentFeed is set and the adapter exists, and refreshes when
        // needRefreshFeeds is set; neither flag is cleared here.
        String log = "onResume: "+MyApplication.currentFeed;
        if (MyApplication.currentFeed != null && adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (MyApplication.needRefreshFeeds) {
            presenter.refresh();
        }
        super.onResume();
    }

    public static TopicHotFragment newInstance() {

        // The argument bundle is empty; the topic id comes from TopicOldActivity instead.
        Bundle args = new Bundle();
        TopicHotFragment fragment = new TopicHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static accessor used by the scroll listener to reach the presenter.
     */
    public static ProfilePresenter getPresenter(TopicHotFragment fragment) {
        return fragment.presenter;
    }

    private void onRetryClick(View view) {
        presenter.init(activity);
    }
}
