// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which no registry reachable here
// serves. Nothing is sent anywhere: events, pages and errors are written to the log (tag "Umeng").
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "Umeng";

    private MobclickAgent() {}

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "event " + eventId + " label=" + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.d(TAG, "event " + eventId + " " + attributes);
    }

    /**
     * Unlike the real agent, which times sessions from resume and pause pairs, this only logs the
     * context's class name; nothing is timed, and a null context just logs an empty name.
     */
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
}
