package app.shared.repo.study;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.study.course.repository.CourseRepository;
import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testing.MyApplication;
import com.pribevo.train.model.TestWord;
import com.pribevo.train.model.TrainData;
import com.pribevo.train.model.TrainFeedbackPara;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.user.model.TestUser;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.common.user.state.AppStateHolder;
import common.app.data.config.ConfigLoader;
import common.app.util.PreferenceHelper;
import core.app.test.util.AiPaperUtil;
import e.p.s.y4.ApiClient;
import rx.schedulers.Schedulers;

/**
 * The study data of the current user: training papers (regular = trainType 1, strengthening =
 * trainType 2), the training totals, the word book (wrong and collected words) and the course help
 * state. Everything is kept in the Room database; the LiveData fields here stay observed by the
 * repository, so their getValue() is current once the first load has finished. Writes run on one
 * background thread.
 */
public class StudyRepository {
    public static final int TRAIN_REGULAR = 1;
    public static final int TRAIN_STRENGTHEN = 2;

    private static volatile StudyRepository instance;

    /** The repository of the running application (MyApplication.instance): one per application instance, as AppStateHolder. */
    public static StudyRepository getInstance(Context context) {
        Context app = MyApplication.instance != null ? MyApplication.instance : context.getApplicationContext();
        StudyRepository r = instance;
        if (r == null || r.context != app) {
            synchronized (StudyRepository.class) {
                r = instance;
                if (r == null || r.context != app) instance = r = new StudyRepository(app);
            }
        }
        return r;
    }

    public static StudyRepository get(Context context) {
        return getInstance(context);
    }

    private final Context context;
    private final AppDatabase database;
    private final Executor diskIO = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The training totals (one row). */
    public final MediatorLiveData<TrainData> trainData = new MediatorLiveData<>();
    public final MediatorLiveData<TrainData> trainDataLiveData = trainData;
    public final MediatorLiveData<TrainData> liveTrainData = trainData;
    public final MediatorLiveData<TrainData> trainLive = trainData;
    public final MediatorLiveData<TrainData> adviceLiveData = trainData;

    /** The latest regular training paper (to resume it while its localState is 1). */
    public final MediatorLiveData<TrainPaper> paperLiveData = new MediatorLiveData<>();
    /** The latest strengthening paper. */
    public final MediatorLiveData<TrainPaper> trainPaper = new MediatorLiveData<>();
    /** The latest paper of either type. */
    public final MediatorLiveData<TrainPaper> latestPaper = new MediatorLiveData<>();
    public final MediatorLiveData<TrainPaper> currentPaper = latestPaper;
    public final MediatorLiveData<TrainPaper> liveNewPaper = latestPaper;
    public final MediatorLiveData<TrainPaper> liveTrainPaper = latestPaper;
    public final MediatorLiveData<TrainPaper> trainPaperLiveData = latestPaper;

    /** Counts of the word book and of finished training papers. */
    public final MediatorLiveData<Integer> wrongCountLiveData = new MediatorLiveData<>();
    public final MediatorLiveData<Integer> collectCountLiveData = new MediatorLiveData<>();
    public final MediatorLiveData<Integer> liveCollectCount = collectCountLiveData;
    public final MediatorLiveData<Integer> liveTrainBarCount = new MediatorLiveData<>();

    /** The PSC level (1 一级甲等 ... 6 三级乙等, 0 none yet) that the training average reaches. */
    public final MediatorLiveData<Integer> remoteLevel = new MediatorLiveData<>();

    /** The signed-in user (null while there is none) and whether one is logged in. */
    public final LiveData<TestUser> userLiveData;
    public final ObservableBoolean loginState = new ObservableBoolean();
    /** Whether the user may use the course features (VIP). */
    public final ObservableBoolean enabled = new ObservableBoolean();

    /** Course help (助力) state, kept by the course repository. */
    public final MediatorLiveData<HelpInfo> mediaHelpInfo;
    public final ObservableLong countdownMill;

    public final TrainFeedbackPara feedbackPara;

