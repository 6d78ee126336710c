/*
 * Feeds the in-progress badge list to a RecyclerView, binding each badge to an item_badge_getting
 * view and passing taps to a listener of BadgeAdapter's click type. It mirrors BadgeAdapter except
 * for the layout and binding class. It keeps the given list by reference, so BadgeActivity refills
 * that same list and calls notifyDataSetChanged.
 */
package com.pribevo.mine.badge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.model.Badge;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemBadgeGettingBinding;

import java.util.List;

public class BadgeGettingAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; BadgeActivity clears and refills this list object in place.
     */
    private List<Badge> badges;
    private BadgeAdapter.OnBadgeClickListener clickListener;

    public BadgeGettingAdapter(List<Badge> badges) {
        this.badges = badges;
    }

    /**
     * 条目点击.
     */
    private void onItemClick(final Badge badge, View view) {
        // With no listener set, taps do nothing.
        if (clickListener != null) {
            clickListener.onBadgeClick(badge);
        }
    }

    @Override
    public int getItemCount() {
        return badges.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Badge badge = badges.get(position);
        GettingViewHolder h = (GettingViewHolder) holder;

        h.binding.setBadge(badge);
        // Set again on each bind, so a recycled row reports its current badge.
        h.binding.getRoot().setOnClickListener((v) -> {
            onItemClick(badge, v);
        });
        // Pushes the new badge into the view before the row is laid out.
        h.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBadgeGettingBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_badge_getting, parent, false));
        return new GettingViewHolder(binding);
    }

    public class GettingViewHolder extends RecyclerView.ViewHolder {
        public ItemBadgeGettingBinding binding;

        public GettingViewHolder(ItemBadgeGettingBinding b) {
            super(b.getRoot());
            binding = b;
        }

    }

    /**
     * 视图点击动作
     */
    public interface OnGettingBadgeClickListener {
        void onBadgeClick(Badge badge);
    }

    /**
     * Takes BadgeAdapter's listener type, so one listener object serves both adapters.
     */
    public void setOnBadgeClickListener(BadgeAdapter.OnBadgeClickListener listener) {
        clickListener = listener;
    }

}
