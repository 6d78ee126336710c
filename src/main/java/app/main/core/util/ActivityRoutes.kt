package app.main.core.util

import android.app.Activity
import android.content.Context
import com.pribevo.other.PrivacyPolicyActivity
import com.pribevo.testing.vm.MainActivity
import com.pribevo.testlite.vm.MainLiteActivity
import com.pribevo.zy.vm.MainZyActivity

/**
 * The screens the start of the program leads to. The main screen follows the build's edition:
 * the lite edition (its own package) opens MainLiteActivity, the "zy" edition
 * (DisplayUtils.isAltEdition) MainZyActivity, every other build the five-tab MainActivity.
 * The other routers of the older start screens (ActivityRouter.getHomeActivityClass,
 * RouteHelper.getHomeClass) lead here too.
 */
object ActivityRoutes {
    private var mainActivity: Class<out Activity>? = null

    /** The main screen of this build; worked out once per process (see [prepare]). */
    @JvmStatic
    fun getMainActivity(): Class<out Activity> = mainActivity ?: resolveMain().also { mainActivity = it }

    /** The policy web page opened from the welcome screen: it reads showPolicy/webType and answers 200 on consent. */
    @JvmStatic
    fun getWebActivity(): Class<out Activity> = PrivacyPolicyActivity::class.java

    /** Called after consent and SDK set-up: settles the main screen before the welcome screen leaves. */
    @JvmStatic
    fun prepare(context: Context?) {
        mainActivity = resolveMain()
    }

    private fun resolveMain(): Class<out Activity> = when {
        DisplayUtils.isLite() -> MainLiteActivity::class.java
        app.common.ui.util.DisplayUtils.isAltEdition() -> MainZyActivity::class.java
        else -> MainActivity::class.java
    }
}
