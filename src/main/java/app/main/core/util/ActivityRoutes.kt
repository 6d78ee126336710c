package app.main.core.util

import android.app.Activity
import android.content.Context

/**
 * The screens the start of the program leads to. The main screen follows the build's edition:
 * the lite edition (its own package) opens MainLiteActivity, the "zy" edition
 * (DisplayUtils.isAltEdition) MainZyActivity, every other build the five-tab
 * testing.vm.MainActivity. The older start screens (WelcomeAdsActivity through
 * getHomeActivityClass, WelcomeVideoActivity) lead here too. The screens are named by class name,
 * as LevelBinder names the mock screens.
 */
object ActivityRoutes {
    const val MAIN = "com.pribevo.testing.vm.MainActivity"
    const val MAIN_LITE = "com.pribevo.testlite.vm.MainLiteActivity"
    const val MAIN_ZY = "com.pribevo.zy.vm.MainZyActivity"
    const val POLICY_WEB = "com.pribevo.other.PrivacyPolicyActivity"

    private var mainActivity: Class<out Activity>? = null

    /** The main screen of this build; worked out once per process (see [prepare]). */
    @JvmStatic
    fun getMainActivity(): Class<out Activity> = mainActivity ?: screen(mainName()).also { mainActivity = it }

    @JvmStatic
    fun getHomeActivityClass(): Class<out Activity> = getMainActivity()

    /** The policy web page opened from the welcome screen: it reads showPolicy/webType and answers 200 on consent. */
    @JvmStatic
    fun getWebActivity(): Class<out Activity> = screen(POLICY_WEB)

    /** Called after consent and SDK set-up: settles the main screen before the welcome screen leaves. */
    @JvmStatic
    fun prepare(context: Context?) {
        mainActivity = screen(mainName())
    }

    /** The main screen's class name for the edition of this build. */
    @JvmStatic
    fun mainName(): String = when {
        DisplayUtils.isLite() -> MAIN_LITE
        app.common.ui.util.DisplayUtils.isAltEdition() -> MAIN_ZY
        else -> MAIN
    }

    private fun screen(name: String): Class<out Activity> = Class.forName(name).asSubclass(Activity::class.java)
}
