package shared.app.ui.guide

import android.app.Activity
import android.view.View
import common.app.util.StatusBarUtil

/**
 * Fits a full-screen page under the status bar: the page's root keeps its content below the
 * status bar (top padding of the bar's height) when the window draws behind the bar.
 */
class ActivityViewHelper(private val activity: Activity, private val root: View) {
    fun init() = setup()

    fun setup() {
        @Suppress("DEPRECATION")
        val behindBar = activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0
        if (!behindBar) return
        root.setPadding(root.paddingLeft, StatusBarUtil.getStatusBarHeight(activity), root.paddingRight, root.paddingBottom)
    }
}
