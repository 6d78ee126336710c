package base.app.lib.util

import android.content.Context
import app.common.util.AnalyticsTracker

/** Analytics events: an id with a label, or a category with an action and a label (label "action_label"). */
object EventReporter {
    @JvmStatic
    val instance: EventReporter
        get() = this

    @JvmStatic
    fun report(context: Context?, eventId: String, label: String?) {
        AnalyticsTracker.onEvent(context, eventId, label)
    }

    @JvmStatic
    fun report(context: Context?, category: String, action: String, label: String?) {
        AnalyticsTracker.onEvent(context, category, action + "_" + label)
    }
}
