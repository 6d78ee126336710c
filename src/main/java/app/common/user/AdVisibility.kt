package app.common.user

import android.app.Application
import android.content.Context
import common.remote.config.switches.FeatureSwitch

/**
 * Whether the home screens hide their promotional ads: when the remote switch
 * "switch_hide_ads" is on, or while the app is younger on this device than the remote number of
 * days "ad_hide_days" (0 by default: never), counted from the install time ("ad_first_open").
 */
object AdVisibility {
    private const val DAY = 24L * 60 * 60 * 1000

    @JvmStatic
    fun shouldHide(context: Context): Boolean {
        if (FeatureSwitch.isEnabled("switch_hide_ads")) return true
        val days = FeatureSwitch.getInt("ad_hide_days", 0)
        if (days <= 0) return false
        val prefs = context.getSharedPreferences("ad_visibility", Context.MODE_PRIVATE)
        var first = prefs.getLong("ad_first_open", 0L)
        if (first == 0L) {
            first = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
            prefs.edit().putLong("ad_first_open", first).apply()
        }
        return System.currentTimeMillis() - first < days * DAY
    }

    /** The contrary of shouldHide, for the running app. */
    @JvmStatic
    fun canShowAds(): Boolean {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        return app == null || !shouldHide(app)
    }
}