    private final ObservableLong studyTime = new ObservableLong();
    private MediatorLiveData<List<DyeWordPin>> mergedWords;
    /** The mean scores of the AI tests taken (as the papers in Room give them). */
    private volatile Phoneme6Av papersAv;

    private StudyRepository(Context context) {
        this.context = context;
        database = AppDatabase.getInstance(context);
        trainData.addSource(database.trainDataDao().observe(), trainData::setValue);
        paperLiveData.addSource(database.trainPaperDao().queryLatestOfType(TRAIN_REGULAR), paperLiveData::setValue);
        trainPaper.addSource(database.trainPaperDao().queryLatestOfType(TRAIN_STRENGTHEN), trainPaper::setValue);
        latestPaper.addSource(database.trainPaperDao().queryLatest(), latestPaper::setValue);
        wrongCountLiveData.addSource(database.testWordDao().countWrong(), wrongCountLiveData::setValue);
        collectCountLiveData.addSource(database.testWordDao().countCollect(), collectCountLiveData::setValue);
        liveTrainBarCount.addSource(database.trainPaperDao().countFinished(), liveTrainBarCount::setValue);
        remoteLevel.addSource(trainData, data -> remoteLevel.setValue(data == null ? 0 : levelOf(data.getAvgScore())));
        AppStateHolder holder = AppStateHolder.getInstance(context);
        userLiveData = holder.getUserLiveData();
        CourseRepository courses = CourseRepository.Companion.getInstance(context);
        mediaHelpInfo = courses.getHelpInfo();
        countdownMill = courses.getHelpCountdownMillis();
        TrainFeedbackPara para = ConfigLoader.load("train_feedback", TrainFeedbackPara.class);
        feedbackPara = para != null ? para : new TrainFeedbackPara(0, 3, 5, "说说你对训练的感受吧");
        studyTime.set(prefs().getLong("study_time", 0));
        // Kept observed here, so getValue() answers without a screen observing.
        mainHandler.post(() -> {
            trainData.observeForever(d -> { });
            paperLiveData.observeForever(p -> { });
            trainPaper.observeForever(p -> { });
            latestPaper.observeForever(p -> { });
            holder.getLoginState().observeForever(login -> {
                loginState.set(login != null && login);
                if (login != null && login) refresh();
            });
            // a test's result (a new paper) reaches the training totals
            database.scoreDao().getPhoneme6Av(AiPaperUtil.aiEngines).observeForever(av -> {
                papersAv = av;
                refresh();
            });
            holder.getVipLiveData().observeForever(vip -> enabled.set(vip != null && vip));
        });
    }

    private SharedPreferences prefs() {
        return PreferenceHelper.getPreferences(context);
    }

    /** PSC levels by score: 97 一甲, 92 一乙, 87 二甲, 80 二乙, 70 三甲, 60 三乙. */
    public static int levelOf(float score) {
        if (score >= 97) return 1;
        if (score >= 92) return 2;
        if (score >= 87) return 3;
        if (score >= 80) return 4;
        if (score >= 70) return 5;
        if (score >= 60) return 6;
        return 0;
    }

    // ------------------------------------------------------------------ word book

    /** The wrong words of the word book, as pins (word, pinyin, phoneme type, score). */
    public LiveData<List<DyeWordPin>> getWrongWords() {
        return database.testWordDao().queryWrongPins();
    }

    /** The collected words, as pins. */
    public synchronized MediatorLiveData<List<DyeWordPin>> getMergedWords() {
        if (mergedWords == null) {
            mergedWords = new MediatorLiveData<>();
            mergedWords.addSource(database.testWordDao().queryCollectPins(), mergedWords::setValue);
        }
        return mergedWords;
    }

    /** The latest words read wrong or inaccurately in tests, for the wrong-word ring. */
    public LiveData<List<DyeWordPin>> getDyeWordPins() {
        return database.dyeWordPinDao().queryWrongPins(200);
    }

    public void updateCollect(String word, int collect) {
        diskIO.execute(() -> database.testWordDao().updateCollect(word, collect));
    }

