package app.base.module.helper

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pribevo.other.ad.model.AdInfo
import com.pribevo.testing.AnnouncementActivity
import common.app.data.config.ConfigLoader
import common.app.util.StatusBarUtil

/** Small screen helpers of the course reading result (PaperOneSubActivity). */
object AppHelper {
    /** Makes a spacer view as tall as the status bar (for screens drawn under it). */
    @JvmStatic
    fun fitStatusBar(activity: Activity, view: View) {
        val lp = view.layoutParams ?: return
        lp.height = StatusBarUtil.getStatusBarHeight(activity)
        view.layoutParams = lp
    }

    /** The ad of a remote config key (JSON {show, url, imgUrl, type, txt}); null when none is set or it is off. */
    @JvmStatic
    fun getAdInfo(key: String): AdInfo? {
        val ad = ConfigLoader.load(key, AdInfo::class.java) ?: return null
        return if (ad.show == 0) null else ad
    }

    /** Opens a web page in the app's page screen. */
    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        if (url.isEmpty()) return
        activity.startActivity(Intent(activity, AnnouncementActivity::class.java).putExtra("h5Url", url))
    }
}
