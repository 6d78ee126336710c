package core.app.tip.track;

import android.content.Context;

import app.common.util.AnalyticsTracker;

/** A screen shown: an analytics event named after the screen, labelled with what the caller passes. */
public final class PageTracker {
    private PageTracker() {
    }

    public static void track(Context context, String label) {
        if (context != null) AnalyticsTracker.onEvent(context, context.getClass().getSimpleName(), label);
    }

    public static void record(Context c, String label) { track(c, label); }
    public static void logEvent(Context c, String id, String label) { AnalyticsTracker.onEvent(c, id, label); }
}
