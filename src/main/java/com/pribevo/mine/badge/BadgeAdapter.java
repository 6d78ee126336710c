/*
 * Feeds badges from a list to a RecyclerView, binding each one to an item_badge view and
 * forwarding item taps to one optional listener. It also holds static helpers that pick a badge's
 * image resource, colored or gray, by its progress. The adapter keeps the list it was given, so
 * the owner must call a notify method after changing that list.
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
import com.pribevo.testing.databinding.ItemBadgeBinding;

import java.util.List;

public class BadgeAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list object, read on every bind and not copied.
     */
    private List<Badge> badges;
    private OnBadgeClickListener clickListener;

    public BadgeAdapter(List<Badge> badges) {
        this.badges = badges;
    }

    /**
     * 条目点击.
     */
    private void onItemClick(final Badge badge, View view) {
        // Taps are dropped while no listener is set.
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
        // The click handler is replaced on every bind, so a recycled view reports the badge now at
        // its position.
        Badge badge = badges.get(position);
        BadgeViewHolder h = (BadgeViewHolder) holder;

        h.binding.setBadge(badge);
        h.binding.getRoot().setOnClickListener((v) -> {
            onItemClick(badge, v);
        });
        // Applies the binding now instead of on the next frame, so the item is measured with the
        // new badge shown.
        h.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so its layout params come from the list.
        ItemBadgeBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_badge, parent, false));
        return new BadgeViewHolder(binding);
    }

    public class BadgeViewHolder extends RecyclerView.ViewHolder {
        public ItemBadgeBinding binding;

        public BadgeViewHolder(ItemBadgeBinding b) {
            super(b.getRoot());
            binding = b;
        }

    }

    /**
     * 视图点击动作
     */
    public interface OnBadgeClickListener {
        void onBadgeClick(Badge badge);
    }

    public void setOnBadgeClickListener(BadgeAdapter.OnBadgeClickListener listener) {
        clickListener = listener;
    }

    private static final int[] BADGE_IMGS = {R.drawable.study_badge_1, R.drawable.study_badge_2, R.drawable.study_badge_3,
            R.drawable.study_badge_4, R.drawable.study_badge_5, R.drawable.study_badge_6};
    private static final int[] BADGE_IMGS_GRAY = {R.drawable.study_badge_n1, R.drawable.study_badge_n2, R.drawable.study_badge_n3,
            R.drawable.study_badge_n4, R.drawable.study_badge_n5, R.drawable.study_badge_n6};

    /** The image of a badge without its own: one of six by its id, colored once earned (progress -2), gray before. */
    public static int defaultImgId(int progress, int badgeId) {
        // floorMod keeps the index in 0..5 for any id: id 1 gives 0, id 7 gives 0 again, and id 0
        // gives 5.
        int i = Math.floorMod(badgeId - 1, BADGE_IMGS.length);
        return progress == -2 ? BADGE_IMGS[i] : BADGE_IMGS_GRAY[i];
    }

    /** Shows a badge's image (colored or gray by its progress); nothing for no badge. */
    public static void bindBadge(android.widget.ImageView view, Badge badge) {
        if (badge == null) return;
        // The image choice is left to Badge, which receives the progress and the id.
        view.setImageResource(badge.getImgId(badge.getProgress(), badge.getBadgeId()));
    }

}
