/*
 * Shows a list of DyeWordPin entries in a RecyclerView, putting each entry's getPinyin and getWord
 * into two TextViews. Each bind resets both views to their layout colours, applies an optional
 * pinColor to the pin text, then lets the entry's dye code override both. Taps on an item go to an
 * optional OnPinClickListener. The row layout comes from the four-argument constructor or falls
 * back to item_text_pinyin.
 */
package com.pribevo.testai.pinyin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;

import java.util.List;

public class DyePinCharAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<DyeWordPin> words;
    /**
     * Zero means no layout was given; onCreateViewHolder then swaps in item_text_pinyin and stores
     * it here.
     */
    private int layoutId;
    private OnPinClickListener listener;

    /**
     * Holds a resolved colour int, not a resource id. Zero means unset, so a resolved fully
     * transparent colour, which is also zero, is treated the same way.
     */
    private int pinColor;

    /**
     * Leaves layoutId and pinColor at zero, so the default layout and the layout's own pin colours
     * apply.
     */
    public DyePinCharAdapter(Context context, List<DyeWordPin> words) {
        this.context = context;
        this.words = words;
    }

    public DyePinCharAdapter(Context context, List<DyeWordPin> words, @LayoutRes int layoutId, @ColorRes int pinColor) {
        this.context = context;
        this.words = words;
        this.layoutId = layoutId;
        // Resolves the colour resource once here, so each bind uses the int directly.
        this.pinColor = context.getResources().getColor(pinColor);
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so edits to it show only after the caller notifies the
        // adapter.
        return words.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DyeWordPin pinWord = words.get(position);
        // The cast holds because onCreateViewHolder only ever returns PinViewHolder.
        PinViewHolder pinViewHolder = (PinViewHolder) holder;
        // Holders are recycled. Both views are reset to their layout colours first, and pinView
        // then takes pinColor when it is set.
        pinViewHolder.pinView.setTextColor(pinViewHolder.pinDefaultColors);
        pinViewHolder.wordView.setTextColor(pinViewHolder.wordDefaultColors);
        if (pinColor != 0) {
            pinViewHolder.pinView.setTextColor(pinColor);
        }
        // A null dye, or any value other than "1" and "2", keeps the colours set above.
        String dyeType = pinWord.getDye();
        if (dyeType != null) {
            // dye "1" uses the inaccuracy colour, "2" uses red
            switch (dyeType) {
                case "1":
                    pinViewHolder.pinView.setTextColor(ContextCompat.getColor(context, R.color.color_inaccuracy));
                    pinViewHolder.wordView.setTextColor(ContextCompat.getColor(context, R.color.color_inaccuracy));
                    break;

                case "2":
                    pinViewHolder.pinView.setTextColor(0xFFFF5C5C);
                    pinViewHolder.wordView.setTextColor(0xFFFF5C5C);

                    break;
            }
        }


        pinViewHolder.pinView.setText(pinWord.getPinyin());
        pinViewHolder.wordView.setText(pinWord.getWord());
        // The listener is replaced on every bind, so a recycled view reports the entry it shows
        // now, not the one it held before.
        pinViewHolder.itemView.setOnClickListener(view -> onPinClicked(pinWord,view));
    }

    /**
     * Taps are dropped when no listener is set; the view argument is not passed on.
     */
    private void onPinClicked(final DyeWordPin pinWord, View view) {
        if (listener!=null){
            listener.onPinClick(pinWord);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Writes the fallback back into layoutId, so later calls reuse it. Every holder gets this
        // one layout and viewType is ignored.
        layoutId = layoutId == 0 ? R.layout.item_text_pinyin : layoutId;
        // attachToRoot is false so RecyclerView adds the view itself, while parent still supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new DyePinCharAdapter.PinViewHolder(view);
    }

    public void setListener(OnPinClickListener listener) {
        this.listener = listener;
    }

    /**
     * Any layout passed in must contain tv_pin and tv_word as TextViews, or the lookups or casts
     * fail.
     */
    public class PinViewHolder extends RecyclerView.ViewHolder {

        public TextView pinView;
        public TextView wordView;
        private final ColorStateList pinDefaultColors;
        private final ColorStateList wordDefaultColors;

        public PinViewHolder(View itemView) {
            super(itemView);
            pinView = (TextView) itemView.findViewById(R.id.tv_pin);
            wordView = (TextView) itemView.findViewById(R.id.tv_word);
            // Captured before any bind changes them, so onBindViewHolder can restore them on
            // recycled holders.
            pinDefaultColors = pinView.getTextColors();
            wordDefaultColors = wordView.getTextColors();
        }
    }

    public interface OnPinClickListener {
        void onPinClick(DyeWordPin pinWord);
    }

}
