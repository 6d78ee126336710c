/*
 * Shows a pull-to-refresh, endlessly scrolling list of feeds, driven by a ProfilePresenter that
 * reports back through the HotFeedView callbacks. The first load starts in onCreate; its result
 * either builds a FeedCircleAdapter with a footer view or shows an empty or network-error
 * placeholder with a retry button. Scrolling near the end asks the presenter for more and uses the
 * footer to show progress, while a swipe or a TabSwitchEvent triggers a refresh. On resume and
 * stop, the fragment reads and resets static playback state kept in MyApplication.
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
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.model.FeedCircleModelImpl;

import app.common.toast.ToastUtil;

import modules.app.event.TabSwitchEvent;
import e.p.t.qh.HotFeedView;
import e.p.t.vh.ProfilePresenter;
import core.app.util.AppSessionUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedCircleFragment extends Fragment implements HotFeedView,
        SwipeRefreshLayout.OnRefreshListener {

    public static String TAG = "dong";

    private View view;
    public Activity mActivity;
    /**
     * Created once in onCreate; every load, refresh and load-more goes through it.
     */
    private ProfilePresenter profilePresenter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView feedRecycler;
    public FeedCircleAdapter hotFeedAdapter;
    public LinearLayoutManager layoutManager;

    public TextView emptyHintText, emptyButton;
    public ImageView reloadImage;

    public View footView,loadingView;
    public TextView ftext;
    /**
     * Updated on each scroll in onScrolled and read when scrolling stops.
     */
    public int lastVisibleItem;
    public AnimationDrawable animationDrawable;

    public FeedCircleFragment() {
    }

    public static FeedCircleFragment newInstance(){
        Bundle args=new Bundle();
        FeedCircleFragment hotFeedFragment =new FeedCircleFragment();
        hotFeedFragment.setArguments(args);
        return hotFeedFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        // The first load starts here, before onCreateView builds the views that its callbacks
        // update.
        profilePresenter = new ProfilePresenter(this, new FeedCircleModelImpl(0));
        profilePresenter.loadFeeds(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_hotfeed, null);
        // Both init methods read the view field inflated just above, so they must come after it.
        initRecyclerView();
        initLoadingView();
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabSwitchEvent event){
        if(profilePresenter != null){
            profilePresenter.refresh();
        }
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onFeedsLoaded(List hotFeeds) {
        // An empty result hides the list and shows the empty picture and hint; the retry button is
        // made INVISIBLE, so it keeps its layout space.
        if(hotFeeds.size() == 0){
            swipeRefreshLayout.setVisibility(View.GONE);//隐藏下拉刷新的对象
            reloadImage.setImageResource(R.drawable.pic_empty);
            emptyHintText.setText("没有任何动态耶");
            emptyButton.setVisibility(View.INVISIBLE);
        }else {
            // Resource 0 clears the loading animation from the placeholder image.
            reloadImage.setImageResource(0);
            emptyHintText.setText("");
            emptyButton.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);

            // Each call builds a new adapter and a new footer rather than updating the old ones.
            setupAdapter(hotFeeds);

        }
    }

    @Override
    public void onFeedsLoadFailed(String message) {
        // A failure hides the list, shows the reload picture and a visible retry button that calls
        // reload, which repeats the initial load.
        swipeRefreshLayout.setVisibility(View.GONE);//隐藏下拉刷新的对象
        reloadImage.setImageResource(R.drawable.pic_reload);
        emptyHintText.setText("请检查网络是否正常");
        emptyButton.setVisibility(View.VISIBLE);
        emptyButton.setOnClickListener(v->reload(v));
    }

    /**
     * 为列表设置适配器和底部加载视图
     **/
    private void setupAdapter(final List hotFeeds) {
        // loadingView and ftext are assigned only here, so the load-more callbacks and the scroll
        // listener depend on an adapter already existing.
        hotFeedAdapter = new FeedCircleAdapter(mActivity, hotFeeds);
        loadingView = LayoutInflater.from(mActivity).inflate(R.layout.footview, null);
        ftext = loadingView.findViewById(R.id.footview_text);
        hotFeedAdapter.addFooterView(loadingView);
        feedRecycler.setAdapter(hotFeedAdapter);
    }

    private void reload(View v) {
        profilePresenter.loadFeeds(mActivity);
    }


    @Override
    public void onRefreshed(List hotFeeds) {  //刷新frgment显示内容
        swipeRefreshLayout.setRefreshing(false);// 关闭刷新

        // After the first result, a refresh only notifies the existing adapter; with no adapter
        // yet, the result takes the initial-load path.
        if(hotFeedAdapter != null){
            hotFeedAdapter.notifyDataSetChanged();
        }else {
            onFeedsLoaded(hotFeeds);
        }
    }

    @Override
    public void onMoreLoaded() {
        // Hides the footer once the new items are shown.
        hotFeedAdapter.notifyDataSetChanged();
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onNoMoreFeeds() {
        // Only the footer text changes; its visibility is left as it was.
        ftext.setText("已到底部，没有更多帖子了");
    }

    @Override
    public void onLoadMoreFailed() {
        ToastUtil.show(getContext(), "加载更多失败,请检查你的网络");
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshFailed(String msg) {
        ToastUtil.show(getContext(), "刷新失败,请检查你的网络");
        swipeRefreshLayout.setRefreshing(false);// 关闭刷新
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture; the spinner is turned off again in onRefreshed or
        // onRefreshFailed.
        swipeRefreshLayout.setRefreshing(true);
        profilePresenter.refresh();
    }

    public void initRecyclerView() {
        //列表控件
        layoutManager = new LinearLayoutManager(mActivity);
        feedRecycler = (RecyclerView) view.findViewById(R.id.ry_hotfeeds);
        feedRecycler.setLayoutManager(layoutManager);//设置为线性布局
        feedRecycler.setHasFixedSize(true);//使RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        feedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取加载的最后一个可见视图在适配器的位置。
                    if(hotFeedAdapter != null && lastVisibleItem +2 >= hotFeedAdapter.getItemCount()){
                        profilePresenter.loadMore();   //加载更多的方法
                        loadingView.setVisibility(View.VISIBLE);
                        ftext.setText("正在加载..");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                lastVisibleItem=layoutManager.findLastVisibleItemPosition();
            }
        });


        //下拉刷新对象，刷新动画效果
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipeRefreshLayout.setColorSchemeResources(R.color.defult_blue);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void initLoadingView(){
        emptyButton = (TextView) view.findViewById(R.id.empty_btn);
        reloadImage = (ImageView) view.findViewById(R.id.empty_img);
        emptyHintText = (TextView) view.findViewById(R.id.empty_hint);

        // The loading animation plays until onFeedsLoaded or onFeedsLoadFailed replaces the image.
        reloadImage.setImageResource(R.drawable.anim_loading);
        animationDrawable  = (AnimationDrawable) reloadImage.getDrawable();
        reloadImage.setVisibility(View.VISIBLE);     //显示loading动画

        animationDrawable.start();
    }

    @Override
    public void onResume() {
        String message = "FeedCircleFragment onResume: "+MyApplication.currentFeed;
        // Static state shared through MyApplication; a non-null currentFeed causes the list to be
        // redrawn.
        if(MyApplication.currentFeed != null && hotFeedAdapter != null){
            hotFeedAdapter.notifyDataSetChanged();
        }

        // A one-shot flag: it triggers a single refresh and is cleared right away.
        if(MyApplication.flagM){
            profilePresenter.refresh();
            MyApplication.flagM = false;
        }

        // Stops an animation left running on the shared image view and resets lastScore to -1.
        if(MyApplication.currentImageView != null && MyApplication.currentImageView.getDrawable() != null &&
                MyApplication.currentImageView.getDrawable() instanceof AnimationDrawable){
            AnimationDrawable lastAD = (AnimationDrawable) MyApplication.currentImageView.getDrawable();
            lastAD.stop();
            MyApplication.lastScore = -1;
        }

        super.onResume();
    }

    @Override
    public void onStop() {
        String message = "FeedCircleFragment onStop: "+MyApplication.currentFeed;
        // Playback is stopped through AppSessionUtil only when MyApplication.mediaPlayer is null.
        if(MyApplication.mediaPlayer == null && AppSessionUtil.isPlaying()){ //如果mediaPlayer为空，则停止当前播放
            AppSessionUtil.stopPlaying();
        }
        super.onStop();
    }

}
