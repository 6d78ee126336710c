/*
 * Hosts a bottom-tab screen whose tabs (机考, an optional 训练, and 我的) are fragments kept in one
 * container and swapped by hide/show. The swap is driven by MainViewModel.tabName, a LiveData that
 * onCreate observes, so every value set on it, including taps through TabSelector, ends in
 * switchFragment. After the tabs are built, onCreate runs a chain of startup gates that shows at
 * most one of the second-day login dialog or the ad dialog. The activity registers itself with
 * EventBus in onCreate and unregisters in onDestroy, receiving MockEvent and PushMessage on the
 * main thread.
 */
package com.pribevo.testlite.vm

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.pribevo.mine.MyFragmentLast
import com.pribevo.mine.model.PushMessage
import com.pribevo.study.course.vm.CourseInviteFragment
import com.pribevo.testai.fragment.TestAi2Fragment as TestFragment
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityMainLiteBinding
import com.pribevo.testing.vm.MainViewModel
import com.pribevo.train.vm.TrainFragment
import com.pribevo.user.model.TestUser
import com.igexin.sdk.PushManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import common.remote.config.switches.FeatureSwitch
import support.app.event.MockEvent
import support.app.push.registry.PushRegistry
import app.common.member.MemberState
import lib.common.util.StartupTask as StartupChecker
import lib.common.widget.popup.SecondDayDialog as LoginDayDialog
import lib.common.widget.popup.PushMessagePopup as PushPopup
import common.app.mock.LevelBinder
import core.app.ad.dialog.AdDialog
import app.common.online.support.AdHelper as AdRepository
import support.app.ad.data.PopupLoader
import base.app.study.access.DeviceCapability
import shared.app.exam.ExamTimeManager
import lib.common.exam.record.PromptDialogs as DialogGate
import core.app.speech.util.DyeWordRepository
import e.p.s.y4.TimeFormatter
import support.app.session.AppSession
import app.common.user.state.AppStateHolder
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import common.app.util.AppJumpUtils
import app.common.util.DeviceUtil
import common.app.util.PreferenceHelper
import common.app.util.StatusBarUtil
import org.greenrobot.eventbus.EventBus

class MainLiteActivity : FragmentActivity() {
    lateinit var binding: ActivityMainLiteBinding
    /**
     * Holds this activity and is assigned first in onCreate; nearly every later call uses it as
     * the context, so it must be set before any of them run.
     */
    lateinit var activity: FragmentActivity
    lateinit var mainViewModel: MainViewModel
    var user: TestUser? = null
    /**
     * Assigned in the init block, so it is available before onCreate.
     */
    private val fragmentManager: FragmentManager
    private var currentFragment: Fragment? = null
    /**
     * fragments and tabNames are parallel lists: tabNames[i] is the tag used for fragments[i], and
     * switchFragment depends on this pairing.
     */
    private var fragments: MutableList<Fragment> = ArrayList<Fragment>()
    private val tabNames: MutableList<String> = ArrayList<String>()
    /**
     * True during the five seconds after a first back press; see onBackPressed.
     */
    private var exitPending = false

// ── Startup / ad dialog gate ────────────────────────────────────────
// Try each dialog in priority order; first visible one wins.

    private fun showStartupDialogs() {
        // Each gate below returns early, so the checks run in priority order and later dialogs are
        // skipped once one gate blocks or one dialog is shown.
        if (isFinishing) return
        DeviceUtil.trackLaunch()
        val loggedIn = AppSession.isLoggedIn(activity)

        if (DialogGate.isBlocked(activity)) return
        if (AppJumpUtils.isOnboarding(activity)) return
        if (loggedIn) {
            if (AppJumpUtils.isRestricted(activity)) return
            if (!PreferenceHelper.get(activity).getBoolean("login2_day_had_dialog", false)) {
                val today = TimeFormatter.now()
                // The dialog appears only when now() minus lastLoginDay() is exactly 1, and only
                // once, because the flag below stops later runs.
                if (today - TimeFormatter.lastLoginDay(activity) == 1L) {
                    LoginDayDialog(activity, R.style.alert_dialog_trans).show()
                    // commit() writes the flag synchronously, so it is saved before the early
                    // return.
                    PreferenceHelper.edit(activity).putBoolean("login2_day_had_dialog", true).commit()
                    return
                }
            }
        }
        if (DialogGate.isSuppressed(activity)) return

        if (AppSession.isLoggedIn(activity)) {
            val adDialogIndex = AdRepository.loadAd(activity, "ads_index_dialog")
            Log.e("getOneOfTestAd", "-show-------------->" + adDialogIndex.id)
            if (adDialogIndex.showBool) {
                // Type 5 is tracked as 示例课堂 and also recorded through markAdShown; all other types
                // are only tracked as h5.
                if (adDialogIndex.type == 5) {
                    AnalyticsTracker.track(
                        activity,
                        "popup_suggested_course_appears",
                        "示例课堂"
                    )
                    TimeFormatter.markAdShown(activity, adDialogIndex.id)
                } else {
                    AnalyticsTracker.track(
                        activity,
                        "popup_suggested_course_appears",
                        "h5"
                    )
                }
                val adDialog = AdDialog(activity)
                adDialog.bind(adDialogIndex)
                adDialog.show()
            }
        }
    }

