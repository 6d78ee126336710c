/*
 * Fetches the test rankings on the io scheduler and shows them on the main thread, once when the
 * view is created and again on each pull to refresh. Each answer is copied into the single list
 * the adapter was built over, so the adapter is made once per view and only notified.
 * onDestroyView clears the binding, and both answer paths check it because a reply can arrive
 * after the view is gone.
 */
package com.pribevo.testai.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pribevo.testai.adapter.TestRankAdapter;
import com.pribevo.testai.model.AiPaperWhose;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentRankTestBinding;

import java.util.ArrayList;
import java.util.List;

import app.common.toast.ToastUtil;
import app.common.util.DeviceUtil;
import e.p.s.y4.ApiClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The AI-test ("机考") tab of the rankings (RanksFragmentLast): each user's best uploaded AI test
 * paper, highest score first (TestRankAdapter opens a row), and the user's own place on top when
 * the list holds one of their papers. Pull to reload.
 */
public class RankTestFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    private FragmentRankTestBinding binding;
    /**
     * The adapter holds this very list, so loads must change its contents in place rather than
     * assign a new list.
     */
    private final List<AiPaperWhose> ranks = new ArrayList<>();
    private TestRankAdapter adapter;

    public static RankTestFragment newInstance(String param1) {
        RankTestFragment fragment = new RankTestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRankTestBinding.inflate(inflater, container, false);
        adapter = new TestRankAdapter(requireActivity(), ranks);
        binding.rankTestList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.rankTestList.setAdapter(adapter);
        binding.rankRefreshLayout.setColorSchemeResources(R.color.app_color);
        binding.rankRefreshLayout.setOnRefreshListener(this::loadRanks);
        loadRanks();
        return binding.getRoot();
    }

    private void loadRanks() {
        binding.rankRefreshLayout.setRefreshing(true);
        ApiClient.ratingApi().getTestRanks(20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRanks, e -> {
                    // The subscription is not cancelled with the view, so a late failure must not
                    // touch a released binding.
                    if (binding == null) return;
                    binding.rankRefreshLayout.setRefreshing(false);
                    ToastUtil.show(getContext(), "加载失败");
                });
    }

    private void showRanks(List<AiPaperWhose> list) {
        if (binding == null) return;
        ranks.clear();
        ranks.addAll(list);
        adapter.notifyDataSetChanged();
        binding.rankRefreshLayout.setRefreshing(false);
        // The user's first paper in the list wins, and its rank is its 1-based position: index 2
        // gives rank 3. With no match or no user id, the header keeps the paper bound by an
        // earlier load.
        String userId = DeviceUtil.getUserId(requireActivity());
        for (int i = 0; i < ranks.size(); i++) {
            if (userId != null && userId.equals(ranks.get(i).getUserId())) {
                ranks.get(i).setRank(i + 1);
                binding.setPaperWhose(ranks.get(i));
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks in loadRanks and showRanks depend on the binding being dropped here.
        binding = null;
    }
}
