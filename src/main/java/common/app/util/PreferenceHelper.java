/*
 * Finds the app's default preferences file by the package name plus "_preferences" in
 * getPreferences, and every reader, editor and writer here goes through that one method, so all of
 * them act on the same file.
 */
package common.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default SharedPreferences (the same file as PreferenceManager's default), and its
 * editor. Callers write with {@code getEditor(ctx).putX(..).commit()}.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        // For a package "a.b" the file is "a.b_preferences", opened private to the app.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        // Each call hands out a new editor, and nothing it holds is stored until commit or apply
        // is called on it.
        return getPreferences(context).edit();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background and reports nothing back, unlike the commit that
        // other callers use.
        getEditor(context).putBoolean(key, value).apply();
    }

    public static SharedPreferences getPrefs(Context c) { return getPreferences(c); }
    public static SharedPreferences prefs(Context c) { return getPreferences(c); }
    public static SharedPreferences get(Context c) { return getPreferences(c); }
    public static SharedPreferences.Editor edit(Context c) { return getEditor(c); }
    public static SharedPreferences.Editor editor(Context c) { return getEditor(c); }
    public static SharedPreferences.Editor editPrefs(Context c) { return getEditor(c); }
}
