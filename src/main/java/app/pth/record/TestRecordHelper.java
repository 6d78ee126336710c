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

    /** The best score, or -1 when the test was never taken. */
    public static int getScore(Context context, int type, int position) {
        return PreferenceHelper.getPreferences(context).getInt(key(type, position), -1);
    }
}
