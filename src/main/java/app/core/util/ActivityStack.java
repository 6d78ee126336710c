package app.core.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The test screens open now (add in onCreate, remove in onDestroy) and the one in front. */
public final class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private static final List<Activity> open = new ArrayList<>();
    private WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public static synchronized void add(Activity activity) {
        if (!open.contains(activity)) open.add(activity);
    }

    public static synchronized void remove(Activity activity) {
        open.remove(activity);
    }

    /** Stops tracking the screen in front (the last one resumed), as it is finishing. */
    public static synchronized void removeCurrent() {
        open.remove(INSTANCE.current.get());
    }

    /** Leaves the test flow: finishes every test screen still open. */
    public static synchronized void finishAll() {
        for (Activity a : new ArrayList<>(open)) {
            if (!a.isFinishing()) a.finish();
        }
        open.clear();
    }

    /** A test's result page is left (closed): the test ends, its screens close. */
    public static void onExit() { finishAll(); }
    public static void onResultClosed() { finishAll(); }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

}
