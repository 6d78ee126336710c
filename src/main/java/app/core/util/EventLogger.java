/*
 * Forwards analytics events unchanged to AnalyticsTracker.onEvent, passing the context, event id
 * and optional label through, so the three three-argument methods behave identically.
 */
package app.core.util;

import android.content.Context;

import app.common.util.AnalyticsTracker;

/** Analytics events (see AnalyticsTracker). */
public final class EventLogger {
    private EventLogger() {
    }

    /**
     * Without a label, the two-argument onEvent is used.
     */
    public static void logEvent(Context c, String id) { AnalyticsTracker.onEvent(c, id); }
    public static void logEvent(Context c, String id, String label) { AnalyticsTracker.onEvent(c, id, label); }
    public static void logEventWithLabel(Context c, String id, String label) { AnalyticsTracker.onEvent(c, id, label); }
    public static void log(Context c, String id, String label) { AnalyticsTracker.onEvent(c, id, label); }
}
