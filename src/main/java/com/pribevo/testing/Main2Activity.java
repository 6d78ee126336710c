/*
 * Runs a bottom-tab home screen that swaps among three to five fragments, driven by the view
 * model's tabName LiveData. initFragments builds the tab names and fragments once. Clicks reach
 * Main2Handler, which sets tabName, and the observer calls switchTab to hide the current fragment
 * and show the chosen one. onCreate also runs a startup chain in which each step that shows a
 * dialog ends the chain. isReady gates help-result dialogs until the chain finishes without
 * showing one, or until ten seconds pass. Push and mock events come over the event bus on the main
 * thread between registration in onCreate and unregistration in onDestroy.
 */
package com.pribevo.testing;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.pribevo.mine.MyFragment;
import com.pribevo.mine.model.PushMessage;
import com.pribevo.other.model.TestAd;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.vm.SocialFragment;
import com.pribevo.study.course.repository.CourseRepository;
import com.pribevo.study.course.vm.CourseFragment;
import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.testai.fragment.Test3Fragment;
import com.pribevo.testing.databinding.ActivityMain2Binding;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.train.vm.TrainFragment;
import com.pribevo.user.model.TestUser;
import com.igexin.sdk.PushManager;
import com.umeng.socialize.UMShareAPI;

import common.remote.config.switches.FeatureSwitch;
import support.app.event.MockEvent;
import support.app.push.registry.PushRegistry;

