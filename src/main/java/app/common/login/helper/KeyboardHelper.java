package app.common.login.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a screen when the soft keyboard opens or closes: the window's visible height is watched,
 * and a loss of more than a sixth of the content height counts as the keyboard (its height is
 * passed on), through register/Listener or observe/KeyboardListener.
 */
public final class KeyboardHelper {
    public interface Listener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int viewHeight);
    }

    public interface KeyboardListener {
        void onShown(int height);

        void onHidden(int height);
    }

    private KeyboardHelper() {
    }

    public static ViewTreeObserver.OnGlobalLayoutListener register(Activity activity, Listener listener) {
        View content = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener l = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                content.getWindowVisibleDisplayFrame(r);
                int full = content.getRootView().getHeight();
                int hidden = full - r.bottom;
                boolean nowShown = full > 0 && hidden > full / 6;
                if (nowShown == shown) return;
                shown = nowShown;
                if (nowShown) listener.onKeyboardShown(hidden);
                else listener.onKeyboardHidden(r.height());
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(l);
        return l;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener observe(Activity activity, KeyboardListener listener) {
        return register(activity, new Listener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                listener.onShown(keyboardHeight);
            }

            @Override
            public void onKeyboardHidden(int viewHeight) {
                listener.onHidden(viewHeight);
            }
        });
    }
}
