/*
 * Binds a list of DyeWordPin words to single TextView rows in one of two modes. With zebraStep
 * above zero, only the plain word is shown, colored in alternating blocks of zebraStep rows. With
 * zebraStep zero or below, the pin's dyed span is shown instead. setZebraStep switches modes at
 * runtime by rebinding every row.
 */
package com.pribevo.testai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;

import java.util.List;

public class DyeWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DyeWordPin> words;
    /**
     * Size of each color block; zero or below selects dyed-span mode.
     */
    private int zebraStep;
    /**
     * Zero means no layout was given; onCreateViewHolder then falls back to item_text_30. Any
     * layout used must have a TextView as its root, because WordViewHolder casts it.
     */
    private int layoutId;

    public DyeWordAdapter(Context context, List<DyeWordPin> words, int zebraStep) {
        this.context = context;
        this.words = words;
        this.zebraStep = zebraStep;
    }

    public DyeWordAdapter(Context context, List<DyeWordPin> words, int zebraStep, int layoutId) {
        this(context, words, zebraStep);
        this.layoutId = layoutId;
    }

    @NonNull @Override public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default is stored into layoutId the first time a holder is made, so later holders
        // reuse it.
        if (layoutId == 0) layoutId = R.layout.item_text_30;
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new WordViewHolder(view);
    }

    public void setZebraStep(int zebraStep) {
        this.zebraStep = zebraStep;
        // Every row's color depends on zebraStep, so all rows are rebound, not just some.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DyeWordPin wordPin = words.get(position);
        WordViewHolder viewHolder = (WordViewHolder) holder;

        if (zebraStep > 0) {
            viewHolder.textView.setText(wordPin.getWord());
            // Blocks alternate by integer division. With zebraStep 3, positions 0–2 use the text
            // color, 3–5 app_color, and 6–8 the text color again.
            if ((position / zebraStep) % 2 == 1) {
                int appColor = ContextCompat.getColor(context, R.color.app_color);
                viewHolder.textView.setTextColor(appColor);
            } else {
                int textColor = ContextCompat.getColor(context, R.color.text);
                viewHolder.textView.setTextColor(textColor);
            }
        } else {
            // Here the text comes from the pin's own span, so no text color is set by the adapter.
            viewHolder.textView.setText(wordPin.getDyedWordSpan(context));
        }
    }

    public class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public WordViewHolder(View itemView) {
            super(itemView);
            // Cast of the inflated root; a layout whose root is not a TextView throws here.
            textView = (TextView) itemView;
        }
    }
}
