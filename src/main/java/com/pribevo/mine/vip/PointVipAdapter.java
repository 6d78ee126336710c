/*
 * Lists point-based VIP options in a RecyclerView with single selection, mixing title rows and
 * selectable rows by the item's type. An item's type above 0 gives a selectable row bound to its
 * PointVip, while 0 or below gives a plain title row. The checked state is kept on the PointVip
 * objects themselves. A click unchecks the previous choice, checks the new one and reports it to
 * an optional listener.
 */
package com.pribevo.mine.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.model.PointVip;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemBuyPointVipBinding;

import java.util.List;

public class PointVipAdapter extends RecyclerView.Adapter {

    private List<PointVip> pointVips;
    /**
     * Starts as the last item marked checked in the given list, or null if none is.
     */
    private PointVip selectedVip;

    private OnSelectListener onSelectListener;
    public PointVipAdapter(List<PointVip> pointVips) {
        this.pointVips = pointVips;
        for (PointVip pointVip : pointVips) {
            if (pointVip.isChecked()){
                selectedVip = pointVip;
            }
        }
    }

    /**
     * Clears the old selection before setting the new one, so at most one item picked here stays
     * checked. The listener is told only if one has been set.
     */
    private void selectVip(PointVip pointVip, View view) {
        if (selectedVip != null){
            selectedVip.setChecked(false);
        }
        selectedVip = pointVip;
        selectedVip.setChecked(true);
        if (onSelectListener != null) {
            onSelectListener.onSelect(selectedVip);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(PointVip pointVip);
    }

    @Override
    public int getItemCount() {
        return pointVips.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type decides both the layout and the holder class, through the same
        // greater-than-zero test used in the two methods below.
        return pointVips.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Title rows have nothing to bind, and their holder is not a PointVipViewHolder, so the
        // cast is done only in this branch.
        if (viewType > 0) {
            PointVip pointVip = pointVips.get(position);
            PointVipViewHolder pointVipViewHolder = (PointVipViewHolder) holder;
            pointVipViewHolder.binding.setPointVip(pointVip);

            int bgId = R.drawable.bg_buy_point_vip;
            // Only the row at adapter position 0 gets the top background.
            if (position == 0) {
                bgId = R.drawable.bg_buy_point_vip_top;
            }
            pointVipViewHolder.binding.viewPointVip.setBackgroundResource(bgId);
            // The lambda captures this row's PointVip, so a click selects the item that was bound,
            // not one looked up later.
            pointVipViewHolder.binding.viewPointVip.setOnClickListener((view) -> selectVip(pointVip, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        // Must match the test in onBindViewHolder, or the cast there would fail.
        if (viewType > 0){
            layoutId = R.layout.item_buy_point_vip;
        }else {
            layoutId = R.layout.item_buy_vp_title;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        if (viewType > 0) {
            ItemBuyPointVipBinding binding = DataBindingUtil.bind(view);
            return new PointVipViewHolder(binding);
        } else {
            return new TitleViewHolder(view);
        }
    }


    public class PointVipViewHolder extends RecyclerView.ViewHolder {
        public ItemBuyPointVipBinding binding;

        public PointVipViewHolder(@NonNull ItemBuyPointVipBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