    public void insertTestWords(List<TestWord> words) {
        if (words == null) return;
        diskIO.execute(() -> database.testWordDao().insertAll(words));
    }

    /** Whether the word-set guide tier (1 to 3) has been shown. */
    public boolean isTierDone(int tier) {
        return prefs().getBoolean("word_set_tier_done_" + tier, false);
    }

    public void saveTierDone(int tier) {
        prefs().edit().putBoolean("word_set_tier_done_" + tier, true).apply();
    }

    /** Whether strengthening may go on today (false once the user stopped it). */
    public boolean isAvailable() {
        return prefs().getLong("train_unavailable_day", -1) != today();
    }

    public void markUnavailable() {
        prefs().edit().putLong("train_unavailable_day", today()).apply();
    }

    private static long today() {
        return System.currentTimeMillis() / 86_400_000L;
    }

    // ------------------------------------------------------------------ training papers

    public LiveData<List<TrainPaper>> getLiveTrainPapers(int trainType) {
        return database.trainPaperDao().queryByType(trainType);
    }

    /** Stores the paper as it is now. */
    public void saveTrainPaper(TrainPaper paper) {
        if (paper == null) return;
        diskIO.execute(() -> database.trainPaperDao().save(paper));
    }

    public void saveTrainPaper(Context context, TrainPaper paper) {
        saveTrainPaper(paper);
    }

    public void updatePaper(Context context, TrainPaper paper) {
        saveTrainPaper(paper);
    }

    public void updateTrainPaper(Context context, TrainPaper paper) {
        saveTrainPaper(paper);
    }

    /**
     * Stores the paper when the user leaves its result screen; a finished one (localState 2) also
     * goes to the server, where the training history lists it.
     */
    public void saveOnExit(Context context, TrainPaper paper) {
        saveTrainPaper(paper);
        if (paper != null && paper.getLocalState() == 2) upload(paper);
    }

    private void upload(TrainPaper paper) {
        ApiClient.getInstance().uploadTrainPaper(paper).subscribeOn(Schedulers.io()).subscribe(shell -> { }, error -> { });
    }

    /**
     * A finished paper: stored, and its words and scores added to the training totals (the totals
     * are updated once per paper, in the same transaction).
     */
    public void submitPaper(Context context, TrainPaper paper) {
        if (paper == null) return;
        diskIO.execute(() -> database.runInTransaction(() -> {
            TrainPaper stored = database.trainPaperDao().load(paper.getId());
            boolean counted = stored != null && stored.getLocalState() == 2;
            database.trainPaperDao().save(paper);
            if (!counted) {
                TrainData data = database.trainDataDao().load();
                data.updateData(paper);
                database.trainDataDao().save(data);
            }
        }));
        upload(paper);
    }

    /** Deletes the paper and its words. */
    public void removePaper(Context context, TrainPaper paper) {
        if (paper == null) return;
        diskIO.execute(() -> database.runInTransaction(() -> {
            database.dyeWordPinDao().deleteByPaperId(paper.getId());
            database.trainPaperDao().delete(paper);
        }));
    }

    /** Papers downloaded from the server, stored as they are. */
    public void savePapers(List<TrainPaper> papers) {
        if (papers == null || papers.isEmpty()) return;
        diskIO.execute(() -> database.trainPaperDao().insertAll(papers));
    }

    public void saveTrainPapers(List<TrainPaper> papers) {
        savePapers(papers);
    }

    /**
     * The server's summary of one train type (how many papers, their average score and how many
     * words), kept in the training totals.
     */
    public void saveTrainStats(int trainType, int trainCount, float avgScore, int totalWordCount) {
        diskIO.execute(() -> {
            TrainData data = database.trainDataDao().load();
            if (trainType == TRAIN_STRENGTHEN) {
                data.setTrainCount2(trainCount);
                data.setAvgScore2(avgScore);
                data.setWordCount2(totalWordCount);
            } else {
                data.setTrainCount1(trainCount);
                data.setAvgScore1(avgScore);
                data.setWordCount1(totalWordCount);
            }
            database.trainDataDao().save(data);
        });
    }

