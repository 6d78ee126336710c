// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which no registry reachable here
// serves. Nothing is sent anywhere: events, pages and errors are written to the log (tag "Umeng") and
// counted in memory, so tests can read what the app reported.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class MobclickAgent {
    private static final String TAG = "Umeng";
    private static final Map<String, AtomicInteger> EVENTS = new ConcurrentHashMap<>();

    private MobclickAgent() {}

    public static void onEvent(Context context, String eventId) {
        count(eventId);
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        count(eventId);
        Log.d(TAG, "event " + eventId + " label=" + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        count(eventId);
        Log.d(TAG, "event " + eventId + " " + attributes);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + (context == null ? "" : context.getClass().getSimpleName()));
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + (context == null ? "" : context.getClass().getSimpleName()));
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end " + page);
    }

    public static void reportError(Context context, String error) {
        Log.w(TAG, "error " + error);
    }

    public static void reportError(Context context, Throwable error) {
        Log.w(TAG, "error", error);
    }

    /** How many times an event id was reported in this process. */
    public static int getEventCount(String eventId) {
        AtomicInteger n = EVENTS.get(eventId);
        return n == null ? 0 : n.get();
    }

    private static void count(String eventId) {
        if (eventId != null) EVENTS.computeIfAbsent(eventId, k -> new AtomicInteger()).incrementAndGet();
    }
}
