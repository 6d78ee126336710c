/*
 * Lists mock-exam papers as a ranking in which each row's rank is its position plus one. Tapping a
 * row opens one of two rank activities, chosen by the "switch_rank_mock_new" switch. The paper is
 * handed over through a static setter on that activity and its main fields as intent extras. A
 * click is then reported to FeatureSwitch and logged to analytics. The Context used for all of
 * this is captured when the first holder is created.
 */
package com.pribevo.testai.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.MockPaper;
import com.pribevo.mock.vm.MockRankPaperActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.RankInMockActivity;
import com.pribevo.testing.databinding.ItemRankMockBinding;

import common.remote.config.switches.FeatureSwitch;
import common.app.mock.LevelBinder;
import app.common.util.AnalyticsTracker;

import java.util.List;

public class MockRankAdapter extends RecyclerView.Adapter {
    private List<MockPaper> papers;
    /**
     * Taken from the parent in onCreateViewHolder; openRankDetail relies on it, and clicks only
     * come from rows whose holders set it first.
     */
    private Context context;

    public MockRankAdapter(List<MockPaper> papers) {
        this.papers = papers;
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemRankMockBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_rank_mock, parent, false);
        return new RankViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return papers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankViewHolder rankViewHolder = (RankViewHolder) holder;
        MockPaper mockPaper = papers.get(position);
        rankViewHolder.binding.setMockPaper(mockPaper);
        // Rank follows list order, so the list must already be sorted: the first row shows rank 1.
        rankViewHolder.binding.setRank(position + 1);

        // The lambda captures the position at bind time, and that value is what is sent as the
        // "position" extra.
        rankViewHolder.binding.getRoot().setOnClickListener(v -> {
            openRankDetail(mockPaper, position, v);
        });
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {
        public ItemRankMockBinding binding;

        public RankViewHolder(@NonNull ItemRankMockBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private void openRankDetail(MockPaper mockPaper, int position, View v) {
        Intent intent = new Intent();

        // The paper is stored statically before startActivity, so it is in place when the chosen
        // activity starts. The new screen gets it wrapped by LevelBinder.bind, and the old one
        // gets the raw MockPaper.
        if (FeatureSwitch.getBoolean("switch_rank_mock_new")) {
            intent.setClass(context, MockRankPaperActivity.class);
            MockRankPaperActivity.setPendingMockRank(LevelBinder.bind(mockPaper));
        } else {
            intent.setClass(context, RankInMockActivity.class);
            RankInMockActivity.setCurrentPaper(mockPaper);
        }

        // These extras are set the same way whichever activity was chosen.
        intent.putExtra("nickName", mockPaper.getNickName());
        intent.putExtra("score", mockPaper.getTotalScore());
        intent.putExtra("avatar", mockPaper.getPortrait());
        intent.putExtra("position", position);
        context.startActivity(intent);

        FeatureSwitch.reportRankClick();

        AnalyticsTracker.logEvent(context, "rating_mockexam_list_click");
    }
}
