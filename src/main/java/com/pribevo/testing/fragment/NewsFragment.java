/*
 * Shows a pull-to-refresh news list driven by a ProfilePresenter built with a NewsModelImpl. The
 * fragment calls the presenter's init on creation and again on retry, and calls its refresh on a
 * swipe; the overridden view callbacks update the screen when they are called. Until the first
 * callback arrives, the empty area shows a running loading animation. The first non-empty list
 * builds the adapter with a footer row, and later callbacks only notify that adapter or change the
 * footer. The same empty image, hint and button serve the empty, error and retry states.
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

import com.pribevo.adapter.NewsAdapter;
import com.pribevo.testing.R;
import com.pribevo.testing.model.NewsModelImpl;

import app.common.toast.ToastUtil;

import e.p.t.qh.HotFeedView;
import e.p.t.vh.ProfilePresenter;

import java.util.List;

public class NewsFragment extends Fragment implements HotFeedView, SwipeRefreshLayout.OnRefreshListener {

    public static String sourceTag = "dong";
    /**
     * Set in onAttach, which runs before onCreate, so presenter.init and the view setup get a
     * non-null context.
     */
    public Activity activity;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public ImageView emptyImage;
    public TextView emptyHint;
    public TextView emptyButton;
    public NewsAdapter adapter;
    public View footView;
    public TextView footText;
    public int pageIndex;
    private View rootView;
    private ProfilePresenter presenter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views do not exist yet at this point, because onCreateView runs after onCreate.
        presenter = new ProfilePresenter(this, new NewsModelImpl());
        presenter.init(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Every later lookup goes through rootView, so it must be inflated before initRecyclerView
        // and initEmptyViews run.
        rootView = inflater.inflate(R.layout.fragment_hotfeed, null);
        initRecyclerView();
        initEmptyViews();
        return rootView;
    }

    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showNewsList(final List newsList) {
        // The button is made INVISIBLE rather than GONE, so it keeps its layout space but cannot
        // be tapped.
        if (newsList.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.pic_empty);
            emptyHint.setText("没有任何动态耶");
            emptyButton.setVisibility(View.INVISIBLE);
        } else {
            // Resource id 0 clears the image, which removes the loading animation set by
            // initEmptyViews.
            emptyImage.setImageResource(0);
            emptyHint.setText("");
            emptyButton.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // Each call builds a new adapter and footer, replacing any earlier ones.
            initAdapter(newsList);
        }
    }

    private void initAdapter(List newsList) {
        adapter = new NewsAdapter(activity, newsList);
        // footView and footText are set only here, so onDataChanged, showNoMoreHint and
        // showLoadMoreError rely on a list having been shown first.
        footView = LayoutInflater.from(activity).inflate(R.layout.footview, null);
        footText = (TextView) footView.findViewById(R.id.footview_text);
        adapter.addFooter(footView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoadError(String error) {
        refreshLayout.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.pic_reload);
        emptyHint.setText("请检查网络是否正常");
        emptyButton.setVisibility(View.VISIBLE);
        // The retry button repeats the same presenter.init call that onCreate makes.
        emptyButton.setOnClickListener(view -> reload(view));
    }

    private void reload(View v) {
        presenter.init(activity);
    }

    @Override
    public void onDataChanged() {
        adapter.notifyDataSetChanged();
        footView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void showRefreshError(String error) {
        ToastUtil.show(getContext(), "刷新失败,请检查你的网络");
        // Clears the spinner that onRefresh turned on.
        refreshLayout.setRefreshing(false);
    }

    public void initRecyclerView() {
        layoutManager = new LinearLayoutManager(activity);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.ry_hotfeeds);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe);
        refreshLayout.setColorSchemeResources(R.color.defult_blue);
        refreshLayout.setOnRefreshListener(this);
    }

    public void initEmptyViews() {
        emptyImage = (ImageView) rootView.findViewById(R.id.empty_img);
        emptyHint = (TextView) rootView.findViewById(R.id.empty_hint);
        emptyButton = (TextView) rootView.findViewById(R.id.empty_btn);
        // The cast on the next line needs anim_loading to resolve to an AnimationDrawable, and
        // throws ClassCastException otherwise.
        emptyImage.setImageResource(R.drawable.anim_loading);
        emptyImage.setVisibility(View.VISIBLE);
        ((AnimationDrawable) emptyImage.getDrawable()).start();
    }

    @Override
    public void showNoMoreHint() {
        footText.setText("已到底部，没有更多帖子了");
    }

    @Override
    public void showLoadMoreError() {
        ToastUtil.show(getContext(), "加载更多失败,请检查你的网络");
        footView.setVisibility(View.GONE);
    }

    @Override
    public void appendNews(List Newslist) {
        refreshLayout.setRefreshing(false);
        // When an adapter already exists, the given list is not passed on and only a change
        // notification is sent. Without an adapter, the list builds the first one.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            initAdapter(Newslist);
        }
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on; appendNews or showRefreshError turns it off again.
        refreshLayout.setRefreshing(true);
        presenter.refresh();
    }
}
