/*
 * Shows a mock-exam ranking list with pull-to-refresh. The view first shows papers cached in
 * HttpClientHolder; loadRank then fetches fresh ones after a short delay, and showPapers replaces
 * the list contents in place. Errors stop the spinner and show a toast while keeping the current
 * rows.
 */
package com.pribevo.testai.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribevo.bean.MockPaper;
import com.pribevo.testai.adapter.MockRankAdapter;
import com.pribevo.testing.R;

import app.common.toast.ToastUtil;

import e.p.j.TipHelper;
import e.p.s.y4.ApiClient;
import app.common.util.DeviceUtil;
import app.common.util.HttpClientHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RankMockFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    private String paramValue;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private MockRankAdapter adapter;
    /**
     * Cleared and refilled by showPapers but never reassigned, because MockRankAdapter holds this
     * same instance.
     */
    private List<MockPaper> papers = new ArrayList<>();
    private FragmentActivity activity;

    public static RankMockFragment newInstance(String param1) {
        RankMockFragment fragment = new RankMockFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paramValue = getArguments().getString(ARG_PARAM1);
        }

        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rank_mock, container, false);
        recyclerView = v.findViewById(R.id.rcv_rank_mock);
        refreshLayout = v.findViewById(R.id.swipe_rank_mock);
        // Pull-to-refresh reruns the same load as the initial call in onCreateView.
        refreshLayout.setOnRefreshListener(this::loadRank);
        refreshLayout.setColorSchemeResources(R.color.app_color);

        // 绑定数据
        setupAdapter();

        // 加载数据
        loadRank();

        return v;
    }

    /**
     * Seeds the list with cached papers from HttpClientHolder so rows show before the network
     * answers; a rebuilt view keeps the rows it has. The adapter keeps this list by reference.
     */
    private void setupAdapter() {
        if (adapter == null) {
            papers.addAll(HttpClientHolder.mockPapers);
            adapter = new MockRankAdapter(papers);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * 延迟后加载模考排行榜
     */
    private void loadRank() {
        // 加载数据
        refreshLayout.setRefreshing(true);
        // Waits 233 ms, then flatMap turns the timer tick into the API request. The work
        // subscribes on the io scheduler, and results come back on the main thread, where views
        // may be touched.
        Observable.timer(233L, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<Long, Observable<List<MockPaper>>>() {
                    @Override
                    public Observable<List<MockPaper>> call(Long aLong) {
                        return ApiClient.getApiService().fetchMockPapers();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPapers, this::onLoadError);
    }

    /**
     * Guards against a missing adapter, then replaces the list contents and stops the spinner.
     * Each paper whose user id equals this device's id shows tip 4, so a user listed twice shows
     * it twice. The comparison calls equals on DeviceUtil.getUserId, so that value must be
     * non-null.
     */
    private void showPapers(List<MockPaper> papers) {
        if (adapter == null) {
            setupAdapter();
        }

        this.papers.clear();
        this.papers.addAll(papers);
        adapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);

        // 我的排名
        for (MockPaper paper : this.papers) {
            if (DeviceUtil.getUserId(activity).equals(paper.getUserId())) {
                TipHelper.getInstance(activity).show(activity, 4);
            }
        }
    }

    /**
     * Prints the stack trace, shows a toast and stops the spinner; the list keeps whatever rows it
     * already had.
     */
    private void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil.show(activity, "刷新失败，请检查网络");
        refreshLayout.setRefreshing(false);
    }
}
