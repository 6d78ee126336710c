// Stand-in for the app's offer-wall ("app wall") ad SDK wrapper: "install N free apps to unlock".
// No offer-wall service exists here, so no offers are shown and nothing is ever unlocked by it:
// the remaining count stays what the wall last reported (preference "appwall_remaining", at least 1
// when unknown) and "isactive" is only set once that count reaches 0.
package lib.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public final class AppWallHelper {
    private static final String KEY_REMAINING = "appwall_remaining";
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private AppWallHelper() {}

    public static void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static void init() {
    }

    public static void release() {
    }

    private static SharedPreferences prefs() {
        Activity a = current.get();
        return a == null ? null : PreferenceManager.getDefaultSharedPreferences(a.getApplicationContext());
    }

    /** Re-reads the wall's state; with no offer wall here there is nothing new to read. */
    public static void updateState() {
    }

    /** Marks the feature unlocked ("isactive") only once no installs remain. */
    public static void checkState() {
        SharedPreferences p = prefs();
        if (p != null && getRemainingCount() == 0 && !p.getBoolean("isactive", false)) {
            p.edit().putBoolean("isactive", true).apply();
        }
    }

    public static int getRemainingCount() {
        SharedPreferences p = prefs();
        return p == null ? 1 : Math.max(0, p.getInt(KEY_REMAINING, 1));
    }

    /** Whether the wall has unlocked the feature ("isactive"). */
    public static boolean isActivated() {
        SharedPreferences p = prefs();
        return p != null && p.getBoolean("isactive", false);
    }

    /** How many offered apps were installed through the wall ("appwall_installed"; none without offers). */
    public static int getInstalledCount() {
        SharedPreferences p = prefs();
        return p == null ? 0 : p.getInt("appwall_installed", 0);
    }

    public static void showAppWall(Context context) {
        Toast.makeText(context, "暂无可安装的应用", Toast.LENGTH_SHORT).show();
    }
}
