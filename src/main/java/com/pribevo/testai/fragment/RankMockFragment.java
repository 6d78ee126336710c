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

import d.b.a.a.f.ToastUtil;

import e.p.j.TipHelper;
import e.p.s.y4.ApiClient;
import e.p.x.DeviceUtil;
import e.p.x.HttpClientHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import n.d_2;
import n.l.e.a_2;
import n.n.o_2;
import n.s.c_2;

public class RankMockFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    private String paramValue;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private MockRankAdapter adapter;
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
        // Pull-to-refresh reruns the same load as the first open.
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
     * answers. The adapter keeps this list by reference.
     */
    private void setupAdapter() {
        papers.addAll(HttpClientHolder.mockPapers);
        if (adapter == null) {
            adapter = new MockRankAdapter(papers);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }
    }

    /**
     * 延迟后加载模考排行榜
     */
    private void loadRank() {
        // 加载数据
        refreshLayout.setRefreshing(true);
        // The spinner set above stays on until showPapers or onLoadError turns it off, so both
        // handlers must clear it.
        d_2.q5(233L, TimeUnit.MILLISECONDS)
                .q1(new o_2<Long, d_2<List<MockPaper>>>() {
                    @Override
                    public d_2<List<MockPaper>> b(Long aLong) {
                        return ApiClient.getApiService().fetchMockPapers();
                    }
                })
                .B4(c_2.e())
                .P2(a_2.c())
                .z4(this::showPapers, this::onLoadError);
    }

    /**
     * Replaces the whole list with the server result; cached entries do not remain.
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
     * Clearing the spinner lets the user pull again to retry.
     */
    private void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil.show(activity, "刷新失败，请检查网络");
        refreshLayout.setRefreshing(false);
    }
}
