package core.app.util;

import android.content.Context;
import android.util.Log;

/** Debug logging under one tag. */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** Notes which screen was created (base activities call this from onCreate). */
    public static void onActivityCreated(Context activity) {
        if (activity != null) Log.d(TAG, "created " + activity.getClass().getSimpleName());
    }

    /** An event line: type, id and label. */
    public static void logEvent(Context context, int type, String eventId, String label) {
        Log.i(TAG, "event " + type + " " + eventId + " " + label);
    }
}
