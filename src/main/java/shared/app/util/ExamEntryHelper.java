package shared.app.util;

import android.content.Context;

import common.app.util.PreferenceHelper;

/** Counts the tests the user has finished on this device (preference "test_finish_count"). */
public final class ExamEntryHelper {
    private ExamEntryHelper() {
    }

    /** One more finished test; returns the new count. */
    public static int record(Context context) {
        int count = PreferenceHelper.getPreferences(context).getInt("test_finish_count", 0) + 1;
        PreferenceHelper.getEditor(context).putInt("test_finish_count", count).apply();
        return count;
    }
}
