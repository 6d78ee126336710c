/*
 * Shows a list of hot feed posts with pull-to-refresh, a load-more footer, a header of hot topics,
 * and a placeholder area for the loading, empty and error states. The fragment is the view for
 * HotFeedPresenter, which it creates in onCreate and which calls back through the HotFeedView
 * methods. The first non-empty result hides the placeholder and builds the adapter. Topics from
 * the network are saved to the local topic table, and the header takes its hot topics from that
 * table. A scroll listener records the last visible row, and when scrolling stops near the end it
 * asks the presenter for more.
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

import com.pribevo.adapter.HotFeedAdapter;
import com.pribevo.bean.Topic;
import com.pribevo.bean.TopicEntity;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.model.HotFeedModelImpl;

import app.common.util.PreferenceUtil;
import app.common.toast.ToastUtil;

import e.p.t.qh.HotFeedView;
import app.common.ui.presenter.HotFeedPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class HotFeedFragment extends Fragment implements HotFeedView,SwipeRefreshLayout.OnRefreshListener{
    public HotFeedAdapter adapter;
    public RecyclerView recyclerView;
    private HotFeedPresenter presenter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public static  String TAG = "dong";
    private View rootView;
    public TextView emptyHint;
    public ImageView emptyImage;
    public TextView emptyButton;
    public AnimationDrawable loadingAnimation;
    public LinearLayoutManager layoutManager;
    public View topicsHeaderView;
    public View footView;
    public TextView footText;
    /**
     * Written by the scroll listener on every scroll and read when the scroll state becomes idle.
     */
    public int lastVisiblePosition;
    /**
     * Set in onAttach, which runs before onCreate, so the presenter calls in onCreate get a
     * non-null context.
     */
    public Activity activity;
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Replaces any earlier adapter, header and footer. footView and footText then point at the new
     * footer, so the later load-more status updates reach the rows on screen. An empty or null
     * topic list leaves the adapter's topics unset.
     */
    private void initAdapter(List feeds,List<Topic> topics){
        adapter = new HotFeedAdapter(activity, feeds);
        if(topics!=null && topics.size()>0)
            adapter.setTopics(topics);
        topicsHeaderView  = LayoutInflater.from(activity).inflate(R.layout.scroll_topics,null);
        footView = LayoutInflater.from(activity).inflate(R.layout.footview,null);
        footText = footView.findViewById(R.id.footview_text);
        adapter.addHeader(topicsHeaderView);
        adapter.addFooter(footView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The retry button repeats the initial load, not presenter.refresh().
     */
    private void onReloadClick(View v){
        presenter.loadHotFeeds(activity);
    }

    public static HotFeedFragment newInstance() {
        Bundle args = new Bundle();
        HotFeedFragment fragment = new HotFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both loads start before onCreateView has run, so the presenter is created once per
        // fragment instance, not once per view.
        presenter = new HotFeedPresenter(this, new HotFeedModelImpl());
        presenter.loadHotFeeds(activity);
        presenter.loadTopics(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView =  inflater.inflate(R.layout.fragment_hotfeed, null);
        // Both init methods read rootView, so they must run after the inflate.
        initRecyclerView();
        initEmptyViews();
        return rootView;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showHotFeeds(List feeds) {
        // For an empty result the list is hidden. The button is made INVISIBLE rather than GONE,
        // so it keeps its space in the layout.
        if(feeds.size()==0){
            swipeRefreshLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.pic_empty);
            emptyHint.setText("没有任何动态耶");
            emptyButton.setVisibility(View.INVISIBLE);
        }else{
            // Resource id 0 clears the image, which removes the loading animation set in
            // initEmptyViews.
            emptyImage.setImageResource(0);
            emptyHint.setText("");
            emptyButton.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            // The header topics come from the local table, not from this response. Only topics
            // already saved by showTopics and flagged hot appear.
            AbstractDao topicDao = MyApplication.getCommonService().getTopicDao();
            List<Topic> topics= new ArrayList<>();
            for (Topic topic:(List<Topic>) topicDao.loadAll()) {
                if(topic.getIsHot())
                    topics.add(topic);
            }
            initAdapter(feeds,topics);

        }
    }

    @Override
    public void showLoadError(String msg) {
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.pic_reload);
        emptyHint.setText("请检查网络是否正常");
        emptyButton.setVisibility(View.VISIBLE);
        emptyButton.setOnClickListener( v -> {onReloadClick(v);});
    }

    @Override
    public void showTopics(TopicEntity entity) {
        List<Topic> topicList = entity.getTopicList();
        AbstractDao topicDao = MyApplication.getCommonService().getTopicDao();
        // An existing row is found by its topic id. A missing row is inserted and sets the
        // "newTopic" preference to true.
        if(topicList!=null && topicList.size()>0){
            for (Topic topic:topicList) {
                // known topics are updated, new ones are stored and flagged
                if(topicDao.load(topic.getTopicId())!=null){
                    topicDao.update(topic);
                }else{
                    PreferenceUtil.putBoolean(activity,"newTopic",true);
                    topicDao.insert(topic);
                }
            }
        }
        // Before the first feed result there is no adapter, and these topics reach the header
        // later through the table read in showHotFeeds.
        if(adapter!=null)
            adapter.setTopics(topicList);
    }

    @Override
    public void showRefreshedFeeds(List feeds) {
        swipeRefreshLayout.setRefreshing(false);
        // The feeds argument is used only when no adapter exists yet. Otherwise the adapter is
        // just redrawn from the list it already holds.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }else{
            initAdapter(feeds,null);
        }
    }

    @Override
    public void showRefreshError(String msg) {
        ToastUtil.show(getContext(),"刷新失败,请检查你的网络");
        swipeRefreshLayout.setRefreshing(false);
    }



    @Override
    public void showLoadMoreError() {
        ToastUtil.show(getContext(),"加载更多失败,请检查你的网络");
        // After a failed load-more the footer is hidden again, and the next idle scroll near the
        // end can retry.
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showNoMoreData() {
        // The footer stays visible and now shows the end-of-list text.
        footText.setText("已到底部，没有更多帖子了");
    }

    @Override
    public void onLoadMoreFinished() {
        adapter.notifyDataSetChanged();
        footView.setVisibility(View.GONE);
    }

    public void initRecyclerView(){
        // The layout manager is kept in a field because onScrolled queries it for the last visible
        // position.
        layoutManager = new LinearLayoutManager(activity);
        recyclerView =rootView.findViewById(R.id.ry_hotfeeds);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new LouRecyclerScrollListener());
        swipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeResources(R.color.defult_blue);
        // A pull gesture calls onRefresh on this fragment.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void initEmptyViews(){
        emptyImage = rootView.findViewById(R.id.empty_img);
        emptyHint = rootView.findViewById(R.id.empty_hint);
        emptyButton = rootView.findViewById(R.id.empty_btn);
        // The loading animation runs in the placeholder until showHotFeeds or showLoadError
        // replaces the image.
        emptyImage.setImageResource(R.drawable.anim_loading);
        loadingAnimation = (AnimationDrawable) emptyImage.getDrawable();
        emptyImage.setVisibility(View.VISIBLE);
        loadingAnimation.start();
    }


    @Override
    public void onRefresh() {
        // The spinner is turned off in showRefreshedFeeds or showRefreshError.
        swipeRefreshLayout.setRefreshing(true);
        presenter.refresh();
    }

    @Override
    public void onResume() {

        String msg = "onResume: "+ MyApplication.currentFeed;
        // A non-null MyApplication.currentFeed makes the list redraw when the fragment comes back
        // into view.
        if(MyApplication.currentFeed !=null){
            if(adapter!=null)
                adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    public class LouRecyclerScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // With 12 items, this fires when the last visible index is 10 or 11 (the footer).
            if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                    adapter!=null&&lastVisiblePosition + 2 >= adapter.getItemCount()) {
                // The footer is shown with a loading text at the moment the request starts.
                // onLoadMoreFinished, showLoadMoreError or showNoMoreData then update it.
                presenter.loadMore();
                footView.setVisibility(View.VISIBLE);
                footText.setText("正在加载..");
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Positions are adapter positions, so they count the header and footer rows.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    }
}
