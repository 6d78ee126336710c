package com.pribevo.start;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Small helpers of the start-part tests: find a view by its text, wait for background work. */
public final class StartTestSupport {
    private StartTestSupport() {
    }

    /** The first TextView (or Button) under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Sets (value null: removes) a remote-config value both where the app reads it (the stored
     * config) and where the start-up refresh fetches it from (the backend stand-in), so a refresh
     * running meanwhile does not take it away; a refresh an earlier test's start-up left running
     * is waited for first (it would store the config it fetched over this one).
     */
    public static void remoteConfig(android.content.Context app, String key, String value) {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if ("remote-config".equals(t.getName())) {
                try {
                    t.join(10_000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        com.pribevo.stub.server.StubServer.get().backend().setConfig(key, value);
        android.content.SharedPreferences.Editor e = app.getSharedPreferences(
                common.remote.config.switches.FeatureSwitch.PREFS, android.content.Context.MODE_PRIVATE).edit();
        (value == null ? e.remove(key) : e.putString(key, value)).commit();
    }

    static void clickText(Dialog dialog, String text) {
        TextView t = findText(dialog.getWindow().getDecorView(), text);
        if (t == null) throw new AssertionError("no view with text " + text);
        t.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper (and lets background threads work) until the condition holds, at most ~10 s. */
    static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
