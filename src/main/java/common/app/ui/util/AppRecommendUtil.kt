package common.app.ui.util

import android.content.Context
import app.common.util.AnalyticsTracker

/**
 * Reports taps on the recommendation of a sister app (event "app_recommend_click", label
 * "<package>-<place>", the place code telling which screen or button the tap came from).
 */
object AppRecommendUtil {
    @JvmStatic
    fun reportClick(context: Context, packageName: String, place: Int) {
        AnalyticsTracker.onEvent(context, "app_recommend_click", "$packageName-$place")
    }
}
