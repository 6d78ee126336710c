/*
 * Static pass-throughs over two preference helpers: the default-file prefs and editor come from
 * PreferenceHelper, and the writes and file-scoped reads go to PreferenceUtil.
 */
package core.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.util.PreferenceUtil;
import common.app.util.PreferenceHelper;

/** Preferences, the same stores as PreferenceHelper (default file) and PreferenceUtil (named files). */
public final class SpUtil {
    private SpUtil() {
    }

    public static SharedPreferences getPrefs(Context c) { return PreferenceHelper.getPreferences(c); }
    public static SharedPreferences.Editor getEditor(Context c) { return PreferenceHelper.getEditor(c); }
    /**
     * Takes no file name, unlike the boolean pair below, so PreferenceUtil chooses the target
     * file.
     */
    public static void put(Context c, String key, int value) { PreferenceUtil.putInt(c, key, value); }
    public static boolean getBoolean(Context c, String file, String key) { return PreferenceUtil.getBoolean(c, file, key); }
    public static void putBoolean(Context c, String file, String key, boolean v) { PreferenceUtil.putBoolean(c, file, key, v); }
}
