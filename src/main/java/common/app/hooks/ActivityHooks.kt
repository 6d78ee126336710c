package common.app.hooks

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.common.util.AnalyticsTracker

/**
 * Hooks a screen's life for analytics: when the screen is left for good its time on screen is
 * reported ("page_stay_time", the screen's name and whole seconds, in buckets of 10 s).
 */
object ActivityHooks {
    @JvmStatic
    fun attach(activity: FragmentActivity) {
        val name = activity.javaClass.simpleName
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private var shownAt = 0L
            private var seconds = 0L

            override fun onResume(owner: LifecycleOwner) {
                shownAt = System.currentTimeMillis()
            }

            override fun onPause(owner: LifecycleOwner) {
                if (shownAt > 0) seconds += (System.currentTimeMillis() - shownAt) / 1000
                shownAt = 0
            }

            override fun onDestroy(owner: LifecycleOwner) {
                val bucket = seconds / 10 * 10
                AnalyticsTracker.onEvent(activity, "page_stay_time", "$name ${bucket}s~${bucket + 10}s")
            }
        })
    }
}
