/*
 * Feeds a RecyclerView an endless stream of exam news texts, one TextView per row. The item count
 * is Integer.MAX_VALUE, and each position is wrapped onto the news list.
 */
package com.pribevo.mine.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.exam.model.ExamNews;
import com.pribevo.other.util.TextViewHolder;
import com.pribevo.testing.R;

import java.util.List;

public class ExamNewsAdapter extends RecyclerView.Adapter {
    private List<ExamNews> news;
    private Context context;
    public ExamNewsAdapter(Context context,List<ExamNews> examNewList) {
        this.context = context;
        news = examNewList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextViewHolder textViewHolder = (TextViewHolder) holder;
        int size = news.size();
        // Wraps the position onto the list; with 3 items, position 7 shows item 1. An empty list
        // makes the modulo throw ArithmeticException.
        ExamNews examNews = news.get(position % size);
        textViewHolder.textView.setText(examNews.getContent());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_text_12, parent, false);
        // The cast needs the layout's root view to be a TextView.
        return new TextViewHolder((TextView) view);
    }

    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE rows so the list can scroll for as long as the user keeps
        // going, with content repeating.
        return  Integer.MAX_VALUE;
    }

}
