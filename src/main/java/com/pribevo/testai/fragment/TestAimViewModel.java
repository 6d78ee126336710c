package com.pribevo.testai.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.util.DimenUtil;
import common.app.util.PreferenceHelper;
import shared.app.exam.ExamTimeManager;

/**
 * The exam goal analysis (TestAimFragment, TestAimActivity): the aim score (preference
 * "aimScore", else the level aimed at, "aim_level_score", else 80), the user's average test score
 * (null before any test), whether the aim is being set, and the weeks of self-study the gap
 * takes: 2 points a week at best and 1 at worst, e.g. average 80 and aim 87 gives 4-7 weeks.
 */
public class TestAimViewModel extends AndroidViewModel {
    public final MutableLiveData<Integer> aimScore = new MediatorLiveData<>(); // a mediator, as the bound layout casts it
    public final MutableLiveData<Integer> mediaAimScore = aimScore;

    public final MediatorLiveData<Float> averageScore = new MediatorLiveData<>();
    public final LiveData<Float> avgScore = averageScore;
    public final LiveData<Float> liveAvgScore = averageScore;

    /** The aim is being set (ruler shown). */
    public final ObservableBoolean editing = new ObservableBoolean();
    public final ObservableBoolean editMode = editing;
    public final ObservableBoolean setting = editing;

    /** The learning app is on this device. */
    public final ObservableBoolean hasPth = new ObservableBoolean();
    public final MediatorLiveData<Integer> learnWeek = new MediatorLiveData<>();
    public final ObservableInt learnWeekMax = new ObservableInt();

    private final ExamTimeManager repository;

    public TestAimViewModel(@NonNull Application application) {
        super(application);
        repository = ExamTimeManager.getInstance(application);
        averageScore.addSource(repository.avgScore, a -> publishAverage());
        averageScore.addSource(repository.getCount(), c -> publishAverage());
        learnWeek.addSource(aimScore, a -> updateWeeks());
        learnWeek.addSource(averageScore, a -> updateWeeks());
        refresh();
    }

    private void publishAverage() {
        Long count = repository.getCount().getValue();
        Float avg = repository.avgScore.getValue();
        averageScore.setValue(count == null || count == 0 || avg == null ? null : avg);
    }

    /** Weeks from the average to the aim at 2 (learnWeek) and 1 (learnWeekMax) points a week, at least 1. */
    public static int[] weeks(float avg, int aim) {
        float gap = Math.max(0f, aim - avg);
        int min = Math.max(1, (int) Math.ceil(gap / 2f));
        int max = Math.max(min, (int) Math.ceil(gap));
        return new int[]{min, max};
    }

    private void updateWeeks() {
        Float avg = averageScore.getValue();
        Integer aim = aimScore.getValue();
        if (avg == null || aim == null) return;
        int[] w = weeks(avg, aim);
        learnWeekMax.set(w[1]);
        learnWeek.setValue(w[0]);
    }

    /** Reads the aim and the record again. */
    public void refresh() {
        int level = PreferenceHelper.getPreferences(getApplication()).getInt("aim_level_score", 80);
        aimScore.setValue(PreferenceHelper.getPreferences(getApplication()).getInt("aimScore", level));
        hasPth.set(DimenUtil.isAppInstalled(getApplication(), "com.pribevo.learningpth"));
        repository.refresh();
    }

    /** Keeps the aim set on the ruler and leaves setting it. */
    public void nextStep() {
        Integer aim = aimScore.getValue();
        if (aim != null) PreferenceHelper.getEditor(getApplication()).putInt("aimScore", aim).commit();
        editing.set(false);
    }
}
