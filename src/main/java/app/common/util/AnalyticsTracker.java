/*
 * Forwards the app's analytics events and error reports to MobclickAgent behind null checks. Two
 * onEvent overloads (id alone, or id with a label) and two reportError overloads (Throwable or
 * message text) make every call to the SDK. Each other static method is an alias that passes its
 * arguments unchanged to one of those four. A null context, event id or error makes the call
 * return before reaching the SDK, so callers need no guards of their own. The class keeps no state
 * and cannot be instantiated.
 */
package app.common.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Hands the app's events to the analytics SDK (Umeng MobclickAgent): every method below goes to
 * {@link #onEvent(Context, String, String)} (event id plus an optional label) or to
 * {@link #reportError(Context, Throwable)}.
 */
public final class AnalyticsTracker {
    /**
     * Private, so the class is used only through its static methods.
     */
    private AnalyticsTracker() {
    }

    /** An event with only its id. */
    public static void onEvent(Context context, String eventId) {
        // A null context or id is dropped silently rather than handed to the SDK.
        if (context == null || eventId == null) return;
        MobclickAgent.onEvent(context, eventId);
    }

    /** An event with a label (Umeng's "value" string). */
    public static void onEvent(Context context, String eventId, String label) {
        if (context == null || eventId == null) return;
        // A null label falls back to the id-only SDK call, so onEvent(c, "x", null) records
        // exactly what onEvent(c, "x") does.
        if (label == null) MobclickAgent.onEvent(context, eventId);
        else MobclickAgent.onEvent(context, eventId, label);
    }

    /**
     * Forwards a caught throwable; a null context or error returns early.
     */
    public static void reportError(Context context, Throwable error) {
        if (context == null || error == null) return;
        MobclickAgent.reportError(context, error);
    }

    /**
     * The message-text form, for failures with no throwable; null handling matches the Throwable
     * form.
     */
    public static void reportError(Context context, String error) {
        if (context == null || error == null) return;
        MobclickAgent.reportError(context, error);
    }

    /**
     * Id-only aliases: each calls onEvent(Context, String) and so drops the event when the context
     * or id is null.
     */
    public static void track(Context c, String id) { onEvent(c, id); }
    public static void trackEvent(Context c, String id) { onEvent(c, id); }
    public static void recordEvent(Context c, String id) { onEvent(c, id); }
    public static void logEvent(Context c, String id) { onEvent(c, id); }
    public static void count(Context c, String id) { onEvent(c, id); }
    public static void count(Context c, String id, String label) { onEvent(c, id, label); }
    public static void recordCount(Context c, String id) { onEvent(c, id); }
    public static void countEvent(Context c, String id) { onEvent(c, id); }
    public static void onEventCount(Context c, String id) { onEvent(c, id); }
    public static void onSimpleEvent(Context c, String id) { onEvent(c, id); }
    public static void trackClick(Context c, String id) { onEvent(c, id); }
    public static void increment(Context c, String id) { onEvent(c, id); }

    /**
     * Labelled aliases: each calls the three-argument onEvent, so a null label counts as no label.
     */
    public static void onEventValue(Context c, String id, String label) { onEvent(c, id, label); }
    public static void track(Context c, String id, String label) { onEvent(c, id, label); }
    public static void trackEvent(Context c, String id, String label) { onEvent(c, id, label); }
    public static void trackEventValue(Context c, String id, String label) { onEvent(c, id, label); }
    public static void recordEvent(Context c, String id, String label) { onEvent(c, id, label); }
    public static void logEvent(Context c, String id, String label) { onEvent(c, id, label); }
    public static void logEventValue(Context c, String id, String label) { onEvent(c, id, label); }
    public static void trackValue(Context c, String id, String label) { onEvent(c, id, label); }
    public static void recordValue(Context c, String id, String label) { onEvent(c, id, label); }
    public static void onEventWithLabel(Context c, String id, String label) { onEvent(c, id, label); }
    public static void onEventLabel(Context c, String id, String label) { onEvent(c, id, label); }
    public static void onEventWithValue(Context c, String id, String label) { onEvent(c, id, label); }
    public static void trackWithValue(Context c, String id, String label) { onEvent(c, id, label); }
    public static void trackEventWithValue(Context c, String id, String label) { onEvent(c, id, label); }
    public static void trackEventWithLabel(Context c, String id, String label) { onEvent(c, id, label); }
    public static void trackEventWithTitle(Context c, String id, String label) { onEvent(c, id, label); }
    public static void trackLabel(Context c, String id, String label) { onEvent(c, id, label); }
    public static void trackWithLabel(Context c, String id, String label) { onEvent(c, id, label); }

    /**
     * The overload is chosen by argument type: trackError and logError(Throwable) go to the
     * Throwable form, while logError(String) and report go to the String form.
     */
    public static void trackError(Context c, Throwable e) { reportError(c, e); }
    public static void logError(Context c, Throwable e) { reportError(c, e); }
    public static void logError(Context c, String e) { reportError(c, e); }
    public static void report(Context c, String e) { reportError(c, e); }
}
