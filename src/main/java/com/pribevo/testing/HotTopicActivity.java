/*
 * Shows a pull-to-refresh, endlessly scrolled list of hot topics as the view side of a
 * ProfilePresenter fed by HotTopicModelImpl. onCreate asks the presenter for a refresh. Its
 * callbacks build the adapter with a footer on the first load, notify that adapter on later loads,
 * and switch the footer's text and visibility while paging. A scroll listener records the last
 * visible position and requests the next page when scrolling stops on the final item, and a swipe
 * gesture starts a new refresh.
 */
package com.pribevo.testing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribevo.adapter.HotTopicAdapter;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.model.HotTopicModelImpl;

import app.common.toast.ToastUtil;

import e.p.t.qh.HotFeedView;
import e.p.t.vh.ProfilePresenter;

import java.util.List;

public class HotTopicActivity extends BaseCompatActivity implements HotFeedView, SwipeRefreshLayout.OnRefreshListener {

    public Context context = this;
    public Button backButton;
    public static String topicCategory = "dong";

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView topicList;
    public HotTopicAdapter adapter;
    public LinearLayoutManager linearLayoutManager;
    public int lastVisibleItem;
    private ProfilePresenter presenter;
    public View headerView;
    public View footView;
    public TextView footText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_hot_topic);
        topicList = (RecyclerView) this.findViewById(R.id.ry_topiclist);
        refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.swipe);

        backButton = (Button) this.findViewById(R.id.back);
        backButton.setOnClickListener(v -> onBackClick(v));
        presenter = new ProfilePresenter(this, new HotTopicModelImpl());
        // The refresh is requested before setupRecyclerView runs; its results arrive through the
        // HotFeedView callbacks below.
        presenter.refresh(this);
        setupRecyclerView();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onFirstPageLoaded(List postList) {
        setupAdapter(postList);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshed(List postList) {
        refreshLayout.setRefreshing(false);
        // The new postList is not passed to an existing adapter, which after notifyDataSetChanged
        // shows whatever its own list holds.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            setupAdapter(postList);
        }
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onMoreLoaded() {
        // Hides the footer that the scroll listener showed when it asked for this page.
        adapter.notifyDataSetChanged();
        footView.setVisibility(View.GONE);
    }

    @Override
    public void onRefreshFailed(String s) {
        ToastUtil.show(context,"刷新失败,请检查你的网络");
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onNoMoreData() {
        footText.setText("已到底部，没有更多帖子了");
    }

    @Override
    public void onLoadMoreFailed() {
        ToastUtil.show(context,"加载更多失败,请检查你的网络");
        footView.setVisibility(View.GONE);
    }

    @Override
    public void onError(String s) {

    }

    private void setupAdapter(List postList) {
        // footView and footText are created together with adapter, so code that checks adapter !=
        // null can use them; a new footer is inflated each time an adapter is built.
        adapter = new HotTopicAdapter(context, postList);
        footView = LayoutInflater.from(context).inflate(R.layout.footview, null);
        footText = (TextView) footView.findViewById(R.id.footview_text);
        adapter.addFooter(footView);
        topicList.setAdapter(adapter);
    }

    public void setupRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(context);
        topicList.setLayoutManager(linearLayoutManager);
        topicList.setHasFixedSize(true);

        topicList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动到最后一项时加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null && lastVisibleItem + 1 == adapter.getItemCount()) {
                    presenter.loadMore();
                    footView.setVisibility(View.VISIBLE);
                    footText.setText("正在加载..");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll step so the idle check compares against the latest
                // position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        refreshLayout.setColorSchemeResources(R.color.defult_blue);
        refreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onRefresh() {
        // presenter.refresh answers through onRefreshed or onRefreshFailed, and both stop the
        // spinner.
        refreshLayout.setRefreshing(true);
        presenter.refresh(context);
    }

}
