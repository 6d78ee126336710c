/*
 * Holds the wrong-word LiveData for the preview screen. The constructor replaces the initial empty
 * MediatorLiveData with the repository's wrongWords, so observers see that shared source.
 */
package com.pribevo.testai;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.pribevo.testai.model.DyeWordPin;

import shared.app.exam.ExamTimeManager;

import java.util.List;

public class PreviewAiViewModel extends ViewModel {
    public MediatorLiveData<List<DyeWordPin>> wrongWordsLive =  new MediatorLiveData<>();
    private ExamTimeManager repository;


    public PreviewAiViewModel(ExamTimeManager repository) {
        this.repository = repository;
        this.wrongWordsLive = repository.wrongWords;
    }
}
