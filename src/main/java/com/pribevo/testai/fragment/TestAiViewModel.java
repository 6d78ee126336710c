/*
 * Gathers the test screen's state from the exam-time repository and the study repository and
 * exposes it as LiveData and observable booleans for layouts and fragments to bind. Most fields
 * are the repositories' own objects passed through, so their changes show up directly; the two
 * derived flags hasExamDays and hasAiPaper are kept in step by callbacks on exam days and papers.
 */
package com.pribevo.testai.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.AvPhoneme;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testing.MyApplication;
import com.pribevo.train.model.TrainData;

import app.shared.repo.study.StudyRepository;
import shared.app.exam.ExamTimeManager;
import core.app.speech.util.DyeWordRepository;

import java.util.List;

public class TestAiViewModel extends AndroidViewModel {

    /**
     * Application-wide instance from getInstance; every source below comes from it except
     * trainData.
     */
    private ExamTimeManager repository;
    private MyApplication app;

    public LiveData<Float> score;
    public ObservableBoolean loading;
    public ObservableBoolean examEnabled = new ObservableBoolean();
    public ObservableBoolean hasExamDays = new ObservableBoolean();
    // the names the older test tabs' layouts read: an exam date ahead, exam data loading, papers taken
    public ObservableBoolean hasPth = hasExamDays;
    public ObservableBoolean maintaining;
    public ObservableBoolean hasAiPaper = new ObservableBoolean();
    public LiveData<Long> countdown;
    public MediatorLiveData<AvPhoneme> avPhoneme;
    public LiveData<Phoneme6Av> phoneme6Av;
    public MediatorLiveData<List<AiPaper>> papers = new MediatorLiveData<>();
    public LiveData<TrainData> trainData;


    public TestAiViewModel(@NonNull Application application) {
        super(application);
        this.app = (MyApplication) application;
        this.repository = ExamTimeManager.getInstance(application);

        avPhoneme = new MediatorLiveData<>();
        // The same phoneme id table is passed to both the phoneme-average query and the exam-days
        // query.
        int[] vowels = DyeWordRepository.PHONEMES;
        phoneme6Av = repository.getPhoneme6Av(vowels);
        // observeForever needs no lifecycle owner, so hasExamDays keeps updating even when no view
        // is bound.
        repository.getExamDays(vowels).observeForever(this::onExamDaysChanged);
        examEnabled.set(repository.isExamEnabled());
        // maintaining and loading both point at the repository's loading flag, so the two names
        // share one value.
        maintaining = loading = repository.loading;
        score = repository.score;
        // A MediatorLiveData pulls from its sources only while it has an active observer, so
        // papers and hasAiPaper update only while something observes papers.
        papers.addSource(repository.getPapers(), this::onPapersChanged);
        countdown = repository.getCountdown();

        StudyRepository studyRepository = StudyRepository.getInstance(application);
        trainData = studyRepository.trainData;
    }

    public LiveData<Phoneme6Av> getPhoneme6Av() {
        return phoneme6Av;
    }

    private void onExamDaysChanged(Long days) {
        // Any positive day count sets the flag; 0 or less clears it.
        hasExamDays.set(days > 0);
    }

    private void onPapersChanged(List<AiPaper> papers) {
        this.papers.setValue(papers);
        // A null list and an empty list both clear hasAiPaper.
        hasAiPaper.set(papers != null && !papers.isEmpty());
    }
}
