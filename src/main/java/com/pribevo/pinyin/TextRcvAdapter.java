/*
 * RecyclerView adapter in which each item is one row of PinyinWord entries shown in a
 * PinyinTextView. onCreateViewHolder inflates the item layout, and onBindViewHolder sets that
 * view's colors and text size before giving it the row's words. setRows swaps the whole list and
 * refreshes every item.
 */
package com.pribevo.pinyin;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

import common.app.pinyin.PinyinWord;

import java.util.List;

public class TextRcvAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<List<PinyinWord>> rows;

    public TextRcvAdapter(Activity activity, List<List<PinyinWord>> rows) {
        this.activity = activity;
        this.rows = rows;
    }

    /**
     * Replaces the list and redraws every item; rows are not compared, so any change costs a full
     * rebind.
     */
    public void setRows(List<List<PinyinWord>> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        List<PinyinWord> words = rows.get(position);
        // The cast holds because onCreateViewHolder only ever creates PinyinViewHolder.
        PinyinViewHolder pinyinHolder = (PinyinViewHolder)holder;
        // Color and size are set before setWords on every bind, so a recycled view never keeps
        // settings from an earlier row.
        pinyinHolder.pinyinView.setPinyinColor(R.color.text_gray);
        pinyinHolder.pinyinView.setTextColorId(R.color.text);
        pinyinHolder.pinyinView.setTextSize(15);
        pinyinHolder.pinyinView.setWords(words);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pinyin_list_item,parent,false);
        return new PinyinViewHolder(view);
    }

    public class PinyinViewHolder extends RecyclerView.ViewHolder {
        public PinyinTextView pinyinView;
        public PinyinViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once per holder and reused on each bind.
            pinyinView = itemView.findViewById(R.id.ballSurfaceView);
        }
    }
}
