/*
 * Shows DyeWordPin items as grid cells, each with a pinyin line above its word, both filled from
 * spans the DyeWordPin builds. The constructor overloads choose the item layout, whether pinyin is
 * shown, or a pinyin colour. Both 4-arg overloads chain through the 3-arg one, so a single adapter
 * can hide pinyin or recolour it but not both. A click on a cell reports the whole list, the
 * tapped word and its position to the OnWordClickListener, if one is set.
 */
package com.pribevo.pinyin;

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

/**
 * 展示染色后的单词及其拼音
 */
public class DyeWordPinGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DyeWordPin> dyeWords;
    private OnWordClickListener clickListener;
    /**
     * 0 means use item_text_pinyin; any layout passed in must contain tv_pin and tv_word.
     */
    private int layoutId;
    private boolean showPinyin = true;
    /**
     * Holds a resolved ARGB colour, not a resource id. 0 means unset, so a colour that resolves to
     * 0 is treated as no colour.
     */
    private int pinColor;

    public DyeWordPinGridAdapter(Context context, List<DyeWordPin> dyeWords){
        this.context = context;
        this.dyeWords = dyeWords;
    }

    @Override
    public int getItemCount() {
        return dyeWords.size();
    }

    @NonNull
    @Override
    public WordPinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Resolved on the first create and stored, so later cells reuse the same layout.
        layoutId = layoutId == 0 ? R.layout.item_text_pinyin : layoutId;
        View itemview = LayoutInflater.from(context).inflate(layoutId,
                parent, false);
        return new WordPinViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DyeWordPin s = dyeWords.get(position);
        WordPinViewHolder wordPinHolder = (WordPinViewHolder) holder;
        if(pinColor != 0){
            wordPinHolder.pinyinView.setTextColor(pinColor);
        }
        // showPinyin is fixed per adapter, so every cell gets the same visibility.
        if(!showPinyin){
            wordPinHolder.pinyinView.setVisibility(View.GONE);
        }
        wordPinHolder.pinyinView.setText(s.getDyePinSpan(context, pinColor));
        wordPinHolder.wordView.setText(s.getDyedWordSpan(context));
        // The reported position is the one captured by the lambda at bind time.
        wordPinHolder.itemView.setOnClickListener(v-> notifyItemClick(s, position, v));
    }

    private void notifyItemClick(DyeWordPin word, int pos, View view) {
        if(clickListener != null){
            clickListener.onWordClick(dyeWords, word, pos);
        }
    }

    public class WordPinViewHolder extends RecyclerView.ViewHolder {
        public TextView wordView;
        public TextView pinyinView;

        public WordPinViewHolder(View view) {
            super(view);
            pinyinView = (TextView) view.findViewById(R.id.tv_pin);
            wordView = (TextView) view.findViewById(R.id.tv_word);
        }
    }

    public void setListener(OnWordClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnWordClickListener{
        void onWordClick(List<DyeWordPin> words, DyeWordPin word, int position);
    }

    public DyeWordPinGridAdapter(Context context, List<DyeWordPin> dyeWords, int layoutId){
        this(context, dyeWords);
        this.layoutId = layoutId;
    }

    public DyeWordPinGridAdapter(Context context, List<DyeWordPin> dyeWords, int layoutId, boolean showPinyin){
        this(context, dyeWords, layoutId);
        this.showPinyin = showPinyin;
    }

    public DyeWordPinGridAdapter(Context context, List<DyeWordPin> dyeWords, int layoutId, int pinColorId){
        this(context, dyeWords, layoutId);
        this.pinColor = ContextCompat.getColor(context, pinColorId);
    }

}