    public void saveTrainSummary(int trainType, int trainCount, float avgScore, int totalWordCount) {
        saveTrainStats(trainType, trainCount, avgScore, totalWordCount);
    }

    /** Counts again, for each train type whose count is known, its stored papers in this local state (2: finished). */
    public void updateCount(int localState) {
        diskIO.execute(() -> {
            TrainData data = database.trainDataDao().load();
            for (int trainType : new int[]{TRAIN_REGULAR, TRAIN_STRENGTHEN}) {
                if (data.getTrainCount(trainType) == -1) continue;
                int count = 0;
                for (TrainPaper p : database.trainPaperDao().loadByType(trainType)) {
                    if (p.getLocalState() == localState) count++;
                }
                data.setTrainCountByType(trainType, count);
            }
            database.trainDataDao().save(data);
        });
    }

    // ------------------------------------------------------------------ refresh

    /**
     * Loads the user's training totals (the screens wait for them), keyed by the user (another
     * user's row is replaced), with the mean scores of the AI tests taken (TrainData.setScores:
     * the score and phoneme averages of the test tab and the train cards). The server's records
     * reach the database through the papers list (savePapers / saveTrainStats). Totals stored
     * before the user was known (no user id: a training saved first) are the user's. A repository
     * of an earlier application instance, still observing, leaves the totals to the current one.
     */
    public void refresh() {
        if (instance != this) return;
        diskIO.execute(() -> database.runInTransaction(() -> {
            TestUser user = AppStateHolder.getInstance(context).getUser();
            String userId = user.getUserId() == null ? "" : user.getUserId();
            TrainData data = database.trainDataDao().load();
            if (!userId.equals(data.getUserId())) {
                database.trainDataDao().deleteAll();
                if (!data.getUserId().isEmpty()) data = new TrainData();
                data.setUserId(userId);
            }
            Phoneme6Av av = papersAv;
            if (av != null) {
                data.setScores(av);
                data.setAiPaperCount((int) av.getCount());
            }
            data.setDataLoaded(true);
            database.trainDataDao().save(data);
        }));
    }

    public void refreshTrainData() {
        refresh();
    }

    public void refreshStudy() {
        refresh();
    }

    public void syncRecords() {
        refresh();
    }

    public void syncProgress(Context context) {
        refresh();
    }

    public void loadTrainData(int trainType) {
        refresh();
    }

    public void syncRecordsOfType(int trainType) {
        refresh();
    }

    // ------------------------------------------------------------------ misc

    public TrainFeedbackPara initTrainFeedbackPara() {
        return feedbackPara;
    }

    /** Total course study time (ms) on this device. */
    public ObservableLong getStudyTime() {
        return studyTime;
    }

    /** The test mode of the study page (1 test, 2 training), remembered for the next start. */
    public void setMode(int mode) {
        prefs().edit().putInt("study_mode", mode).apply();
    }

    public int getMode() {
        return prefs().getInt("study_mode", 1);
    }

    public MediatorLiveData<HelpInfo> getHelpInfoLiveData() {
        return mediaHelpInfo;
    }

    public void refreshHelpInfo(String courseId) {
        CourseRepository.Companion.getInstance(context).refreshHelpInfo(courseId);
    }

    /** Tells the user how the help round ended. */
    public void showHelpDialog(Context activity, HelpInfo helpInfo) {
        showHelpResult(activity, helpInfo);
    }

    public void showHelpResult(Context activity, HelpInfo helpInfo) {
        if (helpInfo == null) return;
        String message = helpInfo.isSuccess() ? "助力成功，课程已为你解锁！" : "很遗憾，本次助力未能完成。";
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("知道了", null).show();
    }

    /** The first help round failed; counted under the given analytics label. */
    public void showHelpFailDialog(Context activity, String label) {
        int shown = prefs().getInt("help_fail_dialog_count", 0) + 1;
        prefs().edit().putInt("help_fail_dialog_count", shown).apply();
        new AlertDialog.Builder(activity).setMessage("助力人数不足，本轮助力失败，可以再邀请好友试一次。")
                .setPositiveButton("知道了", null).show();
    }
}
