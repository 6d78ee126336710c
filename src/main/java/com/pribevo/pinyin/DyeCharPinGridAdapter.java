/*
 * Shows a grid in which each cell stacks a pinyin string over its Chinese character, both coloured
 * by the DyeChar's state. onCreateViewHolder inflates item_text_pinyin, and the holder finds the
 * two TextViews and records their layout colours. onBindViewHolder then colours and fills both
 * views from the DyeChar at that position.
 */
package com.pribevo.pinyin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.base.pinyin.DyeChar;
import com.pribevo.testing.R;

import java.util.List;

/**
 * 按每个字的状态给汉字及其拼音染色
 */
public class DyeCharPinGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DyeChar> dyeChars;

    public DyeCharPinGridAdapter(Context context, List<DyeChar> dyeChars){
        this.context = context;
        this.dyeChars = dyeChars;
    }

    @Override
    public int getItemCount() {
        return dyeChars.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DyeChar pinyinChar = dyeChars.get(position);
        // The cast holds because onCreateViewHolder only ever returns PinyinViewHolder.
        PinyinViewHolder pinyinViewHolder = (PinyinViewHolder) holder;
        // States 1 and 2 set a colour. Any other state gets back the colours the layout had
        // when the holder was created.
        switch (pinyinChar.getState()){
            case 1:
                pinyinViewHolder.pinyinView.setTextColor(ContextCompat.getColor(context, R.color.color_inaccuracy));
                pinyinViewHolder.wordView.setTextColor(ContextCompat.getColor(context, R.color.color_inaccuracy));
                break;
            case 2:
                pinyinViewHolder.pinyinView.setTextColor(0xFFFF5C5C);
                pinyinViewHolder.wordView.setTextColor(0xFFFF5C5C);
                break;
            default:
                pinyinViewHolder.pinyinView.setTextColor(pinyinViewHolder.defaultPinyinColors);
                pinyinViewHolder.wordView.setTextColor(pinyinViewHolder.defaultWordColors);
                break;
        }
        pinyinViewHolder.pinyinView.setText(pinyinChar.getPinyin());
        pinyinViewHolder.wordView.setText(pinyinChar.getWord());
    }

    public class PinyinViewHolder extends RecyclerView.ViewHolder {
        public TextView wordView;
        public TextView pinyinView;
        /**
         * Captured once in the constructor, before any bind changes the colours, so they stay the
         * layout's own values for the life of the holder.
         */
        private ColorStateList defaultWordColors;
        private ColorStateList defaultPinyinColors;

        public PinyinViewHolder(View view) {
            super(view);
            // item_text_pinyin must contain tv_pin and tv_word TextViews; findViewById returns
            // null otherwise, and getTextColors below would then throw.
            pinyinView = (TextView) view.findViewById(R.id.tv_pin);
            wordView = (TextView) view.findViewById(R.id.tv_word);
            defaultPinyinColors = pinyinView.getTextColors();
            defaultWordColors = wordView.getTextColors();
        }
    }


    @Override
    public PinyinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.item_text_pinyin,
                parent, false);
        return new PinyinViewHolder(itemview);
    }
}