import app.common.member.MemberState;
import lib.common.util.StartupTask;
import lib.common.widget.popup.SecondDayDialog;
import lib.common.widget.popup.PushMessagePopup;
import common.app.mock.LevelBinder;
import core.app.ad.dialog.AdDialog;
import app.common.online.support.AdHelper;
import app.common.ui.util.DisplayUtils;
import core.app.ui.invite.dialog.InviteShare;
import app.shared.repo.study.StudyRepository;
import shared.app.exam.ExamTimeManager;
import core.app.speech.util.DyeWordRepository;
import lib.common.exam.record.PromptDialogs;
import app.core.util.ScoreFormatter;
import e.p.s.y4.TimeFormatter;
import app.core.state.ClickListener;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import common.app.util.StatusBarUtil;
import app.common.util.DeviceUtil;
import common.app.util.AppJumpUtils;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class Main2Activity extends BaseCompatActivity {

    /**
     * These tab names serve as keys in tabNames, as fragment tags and as analytics values, so a
     * fragment the FragmentManager restores after recreation is found again under the same string.
     */
    private static final String TAB_EXAM = "\u673a\u8003";
    private static final String TAB_TRAIN = "\u8bad\u7ec3";
    private static final String TAB_STUDY = "\u5b66\u4e60";
    private static final String TAB_SOCIAL = "\u53d1\u73b0";
    private static final String TAB_MINE = "\u6211\u7684";

    private FragmentActivity activity;
    private MainViewModel viewModel;
    private ActivityMain2Binding binding;

    private TestUser user;
    /**
     * tabNames and fragments are parallel lists: the name at index i belongs to the fragment at
     * index i, and switchTab relies on that pairing.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Stays null until the first switchTab, which then takes fragments.get(0) as the fragment to
     * hide.
     */
    private Fragment currentFragment;
    /**
     * Stays true for five seconds after a first back press, and a second press in that window
     * finishes the activity.
     */
    private boolean exitPending = false;
    /**
     * Set when the startup dialog chain ends without showing a dialog, or by the ten-second timer
     * in observeHelpInfo, whichever comes first.
     */
    private boolean isReady;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setLightStatusBar(this, true);
        user = AppStateHolder.Provider.get(activity).getCurrentUser();
        // Registration here pairs with the unregister call in onDestroy, and both @Subscribe
        // methods below depend on it.
        EventBus.getDefault().register(activity);

        TimeFormatter.init(activity);
        ClickListener.instance.init(activity);
        PushManager.getInstance().initialize(activity);
        fragmentManager = getSupportFragmentManager();
        // The view model must exist before initFragments, which reads its trainOn and courseSwitch
        // flags.
        viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        binding = (ActivityMain2Binding) DataBindingUtil.setContentView(activity, R.layout.activity_main2);
        binding.setLifecycleOwner(activity);
        binding.setViewModel(viewModel);
        binding.setHandler(new Main2Handler());

        // Must run before tabName is observed, because the first value reaches switchTab, which
        // indexes fragments.
        initFragments();

        // The value comes from a remote switch with a default of 0 and is only handed to the
        // binding, so the layout decides what it changes.
        int tabIndex = FeatureSwitch.getInt("switch_bottombar_order", 0);
        binding.setTabIndex(tabIndex);
        // Observing before setting the value makes the exam tab the first one shown; the
        // lifecycle-bound observer receives the value once the activity is started.
        viewModel.tabName.observe(activity, this::onTabSelected);
        viewModel.tabName.setValue(TAB_EXAM);

        if (FeatureSwitch.isEnabled("show_dialog")) {
            showStartupDialogs();
            observeHelpInfo();
        }

        DyeWordRepository.preload(activity);

        if (FeatureSwitch.isSwitchOn("switch_delete_logcat")) {
            ScoreFormatter.clearLogcat(activity);
        }
        PushRegistry.init(activity);

        if (FeatureSwitch.isSwitchOn("switch_main_refresh_data")) {
            // user was read once at the top of onCreate, so this login check reflects the state at
            // creation time.
            if (user.isLogin()) {
                MemberState.provider.get(activity).loadUser();
                MemberState.provider.get(activity).loadStatus();
                // Hyphens are stripped from the user id before it is bound as the push alias, so
                // "ab-12" becomes "ab12".
                PushManager.getInstance().bindAlias(activity, user.getUserId().replace("-",""));
                ExamTimeManager.getInstance(activity).syncExamTime();
                StudyRepository.getInstance(activity).refreshStudy();
            } else {
                PushRegistry.start(activity);
            }
        }

        // A failed preload is reported to analytics instead of stopping startup.
        try{
            StartupTask.preload(activity);
        } catch (Exception e) {
            AnalyticsTracker.trackError(activity,e);
        }

        // Handler() binds to the current thread's looper, the main thread here, so the delayed
        // init runs on it about one second later.
        new Handler().postDelayed(() -> initDelayedServices(), 1000);
        ExamTimeManager.getInstance(activity).checkExamTime();
        LevelBinder.bind(activity);
        DisplayUtils.instance.init(activity);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(activity);
        PushRegistry.stop();
        super.onDestroy();
    }

    /**
     * Each tab first reuses a fragment the FragmentManager already holds under its tag, as after
     * recreation, and only creates a new one when none is found. Train and Study are included only
     * when their view model flags are true, so later positions shift: with Train off, Study sits
     * at index 1 and Social at index 2.
     */
    private void initFragments() {
        tabNames.clear();
        fragments = new ArrayList<>();

        Fragment fragment = fragmentManager.findFragmentByTag(TAB_EXAM);
        if (fragment == null) fragment = Test3Fragment.newInstance("");
        fragments.add(fragment);
        tabNames.add(TAB_EXAM);

        if (viewModel.trainOn.get()) {
            fragment = fragmentManager.findFragmentByTag(TAB_TRAIN);
            if (fragment == null) fragment = TrainFragment.newInstance("");
            fragments.add(fragment);
            tabNames.add(TAB_TRAIN);
        }

        if (viewModel.courseSwitch.get()) {
            fragment = fragmentManager.findFragmentByTag(TAB_STUDY);
            if (fragment == null) fragment = CourseFragment.newInstance("");
            fragments.add(fragment);
            tabNames.add(TAB_STUDY);
        }

        fragment = fragmentManager.findFragmentByTag(TAB_SOCIAL);
        if (fragment == null) fragment = SocialFragment.newInstance("");
        fragments.add(fragment);
        tabNames.add(TAB_SOCIAL);

        fragment = fragmentManager.findFragmentByTag(TAB_MINE);
        if (fragment == null) fragment = MyFragment.newInstance("");
        fragments.add(fragment);
        tabNames.add(TAB_MINE);
    }

    /**
     * The steps run in a fixed priority order, and each one that shows something returns at once.
     * isReady is set only at the end, so any early return leaves it to the ten-second timer.
     */
    private void showStartupDialogs() {
        if (isFinishing()) return;
        if (PromptDialogs.showEarlyDialog(activity)) return;
        if (AppJumpUtils.tryShowStartupJump(activity)) return;
        if (AppJumpUtils.tryShowPendingJump(activity)) return;
        // Shows once in total: the flag must be unset and the saved day must be exactly one day
        // before today. A saved day of 100 with today at 101 shows the dialog, while today at 102
        // skips it. commit writes the flag synchronously.
        if (!PreferenceHelper.getPreferences(activity).getBoolean("login2_day_had_dialog", false)
                && (TimeFormatter.getToday()-TimeFormatter.getSavedDay(activity) == 1)) {
            new SecondDayDialog(activity, R.style.alert_dialog_trans).show();
            PreferenceHelper.edit(activity).putBoolean("login2_day_had_dialog", true).commit();
            return;
        }
        if (AppJumpUtils.tryShowDeferredJump(activity)) return;
        if (PromptDialogs.showLateDialog(activity)) return;

        if (viewModel.courseSwitch.get()) {
            // getValue reads only the value already cached, so if help info has not loaded yet it
            // is null and this whole branch is skipped.
            HelpInfo helpInfo = (HelpInfo) CourseRepository.provider.get(activity).getHelpInfo().getValue();
            Log.e("help_not_join", "-->" + new Gson().toJson(helpInfo));
            if (helpInfo != null) {
                if (helpInfo.isFailOne()) {
                    CourseRepository.provider.get(activity).observeSecondChance(activity,helpInfo.getCourseId(), "首页二次弹框次数");
                    return;
                } else if (helpInfo.isHelping()) {
                    new InviteShare(activity).setHelpInfo(helpInfo).show();
                    return;
                } else if (helpInfo.getUserId() == null && DeviceUtil.isOnline()) {
                    TestAd testAd = AdHelper.getAd(activity, "popup_ad_qualitycourse_new");
                    Log.e("getOneOfTestAd", "-show----course---------->" + testAd.getId());
                    // The course ad shows only if enabled and not yet marked as shown, and it is
                    // marked right after showing, so it appears at most once per ad id.
                    if (testAd.getShowBool() && !TimeFormatter.hasShownAd(activity, testAd.getId())) {
                        AnalyticsTracker.track(activity,"popup_ad_course_show",testAd.getCourseId());
                        AdDialog dialog = new AdDialog(activity);
                        dialog.setAd(testAd);
                        dialog.show();
                        TimeFormatter.markAdShown(activity, testAd.getId());
                        return;
                    }
                }
            }
        }

        if (ClickListener.instance.shouldShow(activity)) {
            TestAd testAd = AdHelper.getAd(activity, "ads_index_dialog");
            Log.e("getOneOfTestAd", "-show-------------->"+ testAd.getId());
            if (testAd.getShowBool()) {
                // Only type 5 is marked as shown here; other types are shown without being marked.
                if(testAd.getType() == 5) {
                    AnalyticsTracker.track(activity, "popup_suggested_course_appears", "\u4ebf\u5e08\u5b66");
                    TimeFormatter.markAdShown(activity, testAd.getId());
                } else {
                    AnalyticsTracker.track(activity, "popup_suggested_course_appears", "h5");
                }
                AdDialog dialog = new AdDialog(activity);
                dialog.setAd(testAd);
                dialog.show();
                return;
            }
        }
        // Reached only when no step above showed anything.
        isReady = true;
    }

    private void markReady() {
        isReady = true;
    }

    /**
     * The timer on the root view sets isReady after ten seconds however the dialog chain ended.
     * The observer ignores null and shows a help dialog only once ready, only for a failTwo or
     * success result, and not when the broadcast type is 2. It is bound to the activity lifecycle.
     */
    private void observeHelpInfo() {
        binding.getRoot().postDelayed(() -> markReady(),10000);
        if (viewModel.courseSwitch.get()) {
            LiveData getMediaHelpInfo = CourseRepository.provider.get(activity).getHelpInfo();
            Observer mediaHelpInfoObserver = new Observer<HelpInfo>() {
                @Override
                public void onChanged(HelpInfo helpInfo) {
                    if(helpInfo==null){
                        return;
                    }
                    Log.e("getMediaHelpInfo", "-observe->" + new Gson().toJson(helpInfo));
                    if(isReady){
                        if (helpInfo.isFailTwo() || helpInfo.isSuccess()) {//摇人成败
                            if(helpInfo.getBroadcastType()!=2){
                                StudyRepository.getInstance(activity).showHelpDialog(activity,helpInfo);
                            }
                        }
                    }
                }
            };
            getMediaHelpInfo.observe(activity, mediaHelpInfoObserver);
        }
    }

    private void resetExitPending() {
        exitPending = false;
    }

    // Reset to the default configuration so system font scaling is ignored
    @Override
    public Resources getResources() {
        // updateConfiguration changes the Resources object that is returned, and it runs on every
        // call, so each lookup through this activity reapplies the defaults.
        Resources resources = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult","-main-requestCode->"+requestCode+"-resultCode->"+resultCode);
        //分享后回调
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A null binding means onCreate never reached setContentView, so back presses are ignored.
        if (binding == null) return;
        // A press at 0 s arms the flag and a press at 3 s finishes; a press at 6 s only shows the
        // toast again, because the reset already ran.
        if (exitPending) {
            finish();
        } else {
            exitPending = true;
            ToastUtil.showToast(activity, "连按两次退出应用");
            binding.getRoot().postDelayed(() -> resetExitPending(), 5000);
        }
    }

    private void onTabSelected(String tabName) {
        if (tabName == null) return;
        switchTab(tabName);

    }

    /**
     * indexOf returns -1 for a name not in the list, such as the train tab when it is disabled, so
     * nothing changes for it. On the first call currentFragment and the target are the same exam
     * fragment, so it is hidden and shown in one transaction.
     */
    private void switchTab(String tabName) {
        AnalyticsTracker.track(activity,"bottombar", tabName);
        if (currentFragment==null) currentFragment = fragments.get(0);
        int position = tabNames.indexOf(tabName);
        if (position < fragments.size() && position >= 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(position);
            // The fragment is added under its tab name only when it is neither added nor found by
            // tag. Pending transactions are flushed first so earlier queued adds take effect
            // before this one.
            if (!fragment.isAdded() && fragmentManager.findFragmentByTag(tabName) == null) {
                fragmentManager.executePendingTransactions();
                transaction.add(R.id.main_fragment_container, fragment, tabName);
                transaction.commitAllowingStateLoss();
            }

            // The hide/show goes in its own transaction after the add, and commitAllowingStateLoss
            // lets it run even after state has been saved.
            transaction = fragmentManager.beginTransaction();
            transaction.hide(currentFragment).show(fragment);
            transaction.commitAllowingStateLoss();
            currentFragment = fragment;
        }
    }

    private void initDelayedServices() {
        StartupTask.initDelayed(activity);
    }

    /**
     * A remote switch can suppress these popups; otherwise each message opens at the top of the
     * window's decor view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(PushMessage mess) {
        if(FeatureSwitch.isSwitchOn("do_not_show_message")) return;
        PushMessagePopup pushPopWindow = new PushMessagePopup(activity,mess);
        pushPopWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    /**
     * Arrives on the main thread and shows the event's title and message in a dialog, then records
     * the event for analytics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogMock(MockEvent ymsMock) {
        ToastUtil.showMockDialog(activity, ymsMock.title, ymsMock.message);
        AnalyticsTracker.track(activity,"mock_new_push","dialog");
    }

    /**
     * Set on the binding in onCreate; the layout calls onTabClick with a tab name.
     */
    public class Main2Handler {
        public void onTabClick(String tabName) {
            // Clicking the tab already selected returns here, so no switch or analytics event
            // happens.
            if (tabName.equals(viewModel.tabName.getValue())) {
                return;
            }

            // When shouldShow holds for the Mine tab, app state is reset, and ClickListener is
            // re-initialised two seconds later through a post on the fragment container.
            if (tabName.equals(TAB_MINE)) {
                if (ClickListener.instance.shouldShow(activity)) {
                    AppStateHolder.Provider.get(activity).reset();
                    binding.mainFragmentContainer.postDelayed(()-> refreshAdState(), 2000);
                }
            }
            viewModel.tabName.setValue(tabName);
        }

        private void refreshAdState() {
            ClickListener.instance.init(activity);
        }
    }
}
