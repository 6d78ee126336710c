/*
 * Binds a list of MockRank entries to RecyclerView rows inflated from item_mock_rank through data
 * binding, giving each row the entry and its 1-based rank. Tapping a row hands the whole entry to
 * MockRankPaperActivity through its static setPendingMockRank, then starts that activity with
 * nickname, score, portrait and position extras and logs an analytics event. The Context used to
 * start the activity is taken in onCreateViewHolder, so clicks rely on at least one holder having
 * been created.
 */
package com.pribevo.mock.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mock.model.MockRank;
import com.pribevo.mock.vm.MockRankPaperActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemMockRankBinding;

import app.common.util.AnalyticsTracker;

import java.util.List;

public class MockRanksAdapter extends RecyclerView.Adapter {

    /**
     * Overwritten from the parent ViewGroup on each onCreateViewHolder call and null before the
     * first one; openMockPaper uses it to build the intent and start the activity.
     */
    private Context context;

    private List<MockRank> mockPapers;

    public MockRanksAdapter(List<MockRank> mockPapers) {
        this.mockPapers = mockPapers;
    }

    @Override
    public int getItemCount() {
        return mockPapers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder is the only place holders are made, and it
        // always returns a MockRankViewHolder.
        MockRankViewHolder holder = (MockRankViewHolder) viewHolder;
        final MockRank mockRank = mockPapers.get(position);
        holder.binding.setMockRank(mockRank);
        // Position is 0-based, so the first row shows rank 1.
        holder.binding.setRank(position + 1);
        // The lambda captures the position at bind time, and that value is what goes into the
        // intent.
        holder.binding.getRoot().setOnClickListener(v -> openMockPaper(mockRank, position, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        ItemMockRankBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_mock_rank, viewGroup, false);
        return new MockRankViewHolder(binding);
    }

    private void openMockPaper(final MockRank mockPaper, int position, View v) {
        Intent intent = new Intent(context, MockRankPaperActivity.class);
        // The full entry goes through the static setter, and the intent carries only four of its
        // values.
        MockRankPaperActivity.setPendingMockRank(mockPaper);
        intent.putExtra("nickName", mockPaper.getNickName());
        intent.putExtra("score", mockPaper.getTotalScore());
        intent.putExtra("avatar", mockPaper.getPortrait());
        intent.putExtra("position", position);
        context.startActivity(intent);
        AnalyticsTracker.onEvent(context, "rating_mockexam_list_click");
    }

    public class MockRankViewHolder extends RecyclerView.ViewHolder {

        public ItemMockRankBinding binding;

        public MockRankViewHolder(@NonNull ItemMockRankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
