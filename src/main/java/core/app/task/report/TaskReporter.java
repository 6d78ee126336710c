package core.app.task.report;

import android.content.Context;

import core.app.task.PointTaskViewModel;

/** Keeps the coin task list the task screen shows up to date. */
public final class TaskReporter {
    private TaskReporter() {
    }

    /** Stores the task catalogue in the tasks the table lacks (a stored task keeps its progress); the screen follows the table. */
    public static void sync(Context context, String userId) {
        PointTaskViewModel.Companion.getInstance(context).loadTasks();
    }

    /** Records that the user did coin task id. */
    public static void complete(Context context, int id) {
        e.p.j.TipHelper.getInstance(context).complete(context, id);
    }
}
