/*
 * Shows a pull-to-refresh list of mock rankings fetched from ApiClient. onCreateView wires the
 * views, attaches the adapter and starts the first load, and each pull calls loadRanks again. The
 * request runs on an io thread, and results or errors are delivered on the main thread. Results
 * replace the contents of the one ranks list the fragment handed to the adapter, and a tip appears
 * when an entry belongs to the current user.
 */
package com.pribevo.mock.vm;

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

import com.pribevo.mock.adapter.MockRanksAdapter;
import com.pribevo.mock.model.Mock;
import com.pribevo.mock.model.MockRank;
import com.pribevo.testing.R;

import app.common.toast.ToastUtil;

import e.p.j.TipHelper;
import e.p.s.y4.ApiClient;
import app.common.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MockRankFragment extends Fragment {
    private static final String KEY_PARAM1 = "param1";

    private String paramValue;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;

    private MockRanksAdapter adapter;
    private List<MockRank> ranks = new ArrayList<>();
    private FragmentActivity activity;

    /**
     * Creates the adapter only once with the ranks list; later calls reattach that same adapter
     * with a new layout manager.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new MockRanksAdapter(ranks);
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Clears and refills ranks in place, then notifies the adapter. The raw list is added without
     * any element check.
     */
    private void onRanksLoaded(List TA) {
        if (adapter == null) {
            setupAdapter();
        }
        ranks.clear();
        ranks.addAll(TA);
        adapter.notifyDataSetChanged();
        swipeRefresh.setRefreshing(false);
        // Compares each entry's user id with this device's user id and shows the tip once for each
        // matching entry.
        for (Mock m : ranks) {
            if (DeviceUtil.getUserId(activity).equals(m.getUserId())) {
                // this is me
                TipHelper.getInstance(activity).showTip(activity, 4);
            }
        }
    }

    /**
     * A failed load prints the trace, shows a network toast and stops the refresh spinner.
     */
    private void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtil.show(activity, "刷新失败，请检查网络");
        swipeRefresh.setRefreshing(false);
    }

    private void loadRanks() {
        // The spinner is turned on here, and both the success and the error callbacks turn it off.
        swipeRefresh.setRefreshing(true);
        ApiClient.getInstance()
                .getMockRanks(96)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRanksLoaded, this::onLoadError);
    }

    public MockRankFragment() {
        // Required empty public constructor
    }

    public static MockRankFragment newInstance(String param1) {
        MockRankFragment fragment = new MockRankFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paramValue = getArguments().getString(KEY_PARAM1);
        }
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_rank, container, false);
        recyclerView = view.findViewById(R.id.rcv_rank_mock);
        swipeRefresh = view.findViewById(R.id.swipe_rank_mock);
        swipeRefresh.setOnRefreshListener(this::loadRanks);
        swipeRefresh.setColorSchemeResources(R.color.app_color);
        // The adapter is attached before the first load, so results have a list to fill.
        setupAdapter();
        loadRanks();
        return view;
    }

}
