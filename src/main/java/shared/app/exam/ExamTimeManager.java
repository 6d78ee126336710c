package shared.app.exam;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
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
    /** The mean score over the papers kept on this device (0 without any); follows their table. */
    public final MediatorLiveData<Float> avgScore = new MediatorLiveData<>();
    public final MutableLiveData<Float> scoreAvg = avgScore;
    public final MutableLiveData<Float> score = avgScore;
    /** The same mean, rounded half up. */
    public final MediatorLiveData<Integer> scoreData = new MediatorLiveData<>();
    /** True while the record is being recomputed. */
    public final ObservableBoolean loading = new ObservableBoolean();
    /** Training-bar entries on devices without training (MainViewModel): none. */
    public final MutableLiveData<Integer> trainBarCount = new MutableLiveData<>(0);
    public final LiveData<Boolean> vipFlag;

    protected ExamTimeManager(Context appContext) {
        this.appContext = appContext;
        vipFlag = AppStateHolder.getInstance(appContext).getVipLiveData();
        wrongWords.addSource(db().dyeWordPinDao().queryWrongPins(2000), pins -> wrongWords.setValue(latestWrong(pins)));
        avgScore.addSource(getPapers(), this::average);
        scoreData.addSource(avgScore, avg -> scoreData.setValue(Math.round(avg)));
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
        long n = 0;
        for (Map.Entry<String, ?> e : scores.getAll().entrySet()) {
            if (e.getValue() instanceof Float) {
                n++;
            }
        }
        set(testCount, n);
        countPapers();
        loading.set(false);
    }

    private void average(java.util.List<com.pribevo.testai.model.AiPaper> papers) {
        float sum = 0;
        if (papers != null) for (com.pribevo.testai.model.AiPaper p : papers) sum += p.getScore();
        float avg = papers == null || papers.isEmpty() ? 0f : sum / papers.size();
        avgScore.setValue(avg);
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

    /** Stores the certificates found by the certificate query (the cert list reads them from Room). */
    public void saveCerts(java.util.List<com.pribevo.other.exam.model.PthCert> certs) {
        if (certs == null || certs.isEmpty()) return;
        java.util.List<com.pribevo.other.exam.model.PthCert> copy = new java.util.ArrayList<>(certs);
        new Thread(() -> com.pribevo.testai.dao.AppDatabase.getInstance(appContext).pthCertDao().insertCerts(copy), "save-certs").start();
    }

    /** Switches the main screen to the named tab. */
    public void openTab(String name) { DataRepository.Companion.getInstance(appContext).selectTab(name); }

    // ---- the AI test papers: Room, and the backend for papers not on this device ----

    /** The mean pronunciation score over the papers (the averaged report's score). */
    public final MutableLiveData<Float> accuracyLive = avgScore;
    /** The mean reading-speed score over the papers that have one. */
    public final MutableLiveData<Float> fluencyLive = new MutableLiveData<>();
    /** The grade of the mean score: 0 一级甲等 .. 5 三级乙等, 6 below 60. */
    public final LiveData<Integer> levelLive = androidx.lifecycle.Transformations.map(avgScore, ExamTimeManager::levelOf);
    /** Words read wrong lately, newest first, one entry a word. */
    public final MediatorLiveData<java.util.List<com.pribevo.testai.model.DyeWordPin>> wrongWords = new MediatorLiveData<>();
    private volatile long realScoreCount;

    private com.pribevo.testai.dao.AppDatabase db() {
        return com.pribevo.testai.dao.AppDatabase.getInstance(appContext);
    }

    private static void io(Runnable r) {
        new Thread(r, "papers").start();
    }

    static int levelOf(Float score) {
        float[] bounds = {97f, 92f, 87f, 80f, 70f, 60f};
        float s = score == null ? 0 : score;
        for (int i = 0; i < bounds.length; i++) if (s >= bounds[i]) return i;
        return bounds.length;
    }

    /**
     * Counts the full ("real", code above 10) tests, off the main thread. A paper's reading speed is
     * not stored with it (the table has no such column), so the mean speed score is 0.
     */
    private void countPapers() {
        io(() -> {
            try (android.database.Cursor c = db().query("SELECT COUNT(*) FROM AiPaper WHERE engine > ?", new Object[]{10})) {
                realScoreCount = c.moveToFirst() ? c.getLong(0) : 0;
                set(fluencyLive, 0f);
            } catch (RuntimeException e) {
                android.util.Log.e("papers", "count", e);
            }
        });
    }

    /** Full tests taken (as counted at the last refresh). */
    public long getRealScoreCount() { return realScoreCount; }

    /** True while the remote switch says the paper service is under maintenance. */
    public boolean isMaintaining() { return common.remote.config.switches.FeatureSwitch.isEnabled("switch_paper_maintaining"); }

    public LiveData<Long> getCountData() { return testCount; }

    public LiveData<com.pribevo.testai.model.AiPaper> getPaper(String id) { return db().paperDao().queryById(id); }

    /** All papers on this device, newest first. */
    public LiveData<java.util.List<com.pribevo.testai.model.AiPaper>> getPapers() { return db().paperDao().queryAll(); }

    /** Papers whose recordings are not uploaded yet (their audio counts are reset once they are). */
    public LiveData<Long> getCountLive(int[] engines) {
        return androidx.lifecycle.Transformations.map(getPapers(), papers -> {
            long n = 0;
            if (papers != null) for (com.pribevo.testai.model.AiPaper p : papers) {
                if (p.getWordAuCount() + p.getTermAuCount() + p.getArticleAuCount() > 0 && inEngines(p.getEngine(), engines)) n++;
            }
            return n;
        });
    }

    private static boolean inEngines(int engine, int[] engines) {
        for (int e : engines) if (e == engine || e == engine % 10) return true;
        return false;
    }

    /** The mean total and phoneme scores of the papers of these engines. */
    public LiveData<com.pribevo.testai.model.Phoneme6Av> getPhoneme6Av(int[] engines) { return db().scoreDao().getPhoneme6Av(engines); }
    public LiveData<com.pribevo.testai.model.Phoneme6Av> getPhonemeSource(int[] engines) { return getPhoneme6Av(engines); }

    /** The marked words and terms of a paper (its parts 0 and 1; the article's pins are left out). */
    public LiveData<java.util.List<com.pribevo.testai.model.DyeWordPin>> getWordPins(String paperId) {
        return androidx.lifecycle.Transformations.map(db().dyeWordPinDao().observeByPaperId(paperId), pins -> {
            java.util.List<com.pribevo.testai.model.DyeWordPin> out = new java.util.ArrayList<>();
            if (pins != null) for (com.pribevo.testai.model.DyeWordPin p : pins) if (p.getSub() < 2) out.add(p);
            return out;
        });
    }

    /** The marked words of one part of a paper (0 words, 1 terms, 2 article). */
    public LiveData<java.util.List<com.pribevo.testai.model.DyeWordPin>> getWords(String paperId, int sub) { return db().dyeWordPinDao().getDyeWordPins(paperId, sub); }

    /** Stores the paper (its lock, scores, upload state) again. */
    public void savePaper(com.pribevo.testai.model.AiPaper paper) {
        if (paper == null) return;
        io(() -> db().paperDao().update(paper));
    }

    /**
     * The marked words of a paper: loading, then those on this device, else those kept with the
     * paper's uploaded result (its wordResult link, stored here once fetched); none when it has
     * neither, error when the fetch fails.
     */
    public MediatorLiveData<com.pribevo.testai.model.DataShell<java.util.List<com.pribevo.testai.model.DyeWordPin>>> fetchShell(com.pribevo.testai.model.AiPaper paper) {
        MediatorLiveData<com.pribevo.testai.model.DataShell<java.util.List<com.pribevo.testai.model.DyeWordPin>>> live = new MediatorLiveData<>();
        live.setValue(com.pribevo.testai.model.DataShell.loading(null));
        if (paper == null) {
            live.setValue(com.pribevo.testai.model.DataShell.none(null));
            return live;
        }
        io(() -> {
            java.util.List<com.pribevo.testai.model.DyeWordPin> pins = db().dyeWordPinDao().getByPaperId(paper.getId());
            if (pins != null && !pins.isEmpty()) {
                live.postValue(com.pribevo.testai.model.DataShell.success(pins));
                return;
            }
            String url = paper.getWordResult();
            if (url == null || !url.startsWith("http")) {
                live.postValue(com.pribevo.testai.model.DataShell.none(pins));
                return;
            }
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new java.io.IOException("HTTP " + response.code());
                com.pribevo.testai.model.AiPaperResult result = new com.google.gson.Gson().fromJson(response.body().string(), com.pribevo.testai.model.AiPaperResult.class);
                java.util.List<com.pribevo.testai.model.DyeWordPin> all = new java.util.ArrayList<>();
                addPart(all, result == null ? null : result.getWordResult(), paper, 0);
                addPart(all, result == null ? null : result.getTermResult(), paper, 1);
                addPart(all, result == null ? null : result.getArticleResult(), paper, 2);
                db().dyeWordPinDao().insertAll(all);
                live.postValue(com.pribevo.testai.model.DataShell.success(all));
            } catch (Exception e) {
                live.postValue(com.pribevo.testai.model.DataShell.error(String.valueOf(e.getMessage())));
            }
        });
        return live;
    }

    private static void addPart(java.util.List<com.pribevo.testai.model.DyeWordPin> all, java.util.List<com.pribevo.testai.model.DyeWordPin> part,
                                com.pribevo.testai.model.AiPaper paper, int sub) {
        if (part == null) return;
        for (com.pribevo.testai.model.DyeWordPin pin : part) {
            pin.setId(null);
            pin.setPaperId(paper.getId());
            pin.setIndex(paper.getTestIndex());
            pin.setSub(sub);
            all.add(pin);
        }
    }

    /**
     * The user's papers from the backend (for a device that has none): loading, then success
     * with the papers (stored here), none when there are none, error when the request fails.
     * Marks the sync as done ("paper_sync") once it answered.
     */
    public LiveData<com.pribevo.testai.model.DataShell<java.util.List<com.pribevo.testai.model.AiPaper>>> fetchPapers(String userId) {
        MutableLiveData<com.pribevo.testai.model.DataShell<java.util.List<com.pribevo.testai.model.AiPaper>>> live = new MutableLiveData<>();
        set(live, com.pribevo.testai.model.DataShell.loading(null));
        e.p.s.y4.ApiClient.getTimeApiService().fetchPapers(userId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(shell -> {
                    java.util.List<com.pribevo.testai.model.AiPaper> papers = shell.getData();
                    PreferenceHelper.getPreferences(appContext).edit().putBoolean("paper_sync", true).apply();
                    if (shell.getCode() != 200) {
                        live.postValue(com.pribevo.testai.model.DataShell.error(shell.getMsg()));
                    } else if (papers == null || papers.isEmpty()) {
                        live.postValue(com.pribevo.testai.model.DataShell.none(papers));
                    } else {
                        for (com.pribevo.testai.model.AiPaper p : papers) db().paperDao().insert(p);
                        live.postValue(com.pribevo.testai.model.DataShell.success(papers));
                    }
                }, error -> live.postValue(com.pribevo.testai.model.DataShell.error(String.valueOf(error.getMessage()))));
        return live;
    }

    /** The user's wrong words among these words (newest reading of each), for marking a paper. */
    public LiveData<java.util.List<com.pribevo.testai.model.DyeWordPin>> getWrongWords(Context context, java.util.List<String> words) {
        java.util.Set<String> wanted = new java.util.HashSet<>(words);
        return androidx.lifecycle.Transformations.map(wrongWords, pins -> {
            java.util.List<com.pribevo.testai.model.DyeWordPin> out = new java.util.ArrayList<>();
            if (pins != null) for (com.pribevo.testai.model.DyeWordPin p : pins) if (wanted.contains(p.getWord())) out.add(p);
            return out;
        });
    }

    public LiveData<java.util.List<com.pribevo.testai.model.DyeWordPin>> getWrongWordsByWords(Context context, java.util.List<String> words) {
        return getWrongWords(context, words);
    }

    /** The user's wrong words in the papers of this set (test index). */
    public LiveData<java.util.List<com.pribevo.testai.model.DyeWordPin>> getWrongWordsByIndex(Context context, int testIndex) {
        return androidx.lifecycle.Transformations.map(wrongWords, pins -> {
            java.util.List<com.pribevo.testai.model.DyeWordPin> out = new java.util.ArrayList<>();
            if (pins != null) for (com.pribevo.testai.model.DyeWordPin p : pins) if (p.getIndex() == testIndex) out.add(p);
            return out;
        });
    }

    /** Newest first, one pin a word, only those with a wrong ("2") character. */
    private static java.util.List<com.pribevo.testai.model.DyeWordPin> latestWrong(java.util.List<com.pribevo.testai.model.DyeWordPin> pins) {
        java.util.List<com.pribevo.testai.model.DyeWordPin> out = new java.util.ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        if (pins != null) for (com.pribevo.testai.model.DyeWordPin p : pins) {
            if (p.getWord() == null || p.getDye() == null || !p.getDye().contains("2")) continue;
            if (seen.add(p.getIndex() + ":" + p.getWord())) out.add(p);
        }
        return out;
    }

    /**
     * Another user's paper's result (AiPaperWhoseActivity): loading, then its three marked word
     * lists fetched from the result it uploaded (its wordResult link); error when that fails.
     */
    public MediatorLiveData<com.pribevo.testai.model.DataShell<com.pribevo.testai.model.AiPaperResult>> loadResult(com.pribevo.testai.model.AiPaper paper) {
        MediatorLiveData<com.pribevo.testai.model.DataShell<com.pribevo.testai.model.AiPaperResult>> live = new MediatorLiveData<>();
        set(live, com.pribevo.testai.model.DataShell.loading(null));
        String url = paper == null ? null : paper.getWordResult();
        if (url == null || !url.startsWith("http")) {
            set(live, com.pribevo.testai.model.DataShell.none(null));
            return live;
        }
        io(() -> {
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new java.io.IOException("HTTP " + response.code());
                live.postValue(com.pribevo.testai.model.DataShell.success(new com.google.gson.Gson().fromJson(response.body().string(), com.pribevo.testai.model.AiPaperResult.class)));
            } catch (Exception e) {
                live.postValue(com.pribevo.testai.model.DataShell.error(String.valueOf(e.getMessage())));
            }
        });
        return live;
    }
}
