/*
 * Base activity that keeps a large-screen flag current and ties analytics page tracking to the
 * lifecycle. Subclasses must let this onCreate run first. It sets activity, replaces
 * liveScreenLarge with the LiveData held by MemberState, and initialises the SDKs if
 * WelcomeActivity has not done so. Each configuration change then compares the window width
 * against a remotely switchable threshold.
 */
package com.pribevo.other.vm

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.pribevo.utils.ShortcutUtil
import com.umeng.analytics.MobclickAgent
import app.common.member.MemberState
import app.common.util.AnalyticsTracker
import app.common.ui.util.DisplayUtils
import common.remote.config.switches.FeatureSwitch

abstract class BaseCompatActivity : AppCompatActivity() {
    private var activityName: String? = null
    /**
     * JvmName renames the generated getters so they do not clash with the explicit getActivity and
     * getLiveScreenLarge below.
     */
    @get:JvmName("activityRef")
    lateinit var activity: FragmentActivity
    @get:JvmName("liveScreenLargeRef")
    var liveScreenLarge: MutableLiveData<Boolean> = MutableLiveData(false)

    // The screens call these accessors by name from Kotlin too.
    fun getActivity(): FragmentActivity = activity
    fun getLiveScreenLarge(): MutableLiveData<Boolean> = liveScreenLarge

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setScreenConfig(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        activityName = javaClass.simpleName
        // From here on, setScreenConfig writes to the LiveData that MemberState provides, not to
        // the local default.
        liveScreenLarge = MemberState.Companion.getInstance(activity).liveScreenLarge
        // Evaluates the starting configuration, because onConfigurationChanged only fires on later
        // changes.
        setScreenConfig(activity.resources.configuration)

        // SDK 尚未初始化时补做初始化并上报
        if (!WelcomeActivity.initialized) {
            WelcomeActivity.initSdks(activity)
            AnalyticsTracker.trackEventWithValue(activity, "sdk_not_init", activityName)
        }
    }

    override fun onPause() {
        // The analytics calls here and in onResume are skipped while the SDKs are uninitialised.
        if (WelcomeActivity.initialized) {
            //友盟
            MobclickAgent.onPageEnd(activityName)
            //友盟
            MobclickAgent.onPause(activity)
        }
        super.onPause()
    }

    override fun onResume() {
        if (WelcomeActivity.initialized) {
            //友盟 页面name
            MobclickAgent.onPageStart(activityName)
            //友盟统计
            MobclickAgent.onResume(activity)
        }
        super.onResume()
    }

    fun setScreenConfig(newConfig: Configuration) {
        // The threshold is in dp and is 1000 unless the switch overrides it. A 1024 dp wide window
        // counts as large, while 800 dp does not.
        val widthSmallest = FeatureSwitch.getInt("width_large_min_line", 1000)
        val largeScreen = newConfig.screenWidthDp >= widthSmallest
       // Assigns only on a change, so observers are not notified on every configuration change.
       if (liveScreenLarge.value != largeScreen) {
           liveScreenLarge.value = largeScreen
           DisplayUtils.Companion.log("screen_large", "set_large-->" + newConfig.screenWidthDp + "x" + newConfig.screenHeightDp)
       }
        ShortcutUtil.logScreenSize(activity)
    }
}
