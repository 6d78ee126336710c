package app.core.score;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.common.user.state.AppStateHolder;
import app.core.util.ScoreFormatter;

/**
 * The older test screens' score records, kept in preferences: the last score, the best score,
 * the history of scores (newest first, at most {@link #HISTORY_SIZE}), the score of each paper
 * position (also per test type), the three part scores, and the "has tested" flag.
 */
public final class ScoreUtil {
    public static final String TYPE_WORD = "word";
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_TOPIC = "topic";
    public static final String TYPE_TRAINING = "training";
    public static final String TEST_TYPE_TRAINING = TYPE_TRAINING;

    static final String PREFS = "score_util";
    static final int HISTORY_SIZE = 50;

    private ScoreUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---- last and best score ----

    public static void saveScore(Context context, int score) {
        prefs(context).edit().putInt("last_score", score).apply();
    }

    public static void saveLastScore(Context context, int score) { saveScore(context, score); }
    public static int getLastScore(Context context) { return prefs(context).getInt("last_score", 0); }
    public static void saveLatestScore(Context context, int score) { saveScore(context, score); }
    public static void saveTestResult(Context context, int score) { saveScore(context, score); }

    public static float getBestScore(Context context) {
        return prefs(context).getFloat("best_score", 0f);
    }

    public static float getMaxScore(Context context) { return getBestScore(context); }

    public static void setBestScore(Context context, float score) {
        prefs(context).edit().putFloat("best_score", score).apply();
    }

    public static void setMaxScore(Context context, float score) { setBestScore(context, score); }
    public static void saveBestScore(Context context, float score) { setBestScore(context, score); }

    // ---- history ----

    /** The recorded scores, newest first. */
    static List<Integer> history(Context context) {
        List<Integer> list = new ArrayList<>();
        String s = prefs(context).getString("history", "");
        for (String part : s.split(",")) {
            if (!part.isEmpty()) list.add(Integer.parseInt(part));
        }
        return list;
    }

    public static void saveScoreHistory(Context context, int score) {
        List<Integer> list = history(context);
        list.add(0, score);
        while (list.size() > HISTORY_SIZE) list.remove(list.size() - 1);
        StringBuilder b = new StringBuilder();
        for (Integer v : list) {
            if (b.length() > 0) b.append(',');
            b.append(v);
        }
        prefs(context).edit().putString("history", b.toString()).apply();
    }

    public static void saveTestScore(Context context, int score) { saveScoreHistory(context, score); }
    public static void saveHistoryScore(Context context, int score) { saveScoreHistory(context, score); }
    public static void saveScoreRecord(Context context, int score) { saveScoreHistory(context, score); }
    public static void saveRecentScore(Context context, int score) { saveScoreHistory(context, score); }
    public static void addScoreRecord(Context context, int score) { saveScoreHistory(context, score); }
    public static void addScoreHistory(Context context, int score) { saveScoreHistory(context, score); }
    public static void recordScore(Context context, int score) { saveScoreHistory(context, score); }

    /**
     * The place a score takes among this device's recorded scores (1 = at least as good as every
     * earlier one).
     */
    public static int getRank(Context context, float score) {
        int place = 1;
        for (Integer v : history(context)) {
            if (v > score) place++;
        }
        return place;
    }

    public static int calculateRank(Context context, float score) { return getRank(context, score); }
    public static int generateRankNum(Context context, float score) { return getRank(context, score); }

    /** Keeps the place of the latest score. */
    public static void updateRank(Context context, int score) {
        prefs(context).edit().putInt("rank", getRank(context, score)).apply();
    }

    public static void saveRankProgressUpdate(Context context, boolean updated) {
        prefs(context).edit().putBoolean("rank_progress_update", updated).apply();
    }

    // ---- per paper ----

    public static void savePaperScore(Context context, int position, int score) {
        prefs(context).edit().putInt("paper_" + position, score).apply();
    }

    public static void savePositionScore(Context context, int position, int score) { savePaperScore(context, position, score); }
    public static void saveModelScore(Context context, int position, int score) { savePaperScore(context, position, score); }
    public static void saveCategory(Context context, int position, int score) { savePaperScore(context, position, score); }
    public static void recordPaperScore(Context context, int position, int score) { savePaperScore(context, position, score); }
    public static void updateTestScore(Context context, int position, int score) { savePaperScore(context, position, score); }
    public static void saveScore(Context context, int position, int score) { savePaperScore(context, position, score); }

    /** The score of a paper position within one test type (word, article, topic, training). */
    public static void saveScore(Context context, String type, int position, int score) {
        prefs(context).edit().putInt(type + "_" + position, score).apply();
    }

    public static void saveWordScore(Context context, int score) { prefs(context).edit().putInt("part_word", score).apply(); }
    public static void saveTermScore(Context context, int score) { prefs(context).edit().putInt("part_term", score).apply(); }
    public static void saveArticleScore(Context context, int score) { prefs(context).edit().putInt("part_article", score).apply(); }
    /** The article part's score, also kept for the paper position. */
    public static void saveArticleScore(Context context, int position, int score) {
        saveArticleScore(context, score);
        saveScore(context, "article", position, score);
    }

    // ---- tested flag ----

    public static void setTested(Context context, boolean tested) {
        prefs(context).edit().putBoolean("tested", tested).apply();
    }

    public static void setHasTested(Context context, boolean tested) { setTested(context, tested); }
    public static void setTestDone(Context context, boolean tested) { setTested(context, tested); }
    public static void setFirstTestDone(Context context, boolean tested) { setTested(context, tested); }

    /**
     * Whether the free first test has been used: until then the older preview screen lets anyone
     * take a test, afterwards only VIPs (the others see the VIP offer).
     */
    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean("tested", false);
    }

    /** VIP is granted by the backend only; the older result screen may not activate it itself. */
    public static boolean canActivateVip(Context context) {
        return false;
    }

    // ---- level and name ----

    public static String getLevel(float score) { return ScoreFormatter.getLevelName(score); }
    /** With a context: the place of the score (the value the older result objects keep as rank). */
    public static int getLevel(Context context, float score) { return getRank(context, score); }
    public static String getLevelName(float score) { return ScoreFormatter.getLevelName(score); }
    public static int getScoreLevel(Context context, float score) { return getRank(context, score); }

    /** The current user's nickname, "游客" without one. */
    public static String getUserName(Context context) {
        String name = AppStateHolder.getInstance(context).getUser().getNickName();
        return name == null || name.isEmpty() ? "游客" : name;
    }

    public static String getUsername(Context context) { return getUserName(context); }
}
