package app.common.util;

import android.content.Context;

/** Analytics events: an id with a label, or a category with an action and a label (label "action_label"). */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    public static final EventTracker instance = INSTANCE;

    private EventTracker() {
    }

    public static void track(Context c, String id, String label) { AnalyticsTracker.onEvent(c, id, label); }
    public static void track(Context c, String category, String action, String label) { AnalyticsTracker.onEvent(c, category, action + "_" + label); }
    public static void onEvent(Context c, String category, String action, String label) { track(c, category, action, label); }
}
