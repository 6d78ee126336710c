package common.remote.config.switches;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.util.AnalyticsTracker;
import e.p.s.y4.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote config ("online parameters"): string values by key, kept in the app's preferences
 * ({@link #PREFS}) and replaced by {@link #refresh()} with what the app's backend serves.
 * A switch is on when its value is "on" (also "true", "1"). A key the store does not hold
 * gives the caller's default, or for the plain switches the start-up default below.
 */
public class FeatureSwitch {
    public static final String PREFS = "remote_config";

    /** Switches that are on before the first refresh: the privacy consent asked before any SDK
     * starts, and the welcome video (the launcher's normal path). */
    private static final Map<String, String> DEFAULTS = new HashMap<>();
    static {
        DEFAULTS.put("switch_privacy_policy_popup", "on");
        DEFAULTS.put("splash_video_switch", "on");
    }

    protected FeatureSwitch() {
    }

    /** The running application (the static callers pass no context). */
    static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static SharedPreferences prefs() {
        Context ctx = context();
        return ctx == null ? null : ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored value, else the start-up default, else null. */
    private static String raw(String key) {
        SharedPreferences p = prefs();
        String v = p == null ? null : p.getString(key, null);
        return v != null ? v : DEFAULTS.get(key);
    }

    public static String getString(String key, String def) {
        String v = raw(key);
        return v == null || v.isEmpty() ? def : v;
    }

    public static int getInt(String key, int def) {
        try {
            return Integer.parseInt(getString(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long getLong(String key, long def) {
        try {
            return Long.parseLong(getString(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static float getFloat(String key, float def) {
        try {
            return Float.parseFloat(getString(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** On for "on", "true" or "1"; off for anything else or a missing key. */
    public static boolean isEnabled(String key) {
        return isOnValue(raw(key));
    }

    /** Like {@link #isEnabled} but on while the key is not set at all. */
    public static boolean isEnabledOrDefault(String key) {
        String v = raw(key);
        return v == null || v.isEmpty() || isOnValue(v);
    }

    private static boolean isOnValue(String v) {
        if (v == null) return false;
        v = v.trim();
        return v.equalsIgnoreCase("on") || v.equalsIgnoreCase("true") || v.equals("1");
    }

    public static boolean isOn(String key) { return isEnabled(key); }
    public static boolean isSwitchOn(String key) { return isEnabled(key); }
    public static boolean isOpen(String key) { return isEnabled(key); }
    public static boolean isSwitchOpen(String key) { return isEnabled(key); }
    public static boolean getBoolean(String key) { return isEnabled(key); }
    public static boolean getFlag(String key) { return isEnabled(key); }
    public static boolean isOnAnyway(String key) { return isEnabledOrDefault(key); }
    public static String getValue(String key, String def) { return getString(key, def); }
    public static String getConfig(String key, String def) { return getString(key, def); }
    public static String getConfigParam(String key, String def) { return getString(key, def); }

    /** Reports that a remotely switched default was applied (event = the key, label = its value). */
    public static void record(String key) {
        AnalyticsTracker.onEvent(context(), key, getString(key, "off"));
    }

    /** Counts a click on the mock-exam rank list, labelled with the list version the switch chose. */
    public static void reportRankClick() {
        AnalyticsTracker.onEvent(context(), "rank_mock_list_click",
                isEnabled("switch_rank_mock_list_new") ? "new" : "old");
    }

    /** Called when a refresh has ended: ok is false when the backend did not answer. */
    protected interface Done {
        void done(boolean ok);
    }

    /** Fetches the config from the app's backend in the background and stores it. */
    public static void refresh() {
        refresh(null);
    }

    public static void update() { refresh(); }

    protected static void refresh(Done done) {
        new Thread(() -> {
            boolean ok = false;
            try {
                Map<String, String> values = fetch();
                if (values != null) {
                    save(values);
                    ok = true;
                }
            } catch (Exception ignored) {
            }
            if (done != null) done.done(ok);
        }, "remote-config").start();
    }

    private static Map<String, String> fetch() {
        return ApiClient.getInstance().getOnlineConfig().toBlocking().first();
    }

    /** Replaces the stored values with the given ones (what the backend served). */
    static void save(Map<String, String> values) {
        SharedPreferences p = prefs();
        if (p == null || values == null) return;
        SharedPreferences.Editor e = p.edit().clear();
        for (Map.Entry<String, String> v : values.entrySet()) e.putString(v.getKey(), v.getValue());
        e.apply();
    }
}
