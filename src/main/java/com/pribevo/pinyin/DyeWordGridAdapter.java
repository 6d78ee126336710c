/*
 * Lists ColoredWord items in a grid, one item_text_30 cell each, showing only the word text; this
 * adapter applies no colour from the ColoredWord.
 */
package com.pribevo.pinyin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.model.ColoredWord;
import com.pribevo.testing.R;

import java.util.List;

/**
 * 展示染色后的单词
 */
public class DyeWordGridAdapter extends RecyclerView.Adapter<DyeWordGridAdapter.WordViewHolder> {
    public Context context;
    /**
     * Public and read directly by getItemCount and onBindViewHolder, so changes to this list need
     * a notify call on the adapter to reach the grid.
     */
    public List<ColoredWord> dyeWords;

    public DyeWordGridAdapter(Context context, List<ColoredWord> dyeWords) {
        this.context = context;
        this.dyeWords = dyeWords;
    }

    @Override
    public void onBindViewHolder(WordViewHolder wordHolder, int position) {
        ColoredWord s = dyeWords.get(position);

        wordHolder.textView.setText(s.getWord());

    }

    public class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public WordViewHolder(View view) {
            super(view);
            // The layout's root view is cast to TextView, so item_text_30 must have a TextView
            // root.
            textView = (TextView) view;
        }
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_text_30,
                parent, false);
        return new WordViewHolder(itemview);
    }

    @Override
    public int getItemCount() {
        return dyeWords.size();
    }
}
