package lib.common.widget;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window set-up of the main screen: the tab pages hold text inputs (search, comments), so the
 * soft keyboard pans the window instead of resizing it and lifting the bottom tab bar.
 */
public final class UiSetup {
    private UiSetup() {
    }

    public static void init(Activity activity) { setup(activity); }

    public static void setup(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
