/*
 * Shows each DyeWordPin in a WordPhonemeView with an optional delete button and reports actions to
 * one ItemActionListener as a position and a code: 1 for a double tap on the word, 0 for a delete
 * click. Positions are read when the event happens, not at bind time.
 */
package com.pribevo.train.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;
import com.pribevo.train.view.WordPhonemeView;

import base.app.ui.listener.ItemActionListener;

import java.util.List;

public class WordPhonemeAdapter extends RecyclerView.Adapter {

    private List<DyeWordPin> dyeWordPins;
    private ItemActionListener listener;
    private Context context;
    /**
     * Defaults to false, so the two-argument constructor hides every delete button.
     */
    private boolean showDelete;

    public WordPhonemeAdapter(Context context, List<DyeWordPin> dyeWordPins) {
        this.context = context;
        this.dyeWordPins = dyeWordPins;
    }

    public WordPhonemeAdapter(Context context, List<DyeWordPin> dyeWordPins, boolean showDelete) {
        this.context = context;
        this.dyeWordPins = dyeWordPins;
        this.showDelete = showDelete;
    }

    @Override
    public int getItemCount() {
        return dyeWordPins.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PhonemeViewHolder holder = (PhonemeViewHolder) viewHolder;
        DyeWordPin dyeWordPin = dyeWordPins.get(position);
        holder.phonemeView.setDyeWordPin(dyeWordPin);

        // 双击事件
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // 双击事件
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if(listener!=null){
                    // getAdapterPosition gives the row's current position, or
                    // RecyclerView.NO_POSITION when it cannot be worked out.
                    listener.onAction(holder.getAdapterPosition(), 1);
                }

                return super.onDoubleTap(e);
            }
        });
        // Returning true consumes every event, so the detector sees the full down and up sequence
        // that it needs to recognize a double tap.
        holder.phonemeView.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return true;
        });

        holder.deleteButton.setOnClickListener(view -> notifyDeleteClick(holder, view));
        // Visibility is set on every bind because holders are recycled from one row to another.
        holder.deleteButton.setVisibility(showDelete?View.VISIBLE:View.GONE);
    }

    private void notifyDeleteClick(final PhonemeViewHolder viewHolder, final View view) {
        if(listener!=null){
            listener.onAction(viewHolder.getAdapterPosition(), 0);
        }
    }

    public void setListener(ItemActionListener onItemClickLis) {
        this.listener = onItemClickLis;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_phoneme_dye, parent, false);
        return new PhonemeViewHolder(root);
    }

    public class PhonemeViewHolder extends RecyclerView.ViewHolder{
        public WordPhonemeView phonemeView;
        public ImageView deleteButton;

        public PhonemeViewHolder(@NonNull View itemView) {
            super(itemView);
            phonemeView = itemView.findViewById(R.id.word_phoneme_view);
            deleteButton = itemView.findViewById(R.id.bt_delete);
        }
    }
}
