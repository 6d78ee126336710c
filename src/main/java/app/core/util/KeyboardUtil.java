package app.core.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import common.app.util.ViewUtils;

/** The soft keyboard: open/close it for an input, and hear when it appears or goes (by the window's visible height). */
public final class KeyboardUtil {
    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    private KeyboardUtil() {
    }

    /** "open" shows the keyboard for the view, anything else hides it. */
    public static void toggle(View view, String state) {
        ViewUtils.setState(view, state);
    }

    public static void control(View view, String state) { toggle(view, state); }
    public static void hideKeyboard(View view) { toggle(view, "close"); }

    /** Calls the listener when the keyboard takes more than a sixth of the screen, and again when it goes. */
    public static void setKeyboardListener(Activity activity, KeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        boolean[] shown = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int height = root.getRootView().getHeight() - r.bottom;
            boolean now = height > root.getRootView().getHeight() / 6;
            if (now != shown[0]) {
                shown[0] = now;
                if (now) listener.onKeyboardShown(height);
                else listener.onKeyboardHidden(height);
            }
        });
    }

    public static void addListener(Activity a, KeyboardListener l) { setKeyboardListener(a, l); }
}
