/*
 * Shows a list of words in a RecyclerView with one TextView per word, and colors each one by
 * colorType: alternating bands of num items, a per-word score read from colors, or no color change
 * for any other type. Items use layoutRes, or item_text_single when layoutRes is 0.
 */
package com.pribevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

import java.util.List;

/**
 *  package for textgrid of characters
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.WordViewHolder> {

    // view holder class to cache view objects. 为了把textview转型为holder
    public class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public WordViewHolder(View itemView) {
            // standard view holder pattern
            super(itemView);
            // The layout root must itself be a TextView, since the whole item view is cast to one.
            textView = (TextView) itemView;
        }
    }

    // color settings 设置是否是交替色
    public static int TYPE_ALTERNATE = 0;
    // color settings 设置是否是上传得分色
    public static int TYPE_SCORED = 1;
    /**
     * TYPE_PLAIN, like any type other than 0 or 1, sets no color in onBindViewHolder.
     */
    public static int TYPE_PLAIN = 3;

    public int layoutRes;
    public Context context;
    public List<String> words;
    public List<Integer> colors;
    /**
     * Items per band for TYPE_ALTERNATE. It must be at least 1, because num*2 is used as a
     * modulus.
     */
    public int num;
    public int colorType;

    public GridAdapter(Context context, List<String> words, List<Integer> colors, int num, int colorType, int layoutRes) {
        this.context = context;
        this.words = words;
        this.colors = colors;
        this.num = num;
        this.colorType = colorType;
        this.layoutRes = layoutRes;
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, int position) {
        // bind data 把内容放进holder.textview  holder.textview可以代表item同时也是textView
        holder.textView.setText(words.get(position));
        // set color of the word depending on color settings
        if (colorType == TYPE_ALTERNATE) {
            // Bands of num items alternate. With num 4, positions 0-3 get the row 1 color, 4-7 the
            // row 2 color, and 8 starts over because 8 % 8 is 0.
            if (position % (num*2 ) > num - 1) {
                // color for row 2
                holder.textView.setTextColor(0xff0097a7);
            } else {
                // color for row 1
                holder.textView.setTextColor(0xff535859);
            }
        } else if (colors != null && colorType == TYPE_SCORED) {
            // The score index is word length times position, so a 2-letter word at position 3
            // reads colors.get(6). When the list is too short, no color is set and the view keeps
            // whatever color it had.
            if (colors.size() > holder.textView.getText().length() * position) {
                int color = colors.get(holder.textView.getText().length() * position);
                if (color == 2) {
                    // color for all correct words
                    holder.textView.setTextColor(0xffff5c5c);
                } else if (color == 1) {
                    // color for some correct words
                    holder.textView.setTextColor(0xffff8b4b);
                } else {
                    // color for incorrect words
                    holder.textView.setTextColor(0xff535859);
                }
            }

        }
    }

    // return list size
    @Override
    public int getItemCount() {
        return words.size();
    }

    @NonNull
    @Override
    public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutRes != 0) {
            return new WordViewHolder(LayoutInflater.from(context)
                    .inflate(layoutRes, parent, false));
        } else {
            return new WordViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_text_single, parent, false));
        }

    }

}
