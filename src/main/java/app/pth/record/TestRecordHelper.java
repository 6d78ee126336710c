package app.pth.record;

import android.content.Context;

import common.app.util.PreferenceHelper;

/**
 * Best scores of the PSC section tests (type 1 words, 2 article), per paper position.
 */
public class TestRecordHelper {
    static String key(int type, int position) {
        return "pth_test_score_" + type + "_" + position;
    }

    /** Keeps the score when it beats the stored best. */
    public static void saveScore(Context context, int type, int position, int score) {
        if (score > getScore(context, type, position)) {
            PreferenceHelper.getEditor(context).putInt(key(type, position), score).apply();
        }
    }

    /** The same for a test type given by name (the "testType" extra of the PSC test screens). */
    public static void saveScore(Context context, String type, int position, int score) {
        app.core.score.ScoreUtil.saveScore(context, type, position, score);
    }

    public static void recordScore(Context context, String type, int position, int score) { saveScore(context, type, position, score); }

    /** The best score, or -1 when the test was never taken. */
    public static int getScore(Context context, int type, int position) {
        return PreferenceHelper.getPreferences(context).getInt(key(type, position), -1);
    }
}
