/*
 * Shows a list of Phoneme items in a RecyclerView through data-bound rows and reports row clicks
 * to an optional listener. The list passed to the constructor is kept as given. updateScoreStates
 * marks each of its entries as rising or falling by comparing its score with the matching entry of
 * an earlier list, then redraws every row. A row click goes through dispatchPhonemeClick to
 * whichever OnPhonemeClickListener was last set.
 */
package com.pribevo.testai.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.model.Phoneme;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemPhonemeBinding;

import java.util.List;

public class PhonemeRcvAdapter extends RecyclerView.Adapter {

    private List<Phoneme> phonemes;
    private Context context;

    public PhonemeRcvAdapter(List<Phoneme> phonemes) {
        this.phonemes = phonemes;
    }

    public void updateScoreStates(List<Phoneme> phonemes, List<Phoneme> phonemesLast) {
        // When phonemesLast is non-null, both lists must hold at least six entries, because the
        // first six scores are read by index. If all six scores are equal, nothing is marked and
        // no redraw happens.
        boolean noChange = phonemesLast == null
                || phonemesLast.get(0).getScore() == phonemes.get(0).getScore()
                && phonemesLast.get(1).getScore() == phonemes.get(1).getScore()
                && phonemesLast.get(2).getScore() == phonemes.get(2).getScore()
                && phonemesLast.get(3).getScore() == phonemes.get(3).getScore()
                && phonemesLast.get(4).getScore() == phonemes.get(4).getScore()
                && phonemesLast.get(5).getScore() == phonemes.get(5).getScore();
        if (noChange) {
            Log.e("loadTrainData", "-no change-");
            return;
        }

        // Marks are set only when the first score in both lists is zero or more. The loop reads
        // this.phonemes, the list held by the adapter, at each index of phonemesLast. For example,
        // 72 now against 65 before gives a change of 7 and state 1, while an equal score leaves
        // the state as it was.
        if (phonemesLast.size() > 0
                && phonemesLast.get(0).getScore() >= 0
                && phonemes.get(0).getScore() >= 0) {
            for (int i = 0; i < phonemesLast.size(); i++) {
                float change = this.phonemes.get(i).getScore() - phonemesLast.get(i).getScore();
                Log.e("change", "--->" + change);
                if (change > 0) {
                    this.phonemes.get(i).setState(1);
                } else if (change < 0) {
                    this.phonemes.get(i).setState(-1);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return phonemes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhonemeViewHolder phonemeViewHolder = (PhonemeViewHolder) holder;
        Phoneme phoneme = phonemes.get(position);
        phonemeViewHolder.binding.setPhoneme(phoneme);
        // The listener is set on every bind, so a recycled row reports the phoneme now at its
        // position.
        phonemeViewHolder.itemView.setOnClickListener(view -> dispatchPhonemeClick(phoneme, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemPhonemeBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context)
                        , R.layout.item_phoneme
                        , parent, false);
        return new PhonemeViewHolder(binding);
    }

    private void dispatchPhonemeClick(final Phoneme phoneme, View view) {
        if (phonemeClickListener != null) {
            phonemeClickListener.onPhonemeClick(phoneme);
        }
    }

    public interface OnPhonemeClickListener {
        void onPhonemeClick(Phoneme phoneme);
    }

    private OnPhonemeClickListener phonemeClickListener;

    public void setOnPhonemeClickListener(OnPhonemeClickListener phonemeClickListener) {
        this.phonemeClickListener = phonemeClickListener;
    }

    public class PhonemeViewHolder extends RecyclerView.ViewHolder {

        public ItemPhonemeBinding binding;

        public PhonemeViewHolder(ItemPhonemeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
