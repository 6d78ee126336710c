package app.common.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Two small pieces of app-wide state the older screens set:
 * <ul>
 * <li>{@link #appIdle}: true while the app is idle, false while a test is recording (the test
 * screens clear it in onCreate and set it again in onDestroy), so nothing
 * interrupts a running test;</li>
 * <li>the status bar look the next {@link #apply} paints: a colour, light (dark icons) or
 * full screen.</li>
 * </ul>
 */
public final class AppStateUtil {
    public static boolean appIdle = true;

    private static int colorRes;
    private static boolean lightMode;
    private static boolean fullScreen;

    private AppStateUtil() {
    }

    public static void setEnabled(boolean idle) { appIdle = idle; }
    public static void setIdle(boolean idle) { appIdle = idle; }
    public static void setState(boolean idle) { appIdle = idle; }
    public static void setActive(boolean idle) { appIdle = idle; }
    public static void setTestingState(boolean idle) { appIdle = idle; }
    public static void setInterruptEnabled(boolean idle) { appIdle = idle; }
    public static void setFinished(boolean idle) { appIdle = idle; }
    public static void setStatusBarEnabled(boolean idle) { appIdle = idle; }

    /** The status bar colour (a colour resource) for the next {@link #apply}. */
    public static void setColor(int colorResId) { colorRes = colorResId; }
    public static void setStatusBarColor(int colorResId) { colorRes = colorResId; }

    public static void setLightMode(boolean light) { lightMode = light; }
    public static void setFullScreen(boolean full) { fullScreen = full; }

    /** Paints the status bar of the activity as set, then forgets the settings. */
    public static void apply(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (colorRes != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decor = window.getDecorView();
                int flags = decor.getSystemUiVisibility();
                flags = lightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decor.setSystemUiVisibility(flags);
            }
        }
        colorRes = 0;
        lightMode = false;
        fullScreen = false;
    }

    /** The older base screens call this on every resume: a pending status bar look is painted. */
    public static void onActivityResumed(Activity activity) {
        if (colorRes != 0 || fullScreen) apply(activity);
    }
}
