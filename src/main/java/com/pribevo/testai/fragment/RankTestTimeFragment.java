/*
 * Shows a server ranking of test time plus a header row for the current user. loadRankList fetches
 * the list, and both success and failure call observeData, which creates and binds myTime once and
 * re-subscribes to the user profile and to today's row in the local database. updateMyUser fills
 * myTime's profile fields. updateMyTime copies count and score, then finds the user's rank in
 * rankList, or inserts myTime when its count beats the last row, keeping at most ten rows. The
 * inner RankAdapter renders rankList directly, numbering rows from 1.
 */
package com.pribevo.testai.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.TestTime;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentRankTestTimeBinding;
import com.pribevo.testing.databinding.ItemRankTestTimeBinding;
import com.pribevo.user.model.TestUser;

import e.p.j.TipHelper;
import e.p.s.y4.ApiClient;
import e.p.s.y4.TimeFormatter;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import app.common.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RankTestTimeFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";

    private String paramValue;
    /**
     * Read once in onCreate and compared with each row's user id to find the user's rank.
     */
    private String userId;
    private FragmentRankTestTimeBinding binding;
    private List<TestTime> rankList = new ArrayList<>();
    private FragmentActivity activity;
    private RankAdapter rankAdapter;
    /**
     * Kept so its observer can be removed before the next observeData call replaces it with a new
     * query.
     */
    private LiveData<TestTime> timeLiveData;

    public static RankTestTimeFragment newInstance(String param1) {
        RankTestTimeFragment fragment = new RankTestTimeFragment();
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
        userId = DeviceUtil.getUserId(activity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rank_test_time, container, false);
        binding = DataBindingUtil.bind(v);

        // 刷新加载
        binding.swipeRankMock.setOnRefreshListener(this::loadRankList);

        binding.swipeRankMock.setColorSchemeResources(R.color.app_color);

        loadRankList();
        return v;
    }

    private void loadRankList() {
        binding.swipeRankMock.setRefreshing(true);
        ApiClient.getTimeApiService().fetchRankList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRankList, this::onLoadError);
    }

    /**
     * Refills rankList in place; the adapter and layout manager are created lazily on the first
     * success. observeData runs after the refill so that updateMyTime ranks against the new rows.
     */
    private void showRankList(List<TestTime> ttList) {
        rankList.clear();
        rankList.addAll(ttList);
        if (rankAdapter == null) {
            rankAdapter = new RankAdapter();
            binding.rcvRankMock.setLayoutManager(new LinearLayoutManager(activity));
            binding.rcvRankMock.setAdapter(rankAdapter);
        }

        rankAdapter.notifyDataSetChanged();
        binding.swipeRankMock.setRefreshing(false);

        observeData();
    }

    private void onLoadError(Throwable throwable) {
        binding.swipeRankMock.setRefreshing(false);
        ToastUtil.show(activity, "加载失败" + throwable.getMessage());
        // The header still gets the local user's data after a failure; rank placement runs only if
        // rankList has rows, which are then those from an earlier load.
        observeData();
    }

    private void observeData() {
        // getViewLifecycleOwner() requires a view, so nothing is observed once the view is gone.
        if (getView() == null) return;
        // Created and bound only once; later calls reuse the same object, so profile fields
        // already set are not lost on refresh.
        if (myTime == null) {
            myTime = new TestTime();
            binding.setTestTime(myTime);
        }

        // 用户信息
        AppStateHolder appStateHolder = AppStateHolder.Provider.get(activity);
        // Removing this owner's observers first keeps repeated refreshes from stacking duplicate
        // observers.
        appStateHolder.getUserLiveData().removeObservers(getViewLifecycleOwner());
        appStateHolder.getUserLiveData().observe(getViewLifecycleOwner(), this::updateMyUser);

        // The rank value 102 is set on every call and stays until updateMyTime finds a position in
        // the list.
        binding.includeTestTime.setRank(102);

        // 观察当前测试时长
        long today = TimeFormatter.getCurrentDayMillis();

        if (timeLiveData != null) timeLiveData.removeObservers(getViewLifecycleOwner());
        // Queries today's row by the day value above; the observer below receives the current row
        // and later emissions.
        timeLiveData = AppDatabase.getInstance(activity).getTimeDao().getTimeByDate(today);
        timeLiveData.observe(getViewLifecycleOwner(), this::updateMyTime);
    }

    /**
     * The user's own row, shared by the header binding and, once inserted, by rankList; this is
     * why the search in updateMyTime also matches by identity.
     */
    private TestTime myTime;
    /**
     * Copies nickname, portrait and VIP flag onto myTime and ignores null users; observeData must
     * have created myTime first.
     */
    private void updateMyUser(TestUser testUser) {
        if (testUser == null) return;
        myTime.setNickName(testUser.getNickName());
        myTime.setPortrait(testUser.getPortrait());
        myTime.setVip(testUser.isVip());
    }

    private void updateMyTime(TestTime ttModel) {
        if (ttModel == null) return;
        Log.e("testTime", "-->" + ttModel.toString());
        int count = ttModel.getCount();
        Log.e("testTime", "-myc->" + count);
        myTime.setCount(count);
        // Count and score are copied before ranking, so an inserted myTime shows them in its row.
        myTime.setScore(ttModel.getScore());

        // 更新我的排名
        boolean inRank = false;
        if (rankList.size() > 0) {
            for (int i = 0; i < rankList.size(); i++) {
                TestTime item = rankList.get(i);
                // Identity catches a myTime inserted by an earlier call, and the userId match
                // catches the server's own row for this user; the header rank is 1-based.
                if (item == myTime || userId.equals(item.getUserId())) {
                    inRank = true;
                    binding.includeTestTime.setRank(i + 1);
                    TipHelper.getInstance(activity).show(activity, 4);
                    break;
                }
            }

            // The last row is taken as the lowest, so the list is expected to be sorted by count
            // in descending order.
            int minCount = rankList.get(rankList.size() - 1).getCount();
            // 若不在排行榜中且时长超过榜尾，插入到对应位置
            if (!inRank && count > minCount) {
                for (int j = 0; j < rankList.size(); j++) {
                    TestTime item = rankList.get(j);
                    if (count > item.getCount()) {
                        rankList.add(j, myTime);
                        if (rankList.size() > 10) {
                            rankList.remove(rankList.size() - 1);
                        }
                        break;
                    }
                }

                rankAdapter.notifyDataSetChanged();
                TipHelper.getInstance(activity).show(activity, 4);
            }
        }
    }


    /**
     * Reads rankList live with a single row layout, so every change to the list must be followed
     * by a notify call.
     */
    public class RankAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return rankList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RankViewHolder vh = (RankViewHolder) holder;
            TestTime timeModel = rankList.get(position);
            // Rows are numbered from position plus 1.
            vh.binding.setRank(position+1);
            vh.binding.setTestTime(timeModel);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRankTestTimeBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_rank_test_time, parent, false);
            return new RankViewHolder(itemBinding);
        }


    }

    /**
     * Holds the item binding so onBindViewHolder can set layout variables directly.
     */
    public class RankViewHolder extends RecyclerView.ViewHolder {
        public ItemRankTestTimeBinding binding;
        public RankViewHolder(@NonNull ItemRankTestTimeBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

}
