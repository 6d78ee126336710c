/*
 * Runs a popup that collects the training setup and hands it to TrainLauncher. The constructor
 * seeds observable fields from saved preferences and a default word count. It binds them, together
 * with the study repository's wrong and collected counts, into the layout, and installs a Handler
 * for the layout's actions. Handler.onStart saves the switches and, for strengthening, caps the
 * count at the chosen book's size. It then either shows a toast, or stores the count on trainType,
 * closes the popup and launches. estimateMinutes backs the layout's time estimate.
 */
package com.pribevo.train.view;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.PopTrainSettingBinding;
import com.pribevo.train.model.TrainType;

import app.common.toast.ToastUtil;
import app.shared.repo.study.StudyRepository;
import common.app.util.PreferenceHelper;
import e.p.u.TrainLauncher;

/**
 * Before a training: which words (regular: how many, 100 / 200 / 300; strengthening: the wrong or
 * the collected words) and the training's switches (pinyin shown, model audio played by itself or
 * at all, own reading compared, seconds the result stays). The switches are kept in the
 * preferences the training screens read; "开始训练" starts the training with the choice.
 */
public class TrainSettingPop extends PopupWindow {
    /**
     * The word counts for a type 1 training, picked by index in onCountSelected; the first one is
     * the default.
     */
    static final int[] REGULAR_COUNTS = {100, 200, 300};

    /** The layout's actions. */
    public interface SettingListener {
        void onDismiss();

        void onTitleClick();

        void onTypeSelected(int wordType);

        void onCountSelected(int index);

        void onStart();

        /** Minutes the training is likely to take. */
        int calculateCount(int count, boolean demoAutoPlay, boolean demoPlay, boolean auCompare, float nextCdTime);
    }

    private final FragmentActivity activity;
    private final TrainType trainType;
    /**
     * Words to train: 100 for type 1 and 20 for any other type until a choice is made.
     */
    private final ObservableInt count = new ObservableInt();
    private final ObservableInt countIndex = new ObservableInt();
    /**
     * Toggled between 0 and 3 by onTitleClick.
     */
    private final ObservableInt showSelectCount = new ObservableInt();
    private final ObservableBoolean showPin;
    private final ObservableBoolean demoAutoPlay;
    private final ObservableBoolean demoPlay;
    private final ObservableBoolean auCompare;
    private final ObservableFloat nextCdTime;

    public TrainSettingPop(FragmentActivity activity, TrainType trainType) {
        super(activity);
        this.activity = activity;
        this.trainType = trainType;
        SharedPreferences prefs = PreferenceHelper.getPrefs(activity);
        // When nothing is saved, every switch defaults to on and the result time to 3 s. onStart
        // writes the values back under these same keys, so the key strings must match in both
        // places.
        showPin = new ObservableBoolean(prefs.getBoolean("switch_train_show_pin", true));
        demoAutoPlay = new ObservableBoolean(prefs.getBoolean("switch_train_demo_auto_play", true));
        demoPlay = new ObservableBoolean(prefs.getBoolean("switch_train_demo_play", true));
        auCompare = new ObservableBoolean(prefs.getBoolean("switch_train_compare_play", true));
        nextCdTime = new ObservableFloat(prefs.getFloat("time_train_show_result", 3.0f));
        count.set(trainType.getType() == 1 ? REGULAR_COUNTS[0] : 20);

        PopTrainSettingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.pop_train_setting, null, false);
        // The wrong and collected counts bound below are LiveData, and the binding needs a
        // lifecycle owner to observe them.
        binding.setLifecycleOwner(activity);
        binding.setTrainType(trainType);
        binding.setCount(count);
        binding.setCountIndex(countIndex);
        binding.setShowSelectCount(showSelectCount);
        binding.setShowPin(showPin);
        binding.setDemoAutoPlay(demoAutoPlay);
        binding.setDemoPlay(demoPlay);
        binding.setAuCompare(auCompare);
        binding.setNextCdTime(nextCdTime);
        StudyRepository repository = StudyRepository.getInstance(activity);
        binding.setLiveWrongCount(repository.wrongCountLiveData);
        binding.setLiveCollectCount(repository.collectCountLiveData);
        binding.setHandler(new Handler());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set and outside touch allowed, a tap outside the popup closes it.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Estimated minutes: regular groups of 20 words, or strengthening word by word. */
    static int estimateMinutes(int type, int count, boolean demoAutoPlay, boolean demoPlay, boolean auCompare, float nextCdTime) {
        // Example, type 1 with 200 words and auto play on: 10 groups × 70 s = 700 s, which rounds
        // up to 12 minutes. Example, another type with 20 words, demo and compare on and 3 s: 20 ×
        // 9.5 = 190 s, giving 4 minutes. Fewer than 20 words still count as one group, and the
        // result is never below 1.
        float seconds;
        if (type == 1) {
            int groups = Math.max(1, count / 20);
            seconds = groups * (45f + (demoAutoPlay ? 20f : 0f) + 5f);
        } else {
            seconds = count * (3f + (demoPlay ? 1.5f : 0f) + (auCompare ? 2f : 0f) + nextCdTime);
        }
        return Math.max(1, (int) Math.ceil(seconds / 60f));
    }

