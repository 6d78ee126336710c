/*
 * RecyclerView adapter whose view type is each TrainType's word type: values of -1 or more get a
 * TrainTypeCard item, and lower values get a start item whose go image is loaded with Glide. Both
 * kinds report taps by position to an optional listener.
 */
package com.pribevo.train.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribevo.other.view.OneViewHolder;
import com.pribevo.testing.R;
import com.pribevo.train.model.TrainType;
import com.pribevo.train.view.TrainTypeCard;

import app.common.ui.listener.ItemClickListener;

import java.util.List;

public class TrainTypeCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TrainType> types;
    private ItemClickListener listener;
    private Context context;

    public TrainTypeCardAdapter(Context context, List<TrainType> trainTypes){
        this.context = context;
        this.types = trainTypes;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A word type of 2 or -1 picks the card layout and -2 picks the start layout; bind and
        // create use the same -1 threshold, so the holder cast always matches.
        return types.get(position).getWordType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Start items carry no data, so only card holders receive a TrainType.
        if(getItemViewType(position)>= -1){
            OneViewHolder oneViewHolder = (OneViewHolder)viewHolder;
            final TrainType trainType = types.get(position);
            ((TrainTypeCard)oneViewHolder.item).setTrain_type(trainType);
        }
        // The position is captured at bind time and passed to the listener; with no listener set,
        // a tap does nothing.
        viewHolder.itemView.setOnClickListener(view -> notifyItemClick(position, view));
    }

    private void notifyItemClick(final int position, final View view) {
        if(listener!=null){
            listener.onClick(position);
        }
    }

    public void setListener(ItemClickListener onItemClickLis) {
        this.listener = onItemClickLis;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType >= -1){
            TrainTypeCard cardContainer = (TrainTypeCard) LayoutInflater.from(context).inflate(R.layout.item_train_type_card, parent, false);
            return new OneViewHolder<>(cardContainer);
        }else{
            View root = LayoutInflater.from(context).inflate(R.layout.item_trian_type_start, parent, false);
            ImageView goBtn = root.findViewById(R.id.iv_go);
            // The image is loaded once for each created start holder, not again on each bind.
            Glide.with(goBtn).load(R.drawable.go_to_train).into(goBtn);
            return new StartViewHolder(root);
        }
    }

    /**
     * Holds only the inflated start layout; nothing is bound to it.
     */
    public class StartViewHolder extends RecyclerView.ViewHolder{
        public StartViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
