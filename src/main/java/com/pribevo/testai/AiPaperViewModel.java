/*
 * Holds the result screen's state for one paper, built by Factory from an ExamTimeManager and a
 * paper id. Most LiveData (paper, user, score average, VIP flag, words per category) comes
 * straight from that repository. The MediatorLiveData fields are filled by the activity or derived
 * here. Word pins feed groupedWords, which sorts wrong words into five error groups and sets
 * wrongWordCount. loadShell forwards a repository fetch into shellData until it leaves the LOADING
 * state.
 */
package com.pribevo.testai;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DataShell;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.user.model.TestUser;

import shared.app.exam.ExamTimeManager;

import java.util.ArrayList;
import java.util.List;

public class AiPaperViewModel extends ViewModel {
    public LiveData<AiPaper> paper;

    /**
     * Index i holds pins whose wrongly read characters include error type i + 1. One pin can be in
     * several groups.
     */
    public MediatorLiveData<List<List<DyeWordPin>>> groupedWords;

    public MediatorLiveData<Integer> currentPosition = new MediatorLiveData<>();
    public MediatorLiveData<AiPaper> paperData = new MediatorLiveData<>();
    public MediatorLiveData<List<DyeWordPin>> wordResults = new MediatorLiveData<>();
    public MediatorLiveData<List<DyeWordPin>> termResults = new MediatorLiveData<>();
    public MediatorLiveData<List<DyeWordPin>> articleResults = new MediatorLiveData<>();

    public MediatorLiveData<Phoneme6Av> phonemeData = new MediatorLiveData<>();
    public LiveData<TestUser> user;
    private LiveData<Float> scoreAvg;
    private LiveData<Phoneme6Av> phonemeSource;
    private ExamTimeManager repository;
    public ObservableInt pageIndex = new ObservableInt();
    public ObservableFloat scoreValue = new ObservableFloat();
    public ObservableInt resultType = new ObservableInt();
    /**
     * Set once in the constructor from the repository and not refreshed later.
     */
    public ObservableLong mockCount = new ObservableLong();
    private LiveData<Boolean> vipFlag;
    public MediatorLiveData<Integer> wrongWordCount = new MediatorLiveData<>();
    public MediatorLiveData<DataShell<List<DyeWordPin>>> shellData = new MediatorLiveData<>();
    private MediatorLiveData<Integer> progressData = new MediatorLiveData<>();

    /**
     * Ignores modelClass and always builds an AiPaperViewModel, so the unchecked cast holds only
     * when that class is requested.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final String paperId;
        private ExamTimeManager repository;

        public Factory(ExamTimeManager timeManager, String paperId) {
            repository = timeManager;
            this.paperId = paperId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new AiPaperViewModel(repository, paperId);
        }
    }

    public AiPaperViewModel(ExamTimeManager timeman, String paperId) {
        this.repository = timeman;
        scoreAvg = timeman.scoreAvg;
        mockCount.set(timeman.mockCount());
        Log.e("mockCount","--->"+mockCount.get());
        paper = repository.getPaper(paperId);
        groupedWords = loadGroupedWords(paperId);
        user = repository.getUser();
        vipFlag = timeman.vipFlag;
    }

    /**
     * In the constructor the field is still null, so the mediator is created and wired to the
     * repository's word pins. The grouping runs only while groupedWords has an active observer.
     */
    private MediatorLiveData<List<List<DyeWordPin>>> loadGroupedWords(String paperId) {
        if (groupedWords == null) {
            groupedWords = new MediatorLiveData<>();
            groupedWords.addSource(repository.getWordPins(paperId), dyeWordPins -> groupWrongWords(dyeWordPins));
        }
        return groupedWords;
    }

    // Sorts pins into five groups by the error types of their wrongly read ("2") characters
    private void groupWrongWords(List<DyeWordPin> wordPins) {
        if (wordPins == null) {
            return;
        }

        List<List<DyeWordPin>> pinGroups = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            pinGroups.add(new ArrayList<DyeWordPin>());
        }

        int size = 0;

        for (DyeWordPin wordPin : wordPins) {
            String dye = wordPin.getDye();
            // Type codes are comma-separated and line up by index with the characters of the dye
            // string.
            String[] type = wordPin.getType().split(",");

            StringBuilder builder = new StringBuilder();

            // Example: dye "1212" with type "1,3,2,5" has "2" at indices 1 and 3, giving "35". The
            // pin joins groups 3 and 5 (list indices 2 and 4) and adds 2 to size.
            for (int i = 0; i < dye.length(); i++) {
                String ch = dye.charAt(i) + "";
                // The length check stops indexing past a type list shorter than the dye string.
                if ("2".equals(ch) && i < type.length) {
                    builder.append(type[i]);
                }
            }

            String s = builder.toString();
            for (int i = 0; i < 5; i++) {
                if (s.contains((i + 1) + "")) {
                    pinGroups.get(i).add(wordPin);
                    ++size;
                }
            }
        }

        // size counts group memberships, not distinct pins, so a pin in two groups counts twice.
        wrongWordCount.setValue(size);

        Log.e("mediaWrongWordCount", "--->" + size);

        groupedWords.setValue(pinGroups);
    }

    public void savePaper(AiPaper aiPaper) {
        repository.savePaper(aiPaper);
    }

    public MediatorLiveData<Integer> getProgressData() {
        return progressData;
    }

    public LiveData<Float> getScoreAvg() {
        return scoreAvg;
    }

    public LiveData<Phoneme6Av> getPhoneme() {
        return phonemeSource;
    }

    public LiveData<Boolean> getVipFlag() {
        return vipFlag;
    }

    public LiveData<List<DyeWordPin>> getWords(String paperId, int category) {
        return repository.getWords(paperId, category);
    }

    /**
     * Each call adds the repository's fetch LiveData as a source. onShellChanged removes it once
     * the status is no longer LOADING, so only the last state is forwarded.
     */
    public MediatorLiveData<DataShell<List<DyeWordPin>>> loadShell(AiPaper paper) {
        MediatorLiveData<DataShell<List<DyeWordPin>>> source = repository.fetchShell(paper);
        shellData.addSource(source, dataShell -> onShellChanged(source, dataShell));
        return shellData;
    }

    private void onShellChanged(MediatorLiveData<DataShell<List<DyeWordPin>>> source, DataShell<List<DyeWordPin>> posters) {
        if (posters.status != DataShell.LOADING) {
            shellData.removeSource(source);
        }
        shellData.setValue(posters);
    }

    /**
     * A missing (null) flag counts as not VIP.
     */
    public boolean isVip() {
        Boolean value = vipFlag.getValue();
        return value != null && value;
    }

    public void updatePaper(AiPaper paper) {
        repository.fetchShell(paper);
    }

    public void setResultType(int type) {
        resultType.set(type);
    }

    public void setScoreValue(float scoreValue) {
        this.scoreValue.set(scoreValue);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex.set(pageIndex);
    }

    public void setPosition(int position) {
        currentPosition.setValue(position);
    }
}