    /**
     * An inner class, so its methods reach the popup's observable fields and dismiss.
     */
    class Handler implements SettingListener {
        @Override
        public void onDismiss() {
            dismiss();
        }

        @Override
        public void onTitleClick() {
            // the layout shows as many count options as this says (two past 1, the third past 2)
            showSelectCount.set(showSelectCount.get() == 0 ? REGULAR_COUNTS.length : 0);
        }

        @Override
        public void onTypeSelected(int wordType) {
            trainType.setWordType(wordType);
        }

        @Override
        public void onCountSelected(int index) {
            // The index is stored even for other types or an out-of-range value, but the count
            // changes only for type 1 with a valid index.
            countIndex.set(index);
            if (trainType.getType() == 1 && index >= 0 && index < REGULAR_COUNTS.length) {
                count.set(REGULAR_COUNTS[index]);
            }
        }

        @Override
        public void onStart() {
            // The switches are saved before the count check, so they persist even when no training
            // starts.
            PreferenceHelper.getPrefs(activity).edit()
                    .putBoolean("switch_train_show_pin", showPin.get())
                    .putBoolean("switch_train_demo_auto_play", demoAutoPlay.get())
                    .putBoolean("switch_train_demo_play", demoPlay.get())
                    .putBoolean("switch_train_compare_play", auCompare.get())
                    .putFloat("time_train_show_result", nextCdTime.get())
                    .apply();
            int words = count.get();
            // For type 1 this is null and the chosen count stands. Otherwise word type 0 reads the
            // wrong-word count and any other value reads the collected count; a LiveData with no
            // value yet also gives null. Example: 20 chosen but 7 in the book gives 7.
            Integer inBook = trainType.getType() == 1 ? null : (trainType.getWordType() == 0
                    ? StudyRepository.getInstance(activity).wrongCountLiveData : StudyRepository.getInstance(activity).collectCountLiveData).getValue();
            // strengthening takes at most the words its book holds; an empty book starts nothing
            if (inBook != null) words = Math.min(words, inBook);
            if (words <= 0) {
                ToastUtil.show(activity, "还没有" + trainType.getWordTypeName());
                return;
            }
            // The final count must be on trainType before the launch, because trainType is what
            // the launcher receives.
            trainType.setWordCount(words);
            dismiss();
            TrainLauncher.launch(activity, trainType);
        }

        @Override
        public int calculateCount(int count, boolean demoAutoPlay, boolean demoPlay, boolean auCompare, float nextCdTime) {
            // Passes this popup's type along, so the layout supplies only the current selections.
            return estimateMinutes(trainType.getType(), count, demoAutoPlay, demoPlay, auCompare, nextCdTime);
        }
    }
}
