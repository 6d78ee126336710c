package core.app.speech.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.model.CharScoreUp;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;
import com.pribevo.train.model.TestWord;
import com.pribevo.user.model.TestUser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.common.exam.data.PaperStorage;
import app.common.user.state.AppStateHolder;
import app.common.ui.listener.ItemClickListener;
import app.common.util.WordTypeParser;
import common.app.util.PreferenceHelper;
import common.remote.config.switches.FeatureSwitch;
import e.p.s.y4.ApiClient;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The test papers and their dyed words: the characters (pthModeltestWords), words
 * (pthModeltestTerms) and article (test_articles) of each numbered paper, read with
 * {@link WordTypeParser} into DyeWordPins (word, pinyin with tone marks, phoneme type digits). Also
 * the recording folders of the test screens, the engine codes and the test screen of a paper.
 * <p>
 * Engine codes: the ones digit is the engine (1 XF, 2 CS, 3 XF old screens, 4 XS online, 5 XS
 * offline, 6 and 7 XS mixed), the tens digit the paper type (0 quick test, 1 full test, 2 PSC
 * section test).
 */
public class DyeWordRepository {
    /** The six phoneme categories: 1 平翘舌, 2 前后鼻音, 3 n/l h/f, 4 j/q/x, 5 other, 6 tone. */
    public static final int[] PHONEMES = {1, 2, 3, 4, 5, 6};
    public static final int[] phonemeIds = PHONEMES;

    /** Whether the test screens play their prompt sounds. */
    public static boolean soundOn = true;
    /** Whether the community tab shows the new social page (else the older discover page). */
    public static boolean useSocial = true;

    /** Recording folders of the test screens (all end with "/"). */
    public static String auDir;
    public static String audioBaseDir;
    public static String audioPath;
    public static String audioDir;
    public static String recordDir;
    public static String wavPath;

    private static Context appContext;
    private static final Executor diskIO = Executors.newSingleThreadExecutor();

    static {
        // the application context, when the app is up; init(context) sets it otherwise
        appContext = PaperStorage.app();
        setDirs(appContext == null ? "" : PaperStorage.root(appContext));
    }

    private static void setDirs(String root) {
        auDir = root + "audio/";
        audioBaseDir = auDir;
        audioPath = auDir;
        audioDir = root + "test_audio/";
        recordDir = root + "record/";
        wavPath = root + "test_xs/";
        if (!root.isEmpty()) {
            for (String dir : new String[]{auDir, audioDir, recordDir, wavPath}) new File(dir).mkdirs();
        }
    }

    /** Knows the app and makes the recording folders ready. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        setDirs(PaperStorage.root(appContext));
        useSocial = FeatureSwitch.getInt("use_social", 1) == 1;
        AiPaper.unlockPrice = FeatureSwitch.getInt("paper_unlock_point", 30);
    }

    public static void init() {
        if (appContext != null) init(appContext);
    }

    public static void preload(Context context) {
        init(context);
    }

    // ------------------------------------------------------------------ papers

    private static String[] array(Context context, int id) {
        return context.getResources().getStringArray(id);
    }

    private static String entry(Context context, int id, int index) {
        String[] entries = array(context, id);
        if (entries.length == 0) return "";
        return entries[Math.floorMod(index, entries.length)];
    }

    /** How many papers there are. */
    public static int getTestCount(Context context) {
        return array(context, R.array.pthModeltestWords).length;
    }

    public static int getWordCount(Context context) {
        return getTestCount(context);
    }

    /** Pins of the items of an entry, at most count of them (all when count is negative). */
    public static List<DyeWordPin> toPins(String entry, int testIndex, int count) {
        List<DyeWordPin> pins = new ArrayList<>();
        for (WordTypeParser.Item item : WordTypeParser.items(entry)) {
            if (count >= 0 && pins.size() >= count) break;
            DyeWordPin pin = new DyeWordPin(item.word, item.pinyin);
            pin.setType(mergeTypes(item.types));
            pin.setIndex(testIndex);
            pins.add(pin);
        }
        return pins;
    }

    /** "12,3,12" gives "123": each type digit once, in order. */
    static String mergeTypes(String types) {
        StringBuilder sb = new StringBuilder();
        for (char c : types.toCharArray()) {
            if (Character.isDigit(c) && sb.indexOf(String.valueOf(c)) < 0) sb.append(c);
        }
        char[] chars = sb.toString().toCharArray();
        java.util.Arrays.sort(chars);
        return new String(chars);
    }

    /** The single characters of a paper. */
    public static List<DyeWordPin> getWordPins(Context context, int index, int count) {
        return toPins(entry(context, R.array.pthModeltestWords, index), index, count);
    }

