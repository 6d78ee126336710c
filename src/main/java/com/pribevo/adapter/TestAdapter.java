/*
 * Lists one row per score. Each row is labelled with its 1-based number through NumberFormatter
 * and rated by the score divided by 20. Tapping a row records an analytics event and opens
 * NewPreviewTestActivity with that row's position.
 */
package com.pribevo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.NewPreviewTestActivity;
import com.pribevo.testing.R;

import app.common.util.AnalyticsTracker;
import app.common.util.NumberFormatter;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter  {
    public Context context;
    public List<Integer> scores;

    /**
     * The raw List is stored as List<Integer>, so every element must be an Integer, or the
     * unboxing in onBindViewHolder throws ClassCastException.
     */
    public TestAdapter(Context ctx, List scores) {
        this.scores = scores;
        this.context = ctx;
    }

    private void startTest(int position, View v){

        AnalyticsTracker.onEvent(context, "test_enter_click_new", "3.自主选择考题进入的次数");
        Intent exc_intent = new Intent(context, NewPreviewTestActivity.class);
        // The extra is the 0-based adapter position, while the label shows the position plus one.
        exc_intent.putExtra("position", position );
        this.context.startActivity(exc_intent);

    }

    @Override
    public int getItemCount() {

        return scores.size();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int value = scores.get(position);
        // Float division keeps halves: 60 gives 3.0 stars and 50 gives 2.5.
        float rate = value / 20f;

        TestViewHolder holderView = (TestViewHolder) holder;

        holderView.ratingBar.setRating(rate);
        holderView.chapterNameView.setText("模拟考试题" + NumberFormatter.format(position + 1));
        // The listener is re-set on each bind, so a recycled row starts the test for its current
        // position.
        holderView.chapterLayout.setOnClickListener(v -> startTest(position, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.exc_list_item, parent,false);
        return new TestViewHolder(view);
    }

    public class TestViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout chapterLayout;
        public TextView chapterNameView;
        public RatingBar ratingBar;


        public TestViewHolder(@NonNull View itemView) {
            super(itemView);
            chapterLayout = itemView.findViewById(R.id.rl_chapter);

            // This id comes from com.pribevo.utils.R rather than this module's R.
            chapterNameView = itemView.findViewById(com.pribevo.utils.R.id.chapterName);

            ratingBar = itemView.findViewById(R.id.test_rating);

        }
    }
}
