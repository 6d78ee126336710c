/*
 * Shows the user's messages in a pull-to-refresh RecyclerView, with the same loading, empty and
 * error panels and the same presenter callbacks as the other profile lists. The data comes from a
 * ProfileNewsModelImpl. The fragment also registers on the default EventBus in onCreate and
 * unregisters in onDestroy. While registered, each RefreshEvent triggers a presenter refresh on
 * the main thread, and that refresh answers through onRefreshed. The first load starts in
 * onCreate, before onCreateView builds the views that the callbacks use.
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

import com.pribevo.adapter.ProfileNewsAdapter;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.model.ProfileNewsModelImpl;
import com.pribevo.vo.UserManager;

import app.common.toast.ToastUtil;

import app.feature.event.RefreshEvent;
import e.p.t.qh.HotFeedView;
import e.p.t.vh.ProfilePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileNewsFragment extends Fragment implements HotFeedView, SwipeRefreshLayout.OnRefreshListener {
    public static String TAG="kai";
    private View rootView;
    public Activity activity;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public ProfileNewsAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Written by onScrolled, read when scrolling settles.
     */
    public int lastVisiblePosition;
    public View footView;
    public TextView footText;
    /**
     * Found with the same id as emptyHint, so both fields refer to one TextView.
     */
    public TextView noMessageHint;
    public View placeholderView;

    public ImageView emptyImage;
    public TextView emptyHint,emptyButton;
    private ProfilePresenter presenter;

    /**
     * Creates a new adapter and footer each time and installs them, replacing earlier ones.
     */
    private void initAdapter(List data) {
        adapter = new ProfileNewsAdapter(activity, data);
        footView = LayoutInflater.from(activity).inflate(R.layout.footview,null);
        footText=footView.findViewById(R.id.footview_text);
        adapter.addFooter(footView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Repeats the first load; the outcome arrives through showComments or showError.
     */
    private void onRetryClick(View view) {
        presenter.loadData(activity);
    }

    /**
     * No arguments are put into the Bundle.
     */
    public static ProfileNewsFragment newInstance() {
        Bundle bundle = new Bundle();
        ProfileNewsFragment fragment = new ProfileNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    //显示数据
    @Override
    public void showComments(final List data) {
        // An empty result hides the list. The button is INVISIBLE, keeping its space without
        // offering a retry.
        if(data.size()==0){
            refreshLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.pic_profile_massage);
            emptyHint.setText("消息空空如也");
            emptyButton.setVisibility(View.INVISIBLE);
        }else{
            // Clearing the image with resource 0 removes the loading animation, and the blank hint
            // overwrites the text set in initRecyclerView.
            emptyImage.setImageResource(0);
            emptyHint.setText("");
            emptyButton.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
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
        // The retry listener is attached only in the error state.
        emptyButton.setOnClickListener(this::onRetryClick);
    }



    @Override
    public void onLoadStart() {
    }

    @Override
    public void onDataChanged() {
        // Called after load-more. It needs the adapter and footer made by initAdapter, and rebinds
        // from the adapter's own list.
        adapter.notifyDataSetChanged();
        footView.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshed(List data) {
        // Runs first, so the spinner stops in both branches.
        refreshLayout.setRefreshing(false);
        if(data.size()==0){
            refreshLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.pic_profile_massage);
            emptyHint.setText("消息空空如也");
            emptyButton.setVisibility(View.INVISIBLE);
        }else{
            refreshLayout.setVisibility(View.VISIBLE);
            // The list passed here is used only when the adapter is first created.
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }else
                initAdapter(data);
        }
    }

    @Override
    public void onRefreshFailed(String err) {
        ToastUtil.show(getContext(),"刷新失败,请检查你的网络");
        // Leaves the list and its rows untouched.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onNoMoreData() {
        // Changes only the footer text, not its visibility.
        footText.setText("已到底部，没有更多帖子了");
    }

    @Override
    public void onLoadMoreFailed() {
        ToastUtil.show(getContext(),"加载更多失败,请检查你的网络");
        // Hides the footer shown when load-more began.
        footView.setVisibility(View.GONE);
    }




    /**
     * Gives the anonymous scroll listener access to the private presenter.
     */
    public static ProfilePresenter getPresenter(ProfileNewsFragment f){
        return f.presenter;
    }




    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Set before onCreate passes it to loadData.
        this.activity = activity;
    }

    @Subscribe
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the presenter exists. A RefreshEvent delivered before the next line
        // runs would find presenter still null.
        EventBus.getDefault().register(this);
        // Requires UserManager.getUser() to return a user.
        presenter=new ProfilePresenter(this,new ProfileNewsModelImpl(UserManager.getUser().getUserId()));
        presenter.loadData(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be assigned before initRecyclerView and initEmptyViews, which search it.
        rootView=inflater.inflate(R.layout.fragment_profile, null);
        initRecyclerView();
        initEmptyViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // The result comes back through onRefreshed or onRefreshFailed.
        presenter.refresh();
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
                // Load-more is possible only once a non-empty result has created the adapter.
                if (newState == RecyclerView.SCROLL_STATE_IDLE&&adapter!=null) {
                    // With 11 items load-more fires at last visible position 9 or 10.
                    if (lastVisiblePosition+2>=adapter.getItemCount()) {
                        getPresenter(ProfileNewsFragment.this).loadMore();
                        // Stays visible until onDataChanged or onLoadMoreFailed hides it.
                        footView.setVisibility(View.VISIBLE);
                        footText.setText("正在加载..");
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        refreshLayout=rootView.findViewById(R.id.swipe);
        refreshLayout.setColorSchemeResources(R.color.defult_blue);
        refreshLayout.setOnRefreshListener(this);
        noMessageHint=rootView.findViewById(R.id.empty_hint);
        // This text is what shows under the loading animation, because initEmptyViews does not
        // change the hint.
        noMessageHint.setText("还没收到消息哦");
    }

    public void initEmptyViews(){
        emptyImage=rootView.findViewById(R.id.empty_img);
        emptyHint=rootView.findViewById(R.id.empty_hint);
        emptyButton=rootView.findViewById(R.id.empty_btn);
        // The cast below requires anim_loading to be an AnimationDrawable.
        emptyImage.setImageResource(R.drawable.anim_loading);
        emptyImage.setVisibility(View.VISIBLE);
        ((AnimationDrawable)emptyImage.getDrawable()).start();
    }
    @Override
        public void onRefresh() {
        // Turned off by onRefreshed or onRefreshFailed.
        refreshLayout.setRefreshing(true);
        presenter.refresh();
    }



    @Override
    public void onResume() {
        String message = "onResume: "+MyApplication.currentFeed;
        // The flag is only read here; other code, such as ProfileCommentFragment.onResume, clears
        // it. While it stays set, every resume refreshes.
        if(MyApplication.needRefreshProfile){
            presenter.refresh();
        }
        super.onResume();
    }

}
