package ext.pth.tracker;

import android.app.Activity;

import core.app.tip.track.PageTracker;

/** Reports the screen once it is ready (see PageTracker). */
public final class ClickListener {
    public static final ClickListener instance = new ClickListener();

    private ClickListener() {
    }

    public void attach(Activity activity) {
        PageTracker.track(activity, "attach");
    }
}
