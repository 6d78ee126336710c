/*
 * Shows the logged-in user's comment list in a pull-to-refresh RecyclerView, with an empty or
 * error panel when there is nothing to show. onCreate builds a ProfilePresenter over a
 * ProfileCommentModelImpl for the user's id and starts the first load. onCreateView builds the
 * list and a loading panel. The presenter answers through the HotFeedView callbacks: the first
 * result creates the adapter and its footer, and later refresh and load-more results only rebind
 * it. The callbacks use these views, so results must arrive after onCreateView.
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

import com.pribevo.adapter.ProfileCommentAdapter;
import com.pribevo.testing.MyApplication;
import com.pribevo.testing.R;
import com.pribevo.testing.model.ProfileCommentModelImpl;
import com.pribevo.vo.UserManager;

import app.common.toast.ToastUtil;

import e.p.t.qh.HotFeedView;
import e.p.t.vh.ProfilePresenter;

import java.util.List;

public class ProfileCommentFragment extends Fragment implements HotFeedView, SwipeRefreshLayout.OnRefreshListener {
    public static String TAG="kai";
    private View rootView;
    public Activity activity;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    public ProfileCommentAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Cached on every scroll so the idle check can compare it with the adapter's item count.
     */
    public int lastVisiblePosition;
    public View footView;
    public TextView footText;
    public View placeholderView;

    public ImageView emptyImage;
    public TextView emptyHint,emptyButton;
    private ProfilePresenter presenter;

    /**
     * Each call builds a new adapter and a new footer, replacing the old ones, so footView and
     * footText always belong to the adapter currently shown.
     */
    private void initAdapter(List data) {
        adapter = new ProfileCommentAdapter(activity, data);
        footView = LayoutInflater.from(activity).inflate(R.layout.footview,null);
        footText=footView.findViewById(R.id.footview_text);
        adapter.addFooter(footView);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Repeats the first load; its result comes back through showComments or showError.
     */
    private void onRetryClick(View view) {
        presenter.loadData(activity);
    }

    public static ProfileCommentFragment newInstance() {
        Bundle bundle = new Bundle();
        ProfileCommentFragment fragment = new ProfileCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    //显示数据
    @Override
    public void showComments(final List data) {
        // The empty state hides the list. The button is set INVISIBLE rather than GONE, so it
        // keeps its layout space while offering no retry.
        if(data.size()==0){
            refreshLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.pic_profile_dynamic);
            emptyHint.setText("还没评论过帖子耶");
            emptyButton.setVisibility(View.INVISIBLE);
        }else{
            // Resource 0 clears the image, which also replaces the loading animation. The panel
            // views stay visible but blank.
            emptyImage.setImageResource(0);
            emptyHint.setText("");
            emptyButton.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // Every full load builds a fresh adapter, so a retry result replaces the list and
            // resets the footer.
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
        // Setting the listener on each error simply replaces the one set before.
        emptyButton.setOnClickListener(this::onRetryClick);
    }



    @Override
    public void onLoadStart() {
    }

    @Override
    public void onDataChanged() {
        // Runs after a load-more result. It needs the adapter and footView from an earlier
        // initAdapter, rebinds from the list the adapter already holds, then hides the footer.
        adapter.notifyDataSetChanged();
        footView.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshed(List data) {
        // Stopped before the branch, so the spinner ends in both the empty and the non-empty case.
        refreshLayout.setRefreshing(false);
        if(data.size()==0){
            refreshLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.pic_profile_dynamic);
            emptyHint.setText("还没评论过帖子耶");
            emptyButton.setVisibility(View.INVISIBLE);
        }else{
            refreshLayout.setVisibility(View.VISIBLE);
            // The passed list is used only when no adapter exists yet. An existing adapter just
            // rebinds from the list it was built with.
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }else
                initAdapter(data);
        }
    }

    @Override
    public void onRefreshFailed(String err) {
        ToastUtil.show(getContext(),"刷新失败,请检查你的网络");
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onNoMoreData() {
        // Only the text changes; the footer keeps whatever visibility the scroll listener gave it.
        footText.setText("已到底部，没有更多帖子了");
    }

    @Override
    public void onLoadMoreFailed() {
        ToastUtil.show(getContext(),"加载更多失败,请检查你的网络");
        // Hides the footer so the loading text set when load-more started does not linger.
        footView.setVisibility(View.GONE);
    }




    /**
     * Lets the anonymous scroll listener reach the private presenter.
     */
    public static ProfilePresenter getPresenter(ProfileCommentFragment f){
        return f.presenter;
    }




    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreate, so activity is set before loadData needs it.
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UserManager.getUser() must return a user here.
        presenter=new ProfilePresenter(this,new ProfileCommentModelImpl(UserManager.getUser().getUserId()));
        presenter.loadData(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
                // No check runs until an adapter exists, which happens only after a non-empty
                // result.
                if (newState == RecyclerView.SCROLL_STATE_IDLE&&adapter!=null) {
                    // Load-more fires once the last visible position reaches the last data row.
                    // With 11 items it triggers when the last visible position is 9 or 10, so a
                    // fling straight to the end also requests more.
                    if (lastVisiblePosition+2>=adapter.getItemCount()) {
                        getPresenter(ProfileCommentFragment.this).loadMore();
                        // onDataChanged or onLoadMoreFailed hide the footer again; onNoMoreData
                        // replaces its text instead.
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
    }

    public void initEmptyViews(){
        emptyImage=rootView.findViewById(R.id.empty_img);
        emptyHint=rootView.findViewById(R.id.empty_hint);
        emptyButton=rootView.findViewById(R.id.empty_btn);
        // The cast requires anim_loading to be an AnimationDrawable. The animation shows until
        // showComments or showError replaces the image.
        emptyImage.setImageResource(R.drawable.anim_loading);
        emptyImage.setVisibility(View.VISIBLE);
        ((AnimationDrawable)emptyImage.getDrawable()).start();
    }
    @Override
        public void onRefresh() {
        // Turned off again by onRefreshed or onRefreshFailed.
        refreshLayout.setRefreshing(true);
        presenter.refresh();
    }



    @Override
    public void onResume() {
        String message = "onResume: "+MyApplication.currentFeed;
        // A pending profile-refresh request is served once and the flag is then cleared.
        // ProfileNewsFragment reads the same flag.
        if(MyApplication.needRefreshProfile){
            presenter.refresh();
            MyApplication.needRefreshProfile=false;
        }
        super.onResume();
    }

}
