/*
 * Gathers LiveData and observable state for the papers screens from ExamTimeManager,
 * StudyRepository and AppStateHolder. The paper list is a mediator built once by getPaperList and
 * fed from local papers. An empty local list triggers one server fetch unless the "paper_sync"
 * preference says a sync already ran. syncState holds 1 when local papers exist, -1 when a past
 * sync found none, and otherwise the DataShell status of the fetch. The pending upload count is
 * observed with observeForever and released in onCleared.
 */
package com.pribevo.testai;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.DataShell;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testing.MyApplication;
import com.pribevo.train.model.TrainData;
import com.pribevo.user.model.TestUser;

import app.shared.repo.study.StudyRepository;
import base.app.study.access.DeviceCapability;
import shared.app.exam.ExamTimeManager;
import core.app.speech.util.DyeWordRepository;
import app.common.user.state.AppStateHolder;
import common.app.util.PreferenceHelper;

import java.util.List;

public class AiPapersViewModel extends AndroidViewModel {

    private MyApplication app;

    private ExamTimeManager repository;
    private LiveData<List<AiPaper>> remotePapers;
    private AppDatabase database;
    private MediatorLiveData<List<AiPaper>> paperList;
    private MediatorLiveData<Integer> actionState = new MediatorLiveData<>();
    public LiveData<Float> accuracyScore;
    public LiveData<Float> fluencyScore;
    private LiveData<Phoneme6Av> phonemeSource;
    private LiveData<Long> countLive;
    /**
     * Kept in a field so onCleared removes the exact observer instance that was registered.
     */
    private final Observer<Long> countObserver = this::onCountChanged;
    /**
     * 1 means local papers shown, -1 means synced before with nothing stored, any other value is a
     * remote DataShell status.
     */
    public ObservableInt syncState = new ObservableInt();
    public ObservableBoolean maintaining = new ObservableBoolean();
    public ObservableBoolean hasPendingUploads = new ObservableBoolean();
    public ObservableLong realScoreCount = new ObservableLong();
    public ObservableInt listState = new ObservableInt();
    public MediatorLiveData<Phoneme6Av> phonemeData = new MediatorLiveData<>();
    public ObservableInt currentPage = new ObservableInt();
    public ObservableInt currentType = new ObservableInt();
    public LiveData<Integer> levelData;
    public LiveData<Long> countData;
    public LiveData<TrainData> trainData;

    public LiveData<TestUser> userData;
    public LiveData<Boolean> vipStatus;
    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application here.
     */
    public LiveData<Integer> mediaWrongWordCount = StudyRepository.getInstance(getApplication()).wrongCountLiveData;

    public AiPapersViewModel(@NonNull Application application) {
        super(application);
        this.app = (MyApplication) application;
        database = app.getDatabase();
        this.repository = app.getSettings();

        accuracyScore = repository.accuracyLive;
        fluencyScore = repository.fluencyLive;
        remotePapers = repository.getPapers();
        int[] versions = DyeWordRepository.phonemeIds;
        phonemeSource = repository.getPhonemeSource(versions);
        countLive = repository.getCountLive(versions);
        // observeForever ignores lifecycles, which is why onCleared must remove this observer.
        countLive.observeForever(countObserver);
        maintaining.set(repository.isMaintaining());
        Log.e("getMaintaining", "-->" + repository.isMaintaining());
        // phonemeData simply forwards every phonemeSource value.
        phonemeData.addSource(phonemeSource, phonemeData::setValue);
        realScoreCount.set(repository.getRealScoreCount());
        // The level comes from StudyRepository when DeviceCapability reports support, otherwise
        // from the settings repository.
        if (DeviceCapability.isSupported()) {
            levelData = StudyRepository.getInstance(application).remoteLevel;
        } else {
            levelData = repository.levelLive;
        }
        countData = repository.getCountData();

        trainData = StudyRepository.getInstance(app).trainLive;
        userData = ((AppStateHolder) AppStateHolder.Provider.getInstance(app)).getUserData();
        vipStatus = ((AppStateHolder) AppStateHolder.Provider.getInstance(app)).getVipLive();
    }

    /**
     * A null list is ignored. An empty list starts a fetch whose result is merged into paperList,
     * unless "paper_sync" is already true, in which case syncState becomes -1 and nothing is
     * fetched.
     */
    private void onPapersLoaded(String userId, List<AiPaper> papers) {
        if (papers == null) return;
        if (papers.size() == 0) {
            // Nothing stored locally: fetch from the server unless a sync already ran
            SharedPreferences sp = PreferenceHelper.getPreferences(app);
            boolean hasSync = sp.getBoolean("paper_sync", false);
            if (hasSync) {
                syncState.set(-1);
                return;
            }
            LiveData<DataShell<List<AiPaper>>> live = repository.fetchPapers(userId);
            paperList.addSource(live, this::onRemoteResult);
        } else {
            syncState.set(1);
            paperList.setValue(papers);
        }
    }

    private void onCountChanged(Long count) {
        // Any count above zero marks uploads as pending.
        hasPendingUploads.set(count > 0);
    }

    /**
     * syncState tracks each status. Once loading ends, the local source is detached so later local
     * emissions no longer reach paperList, and only a SUCCESS replaces the list.
     */
    private void onRemoteResult(DataShell<List<AiPaper>> listDataShell) {
        syncState.set(listDataShell.status);
        if (listDataShell.status != DataShell.LOADING) {
            paperList.removeSource(remotePapers);
        }
        if (listDataShell.status == DataShell.SUCCESS) {
            paperList.setValue(listDataShell.data);
        }
        Log.e("listDataShell", "msg--->" + listDataShell.msg);
    }

    /**
     * For example, status -1 gives the go-to-test text; status 1 with zero real scores and an
     * active membership gives the other prompt; every other case gives "".
     */
    public String getActionText(int status) {
        if (status == -1) {
            return "前往测试";
        } else if (status == 1 && realScoreCount.get() == 0 && isVipStatus()) {
            return "想要更真实评分吗";
        }
        return "";
    }

    public MediatorLiveData<Integer> getActionState() {
        return actionState;
    }


    public LiveData<List<AiPaper>> getRemotePapers() {
        return remotePapers;
    }

    public LiveData<Phoneme6Av> getPhonemeSource() {
        return phonemeSource;
    }

    /**
     * Built lazily once: the userId of the first call is captured for later fetches, and later
     * calls return the same mediator whatever userId they pass.
     */
    public MediatorLiveData<List<AiPaper>> getPaperList(String userId) {
        if (paperList != null) {
            return paperList;
        }
        paperList = new MediatorLiveData<>();
        paperList.addSource(remotePapers, e -> onPapersLoaded(userId, e));
        return paperList;
    }

    /**
     * A membership value not yet loaded (null) counts as false.
     */
    public boolean isVipStatus() {
        Boolean b = vipStatus.getValue();
        return b != null && b;
    }

    /**
     * The returned LiveData is not observed here; results only surface through whatever the
     * repository updates.
     */
    public void refreshPapers(String userId) {
        repository.fetchPapers(userId);
    }

    public void setCurrentType(int type) {
        currentType.set(type);
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage.set(currentPage);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        countLive.removeObserver(countObserver);
    }
}