    public static List<DyeWordPin> getWordPins(Context context, int index) {
        return getWordPins(context, index, -1);
    }

    public static List<DyeWordPin> getCharPins(Context context, int index) {
        return getWordPins(context, index, -1);
    }

    public static List<DyeWordPin> getWords(Context context, int index, int count) {
        return getWordPins(context, index, count);
    }

    public static List<DyeWordPin> getDyeWords(Context context, int index, int count) {
        return getWordPins(context, index, count);
    }

    public static List<DyeWordPin> loadWordPins(Context context, int index, int count) {
        return getWordPins(context, index, count);
    }

    public static List<DyeWordPin> loadWords(Context context, int index, int count) {
        return getWordPins(context, index, count);
    }

    public static List<DyeWordPin> getWordList(Context context, int index) {
        return getWordPins(context, index, -1);
    }

    /** The words (two or more characters) of a paper. */
    public static List<DyeWordPin> getTermPins(Context context, int index, int count) {
        return toPins(entry(context, R.array.pthModeltestTerms, index), index, count);
    }

    public static List<DyeWordPin> getTermPins(Context context, int index) {
        return getTermPins(context, index, -1);
    }

    public static List<DyeWordPin> getTerms(Context context, int index, int count) {
        return getTermPins(context, index, count);
    }

    public static List<DyeWordPin> getDyeTerms(Context context, int index, int count) {
        return getTermPins(context, index, count);
    }

    public static List<DyeWordPin> loadTermPins(Context context, int index, int count) {
        return getTermPins(context, index, count);
    }

    public static List<DyeWordPin> loadTerms(Context context, int index, int count) {
        return getTermPins(context, index, count);
    }

    public static List<DyeWordPin> getTermWords(Context context, int index, int count) {
        return getTermPins(context, index, count);
    }

    public static List<DyeWordPin> getTermList(Context context, int index) {
        return getTermPins(context, index, -1);
    }

    /** The text of a paper's article: what follows the title, less a trailing "#*节选自..." note. */
    static String articleBody(String entry) {
        String content = entry.substring(entry.indexOf('#') + 1);
        int end = content.lastIndexOf("#*节选自");
        return end >= 0 ? content.substring(0, end) : content;
    }

    /**
     * The article of a paper as pins, one per character in reading order: Hanzi with their pinyin,
     * punctuation with none. Line marks ("#", "*", "@") are left out.
     */
    public static List<DyeWordPin> getArticlePins(Context context, int index) {
        return articlePins(entry(context, R.array.test_articles, index), index);
    }

    public static List<DyeWordPin> articlePins(String entry, int index) {
        List<DyeWordPin> pins = new ArrayList<>();
        String body = articleBody(entry);
        int i = 0;
        while (i < body.length()) {
            char c = body.charAt(i);
            if (c == '#' || c == '*' || c == '@' || Character.isWhitespace(c)) {
                i++;
                continue;
            }
            String pinyin = null;
            int next = i + 1;
            if (next < body.length() && body.charAt(next) == '(') {
                int close = body.indexOf(')', next);
                if (close > next) {
                    pinyin = body.substring(next + 1, close);
                    next = close + 1;
                }
            }
            DyeWordPin pin = new DyeWordPin(String.valueOf(c), pinyin);
            pin.setType(pinyin == null ? "" : mergeTypes(WordTypeParser.typeOf(pinyin)));
            pin.setIndex(index);
            pins.add(pin);
            i = next;
        }
        return pins;
    }

    public static List<DyeWordPin> getArtPins(Context context, int index) {
        return getArticlePins(context, index);
    }

    public static List<DyeWordPin> getArticle(Context context, int index) {
        return getArticlePins(context, index);
    }

    public static List<DyeWordPin> getDyeArticle(Context context, int index) {
        return getArticlePins(context, index);
    }

    public static List<DyeWordPin> loadArtPins(Context context, int index) {
        return getArticlePins(context, index);
    }

    public static List<DyeWordPin> loadArticles(Context context, int index) {
        return getArticlePins(context, index);
    }

    public static List<DyeWordPin> getArticleWords(Context context, int index, int count) {
        List<DyeWordPin> pins = getArticlePins(context, index);
        return count >= 0 && count < pins.size() ? new ArrayList<>(pins.subList(0, count)) : pins;
    }

    /** The article pins cut into sentences (after 。！？；). */
    public static List<List<DyeWordPin>> loadSentences(Context context, int index) {
        List<List<DyeWordPin>> sentences = new ArrayList<>();
        List<DyeWordPin> current = new ArrayList<>();
        for (DyeWordPin pin : getArticlePins(context, index)) {
            current.add(pin);
            if ("。！？；".contains(pin.getWord())) {
                sentences.add(current);
                current = new ArrayList<>();
            }
        }
        if (!current.isEmpty()) sentences.add(current);
        return sentences;
    }

