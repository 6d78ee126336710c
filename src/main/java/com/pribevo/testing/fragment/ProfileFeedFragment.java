/*
 * Shows the logged-in user's own posts in a pull-to-refresh RecyclerView, with the same loading,
 * empty and error panels and the same presenter callbacks as the comment list. The data comes from
 * a ProfileFeedModelImpl. onCreate starts the first load before onCreateView builds the views, so
 * the callbacks expect the views to exist once results arrive. Scrolling to the end asks the
 * presenter for more. onResume and onStop also react to app-wide state held in MyApplication and
 * AppSessionUtil: they rebind rows, reload, stop a running animation, or stop playback.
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

import com.pribevo.adapter.FeedProfileAdapter;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.model.ProfileFeedModelImpl;
import com.pribevo.vo.UserManager;

import app.common.toast.ToastUtil;

import e.p.t.qh.HotFeedView;
import e.p.t.vh.ProfilePresenter;
import core.app.util.AppSessionUtil;

import java.util.List;

public class ProfileFeedFragment extends Fragment implements HotFeedView, SwipeRefreshLayout.OnRefreshListener {
    public static String TAG="kai";
    private View rootView;
    public Activity activity;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public FeedProfileAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set in onScrolled and read when scrolling settles to decide whether to load more.
     */
    public int lastVisiblePosition;
    public View footView;
    public TextView footText;
    public View placeholderView;

    public ImageView emptyImage;
    public TextView emptyHint,emptyButton;
    private ProfilePresenter presenter;

    public int pageCount=0;


    /**
     * Replaces any previous adapter and footer, so footText always points into the footer of the
     * adapter on screen.
     */
    private void initAdapter(List data) {
        adapter = new FeedProfileAdapter(activity, data);
        footView = LayoutInflater.from(activity).inflate(R.layout.footview,null);
        footText=footView.findViewById(R.id.footview_text);
        adapter.addFooter(footView);
        recyclerView.setAdapter(adapter);
    }




    /**
     * Retry from the error panel; the result returns through showComments or showError.
     */
    private void onRetryClick(View view) {
        presenter.loadData(activity);
    }

    /**
     * Static accessor so the anonymous scroll listener can reach the private presenter.
     */
    public static ProfilePresenter getPresenter(ProfileFeedFragment f){
        return f.presenter;
    }




    /**
     * The argument Bundle is empty.
     */
    public static ProfileFeedFragment newInstance() {
        Bundle bundle = new Bundle();
        ProfileFeedFragment fragment = new ProfileFeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    //显示数据
    @Override
    public void showComments(final List data) {
        // With no posts the list is hidden. The button is INVISIBLE, so it holds its space but
        // offers no retry.
        if(data.size()==0){
            refreshLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.pic_profile_feeds);
            emptyHint.setText("还没发表过动态呦");
            emptyButton.setVisibility(View.INVISIBLE);
        }else{
            // Image resource 0 clears the loading animation from the panel.
            emptyImage.setImageResource(0);
            emptyHint.setText("");
            emptyButton.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // Every full load, including one from a retry or from onResume, builds a new adapter.
            initAdapter(data);
        }
    }
    //可能是出错了
    @Override
    public void showError(String err) {
        refreshLayout.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.pic_reload);
        emptyHint.setText("请检查网络是否正常");
        emptyButton.setVisibility(View.VISIBLE);
        // Only the error state shows the button and wires it to retry.
        emptyButton.setOnClickListener(this::onRetryClick);
    }



    @Override
    public void onLoadStart() {
    }

    @Override
    public void onDataChanged() {
        // Needs adapter and footView from initAdapter. Rows are rebound from the list the adapter
        // already holds, then the footer is hidden.
        adapter.notifyDataSetChanged();
        footView.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshed(List data) {
        // Stopped before branching, so the spinner ends on both paths.
        refreshLayout.setRefreshing(false);
        if(data.size()==0){
            refreshLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.pic_profile_feeds);
            emptyHint.setText("还没发表过动态呦");
            emptyButton.setVisibility(View.INVISIBLE);
        }else{
            refreshLayout.setVisibility(View.VISIBLE);
            // New data reaches the screen through the list passed here only when no adapter exists
            // yet.
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }else
                initAdapter(data);
        }
    }

    @Override
    public void onRefreshFailed(String err) {
        ToastUtil.show(getContext(),"刷新失败,请检查你的网络");
        // The list keeps its current rows.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onNoMoreData() {
        // The footer stays as it is; only its text changes.
        footText.setText("已到底部，没有更多帖子了");
    }

    @Override
    public void onLoadMoreFailed() {
        ToastUtil.show(getContext(),"加载更多失败,请检查你的网络");
        // Hides the footer that the scroll listener showed with the loading text.
        footView.setVisibility(View.GONE);
    }






    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Available to onCreate, because onAttach runs first.
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires UserManager.getUser() to return a user.
        presenter=new ProfilePresenter(this,new ProfileFeedModelImpl(UserManager.getUser().getUserId()));
        presenter.loadData(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initRecyclerView and initEmptyViews read their views from rootView, so it is assigned
        // first.
        rootView=inflater.inflate(R.layout.fragment_profile, null);
        initRecyclerView();
        initEmptyViews();
        return rootView;
    }




    public void initRecyclerView(){
        layoutManager = new LinearLayoutManager(activity);
        recyclerView=rootView.findViewById(R.id.ry_hotfeeds);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter is null until the first non-empty result, so no load-more happens
                // before then.
                if (newState == RecyclerView.SCROLL_STATE_IDLE&&adapter!=null) {
                    // Load-more fires once the last visible position reaches the row before the
                    // footer or the footer itself. With 11 items it triggers at position 9 or 10.
                    if (lastVisiblePosition+2>=adapter.getItemCount()) {
                        getPresenter(ProfileFeedFragment.this).loadMore();
                        // Shown with the loading text until onDataChanged, onLoadMoreFailed or
                        // onNoMoreData changes it.
                        footView.setVisibility(View.VISIBLE);
                        footText.setText("正在加载..");
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Refreshed on each scroll event, so the idle check sees the position from the
                // final frame.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        refreshLayout=rootView.findViewById(R.id.swipe);
        refreshLayout.setColorSchemeResources(R.color.defult_blue);
        refreshLayout.setOnRefreshListener(this);
    }

    public void initEmptyViews(){
        emptyImage=rootView.findViewById(R.id.empty_img);
        emptyHint=rootView.findViewById(R.id.empty_hint);
        emptyButton=rootView.findViewById(R.id.empty_btn);
        // anim_loading must be an AnimationDrawable for the cast below to succeed.
        emptyImage.setImageResource(R.drawable.anim_loading);
        emptyImage.setVisibility(View.VISIBLE);
        ((AnimationDrawable)emptyImage.getDrawable()).start();
    }
    @Override
        public void onRefresh() {
        // Cleared by onRefreshed or onRefreshFailed.
        refreshLayout.setRefreshing(true);
        presenter.refresh();
    }



    @Override
    public void onResume() {
        String message = "ProfileFeedFragment onResume: "+MyApplication.currentFeed;
        if(MyApplication.currentFeed!=null){
            // A non-null MyApplication.currentFeed makes the adapter rebind all rows from its
            // list, which picks up changes to shared feed objects.
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }
        // A full reload goes through showComments and so builds a new adapter; the flag is cleared
        // so the reload happens once.
        if(MyApplication.needReloadFeeds){
            presenter.loadData(activity);
            MyApplication.needReloadFeeds=false;
        }
        if(MyApplication.currentImageView!=null&& MyApplication.currentImageView.getDrawable()!=null){
            // Only an AnimationDrawable is stopped. MyApplication.lastScore is reset to -1
            // alongside it.
            if(MyApplication.currentImageView.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) MyApplication.currentImageView.getDrawable()).stop();
                MyApplication.lastScore=-1;
            }
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        String message = "ProfileFeedFragment onStop: "+MyApplication.currentFeed;
        // Playback is stopped through AppSessionUtil only while MyApplication.mediaPlayer is null
        // and AppSessionUtil reports that it is playing.
        if (MyApplication.mediaPlayer==null&&AppSessionUtil.isPlaying()){
            AppSessionUtil.stopPlaying();
        }
        super.onStop();
    }
}
