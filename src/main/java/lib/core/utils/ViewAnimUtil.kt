package lib.core.utils

import android.animation.ObjectAnimator
import android.view.View

/** Small view animations of the account screens. */
object ViewAnimUtil {
    /** Shakes the view sideways (about 0.4 s) to point at a field that needs attention. */
    @JvmStatic
    fun shake(view: View?) {
        if (view == null) return
        val d = view.resources.displayMetrics.density * 8
        ObjectAnimator.ofFloat(view, "translationX", 0f, d, -d, d, -d, d / 2, -d / 2, 0f)
            .setDuration(400)
            .start()
    }
}