    /** The paragraphs of the article as plain text. */
    public static List<String> getArticleParas(Context context, int index) {
        List<String> paras = new ArrayList<>();
        for (String para : articleBody(entry(context, R.array.test_articles, index)).split("#")) {
            String text = WordTypeParser.getText(para).replace("*", "").replace("@", "").trim();
            if (!text.isEmpty()) paras.add(text);
        }
        return paras;
    }

    /** The article pins as JSON with their short keys. */
    public static String getArticleJson(Context context, int index) {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(getArticlePins(context, index));
    }

    public static String buildArtJo(Context context, int index) {
        return getArticleJson(context, index);
    }

    /** The words of the pins, separated by spaces (the reference text of a recording). */
    public static String joinText(List<DyeWordPin> pins) {
        StringBuilder sb = new StringBuilder();
        for (DyeWordPin pin : pins) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(pin.getWord());
        }
        return sb.toString();
    }

    /**
     * A practice paper made of wrong words: those of the phoneme type (1 to 5; 0 any type), marked as
     * part sub, at most 10 characters or 5 words for a quick test and 100 or 50 for a full one.
     */
    public static List<DyeWordPin> buildPins(Context context, int type, int sub, boolean quick, List<DyeWordPin> pins) {
        int max = sub == 0 ? (quick ? 10 : 100) : (quick ? 5 : 50);
        List<DyeWordPin> result = new ArrayList<>();
        if (pins == null) return result;
        for (DyeWordPin pin : pins) {
            if (result.size() >= max) break;
            if (type > 0 && (pin.getType() == null || !pin.getType().contains(String.valueOf(type)))) continue;
            DyeWordPin copy = new DyeWordPin(pin.getWord(), pin.getPinyin());
            copy.setType(pin.getType());
            copy.setSub(sub);
            result.add(copy);
        }
        return result;
    }

    /** "zhōng" gives "zhong1". */
    public static String toNumberedPinyin(String pinyin) {
        return WordTypeParser.toNumbered(pinyin);
    }

    // ------------------------------------------------------------------ engines and screens

    public static String getEngineAcronym(int engineCode) {
        switch (engineCode % 10) {
            case 2:
                return "cs";
            case 1:
            case 3:
                return "xf";
            default:
                return "xs";
        }
    }

    public static String getEngineName(int engineCode) {
        switch (getEngineAcronym(engineCode)) {
            case "cs":
                return "驰声";
            case "xf":
                return "讯飞";
            default:
                return "先声";
        }
    }

    private static final String PKG = "com.pribevo.testai.";

    /** The class name of the test screen of an engine code. */
    public static String testScreen(int engineCode) {
        switch (engineCode % 10) {
            case 1:
                return PKG + "testxf.XFTestAiActivity";
            case 2:
                return PKG + "testcs.CSTestAiActivity";
            case 3:
                return PKG + "testxf.XFTestAiOldActivity";
            default:
                return PKG + "testxs.XSTestAiActivity";
        }
    }

    /** The report screen of a paper: PSC section tests (code 2x) have their own, the others AiPaperActivity1 (papers of version 7 and later) or the older AiPaperActivity. */
    public static String reportScreen(int engineCode, int version) {
        if (engineCode / 10 == 2) return PKG + "PthPaperActivity";
        return version >= 7 ? PKG + "AiPaperActivity1" : PKG + "AiPaperActivity";
    }

    public static Class<?> getScoreActivity(int engineCode, int version) {
        try {
            return Class.forName(reportScreen(engineCode, version));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Class<?> getPaperClass(int engineCode, int version) {
        return getScoreActivity(engineCode, version);
    }

    /** The running application (the context kept at start-up when there is none). */
    private static Context currentApp() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) return (Context) app;
        } catch (Exception ignored) {
        }
        return appContext;
    }

    /**
     * The engine of an AI test, picked the way the PSC test router (PthTestRouteActivity) picks
     * its own, with the keys of the AI tests (no "pth_" prefix): XS on the share of devices in
     * "test_engine_percent_xs" (all by default), Chivox (2) on the next "test_engine_percent_cs"
     * (none by default) and XF (1) on the others; XS online (4) when the
     * device is short of storage or the offline licence ran out (prefs "less_storage",
     * "xs_time_is_up"), the offline engine cannot run (XsEngine.cantOffline) or the device is in
     * "test_engine_xs_online_percent" (all by default), else XS offline (5).
     */
    public static int defaultEngine() {
        float xs = FeatureSwitch.getFloat("test_engine_percent_xs", 1.0f);
        if (bucket() >= xs * 100) return bucket() < (xs + FeatureSwitch.getFloat("test_engine_percent_cs", 0f)) * 100 ? 2 : 1;
        Context app = currentApp();
        SharedPreferences p = app == null ? null : prefs(app);
        boolean lessStorage = p != null && p.getBoolean("less_storage", false);
        boolean timeIsUp = p != null && p.getBoolean("xs_time_is_up", false);
        if (lessStorage || timeIsUp || com.pribevo.testai.testxs.XsEngine.cantOffline
                || isInPercent("test_engine_xs_online_percent", 1.0f)) {
            return 4;
        }
        return 5;
    }

    /**
     * The test screen for paper index: a full test (code 1x) or a quick one (0x) with the default
     * engine. Extras: engineCode, position, isMakeup (false).
     */
    public static Intent getTestIntent(Context context, int index, boolean full) {
        int engineCode = (full ? 10 : 0) + defaultEngine();
        Intent intent = new Intent();
        intent.setClassName(context, testScreen(engineCode));
        intent.putExtra("engineCode", engineCode);
        intent.putExtra("position", index);
        intent.putExtra("isMakeup", false);
        return intent;
    }

    // ------------------------------------------------------------------ remote switches

    private static SharedPreferences prefs(Context context) {
        return PreferenceHelper.getPreferences(context);
    }

    /** This device's bucket 0..99 for percentage roll-outs, drawn once and kept. */
    public static int bucket() {
        if (appContext == null) return 0;
        SharedPreferences p = prefs(appContext);
        int bucket = p.getInt("percent_bucket", -1);
        if (bucket < 0) {
            bucket = Math.floorMod(UUID.randomUUID().hashCode(), 100);
            p.edit().putInt("percent_bucket", bucket).apply();
        }
        return bucket;
    }

    /**
     * Whether this device is in the share of devices the remote value of key names (0..1; def when
     * the config has none).
     */
    public static boolean isInPercent(String key, float def) {
        float share = FeatureSwitch.getFloat(key, def);
        return bucket() < share * 100;
    }

    public static boolean isSwitchOn(String key, float def) {
        return isInPercent(key, def);
    }

    public static boolean isOn(String key, float def) {
        return isInPercent(key, def);
    }

    public static boolean hitRate(String key, float def) {
        return isInPercent(key, def);
    }

    // ------------------------------------------------------------------ results

    /**
     * Test results of single characters feed the word book: a word already in it gets its new score
     * and its wrong count moves (right from 80 up, see TestWord.resetScore).
     */
    public static void addCharScoreUps(List<CharScoreUp> scores) {
        if (appContext == null || scores == null || scores.isEmpty()) return;
        AppDatabase database = AppDatabase.getInstance(appContext);
        float right = FeatureSwitch.getFloat("word_correct_score", 80f);
        diskIO.execute(() -> database.runInTransaction(() -> {
            for (CharScoreUp up : scores) {
                TestWord word = database.testWordDao().loadByWord(up.getWord());
                if (word == null) continue;
                word.resetScore(up.getWs() >= right, up.getWs());
                database.testWordDao().update(word);
            }
        }));
    }

    /**
     * Unlocks a paper's report: with costCoin the paper's coin price is spent first (the server
     * refuses when the user has too few coins), then the paper is uploaded; the server's answer
     * decides. On success the paper is stored unlocked; callback gets 0, or -1 on failure.
     */
    public static void unlockPaper(Activity activity, AiPaper paper, boolean fromTest, boolean costCoin, ItemClickListener callback) {
        TestUser user = AppStateHolder.getInstance(activity).getUser();
        Observable<Boolean> spent = costCoin
                ? ApiClient.getInstance().costCoin(user.getUserId(), -paper.getPointPrice(), 1).map(shell -> shell != null && shell.getCode() == 200)
                : Observable.just(true);
        spent.flatMap(ok -> {
                    if (!ok) return Observable.error(new IllegalStateException("学币不足"));
                    return ApiClient.getInstance().uploadPaper(paper);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shell -> {
                    base.common.ui.util.LoadingDialog.dismiss();
                    boolean ok = shell != null && shell.getCode() == 200;
                    if (ok) {
                        if (costCoin) {
                            paper.setLocked(false);
                            AppStateHolder.getInstance(activity).addPoints(-paper.getPointPrice());
                        }
                        diskIO.execute(() -> AppDatabase.getInstance(activity).paperDao().update(paper));
                    }
                    if (callback != null) callback.onClick(ok ? 0 : -1);
                }, error -> {
                    base.common.ui.util.LoadingDialog.dismiss();
                    Toast.makeText(activity, error.getMessage() == null ? "解锁失败" : error.getMessage(), Toast.LENGTH_SHORT).show();
                    if (callback != null) callback.onClick(-1);
                });
    }
}
