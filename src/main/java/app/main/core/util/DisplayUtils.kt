package app.main.core.util

import android.content.Context
import android.content.pm.PackageManager

/** The welcome screen's view of the build: the install channel and whether this is the lite edition. */
object DisplayUtils {
    /** The install channel (manifest meta-data UMENG_CHANNEL). */
    fun getChannel(): String = app.common.ui.util.DisplayUtils.channel()

    /** The lite edition has its own package (…testlite). */
    fun isLite(): Boolean = app.common.ui.util.DisplayUtils.getAppType().contains("lite")

    /** A manifest meta-data value of the app, null if none. */
    fun getMetaValue(context: Context, key: String): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun release() {}
}
