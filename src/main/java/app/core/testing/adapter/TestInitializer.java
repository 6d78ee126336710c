package app.core.testing.adapter;

import android.content.Context;

import app.common.exam.data.PaperStorage;
import common.app.util.PreferenceHelper;

/** Where a single-part reading test keeps its files, and the course content's best score. */
public final class TestInitializer {
    private TestInitializer() {
    }

    public static String getPaperDir(Context context, String paperId) {
        return PaperStorage.Companion.getPaperDir(context, paperId);
    }

    /** Keeps the score of a course content (preference "course_score_<contentId>") when it beats the best so far. */
    public static void saveScore(Context context, String contentId, float score) {
        String key = "course_score_" + contentId;
        if (score > PreferenceHelper.getPreferences(context).getFloat(key, -1f)) {
            PreferenceHelper.getEditor(context).putFloat(key, score).apply();
        }
    }

    public static float getScore(Context context, String contentId) {
        return PreferenceHelper.getPreferences(context).getFloat("course_score_" + contentId, -1f);
    }
}
