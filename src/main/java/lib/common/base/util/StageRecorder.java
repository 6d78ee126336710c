package lib.common.base.util;

import android.content.Context;

import com.pribevo.testing.MyApplication;

import app.common.util.AnalyticsTracker;

/**
 * Records how long the start of the program took: made once per process when the main screen is
 * up, it reports the time since the application started (event "stage_main", in whole seconds,
 * "1 ~ 2" style like the welcome screen's timings).
 */
public final class StageRecorder {
    private static StageRecorder instance;
    private final long mainReadyMillis;

    private StageRecorder(Context context) {
        mainReadyMillis = System.currentTimeMillis() - MyApplication.startTime;
        int sec = (int) (mainReadyMillis / 1000);
        AnalyticsTracker.onEvent(context, "stage_main", sec + " ~ " + (sec + 1));
    }

    public static synchronized StageRecorder getInstance(Context context) {
        if (instance == null) instance = new StageRecorder(context);
        return instance;
    }
}
