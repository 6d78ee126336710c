/*
 * Lists phoneme subclasses, each as a row with an optional title and a flow of word views built
 * from its DyeWordPin entries. The isVip flag, fixed at construction, decides what every word view
 * contains. It is either a clickable frame with dyed pinyin and word text, or a lock frame with no
 * text and no click handler. A click on a clickable frame reaches an optional OnWordClickListener
 * together with the whole word list of that subclass.
 */
package com.pribevo.testai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;
import com.nex3z.flowlayout.FlowLayout;

import base.lib.speech.phoneme.PhonemeSubclass;

import java.util.List;

public class PhonemeSubclassAdapter extends RecyclerView.Adapter<PhonemeSubclassAdapter.SubclassViewHolder> {

    private List<PhonemeSubclass> phonemeSubclasses;
    private boolean isVip;
    private Context context;

    public PhonemeSubclassAdapter(List<PhonemeSubclass> phonemeSubclasses, boolean isVip) {
        this.phonemeSubclasses = phonemeSubclasses;
        this.isVip = isVip;
    }

    @NonNull
    @Override
    public SubclassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent here and reused in onBindViewHolder to inflate word
        // frames and build spans, so binding relies on a view holder having been created first.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_phoneme_subclass, parent, false);
        return new SubclassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubclassViewHolder holder, int position) {
        PhonemeSubclass subclass = phonemeSubclasses.get(position);
        String name = subclass.getName();
        // A null or empty name hides the title view; any other name shows it.
        if (name == null || name.length() == 0) {
            holder.nameView.setVisibility(View.GONE);
        } else {
            holder.nameView.setVisibility(View.VISIBLE);
        }
        // setText runs even when the title is hidden, so a recycled row never keeps the previous
        // subclass's name.
        holder.nameView.setText(name);
        List<DyeWordPin> wordPins = subclass.getWordPins();
        // A recycled holder still carries the word views of the row it showed before, so they are
        // cleared before the new ones are added.
        holder.wordFlow.removeAllViews();
        for (DyeWordPin wordPin : wordPins) {
            if (isVip) {
                View frame = LayoutInflater.from(context).inflate(R.layout.item_text_pinyin_frame, holder.wordFlow, false);
                TextView pinView = frame.findViewById(R.id.tv_pin);
                pinView.setText(wordPin.getDyePinSpan(context, 0));
                TextView wordView = frame.findViewById(R.id.tv_word);
                wordView.setText(wordPin.getDyedWordSpan(context));
                holder.wordFlow.addView(frame);
                // The listener gets the full list of the subclass and the tapped entry, so the
                // receiver can tell which word in the group was chosen.
                frame.setOnClickListener(v -> dispatchWordClick(wordPins, wordPin, v));
            } else {
                View frame = LayoutInflater.from(context).inflate(R.layout.item_text_lock_frame, holder.wordFlow, false);
                holder.wordFlow.addView(frame);
            }
        }
    }

    private void dispatchWordClick(final List wordPins, final DyeWordPin wordPin, View view) {
        if (wordClickListener != null) {
            wordClickListener.onWordClick(wordPins, wordPin);
        }
    }

    @Override
    public int getItemCount() {
        return phonemeSubclasses.size();
    }

    public class SubclassViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public FlowLayout wordFlow;

        public SubclassViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id. tv_name);
            wordFlow = itemView.findViewById(R.id.flow_word);
        }
    }

    public interface OnWordClickListener {
        void onWordClick(List<DyeWordPin> wordPins, DyeWordPin wordPin);
    }

    private OnWordClickListener wordClickListener;

    public void setOnWordClickListener(OnWordClickListener wordClickListener) {
        this.wordClickListener = wordClickListener;
    }
}