    /**
     * Reuses any fragment the FragmentManager already holds under a tag, such as one restored
     * after recreation, so no duplicate instance is added. Otherwise it creates a new one.
     */
    private fun initFragments() {
        tabNames.clear()
        fragments.clear()
        var frg = fragmentManager.findFragmentByTag("机考")
        if (frg == null) frg = TestFragment.newInstance("")
        fragments.add(frg!!)
        tabNames.add("机考")

        // With trainOn false the lists are [机考, 我的], so 我的 sits at index 1 instead of 2.
        if (mainViewModel.trainOn.get()) {
            frg = fragmentManager.findFragmentByTag("训练")
            if (frg == null) {
                // Devices without train support get CourseInviteFragment under the same 训练 tag.
                frg = if (DeviceCapability.supportsTrain()) {
                    TrainFragment.newInstance("");
                } else {
                    CourseInviteFragment.newInstance("showTitle")
                };
            }
            fragments.add(frg!!)
            tabNames.add("训练")
        }

        frg = fragmentManager.findFragmentByTag("我的")
        if (frg == null) frg = MyFragmentLast.newInstance("")
        fragments.add(frg!!)
        tabNames.add("我的")
    }

    private fun switchFragment(tag: String) {
        // On the first call currentFragment defaults to the first tab, so showing 机考 at startup
        // hides and shows that same fragment.
        if (currentFragment == null) currentFragment = fragments[0]
        val next: Int = tabNames.indexOf(tag)
        // An unknown tag gives indexOf = -1, and the call then does nothing.
        if (next < fragments.size && next >= 0) {
            val transaction = fragmentManager.beginTransaction()
            val nextFragment = fragments[next]
            // Adds the fragment only when it is neither added nor found by tag, so no fragment is
            // added twice.
            if (!nextFragment.isAdded && null == fragmentManager.findFragmentByTag(tag)) {
                transaction.add(R.id.main_fragment_container, nextFragment, tag)
            }
            transaction.hide(currentFragment!!).show(nextFragment)
            // This commit is allowed even after the state is saved, at the cost of losing the
            // change if the activity is restored.
            transaction.commitAllowingStateLoss()
            currentFragment = nextFragment
        }
    }

    /**
     * Shows a MockEvent posted on EventBus as a dialog and records the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dialogMock(mockEvent: MockEvent) {
        ToastUtil.showDialog(activity, mockEvent.title, mockEvent.message)
        AnalyticsTracker.track(activity, "mock_new_push", "dialog")
    }

    /**
     * Every fetch resets the configuration to defaults, so values such as the user's font scale
     * are replaced (fontScale becomes 1).
     */
    override fun getResources(): Resources? {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults() //设置默认
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onBackPressed() {
        if (exitPending) {
            finish()
        } else {
            exitPending = true
            ToastUtil.showToast(activity, "连按两次退出应用")
            // After 5000 ms the flag clears, so a second press counts only within that window.
            binding.root.postDelayed(Runnable { exitPending = false }, 5000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        StatusBarUtil.setStatusBar(this, true)
        EventBus.getDefault().register(activity)
        TimeFormatter.init(activity)
        AppSession.refresh(activity)
        PushManager.getInstance().initialize(activity)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main_lite)
        binding.lifecycleOwner = activity
        // The view model must exist before initFragments, which reads trainOn.
        mainViewModel = ViewModelProvider(activity)[(MainViewModel::class.java)]
        binding.viewModel = mainViewModel
        binding.handler = TabSelector()
        initFragments()

        user = AppStateHolder.get(activity).currentUser()

        // The observer is attached before setValue below, so the initial 机考 value triggers the
        // first switchFragment.
        mainViewModel.tabName.observe(activity, { s: String? ->
            if (s != null) switchFragment(s)
        })
        mainViewModel.tabName.setValue("机考")
        showStartupDialogs()
        DyeWordRepository.preload(activity)
        val userInfo = AppStateHolder.get(activity).currentUser()
        if (userInfo.isLogin()) {
            MemberState.get(activity).refresh()
            MemberState.get(activity).sync()
            PushManager.getInstance()
                .bindAlias(activity, userInfo.userId.replace("-", ""))
            ExamTimeManager.get(activity).refreshExams()
        } else {
            PushRegistry.register(activity)
        }
        // Errors from StartupChecker are reported and swallowed, so the rest of onCreate still
        // runs.
        try {
            StartupChecker.check(activity)
        } catch (e: Exception) {
            AnalyticsTracker.trackError(activity, e)
        }
        ExamTimeManager.get(activity).init()
        LevelBinder.bind(activity)
        PopupLoader.load(activity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showMessage(mess: PushMessage?) {
        // The remote switch do_not_show_message suppresses push popups completely.
        if (FeatureSwitch.isOn("do_not_show_message")) return
        val wind: PopupWindow = PushPopup(activity, mess)
        wind.showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate, so EventBus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(activity)
        PushRegistry.unregister()
        super.onDestroy()
    }

    init {
        fragmentManager = supportFragmentManager
    }

    /**
     * Set as the layout's handler; it changes tabName instead of switching fragments directly.
     */
    inner class TabSelector {
        fun onTabSelected(tabName: String) {
            // Reselecting the current tab is ignored and not tracked.
            if (tabName == mainViewModel.tabName.getValue()) return
            AnalyticsTracker.track(activity, "bottombar", tabName)
            when (tabName) {
                "我的" -> if (AppSession.isLoggedIn(activity)) {
                    AppStateHolder.get(activity).reset()
                    AppSession.refresh(activity)
                }
            }
            mainViewModel.tabName.setValue(tabName)
        }

    }
}
