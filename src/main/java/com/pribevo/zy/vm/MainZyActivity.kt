/*
 * Hosts the app's two-page main screen: a pager with swiping turned off that holds a test page and
 * a profile page, each chosen between a Huawei-specific and a default fragment. The tabIndex
 * LiveData drives page changes. The layout's PageSelector writes it, and one observer moves the
 * pager, sets the status-bar font colour and records analytics. The activity also handles a
 * double-press back exit, starts and stops ActivityHelper, runs the startup task and logs
 * permission results.
 */
package com.pribevo.zy.vm

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.pribevo.mine.vm.MyZyFragment
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityMainZyBinding
import com.pribevo.testing.vm.MainViewModel
import com.pribevo.zy.adapter.MainFragAdapter
import common.remote.config.switches.FeatureSwitch
import shared.app.member.purchase.ActivityHelper
import app.common.ui.util.DisplayUtils
import common.app.system.permission.PermissionChecker
import lib.common.util.StartupTask
import common.app.user.ClickListener
import app.common.user.state.AppStateHolder
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import common.app.util.AppJumpUtils
import common.app.util.StatusBarUtil

class MainZyActivity : BaseCompatActivity() {
    val viewModel by viewModels<MainViewModel>()
    lateinit var binding: ActivityMainZyBinding
    /**
     * Starts at 0, so once the activity starts the observer set up in onCreate fires for the test
     * page and tracks bottombar_test_show.
     */
    private val tabIndex: MutableLiveData<Int> = MutableLiveData(0)

    var useHwTestFrag = false
    var useHwMyFrag = false

    fun getTabIndex() = tabIndex

    /**
     * Given to the layout as its listener; writing tabIndex here triggers the pager switch and
     * tracking in the onCreate observer.
     */
    inner class PageSelector {
        fun selectTab(tab: Int) {
            tabIndex.value = tab
        }
    }

    private var backPressed = false

    /**
     * The first press arms backPressed and shows a toast, and a second press within 5000 ms
     * finishes the activity. After 5000 ms the posted runnable clears the flag, so a later press
     * only shows the toast again.
     */
    override fun onBackPressed() {
        if (backPressed) {
            finish()
        }
        else {
            backPressed = true
            ToastUtil.show(activity, "连按两次退出应用")
            binding.root.postDelayed({ backPressed = false }, 5000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(activity, false)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main_zy)

        // 华为机型由开关决定使用哪个页面
        val isHw = DisplayUtils.getBrand().contains("huawei")
        // On other brands both flags stay false. On Huawei they default to true but are then
        // overridden by the two remote switches, so each page is chosen independently.
        useHwTestFrag = isHw
        useHwMyFrag = isHw

        if (isHw) {
            useHwTestFrag = FeatureSwitch.isOn("switch_test_frag_hw")
            useHwMyFrag = FeatureSwitch.isOn("switch_my_frag_hw")
        }
        val testFrag = if (useHwTestFrag) TestZyHwFragment.newInstance("") else TestZyFragment.newInstance()
        val profileFrag = if (useHwMyFrag) MyZyHwFragment.newInstance("") else MyZyFragment.newInstance("")

        binding.setUseHwTestFrag(useHwTestFrag)

        val frags = listOf(testFrag, profileFrag)
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        binding.listener = PageSelector()
        binding.page = tabIndex

        val adapter = MainFragAdapter(activity, frags)

        binding.viewPager.adapter = adapter
        // Swiping is off, so the visible page follows tabIndex rather than gestures.
        binding.viewPager.isUserInputEnabled = false
        tabIndex.observe(activity) {
            // Passing false switches pages without the scroll animation.
            binding.viewPager.setCurrentItem(it, false)

            // Dark text is used on the profile tab, or on the test tab when the Huawei test page
            // is shown; for example, tab 0 with TestZyFragment gives false, so the text is light.
            val showDarkText = it != 0 || useHwTestFrag
            StatusBarUtil.setDarkFont(activity, showDarkText)
            if (it == 1) {
                AppStateHolder.getInstance(activity).refresh()
                // This is posted on every switch to tab 1, so switching back and forth quickly
                // queues several delayed callbacks.
                binding.root.postDelayed({
                    ClickListener.onProfileShown(activity)
                }, 2000)
                AnalyticsTracker.track(activity, "bottombar_profile_show")

                // The VIP ad impression is recorded only for users that ClickListener reports as
                // non-VIP.
                if (!ClickListener.isVip(activity)) {
                    AnalyticsTracker.track(activity, "profile_vip_ad_show")
                }
            } else {
                AnalyticsTracker.track(activity, "bottombar_test_show")
            }
        }

        if (!ClickListener.isReady(activity)) {
            ActivityHelper.start(activity)
        }

        if (FeatureSwitch.isOn("show_dialog")) {
            showPermissionDialog()
        }

        StartupTask.run(activity)


    }

    override fun onDestroy() {
        // ActivityHelper is stopped before the base class tears down.
        ActivityHelper.stop()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only logs the request code, each requested permission and each grant code, then defers
        // to the base handler.
        Log.e("onRequestPer", "requestCode->${requestCode}")
        permissions.forEach {
            Log.e("onRequestPer", "pers->${it}")
        }
        grantResults.forEach {
            Log.e("onRequestPer", "grant->${it}")
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun showPermissionDialog() {
        if (useHwTestFrag || useHwMyFrag) {
            return
        }

        if (AppJumpUtils.shouldJump(activity)) {
            return
        }

        if (PermissionChecker.hasPermissions(activity)) {
            return
        }
    }
}
