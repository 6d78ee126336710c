package lib.common.exam.record;

import android.app.Activity;

/**
 * The first two steps of the main screen's start-up prompts (before the second-day greeting and
 * after the jumps). Nothing in the app queues an account or reminder prompt for the start (no
 * caller stores one), so there is never one to show and both answer false: the next step runs.
 */
public final class PromptDialogs {
    private PromptDialogs() {
    }

    public static boolean showAccountPrompt(Activity activity) {
        return false;
    }

    public static boolean showReminderPrompt(Activity activity) {
        return false;
    }

    // The older main screens' names of the same two steps.
    public static boolean showEarlyDialog(Activity activity) { return showAccountPrompt(activity); }
    public static boolean isBlocked(Activity activity) { return showAccountPrompt(activity); }
    public static boolean showLateDialog(Activity activity) { return showReminderPrompt(activity); }
    public static boolean showPending(Activity activity) { return showReminderPrompt(activity); }
    public static boolean isSuppressed(Activity activity) { return showReminderPrompt(activity); }
}
