/*
 * Each read goes straight to a SharedPreferences object, and each write opens an editor and calls
 * apply(), so the disk write happens in the background while a read right after already sees the
 * new value. Overloads with a fileName open that file in private mode. The others go through
 * PreferenceHelper, so a put here is read back here only while its getPreferences and getEditor
 * use the same store.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import common.app.util.PreferenceHelper;

/**
 * Typed get/put on preferences. Without a file name: the app's default preferences (shared with
 * PreferenceHelper, e.g. "examTime"); with one (e.g. "app"): that named file. Missing booleans are
 * false, missing numbers 0, missing strings "".
 */
public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    private static SharedPreferences file(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Exposed so a caller can chain several puts and apply them once; each put method below
     * applies on its own.
     */
    public static SharedPreferences.Editor edit(Context context) {
        return PreferenceHelper.getEditor(context);
    }

    public static boolean getBoolean(Context context, String fileName, String key) {
        return file(context, fileName).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        file(context, fileName).edit().putBoolean(key, value).apply();
    }

    /**
     * Overload choice decides the store: getBoolean(ctx, "app", "key") reads file "app", while
     * getBoolean(ctx, "key", true) reads the default store.
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        return PreferenceHelper.getPreferences(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        edit(context).putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String fileName, String key) {
        return file(context, fileName).getInt(key, 0);
    }

    public static void putInt(Context context, String fileName, String key, int value) {
        file(context, fileName).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    /**
     * As with getBoolean, a (String, String) call goes to the named file and a (String, int) call
     * to the default store.
     */
    public static int getInt(Context context, String key, int def) {
        return PreferenceHelper.getPreferences(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        edit(context).putInt(key, value).apply();
    }

    /**
     * A key written with putInt cannot be read here: SharedPreferences throws ClassCastException
     * for a stored value of another type.
     */
    public static long getLong(Context context, String key) {
        return getLong(context, key, 0L);
    }

    public static long getLong(Context context, String key, long def) {
        return PreferenceHelper.getPreferences(context).getLong(key, def);
    }

    public static void putLong(Context context, String key, long value) {
        edit(context).putLong(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getStringWithDefault(context, key, "");
    }

    /**
     * def is returned only when the key is absent.
     */
    public static String getStringWithDefault(Context context, String key, String def) {
        return PreferenceHelper.getPreferences(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        edit(context).putString(key, value).apply();
    }
}
