/*
 * Runs the app's bottom-tab home screen, where the MainViewModel's pageInfo LiveData decides which
 * of five page fragments is visible. A tab click or initTabs sets pageInfo, the observer calls
 * switchPage, and switchPage adds the fragment once under its tag, then hides the previous one and
 * shows the chosen one. onCreate registers with EventBus and starts several helpers. Behind a
 * remote switch, it also runs a prioritised chain of startup popups and watches course help info.
 * dialogReady is shared by observeHelpInfo and showStartupDialogs and holds back help-result
 * popups until one of them sets it.
 */
package com.pribevo.testing.vm

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.pribevo.mine.MyFragment
import com.pribevo.mine.model.PushMessage
import com.pribevo.other.vm.BaseCompatActivity
import com.pribevo.social.vm.SocialFragment
import com.pribevo.study.course.repository.CourseRepository
import com.pribevo.study.course.vm.CourseFragment
import com.pribevo.testai.fragment.Test3Fragment
import com.pribevo.testing.R
import com.pribevo.testing.databinding.ActivityMain3Binding
import com.pribevo.testing.databinding.ItemTabMainBinding
import com.pribevo.testing.model.MainPageInfo
import com.pribevo.train.vm.TrainFragment
import com.igexin.sdk.PushManager
import common.remote.config.switches.FeatureSwitch
import lib.common.offline.download.OfflineDownloader
import lib.common.widget.UiSetup
import lib.common.widget.popup.SecondDayDialog
import lib.common.widget.popup.PushMessagePopup
import common.app.mock.LevelBinder
import app.common.ui.util.DisplayUtils
import app.common.online.support.AdHelper as AdPicker
import lib.common.base.util.StageRecorder
import core.app.ad.dialog.AdDialog
import core.app.ui.invite.dialog.InviteShare
import app.shared.repo.study.StudyRepository
import shared.app.exam.ExamTimeManager
import core.app.speech.util.DyeWordRepository
import e.p.s.y4.TimeFormatter
import lib.common.exam.record.PromptDialogs
import common.app.user.ClickListener
import app.common.user.state.AppStateHolder
import app.common.toast.ToastUtil
import app.common.util.AnalyticsTracker
import common.app.util.AppJumpUtils
import app.common.util.DeviceUtil
import common.app.util.PreferenceHelper
import common.app.util.StatusBarUtil
import lib.common.util.StartupTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseCompatActivity() {
    lateinit var binding: ActivityMain3Binding
    /**
     * Filled by initTabs in the order Test, Train, Course, Social, My, and entry 0 becomes the
     * initial page.
     */
    private val pageInfos = mutableListOf<MainPageInfo>()
    private lateinit var mainViewModel: MainViewModel
    /**
     * Starts as Test, the same entry as pageInfos[0], so the first switchPage hides and reshows
     * that one fragment.
     */
    private var currentPageInfo = MainPageInfo.Test
    /**
     * Becomes true 10 s after observeHelpInfo starts, or sooner when showStartupDialogs reaches
     * its end without showing anything; until then help-info updates are ignored.
     */
    private var dialogReady = false
    /**
     * Set by the first back press and cleared again after 5 s; a second press inside that window
     * finishes the activity.
     */
    private var backPressedOnce = false
    private lateinit var fragmentManager: FragmentManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightMode(activity, true)

        // Lets showMessage receive PushMessage events; onDestroy undoes this.
        EventBus.getDefault().register(activity)
        TimeFormatter.init(activity)
        ClickListener.update(activity)
        PushManager.getInstance().initialize(activity)

        fragmentManager = activity.supportFragmentManager
        // The binding must exist before initTabs reads binding.tabLayout, and lifecycleOwner lets
        // layout expressions observe LiveData.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main3)
        mainViewModel = ViewModelProvider(activity).get(MainViewModel::class.java)
        binding.lifecycleOwner = activity
        binding.viewModel = mainViewModel
        // Registered before initTabs sets the first value, so that value still reaches switchPage
        // once the activity is started and the first fragment gets added.
        mainViewModel.pageInfo.observe(activity, Observer {
            if (it == null) return@Observer
            switchPage(it)
        })
        initTabs()

        DyeWordRepository.init(activity)
        com.pribevo.utils.ShortcutUtil.observeTestWords(activity)
        // An exception from UiSetup is reported to analytics so it does not abort the rest of
        // onCreate.
        try {
            UiSetup.setup(activity)
        } catch (e: Exception) {
            AnalyticsTracker.reportError(activity, e)
        }

        // StartupTask runs 1000 ms later on the thread that created the Handler, here the main
        // thread.
        Handler().postDelayed({
            StartupTask.run(activity)
        }, 1000)
        ExamTimeManager.getInstance(activity).start()
        LevelBinder.bind(activity)

        DisplayUtils.getInstance(activity)

        // When the "show_dialog" switch is off, neither the popup chain nor the help observer
        // runs, and dialogReady is never set.
        if (FeatureSwitch.isEnabled("show_dialog")) {
            showStartupDialogs()
            observeHelpInfo()
        }

        //offline tran
        if (ClickListener.isActive(activity).not() &&
            DyeWordRepository.hitRate("percent_main_offline_pre", 0f)) {
            OfflineDownloader.start(activity)
        }

        reportHardwareInfo()

        StageRecorder.getInstance(activity)
    }
    /**
     * If currentPageInfo has no fragment, the selected fragment serves as the one to hide; if both
     * are null, nothing happens. Choosing the tab that is already current hides and then shows the
     * same fragment, so it stays visible.
     */
    private fun switchPage(selectPageInfo: MainPageInfo) {
        AnalyticsTracker.onEvent(activity, "bottombar", selectPageInfo.pageName)
        val oldFragment = currentPageInfo.fragment ?: selectPageInfo.fragment
        if (oldFragment != null) {
            val transaction = fragmentManager.beginTransaction()
            val selectFragment = selectPageInfo.fragment
            if (selectFragment != null) {
                // After activity recreation, initTabs reuses tagged fragments that are already
                // added, so this add is skipped; commitAllowingStateLoss lets the commit proceed
                // even after state was saved.
                if (!selectFragment.isAdded) {
                    if (fragmentManager.findFragmentByTag(selectPageInfo.pageName) == null) {
                        fragmentManager.executePendingTransactions()
                        transaction.add(R.id.main_fragment_container, selectFragment, selectPageInfo.pageName)
                        transaction.commitAllowingStateLoss()
                    }
                }
                // The hide/show goes in its own transaction and is committed after any add above,
                // so a newly added fragment exists before it is shown.
                val transaction2 = fragmentManager.beginTransaction()
                transaction2.hide(oldFragment).show(selectFragment)
                transaction2.commitAllowingStateLoss()

                currentPageInfo = selectPageInfo
                // Opening the My tab refreshes AppStateHolder and calls ClickListener.update again
                // 2000 ms later.
                if (selectPageInfo == MainPageInfo.My) {
                    AppStateHolder.getInstance(activity).refresh()
                   binding.root.postDelayed({
                       ClickListener.update(activity)
                   },2000)
                }
            }
        }
    }

    override fun onBackPressed() {
        if (backPressedOnce) {
            finish()
        } else {
            backPressedOnce = true
            // The toast reads "press twice to exit the app".
            ToastUtil.show(activity, "连按两次退出应用")
            binding.root.postDelayed({ backPressedOnce = false }, 5000)
        }
    }

    /**
     * Each tab reuses a fragment found under its pageName tag, present after recreation, or else
     * creates a new one. The fragment and icon fields are set on the MainPageInfo entries
     * themselves. Course uses the same drawable for both icon states.
     */
    private fun initTabs() {
        MainPageInfo.Test.apply {
            fragment = fragmentManager.findFragmentByTag(pageName) ?: Test3Fragment.newInstance("")
            iconGrayId = R.drawable.tabbar_ic_test_n
            iconId = R.drawable.tabbar_ic_test_p
            pageInfos.add(this)
        }
        MainPageInfo.Train.apply {
            fragment = fragmentManager.findFragmentByTag(pageName) ?: TrainFragment.newInstance("")
            iconGrayId = R.drawable.tabbar_train_n
            iconId = R.drawable.tabbar_train_y
            pageInfos.add(this)
        }
        MainPageInfo.Course.apply {
            fragment = fragmentManager.findFragmentByTag(pageName) ?: CourseFragment.newInstance("")
            iconGrayId = R.drawable.tab_bar_study_big
            iconId = R.drawable.tab_bar_study_big
            pageInfos.add(this)
        }
        MainPageInfo.Social.apply {
            fragment = fragmentManager.findFragmentByTag(pageName) ?: SocialFragment.newInstance("")
            iconGrayId = R.drawable.tabbar_ic_discovery_n
            iconId = R.drawable.tabbar_ic_discovery_p
            pageInfos.add(this)
        }
        MainPageInfo.My.apply {
            fragment = fragmentManager.findFragmentByTag(pageName) ?: MyFragment.newInstance("")
            iconGrayId = R.drawable.tabbar_ic_profile_n
            iconId = R.drawable.tabbar_ic_profile_p
            pageInfos.add(this)
        }

        mainViewModel.pageInfo.value = pageInfos[0]
        for (i in pageInfos) {
            val tab = binding.tabLayout.newTab()
            val inflate = LayoutInflater.from(activity)
            val itemBinding = DataBindingUtil.inflate<ItemTabMainBinding>(inflate, R.layout.item_tab_main, binding.tabLayout, false)
            itemBinding.lifecycleOwner = activity
            itemBinding.pageInfo = i
            // Every tab item receives the same pageInfo LiveData, so its layout can compare that
            // value with its own page.
            itemBinding.pageInfoSelect = mainViewModel.pageInfo
            tab.customView = itemBinding.root
            tab.customView?.setOnClickListener {
                // Clicking the tab that is already selected does nothing, so no repeat switchPage
                // or analytics event happens.
                if (mainViewModel.pageInfo.value?.pageName != i.pageName) {
                    mainViewModel.pageInfo.value = i
                }
            }
            binding.tabLayout.addTab(tab)
        }
    }

    /**
     * 上报硬体信息
     */
    private fun reportHardwareInfo() {
        // Reports once per install, because "hardware_up" is committed after the first run and
        // every later call returns early.
        val spSettings = PreferenceHelper.getPreferences(activity)
        if (spSettings.getBoolean("hardware_up", false)) {
            return
        }
        AnalyticsTracker.onEvent(activity, "cpu_abi", "" + Build.CPU_ABI)
        val resources = activity.resources
        val config = resources.configuration   // 获取设置对象
        val width = FeatureSwitch.getInt("width_large_min_line", 1000)
        // With the default threshold of 1000 dp, a width of 1280 dp on a 1280x800 screen sends
        // "1280x800", while a width of 411 sends "normal"; screen_x always gets the exact size.
        if (config.screenWidthDp >= width) {

            AnalyticsTracker.onEvent(activity, "screen_large_x", "${config.screenWidthDp}x${config.screenHeightDp}")
        } else {
            AnalyticsTracker.onEvent(activity, "screen_large_x", "normal")
        }
        AnalyticsTracker
                .onEvent(activity, "screen_x", "${config.screenWidthDp}x${config.screenHeightDp}")
        PreferenceHelper.getEditor(activity).putBoolean("hardware_up", true).commit()
    }

    /**
     * 观测助力信息
     */
    private fun observeHelpInfo() {
        // Scheduled before the courseSwitch check, so the 10 s timer runs even when no observer is
        // attached.
        binding.root.postDelayed({
            dialogReady = true
        }, 10000)
        if (mainViewModel.courseSwitch.get().not()) return
        val helpInfoLiveData = CourseRepository.getInstance(activity).helpInfo
        helpInfoLiveData.observe(activity, Observer { helpInfo ->
            if (helpInfo == null) {
                return@Observer
            }
            Log.e("getMediaHelpInfo", "-observe->" + Gson().toJson(helpInfo))
            // A result popup needs dialogReady plus either isFailTwo or isSuccess, and
            // broadcastType 2 is excluded.
            if (dialogReady && (helpInfo.isFailTwo() || helpInfo.isSuccess())) {
                if (helpInfo.broadcastType != 2) {
                    StudyRepository.getInstance(activity).showHelpResult(activity, helpInfo)
                }
            }
        })
    }

    /**
     * Delivered on the main thread because it shows a popup at the top of the decor view; the
     * "do_not_show_message" switch suppresses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showMessage(mess: PushMessage?) {
        if (FeatureSwitch.isSwitchOn("do_not_show_message")) return
        PushMessagePopup(activity, mess).showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(activity)
        // Released even when onCreate never called OfflineDownloader.start.
        OfflineDownloader.release()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.e("showActivitySize", "-call->")
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 各种前台弹窗
     */
    fun showStartupDialogs() {
        if (isFinishing) return
        if (PromptDialogs.showAccountPrompt(activity)) {
            return
        }
        if (AppJumpUtils.tryJumpToProfile(activity)) {
            return
        }
        if (AppJumpUtils.tryJumpToInfo(activity)) {
            return
        }

        val lastLiveTime = PreferenceHelper.getPreferences(activity).getBoolean("login2_day_had_dialog", false)
        // Shown once: if firstLoginDay is 100 and currentDay is 101, the difference is 1, the
        // dialog appears, and the committed flag blocks it afterwards.
        if (lastLiveTime.not() && TimeFormatter.currentDay() - TimeFormatter.firstLoginDay(activity) == 1L) {
            SecondDayDialog(activity, R.style.alert_dialog_trans).show()
            PreferenceHelper.getEditor(activity).putBoolean("login2_day_had_dialog", true).commit()
            return
        }

        if (AppJumpUtils.tryJumpToGuide(activity)) {
            return
        }
        if (PromptDialogs.showReminderPrompt(activity)) {
            return
        }

        mainViewModel.courseSwitch.get()
        val helpInfo = CourseRepository.getInstance(activity).helpInfo.value
        Log.e("help_not_join", "-->" + Gson().toJson(helpInfo))
        // isFailOne leads to a second-chance flow and isHelping to the invite share dialog. With
        // no userId on a supported device, the course ad is shown only if showBool is set and its
        // id has not been marked shown, and it is marked after showing.
        if (helpInfo != null) {
            if (helpInfo.isFailOne()) {
                CourseRepository.getInstance(activity).observeSecondChance(activity, helpInfo.courseId, "首页二次弹框次数")
                return
            } else if (helpInfo.isHelping()) {
                InviteShare(activity).setHelpInfo(helpInfo).show()
                return
            } else if (helpInfo.userId == null && DeviceUtil.isSupported()) {
                val ad = AdPicker.pickAd(activity, "popup_ad_qualitycourse_new")
                Log.e("getOneOfTestAd", "-show----course---------->" + ad.id)
                if (ad.showBool && TimeFormatter.hasShownAd(activity, ad.id).not()) {
                    AnalyticsTracker.onEvent(activity, "popup_ad_course_show", ad.courseId)
                    val dialog = AdDialog(activity)
                    dialog.setAd(ad)
                    dialog.show()
                    TimeFormatter.markAdShown(activity, ad.id)
                    return
                }
            }
        }

        if (ClickListener.isActive(activity)) {
            val ad = AdPicker.pickAd(activity, "ads_index_dialog")
            Log.e("getOneOfTestAd", "-show-------------->" + ad.id)
            if (ad.showBool) {
                // Only type 5 ads get marked as shown here; other types are not marked.
                if (ad.type == 5) {
                    AnalyticsTracker.onEvent(activity, "popup_suggested_course_appears", "示范课堂")
                    TimeFormatter.markAdShown(activity, ad.id)

                } else {
                    AnalyticsTracker.onEvent(activity, "popup_suggested_course_appears", "h5")
                }
                val dialog = AdDialog(activity)
                dialog.setAd(ad)
                dialog.show()
                return
            }
        }
        // Reached only when no prompt or dialog was shown, so help-result popups are allowed right
        // away.
        dialogReady = true //最后一个
    }
}
