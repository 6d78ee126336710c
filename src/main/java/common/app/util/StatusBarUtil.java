/*
 * Makes the activity window's status bar transparent, lets the content draw beneath it, and picks
 * dark or light icons by toggling the light-status-bar flag. getStatusBarHeight reads the
 * platform's own dimension so screens can pad their top area by the same amount. Every alias at
 * the end forwards its flag unchanged to setStatusBar.
 */
package common.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Transparent status bar over the screen's own top area (the screens pad a view by
 * {@link #getStatusBarHeight}), with dark or light icons. All the setter names are one call:
 * {@link #setStatusBar(Activity, boolean)}, where the flag means dark status-bar text/icons.
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static void setStatusBar(Activity activity, boolean darkFont) {
        if (activity == null) return;
        Window window = activity.getWindow();
        // The translucent flag has to be cleared and the bar-background flag set, or the
        // transparent colour set next has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // OR-ing onto the current flags keeps any the decor view already had, and
        // LAYOUT_FULLSCREEN is what lets the content sit under the bar.
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The flag is both set and cleared here, so a later call with the opposite value flips the
        // icons back: true gives dark icons, false light ones.
        if (darkFont) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        else flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** Height of the system status bar in pixels (0 if the platform does not say). */
    public static int getStatusBarHeight(Context context) {
        if (context == null) return 0;
        // getIdentifier returns 0 when the platform has no such dimension, which the id > 0 check
        // turns into a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setLightMode(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void setLightStatusBar(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void setStatusBarMode(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void setStatusBarLight(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void setStatusBarStyle(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void setStatusBarDarkFont(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void setDarkFont(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void setStatusBarAlpha(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void setTranslucent(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void setImmersive(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void setup(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void setupStatusBar(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void initStatusBar(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void apply(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void applyStatusBar(Activity a, boolean dark) { setStatusBar(a, dark); }
    public static void restoreStatusBar(Activity a, boolean dark) { setStatusBar(a, dark); }
}
