package common.app.window;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/** Dims a screen behind a popup: the window's alpha (1 for none). */
public final class WindowAlphaUtil {
    private WindowAlphaUtil() {
    }

    public static void setBackgroundAlpha(Context context, float alpha) {
        if (!(context instanceof Activity)) return;
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
