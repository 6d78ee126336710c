package app.common.lifecycle.tracker;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The test screens that are open (add/remove) and the activity resumed last. */
public final class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private static final List<Activity> activities = new ArrayList<>();
    private WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public static void add(Activity activity) {
        activities.add(activity);
    }

    public static void remove(Activity activity) {
        activities.remove(activity);
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
