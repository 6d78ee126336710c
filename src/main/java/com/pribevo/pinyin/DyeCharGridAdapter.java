/*
 * Shows one coloured character per grid cell, where position i takes character i of chars and
 * state i of dyeWords. The state picks the text colour. The item count comes from the state list,
 * so chars must be at least that long or charAt throws.
 */
package com.pribevo.pinyin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

import java.util.List;

/**
 * 按每个字的状态给汉字逐字染色
 */
public class DyeCharGridAdapter extends RecyclerView.Adapter<DyeCharGridAdapter.CharViewHolder> {
    private Context context;
    private List<Integer> dyeWords;//每个字染色的状态列表
    private String chars;//与染色状态对应的汉字

    public class CharViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public CharViewHolder(View view) {
            super(view);
            // The inflated item_text_single layout's root view is used as the TextView itself, so
            // that root must be a TextView.
            textView = (TextView) view;
        }
    }

    public DyeCharGridAdapter(Context context, String chars, List<Integer> dyeWords) {
        this.context = context;
        this.chars = chars;
        this.dyeWords = dyeWords;
    }

    @Override
    public void onBindViewHolder(CharViewHolder holder, int position) {
        holder.textView.setText(chars.charAt(position) + "");
        int state = dyeWords.get(position);
        // State 0 and state 2 use fixed ARGB literals and state 1 uses the color_inaccuracy
        // resource. Any other value sets no colour, so a recycled cell keeps the colour of the
        // character it last showed.
        switch (state) {
            case 0:
                holder.textView.setTextColor(0xFF535859);
                break;
            case 1:
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.color_inaccuracy));
                break;
            case 2:
                holder.textView.setTextColor(0xFFFF5C5C);
                break;
        }
    }

    @Override
    public CharViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_text_single,
                parent, false);
        return new CharViewHolder(itemview);
    }

    @Override
    public int getItemCount() {
        return dyeWords.size();
    }
}
