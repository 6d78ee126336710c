package shared.app.exam;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.user.model.TestUser;

import java.util.Map;

import app.common.user.state.AppStateHolder;
import base.app.data.DataRepository;
import common.app.util.PreferenceHelper;

/**
 * The user's exam and test record as the home screens show it: the PSC exam date the user set
 * (preference "examTime": -1 never asked, 0 asked but none chosen, else the day in ms) and the
 * days left to it, the average of the scores reached on the test papers, how many papers were
 * taken, and the user's VIP flag and mock exams left. The main tab and the rank live in
 * {@link DataRepository}; this class forwards to it.
 */
public class ExamTimeManager {
    static final long DAY = 24L * 60 * 60 * 1000;
    /** Where ParamHolder keeps the score of each paper. */
    static final String PAPER_SCORES = "paper_scores";

    private static volatile ExamTimeManager instance;

    public static ExamTimeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ExamTimeManager.class) {
                if (instance == null) instance = new ExamTimeManager(context.getApplicationContext());
            }
        }
        return instance;
    }

    public static ExamTimeManager get(Context context) {
        return getInstance(context);
    }

    private final Context appContext;
    private final MutableLiveData<Long> examTime = new MutableLiveData<>();
    private final MutableLiveData<Long> daysLeft = new MutableLiveData<>();
    private final MutableLiveData<Long> testCount = new MutableLiveData<>();
    /** The mean score over the papers taken (0 before any). */
    public final MutableLiveData<Float> avgScore = new MutableLiveData<>();
    public final MutableLiveData<Float> scoreAvg = avgScore;
    public final MutableLiveData<Float> score = avgScore;
    /** The same mean, rounded half up. */
    public final MutableLiveData<Integer> scoreData = new MutableLiveData<>();
    /** True while the record is being recomputed. */
    public final ObservableBoolean loading = new ObservableBoolean();
    /** Training-bar entries on devices without training (MainViewModel): none. */
    public final MutableLiveData<Integer> trainBarCount = new MutableLiveData<>(0);
    public final LiveData<Boolean> vipFlag;

    protected ExamTimeManager(Context appContext) {
        this.appContext = appContext;
        vipFlag = AppStateHolder.getInstance(appContext).getVipLiveData();
        refresh();
    }

    private static <T> void set(MutableLiveData<T> live, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) live.setValue(value);
        else live.postValue(value);
    }

    /** Days left to the exam, counting the exam day itself (an exam 36 h away gives 2); 0 once past, -1 without a date. */
    static long daysLeft(long examTime, long now) {
        if (examTime <= 0) return -1;
        long diff = examTime + DAY - now;
        return diff <= 0 ? 0 : diff / DAY;
    }

    /** Reads the exam date and the paper scores again and publishes them. */
    public void refresh() {
        loading.set(true);
        long time = PreferenceHelper.getPreferences(appContext).getLong("examTime", -1L);
        set(examTime, time);
        set(daysLeft, daysLeft(time, System.currentTimeMillis()));

        SharedPreferences scores = appContext.getSharedPreferences(PAPER_SCORES, Context.MODE_PRIVATE);
        float sum = 0;
        long n = 0;
        for (Map.Entry<String, ?> e : scores.getAll().entrySet()) {
            if (e.getValue() instanceof Float) {
                sum += (Float) e.getValue();
                n++;
            }
        }
        float avg = n == 0 ? 0f : sum / n;
        set(avgScore, avg);
        set(scoreData, Math.round(avg));
        set(testCount, n);
        loading.set(false);
    }

    public void load() { refresh(); }
    public void sync() { refresh(); }
    public void start() { refresh(); }
    public void init() { refresh(); }
    public void refreshExams() { refresh(); }
    public void syncExamTime() { refresh(); }
    public void checkExamTime() { refresh(); }

    /** The exam day (ms), -1 never asked, 0 none chosen. */
    public LiveData<Long> getExamTime() { return examTime; }
    public LiveData<Long> getTime() { return examTime; }

    /** Days left to the exam (-1 without a date). */
    public LiveData<Long> getRemainingTime() { return daysLeft; }
    public LiveData<Long> getCountdown() { return daysLeft; }
    public LiveData<Long> getExamDays(int[] engines) { return daysLeft; }

    public boolean isExamEnabled() {
        Long t = examTime.getValue();
        return t != null && t > 0;
    }

    /** How many papers were taken. */
    public LiveData<Long> getTestCount() { return testCount; }
    public LiveData<Long> getCount() { return testCount; }
    public LiveData<Long> getExamTimes() { return testCount; }

    public LiveData<TestUser> getUser() { return AppStateHolder.getInstance(appContext).getUserLiveData(); }

    /** Mock exams the user has left. */
    public long mockCount() { return AppStateHolder.getInstance(appContext).getUser().getMockCount(); }

    /** The user's place on the test ranking. */
    public void saveRank(int rank) { DataRepository.Companion.getInstance(appContext).saveTestBarRank(rank); }

    /** Stores the test organizations the backend listed (the organization picker reads them from Room). */
    public void saveOrgs(java.util.List<com.pribevo.other.organize.model.Org> orgs) {
        if (orgs == null) return;
        new Thread(() -> com.pribevo.testai.dao.AppDatabase.getInstance(appContext).orgDao().insertAll(orgs), "save-orgs").start();
    }

    /** Switches the main screen to the named tab. */
    public void openTab(String name) { DataRepository.Companion.getInstance(appContext).selectTab(name); }
}
