/*
 * Holds the word-set screen's shared state: page and mode as observable ints for data binding,
 * repository LiveData for counts and word lists, and three one-time tip flags. The constructor
 * copies the repository's LiveData references and tier flags once, and markTierDone updates a flag
 * and persists it through the repository.
 */
package com.pribevo.train.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pribevo.testai.model.DyeWordPin;

import app.shared.repo.study.StudyRepository;

import java.util.List;

public class WordSetViewModel extends ViewModel {

    private StudyRepository studyRepository;
    public int startPage;
    public MutableLiveData<Boolean> syncState = new MutableLiveData<>();
    public LiveData<Integer> wrongCount;
    public LiveData<Integer> collectCount;
    public LiveData<List<DyeWordPin>> wrongWords;
    public MediatorLiveData<List<DyeWordPin>> mergedWords;
    /**
     * 0 for the wrong-word page and 1 for the collected page, as set by the activity's pager
     * callback.
     */
    public ObservableInt page = new ObservableInt();
    public ObservableInt mode = new ObservableInt();

    /**
     * Read once at construction; the screen checks these fields, not the repository, before
     * showing a guide or tip.
     */
    public boolean tier1Done;
    public boolean tier2Done;
    public boolean tier3Done;

    public WordSetViewModel(StudyRepository repository) {
        studyRepository = repository;
        wrongCount = studyRepository.wrongCountLiveData;
        collectCount = studyRepository.collectCountLiveData;
        wrongWords = studyRepository.getWrongWords();
        mergedWords = studyRepository.getMergedWords();
        tier1Done = studyRepository.isTierDone(1);
        tier2Done = studyRepository.isTierDone(2);
        tier3Done = studyRepository.isTierDone(3);
    }

    /**
     * Asks the repository on each call, unlike wrongWords, which holds the reference taken in the
     * constructor.
     */
    public LiveData<List<DyeWordPin>> getWordsLiveData() {
        return studyRepository.getWrongWords();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        private final StudyRepository studyRepository;

        public Factory(StudyRepository repository) {
            super();
            studyRepository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds a WordSetViewModel, so this factory fits only
            // that class.
            return (T) new WordSetViewModel(studyRepository);
        }
    }

    public void markTierDone(int tier) {
        if (tier == 1) tier1Done = true;
        else if (tier == 2) tier2Done = true;
        else if (tier == 3) tier3Done = true;
        // Saved for any tier number, even one outside 1 to 3 that sets no field.
        studyRepository.saveTierDone(tier);
    }

    public boolean hasPageContent(int page, int wrongCount, int collectCount) {
        // Page 0 tests wrongCount and any other page tests collectCount; e.g. page 1 with counts 4
        // and 0 gives false.
        if (page == 0) return wrongCount > 0;
        return collectCount > 0;
    }
}
