/*
 * Shows a list of word-set rows in a RecyclerView. Each row is bound through data binding to its
 * WordSetItem and to one LiveData<Boolean> taken from AppStateHolder. Binding a row splits the
 * item's word pins by length into two nested grids. Taps in either grid go to one shared listener,
 * which plays the words in a WordAudioDialog, and a tap on the row's tvVip view opens a
 * WordSetGuideDialog. The adapter keeps the caller's list itself, so changes to that list show
 * only after the usual RecyclerView notify calls.
 */
package com.pribevo.train.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.pinyin.DyeWordPinGridAdapter;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemWordSetBinding;
import com.pribevo.train.model.WordSetItem;
import com.pribevo.view.GridRecyManger;

import com.pribevo.train.view.WordSetGuideDialog;
import e.p.s.y4.FileDeleter;
import app.common.ui.dialog.WordAudioDialog;
import app.common.user.state.AppStateHolder;

import java.util.ArrayList;
import java.util.List;

public class WordSetAdapter extends RecyclerView.Adapter<WordSetAdapter.WordSetViewHolder> {
    private FragmentActivity activity;
    private List<WordSetItem> wordSetItems;
    /**
     * Fetched once in the constructor and bound into every row, so all rows observe the same
     * value.
     */
    private LiveData<Boolean> enabledLiveData;

    public WordSetAdapter(FragmentActivity activity, List<WordSetItem> wrongWordsItems) {
        this.activity = activity;
        this.wordSetItems = wrongWordsItems;
        AppStateHolder appStateHolder = AppStateHolder.Provider.get(activity);
        enabledLiveData = appStateHolder.getEnabledLiveData();
    }

    @NonNull
    @Override
    public WordSetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached, because RecyclerView adds the row
        // view itself. Setting the activity as lifecycle owner lets the bound LiveData keep
        // updating the row.
        ItemWordSetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.item_word_set, parent, false);
        binding.setLifecycleOwner(activity);
        binding.setLiveVip(enabledLiveData);

        return new WordSetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WordSetViewHolder viewHolder, int position) {
        WordSetItem wordSetItem = wordSetItems.get(position);
        viewHolder.binding.ivPeak.setColorFilter(0xfff3f5f8);
        List<DyeWordPin> dyeWordPins = wordSetItem.getWordPins();
        // getWordPins must not return null. An empty list skips the grids and marks the item as
        // not spread.
        if (dyeWordPins.size() > 0) {
            // single characters and multi-character words go into separate grids
            List<DyeWordPin> words1 = new ArrayList<>();
            List<DyeWordPin> words234 = new ArrayList<>();
            for (DyeWordPin wordPin : dyeWordPins) {
                // length() counts UTF-16 units, so a one-character word lands in words1 and any
                // other length, even zero, lands in words234.
                if (wordPin.getWord().length() == 1) {
                    words1.add(wordPin);
                } else {
                    words234.add(wordPin);
                }
            }
            // New grid adapters and layout managers are made on every bind, so a recycled row
            // never keeps the grids of its earlier item. Single words use 5 columns and longer
            // words use 3.
            DyeWordPinGridAdapter adapter1 = new DyeWordPinGridAdapter(activity, words1, R.layout.item_text_pinyin_mock);
            viewHolder.binding.rcvWords1.setAdapter(adapter1);
            GridRecyManger manger1 = new GridRecyManger(activity, 5);
            viewHolder.binding.rcvWords1.setLayoutManager(manger1);

            DyeWordPinGridAdapter adapter234 = new DyeWordPinGridAdapter(activity, words234, R.layout.item_text_pinyin_mock);
            viewHolder.binding.rcvWords234.setAdapter(adapter234);
            GridRecyManger manger234 = new GridRecyManger(activity, 3);
            viewHolder.binding.rcvWords234.setLayoutManager(manger234);

            // Both grids share pinListener, which receives the list, word and index that its grid
            // reports.
            adapter1.setListener(pinListener);
            adapter234.setListener(pinListener);
        } else {
            wordSetItem.setSpread(false);
        }

        // Set after the spread flag may have been cleared, so the bound layout reads the final
        // value.
        viewHolder.binding.setWordSetItem(wordSetItem);

        viewHolder.binding.tvVip.setOnClickListener(v -> {
            onHelpClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return wordSetItems.size();
    }

    public class WordSetViewHolder extends RecyclerView.ViewHolder {
        public ItemWordSetBinding binding;

        public WordSetViewHolder(ItemWordSetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private DyeWordPinGridAdapter.OnWordClickListener pinListener =
            (dyeWordPins, dyeWordPin, index) -> playWordAudio(dyeWordPins, dyeWordPin, index);

    /**
     * A new dialog is made for each tap. It gets the tapped list, the index, the path
     * FileDeleter.getPath returns for word_set_test/ and the "wav" format, and is then shown.
     */
    private void playWordAudio(List<DyeWordPin> dyeWordPins, DyeWordPin dyeWordPin, int index) {
        WordAudioDialog audioDialog = new WordAudioDialog(activity);
        audioDialog.play(dyeWordPins, index, FileDeleter.getPath(activity, "word_set_test/"), "wav");
        audioDialog.show();
    }

    private void onHelpClick(View view) {
        new WordSetGuideDialog(activity, R.style.alert_dialog_trans).show();
    }
}
