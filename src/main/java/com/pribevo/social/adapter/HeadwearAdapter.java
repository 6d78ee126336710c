/*
 * Shows a list of avatar wear items in data-bound item_headwear rows. A tap on a row passes that
 * item to the listener set through setListener, if there is one. The rows get their inflater from
 * the parent's context, so the adapter keeps no context of its own.
 */
package com.pribevo.social.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.social.model.AvatarWear;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemHeadwearBinding;

import java.util.List;

public class HeadwearAdapter extends RecyclerView.Adapter {

    private List<AvatarWear> wears;
    /**
     * Null until setListener is called; taps are dropped while it is null.
     */
    private OnAvatarWearClickListener listener;

    public HeadwearAdapter(List<AvatarWear> wears) {
        this.wears = wears;
    }

    public interface OnAvatarWearClickListener {
        void onAvatarWearClick(AvatarWear avatarWear);
    }

    public void setListener(OnAvatarWearClickListener l) {
        this.listener = l;
    }

    /**
     * Reads the listener at tap time, so it can be set or replaced after the rows are bound.
     */
    private void onWearClick(AvatarWear avatarWear, View view) {
        if (listener != null) {
            listener.onAvatarWearClick(avatarWear);
        }
    }

    @Override
    public int getItemCount() {
        return wears.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HeadwearHolder headwearHolder = (HeadwearHolder) holder;
        AvatarWear avatarWear = wears.get(position);
        headwearHolder.binding.setAvatarWear(avatarWear);
        // Set again on each bind so that a recycled row reports the item it now shows.
        headwearHolder.itemView.setOnClickListener(v -> onWearClick(avatarWear, v));
        // Applies the binding right away so the row doesn't show the previous item for a frame.
        headwearHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHeadwearBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_headwear, parent, false);
        return new HeadwearHolder(binding);
    }

    public class HeadwearHolder extends RecyclerView.ViewHolder {

        public ItemHeadwearBinding binding;

        public HeadwearHolder(@NonNull ItemHeadwearBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
