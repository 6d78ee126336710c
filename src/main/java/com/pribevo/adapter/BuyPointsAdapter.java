/*
 * Lists purchasable point packages, each built from a string map, and marks one row as selected
 * with a checked icon. A row shows a badge when its "vip" value is "1". The selection starts at
 * the last entry. A tap only reports the position to OnPointClickListener. The caller then moves
 * the selection through setCurrentPosition, which redraws every row so the old check mark clears.
 */
package com.pribevo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

import java.util.List;
import java.util.Map;

public class BuyPointsAdapter extends RecyclerView.Adapter {
    /**
     * Each map is read with the keys "goods_name", "price" and "vip".
     */
    private List<Map<String, String>> dates;
    private int currentPosition;

    public BuyPointsAdapter(List<Map<String, String>> dates) {
        this.dates = dates;
        // Starts with the last entry selected, so three packages give index 2. An empty list gives
        // -1, which matches no row, so every row shows unchecked.
        this.currentPosition = dates.size() - 1;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full refresh is used because both the old and the new selected rows must swap their
        // check icons.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_point, parent, false);
        RecyclerView.ViewHolder holder = new PointViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PointViewHolder viewHolder = (PointViewHolder) holder;
        Map<String , String> map=dates.get(position);

        viewHolder.goodsNameText.setText(map.get("goods_name"));
        viewHolder.priceText.setText(map.get("price"));

        // The "vip" key must be present in every map. Only the exact string "1" shows the badge,
        // and any other value hides it.
        if(map.get("vip").equals("1")){
            viewHolder.hotImage.setVisibility(View.VISIBLE);
        }else{
            viewHolder.hotImage.setVisibility(View.GONE);
        }

        if (currentPosition == position) {
            viewHolder.indexImage.setImageResource(R.drawable.buy_ic_checkon);
        } else {
            viewHolder.indexImage.setImageResource((R.drawable.buy_ic_checkoff));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does not change currentPosition itself; the listener decides whether to
                // call setCurrentPosition.
                if (listener != null) listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public class PointViewHolder extends RecyclerView.ViewHolder {
        public ImageView indexImage;
        public TextView goodsNameText;
        public TextView priceText;
        public ImageView hotImage;

        public PointViewHolder(View view) {
            super(view);
            indexImage = view.findViewById(R.id.img_buy_point_index);
            goodsNameText = view.findViewById(R.id.tv_buy_point_goods_name);
            priceText = view.findViewById(R.id.tv_buy_point_price);
            hotImage =view.findViewById(R.id.iv_buy_hot);
        }
    }

    /**
     * Optional; when it is null, taps on a row are ignored.
     */
    private OnPointClickListener listener;

    public interface OnPointClickListener {
        public void onClick(int position);
    }

    public void setOnItemClickListener(OnPointClickListener listener) {
        this.listener = listener;
    }
}
