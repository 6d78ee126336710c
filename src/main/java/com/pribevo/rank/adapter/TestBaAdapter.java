/*
 * Lists TestBa rows in the order of the list it was given. Each row is bound with a 1-based rank,
 * and the realTime flag is bound as the row's selected state. updateVariations looks up each user
 * id in another list and stores the difference between its index there and the row's own index as
 * the row's variation. In realTime mode a row click opens ProfileActivity with the social id;
 * otherwise it opens FeedActivity when the row has a feed.
 */
package com.pribevo.rank.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.rank.model.TestBa;
import com.pribevo.testing.FeedActivity;
import com.pribevo.testing.ProfileActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemTestBaBinding;

import app.common.toast.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestBaAdapter extends RecyclerView.Adapter {

    private List<TestBa> items;
    /**
     * Maps user id to index in the list passed to updateVariations and is rebuilt on each call.
     * With duplicate ids, the last index wins.
     */
    private Map<String, Integer> positionMap = new HashMap<>();
    /**
     * Captured in onCreateViewHolder, so it is set before any row can be clicked.
     */
    private Context context;
    /**
     * False when the one-argument constructor is used, which selects the feed branch on click.
     */
    private boolean realTime;

    public TestBaAdapter(List<TestBa> testBas) {
        this.items = testBas;
    }

    public TestBaAdapter(List<TestBa> testBas, boolean realTime) {
        this.items = testBas;
        this.realTime = realTime;
    }

    /**
     * The given list only supplies reference positions; items itself is not replaced. For example,
     * a user at index 4 there and index 1 here gets a variation of 3, and a negative value means
     * the row's index here is larger.
     */
    public void updateVariations(List<TestBa> newTestBas) {
        positionMap.clear();
        for (int i = 0; i < newTestBas.size(); i++) {
            positionMap.put(newTestBas.get(i).getUserId(), i);
        }
        for (int i = 0; i < items.size(); i++) {
            TestBa testBa = items.get(i);
            Integer lastPosition = positionMap.get(testBa.getUserId());
            if (lastPosition == null) {
                // A user missing from the given list gets Integer.MAX_VALUE - i. This cannot
                // overflow because i is never negative.
                lastPosition = Integer.MAX_VALUE;
            }
            testBa.setVariation(lastPosition - i);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        final TestBa testBa = items.get(position);
        holder.binding.setTestBa(testBa);
        holder.binding.setSelected(realTime);
        holder.binding.setRank(position + 1);
        // The listener is set again on every bind so that it captures the item now at this
        // position.
        holder.itemView.setOnClickListener(v -> onItemClick(testBa, v));
    }

    private void onItemClick(TestBa testBa, View v) {
        if (realTime) {
            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("userId", testBa.getSocialId());
            context.startActivity(intent);
        } else {
            int feedId = testBa.getFeedId();
            // A feedId of 0 means the user has no feed, so a toast is shown and nothing is
            // started.
            if (feedId == 0) {
                ToastUtil.show(context, "该用户未发表得奖感言");
                return;
            }
            Intent intent = new Intent(context, FeedActivity.class);
            intent.putExtra("feedId", feedId);
            context.startActivity(intent);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemTestBaBinding itemTestBaBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_test_ba, parent, false);
        return new ItemViewHolder(itemTestBaBinding);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemTestBaBinding binding;

        public ItemViewHolder(ItemTestBaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
