/*
 * Runs the app's main screen. onCreate builds four tab fragments (test, rank, discover, mine),
 * binds the bottom RadioGroup and passes both to MainTabManager. It then queues delayed setup
 * through the static mainHandler (an H instance) and statsHandler, so heavier work runs after the
 * first frame. At startup showPopupsIfNeeded walks a ranked chain of checks, and each call shows
 * at most one prompt; most checks depend on remote switches and flags in shared preferences.
 * EventBus delivers mock-report and push-message events to the subscriber methods on the main
 * thread, from registration in onCreate until onDestroy unregisters.
 */
package com.pribevo.testing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.pribevo.bean.ReportDetial;
import com.pribevo.mine.MyFragment;
import com.pribevo.mine.MyFragmentLast;
import com.pribevo.mine.model.PushMessage;
import com.pribevo.other.model.TestAd;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.rank.RanksFragment;
import com.pribevo.social.vm.SocialFragment;
import com.pribevo.testai.fragment.Test3Fragment;
import com.pribevo.testai.fragment.TestAi2Fragment;
import com.pribevo.testing.fragment.DiscoverFragment;
import com.pribevo.testing.greendao.gen.ReportDetialDao;
import com.pribevo.user.model.TestUser;
import com.pribevo.vo.PthUser;
import com.umeng.socialize.UMShareAPI;

import core.app.event.MockReportEvent;
import core.app.event.ReloadEvent;
import app.common.account.login.LoginChecker;
import app.main.login.guest.GuestUserHelper;
import e.p.j.TipHelper;
import lib.common.widget.UiSetup;
import core.app.notice.dialog.VipDialog;
import lib.common.widget.popup.SecondDayDialog;
import lib.common.widget.popup.PushMessagePopup;
import common.app.mock.LevelBinder;
import core.app.ad.dialog.AdDialog;
import app.common.online.support.AdHelper;
import common.base.config.online.FeatureFlags;
import core.app.speech.SpeechEvaluator;
import app.core.util.ScoreFormatter;
import e.p.s.y4.TimeFormatter;
import lib.common.exam.record.PromptDialogs;
import core.app.speech.util.DyeWordRepository;
import app.core.state.ClickListener;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import core.app.util.LogUtil;
import common.app.util.StatusBarUtil;
import core.app.util.AppSettings;
import common.app.util.ScreenUtil;
import app.common.util.DbHelper;
import app.common.util.DeviceUtil;
import app.common.util.HttpClientHolder;
import common.app.util.AppJumpUtils;
import common.app.util.PreferenceHelper;
import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;
import app.common.util.FileUtil;
import app.common.util.AppConfig;
import core.app.util.MainTabManager;
import com.pribevo.other.vm.WelcomeActivity;
import core.app.util.SdkConfigurator;
import common.remote.config.switches.FeatureSwitch;
import app.common.util.PreferenceUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ResourceAsColor")
public class MainActivity extends BaseCompatActivity {

    /**
     * Static so other classes can read it; onResume sets it to false.
     */
    public static boolean isPaused = true;
    private Fragment testFragment;
    /**
     * Static and assigned in initViews, which therefore has to run before showPopupsIfNeeded
     * (which posts delayed dialogs on it) and before MainTabManager is built in onCreate.
     */
    public static RadioGroup bottomTabGroup;
    private Fragment rankFragment;
    /**
     * Null until initHandler runs in onCreate, so any message sent before that point would throw;
     * onCreate and onResume both send to it after that call.
     */
    public static Handler mainHandler;
    private Fragment discoverFragment;
    private Fragment mineFragment;
    /**
     * These "what" codes are handled by H.handleMessage. MSG_RESUME, MSG_WHAT_9 and MSG_WHAT_10
     * have no case there, so they reach the default branch and do nothing.
     */
    private static final int MSG_INIT_OTHER_VIEWS = 3;
    private static final int MSG_RESUME = 2;
    private static final int MSG_INIT_MAIN = 5;
    public static final int MSG_SHOW_POINT_TAB = 7;
    public static final int MSG_RELOAD = 8;
    public static final int MSG_WHAT_9 = 9;
    public static final int MSG_WHAT_10 = 10;
    public static final int MSG_SHOW_DISCOVER_MESSAGE = 11;
    public static final int MSG_HIDE_DISCOVER_MESSAGE = 12;
    /**
     * initFragments appends to this list in tab order without clearing it, so it must run only
     * once per activity instance before the list is handed to MainTabManager.
     */
    private List<Fragment> fragments = new ArrayList<>();
    public MainTabManager mainPagerManager;
    public FragmentActivity activity;
    private ImageView welcomeAdsImage;

    /**
     * Shown as the price text by showDefaultVipDialog, and only when the custom-layout branch of
     * showVipDialog is taken.
     */
    private String defaultPrice = "9.99";
    public AlertDialog vipDialog;

    private void initAds() {
        FeatureFlags.init(activity);
    }

    private static boolean unusedFlag;


    /**
     * Runs on a background thread started by deleteOldDataIfNeeded. The flag "isDeleteOldDataNew1"
     * is written only after all three directories are deleted, so an exception skips the flag and
     * a later launch tries again.
     */
    private void deleteOldCacheFiles() {
        try {
            String filepath = FileUtil.getRootPath() + "/.kuaichuang/wordpic/";
            FileUtil.deleteDir(new File(filepath));
            filepath = FileUtil.getRootPath() + "/.kuaichuang/pthpic/";
            FileUtil.deleteDir(new File(filepath));
            filepath = FileUtil.getRootPath() + "/.kuaichuang/topicpic/";
            FileUtil.deleteDir(new File(filepath));
            PreferenceHelper.getEditor(getApplicationContext()).putBoolean("isDeleteOldDataNew1", true).commit();
            LogUtil.log("delete word file");
        } catch (Exception e) {
        }
    }

    /**
     * On dismissal the data is marked as reported, which is the condition showPopupsIfNeeded
     * checks through isDataReported, so the gift dialog appears only until it has been dismissed
     * once.
     */
    private void showWelcomeGiftDialog() {
        VipDialog welcomeGiftDialog = new VipDialog(activity, R.style.alert_dialog);
        welcomeGiftDialog.setOnDismissListener(d -> AppSettings.setDataReported(activity));
        welcomeGiftDialog.show();
    }

    private void showDefaultVipDialog() {
        showVipDialog(defaultPrice);
    }

    /**
     * The "one" preference defaults to true, so the analytics event fires on the very first click
     * only; the flag is then stored as false.
     */
    private void onTestTabClicked(View v) {
        boolean one = PreferenceHelper.getPreferences(activity)
                .getBoolean("one", true);
        if (one) {
            AnalyticsTracker.onEvent(activity, "first_item_click", "机考");
            PreferenceHelper.getEditor(activity).putBoolean("one", false).commit();
        }
    }

    public boolean isDialogAllowed = true;
    /**
     * Cancels the pending request and records "permission_notify_requested", so the check in
     * onCreate will not ask again on later launches.
     */
    private void onNotificationRationale(final Context context, Void aVoid, final RequestExecutor rationale) {
        Log.e("AndPermission", "-notification-rationale-noti->" + aVoid);
        AnalyticsTracker.onEvent(activity, "authorization_noti_counts", "成功授权的人数");
        rationale.cancel();
        PreferenceHelper.getEditor(activity).putBoolean("permission_notify_requested", true).commit();
    }

    /**
     * Sets the same "permission_notify_requested" flag as the rationale path, so granting also
     * stops further requests.
     */
    private void onNotificationGranted(Void aVoid) {
        AnalyticsTracker.onEvent(activity, "authorization_noti_counts", "没有授权的人数");
        PreferenceHelper.getEditor(activity).putBoolean("permission_notify_requested",true).commit();
        Log.e("AndPermission", "-notification-onGranted-noti->" + aVoid);
    }

    private void initDeferredSdks() {
        WelcomeActivity.initSdks(activity);
    }

    /**
     * Created by initHandler inside onCreate, so the no-argument Handler constructor binds it to
     * the main looper and every case runs on the UI thread.
     */
    class H extends Handler {
        @Override
        public void handleMessage(Message msg) {

            int what = msg.what;
            switch (what) {
                case MSG_INIT_OTHER_VIEWS:
                    long beginTime1 = System.currentTimeMillis();
                    initOtherViews();
                    long endTime1 = System.currentTimeMillis();
                    LogUtil.log("init other view  time:" + (endTime1 - beginTime1));
                    break;
                case MSG_INIT_MAIN:
                    long beginTime = System.currentTimeMillis();
                    try {
                        // Channels whose meta-data contains "pro" get the extra DeviceUtil
                        // configuration; an exception from a missing value is swallowed so the
                        // setup below still runs.
                        String s = DimenUtil.getMetaData(activity, "UMENG_CHANNEL");
                        if (s.contains("pro")) {
                            DeviceUtil.configure(true, false);
                        }
                    } catch (Exception e) {

                    }
                    DeviceUtil.setup(AppConfig.DEFAULT_SETUP);
                    // Runs initViews a second time after onCreate's call, which looks up the same
                    // views again and reattaches the test-tab listener.
                    runInitViews(MainActivity.this);
                    runDeleteOldData(MainActivity.this);
                    long beginTime2 = System.currentTimeMillis();
                    LogUtil.log("init viewpage time:" + (System.currentTimeMillis() - beginTime2));
                    LogUtil.log("main init time:" + (System.currentTimeMillis() - beginTime));
                    break;
                case MSG_SHOW_POINT_TAB:
                    LogUtil.log("isShowPointTab:" + isPointTabShown);
                    // Acts only while isPointTabShown is false; it re-runs initViews and then
                    // queues MSG_INIT_OTHER_VIEWS.
                    if (!isPointTabShown) {
                        runInitViews(MainActivity.this);
                        Message message = new Message();
                        // The other views are initialised 500 ms after this.
                        message.what = MSG_INIT_OTHER_VIEWS;
                        mainHandler.sendMessageDelayed(

                                message, 500);
                    }
                    break;
                case MSG_RELOAD:
                    // Once the first MSG_RELOAD arrives, the cycle keeps itself going, because
                    // code 8 is the same value as MSG_RELOAD and is re-queued on each handling.
                    EventBus.getDefault().post(new ReloadEvent());
                    // repeats every five minutes
                    sendEmptyMessageDelayed(8, 300000);
                    break;
                case MSG_SHOW_DISCOVER_MESSAGE:
                    mainPagerManager.setDiscoverMessage(true);
                    break;
                case MSG_HIDE_DISCOVER_MESSAGE:
                    mainPagerManager.setDiscoverMessage(false);
                    break;
                default:
                    break;
            }
            // The base Handler call comes after the switch, so every code, even one with no case,
            // still passes through it.
            super.handleMessage(msg);
        }
    }

    private void dismissDialog(View v) {
        vipDialog.dismiss();
    }

    /**
     * The dialog is dismissed before the login check, so a failed check returns without navigating
     * and without logging the purchase event.
     */
    private void onVipBuyClick(View v) {
        vipDialog.dismiss();
        if (!LoginChecker.check(activity)) {
            return;
        }
        Intent intent = new Intent(activity, BuyVipActivity.class);
        activity.startActivity(intent);


        AnalyticsTracker.onEvent(activity, "pthtest_buy_click", "从会员弹框进入");
    }

    /**
     * Returns early when the activity is finishing, because showing a dialog on a finishing
     * activity's window can fail. The remote switch picks between a custom layout that shows the
     * given price and a VipDialog that never uses the price. vipDialog is assigned only on the
     * first branch, and dismissDialog and onVipBuyClick are wired only there.
     */
    private void showVipDialog(String price) {
        if (activity.isFinishing()) {
            return;
        }
        if (FeatureSwitch.isOn("memberset_reset_switch_506")) {
            LayoutInflater inflater = getLayoutInflater();
            vipDialog = new AlertDialog.Builder(activity).create();
            View dialogView = inflater.inflate(R.layout.dialog_buyvip, null);
            Button btn = (Button) dialogView.findViewById(R.id.bt);
            LinearLayout llPrice = (LinearLayout) dialogView.findViewById(R.id.dialog_vip);
            llPrice.setOnClickListener(v -> dismissDialog(v));

            TextView priceTv = (TextView) dialogView.findViewById(R.id.price_vip);
            priceTv.setText(price);
            btn.setOnClickListener(v -> onVipBuyClick(v));
            vipDialog.setView(dialogView);
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            vipDialog.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            vipDialog.show();
        } else {
            VipDialog dialog = new VipDialog(activity, R.style.alert_dialog_trans);
            dialog.show();
        }

    }

    private void showAdDialog(TestAd testAd) {
        AdDialog dialog = new AdDialog(activity);
        dialog.setAd(testAd);
        dialog.show();
    }

    public static boolean isPointTabShown = false;
    public static int currentIndex;

    /**
     * These static helpers forward to the given instance; H calls them with MainActivity.this.
     */
    public static void runInitViews(MainActivity obj) {
        obj.initViews();
    }

    private void scheduleAds() {
        // Defers FeatureFlags.init by 1500 ms on mainHandler, so it requires initHandler to have
        // run first.
        mainHandler.postDelayed(() -> initAds(), 1500);
    }

    public static void runInitOtherViews(MainActivity obj) {
        obj.initOtherViews();
    }

    public static void runDeleteOldData(MainActivity obj) {
        obj.deleteOldDataIfNeeded();
    }

    /**
     * Starts cleanup only when the flag is unset and the version code is at most 53. For example,
     * version 53 with no flag starts the thread, while version 54 never does. File deletion
     * happens off the main thread.
     */
    private void deleteOldDataIfNeeded() {
        boolean isDelete = PreferenceHelper.getPreferences(this.getApplicationContext())
                .getBoolean("isDeleteOldDataNew1", false);
        int versionCode = ScreenUtil.getVersionCode(activity);
        if (!isDelete && versionCode <= 53) {
            new Thread(() -> deleteOldCacheFiles()).start();
        }
    }

    /**
     * Checks run in a fixed order and the first one that fires returns: the welcome gift, the
     * newest unseen mock report, a VIP or non-VIP prompt, the second-day dialog, the third-day
     * page, pending prompts, then an index ad. canShowPopup is cleared on most of these paths, so
     * a later call exits at the guard.
     */
    private void showPopupsIfNeeded() {


        if (PromptDialogs.isBlocked(activity)) {
            return;
        }
        if (!this.canShowPopup) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (DeviceUtil.isEnabled() && FeatureSwitch.isOn("switch_get_user_data")) {
            int flag = AppSettings.getDataState(activity);
            // Data state 2 with no report recorded yet shows the gift 500 ms later through
            // bottomTabGroup, which initViews must already have set.
            if (flag == 2 && !AppSettings.isDataReported(activity)) {
                bottomTabGroup.postDelayed(() -> showWelcomeGiftDialog(), 500);
                canShowPopup = false;
                return;
            }

        }

        // Only the first report flagged IsNew is considered, even when the query returns several.
        List<ReportDetial> list = DbHelper.getInstance(activity).getReportDetialDao().queryBuilder()
                .where(ReportDetialDao.Properties.IsNew.eq(true)).list();

        Log.e("mock_new_push", "-->" + list.size());

        if (list.size() > 0) {
            ReportDetial detial = list.get(0);
            String reportId = detial.getReportId();
            // The key "new_report_" plus the report id is marked after showing, so each report's
            // dialog appears once. A report that is already marked lets the chain continue.
            boolean had = TimeFormatter.isMarked(activity, "new_report_" + reportId);
            if (!had) {
                Log.e("mock_new_push", "id-->" + reportId);
                AnalyticsTracker.onEvent(activity, "mock_new_push", "dialog_tomorrow");
                ToastUtil.showMockReportDialog(activity, detial.getTotalScore(), reportId);
                TimeFormatter.mark(activity, "new_report_" + reportId);
                return;
            }

        }

        TestUser testUser = AppStateHolder.Provider.getInstance(activity).getUser();
        Log.e("user_if_room", "--->" + new Gson().toJson(testUser));
        // For a logged-in VIP (vipType not 0), the mock ad is shown when "run_simu" is "1" (also
        // the default when the value is unset), the level is not bound, and AppJumpUtils allows
        // it.
        if (testUser.isLogin()) {
            if (testUser.getVipType() != 0) {
                String type = FeatureSwitch.getValue("run_simu", "1");
                if (type.equals("1") && !LevelBinder.isBound(activity)) {
                    if (AppJumpUtils.shouldShow(activity, "mock_ad", 2, false)) {
                        AppJumpUtils.showMockAd(activity);
                        this.canShowPopup = false;
                        return;
                    }
                }
            } else {
                // For a non-VIP the dialog is skipped on the install day and on any day already
                // stored. For example, with install day 100, today 101 and stored 0, it stores 101
                // and shows the dialog after 3 s; a second launch on day 101 then falls through.
                long installDay = TimeFormatter.getInstallDay(activity);
                long today = TimeFormatter.getToday();
                long vipDialogDay = PreferenceHelper.getPreferences(activity).getLong("vip_dialog_day", 0);
                Log.e("installDay", "today->" + today + " installDay->" + installDay + " vipDialogDay-->" + vipDialogDay);
                if (today != installDay && today != vipDialogDay) {
                    PreferenceHelper.getEditor(activity).putLong("vip_dialog_day", today).commit();
                    bottomTabGroup.postDelayed(() -> showDefaultVipDialog(), 3000);
                    return;
                }
            }

        }
        boolean had = PreferenceHelper.getPreferences(activity).getBoolean("login2_day_had_dialog", false);
        // Fires only when today is exactly one day after install, for example install 100 and
        // today 101, and only once, because of the "login2_day_had_dialog" flag.
        if (!had && TimeFormatter.getToday() - TimeFormatter.getInstallDay(activity) == 1) {
            this.canShowPopup = false;
            SecondDayDialog login2Dialog = new SecondDayDialog(activity, R.style.alert_dialog_trans);
            login2Dialog.show();
            PreferenceHelper.getEditor(activity).putBoolean("login2_day_had_dialog", true).commit();
            return;
        }
        int day = TimeFormatter.getUseDay(activity);
        String channel = DimenUtil.getMetaData(activity, "UMENG_CHANNEL");
        boolean isHitChannel = AppSettings.getConfig().hideChannel.contains(channel);
        // The third-day page needs a use-day count of exactly 3, a channel not listed in
        // hideChannel, and isNoOrderRecord returning false.
        if (!isNoOrderRecord() && !isHitChannel && day == 3) {
            this.canShowPopup = false;
            AppJumpUtils.showThirdDayPage(activity);
            return;
        }
        // showPending returning true means it displayed something, so no ad is tried afterwards.
        if (PromptDialogs.showPending(activity)) {
            this.canShowPopup = false;
            return;
        }
        if (ClickListener.INSTANCE.canShowAd(activity)) {
            TestAd testAd = AdHelper.getAd(activity, "ads_index_dialog");
            Log.e("getOneOfTestAd", "-testAd->" + new Gson().toJson(testAd));
            if (testAd.getShowBool()) {
                // Only type 5 ads have their id marked through TimeFormatter; other types are
                // logged only.
                if (testAd.getType() == 5) {
                    AnalyticsTracker.onEvent(activity, "popup_suggested_course_appears", "亿师学");
                    TimeFormatter.mark(activity, testAd.getId());
                } else {
                    AnalyticsTracker.onEvent(activity, "popup_suggested_course_appears", "h5");
                }
                showAdDialog(testAd);
            }
        }
    }

    /**
     * The result depends on the string "gone". No user leaves "gone", so the method returns true.
     * A user with null order ids gets "null", so it returns false. Otherwise it returns whether
     * the stored ids contain "gone".
     */
    private boolean isNoOrderRecord() {
        String buyOrderIds = "gone";
        PthUser pthUser = HttpClientHolder.getPthUser(activity);
        if (pthUser != null) {
            if (pthUser.getBuyOrderIds() != null) {
                buyOrderIds = pthUser.getBuyOrderIds();
                String ss = "buyOrderIds : " + buyOrderIds;
            } else {
                buyOrderIds = "null";
            }
        }
        return buyOrderIds.contains("gone");
    }


    /**
     * findFragmentByTag reuses fragments the FragmentManager restored after recreation, so
     * existing instances are not duplicated. New instances are picked by switches: the test tab by
     * "index_switch_new", the discover tab by DyeWordRepository.useSocial, and the mine tab by
     * "switch_new_my_page".
     */
    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        testFragment = fm.findFragmentByTag("test");
        if (testFragment == null) {
            boolean useIndex2 = DyeWordRepository.isSwitchOn("index_switch_new",1.0f);
            Log.e("useIndex2","-->" + useIndex2);
            AnalyticsTracker.onEvent(activity,"index_which",useIndex2 ? "2" : "1");
            if (useIndex2) {
                testFragment = Test3Fragment.newInstance("");
            } else {
                testFragment = TestAi2Fragment.newInstance("");
            }
        }
        fragments.add(testFragment);
        rankFragment = fm.findFragmentByTag("rank");
        if (rankFragment == null) {
            rankFragment = RanksFragment.newInstance();
        }
        fragments.add(rankFragment);
        discoverFragment = fm.findFragmentByTag("discover");
        if (discoverFragment == null) {
            if (DyeWordRepository.useSocial == true) {
                discoverFragment = SocialFragment.newInstance("");
            } else {
                discoverFragment = DiscoverFragment.newInstance();
            }
        }

        fragments.add(discoverFragment);

        mineFragment = fm.findFragmentByTag("mine");
        if (mineFragment == null) {
            if (FeatureSwitch.isEnabled("switch_new_my_page")) {
                mineFragment = MyFragment.newInstance("");
            } else {
                mineFragment = MyFragmentLast.newInstance("");
            }
        }
        fragments.add(mineFragment);
    }

    @SuppressLint("HandlerLeak")
    private void initHandler() {
        // Creating H here, on the main thread inside onCreate, ties it to the main looper.
        mainHandler = new H();
    }

    /**
     * Needs setContentView to have run. It is called from onCreate and again by H for
     * MSG_INIT_MAIN and MSG_SHOW_POINT_TAB, and each call reassigns the static bottomTabGroup and
     * resets the test-tab listener.
     */
    private void initViews() {
        welcomeAdsImage = (ImageView) findViewById(R.id.welcomeAdsImage);
        bottomTabGroup = (RadioGroup) findViewById(R.id.main_rgs2);
        bottomTabGroup.setVisibility(View.VISIBLE);

        RadioButton bottomTestButton = (RadioButton) bottomTabGroup.findViewById(R.id.rb_main_bottom_test);
        bottomTestButton.setOnClickListener(v -> onTestTabClicked(v));

        // The meta-data result is discarded, and a lookup failure is swallowed.
        try {
            DimenUtil.getMetaData(activity, "UMENG_CHANNEL");
        } catch (Exception e) {

        }


    }

    /**
     * Checked at the start of showPopupsIfNeeded and cleared by the branches that show a prompt,
     * which blocks any later call.
     */
    public boolean canShowPopup = true;

    public int defaultMode = 2;

    private void initOtherViews() {

    }

    /**
     * For example, a stored click time two minutes old gives 120000 ms, which is under 300000, so
     * the stored test reopens in TestDialogActivity and this activity finishes.
     */
    private void openRecentTestDialog() {
        final long testClickTime = FileUtil.getLong(
                activity, FileUtil.getPrefName(), "testClickTime");
        LogUtil.log("testClickTime:" + testClickTime);
        // reopen the test clicked within the last five minutes
        if (System.currentTimeMillis() - testClickTime < 1000 * 60 * 5) {
            // The stored click time is cleared before launching, so relaunching within the window
            // does not reopen the same test again.
            FileUtil.putString(activity, FileUtil.getPrefName(), "testClickTime", "");
            String content = FileUtil.getString(getApplicationContext(), FileUtil.getPrefName(),
                    "testContent");
            String type = FileUtil.getString(getApplicationContext(),
                    FileUtil.getPrefName(), "testType");
            int position = FileUtil.getInt(getApplicationContext(),
                    FileUtil.getPrefName(), "position");
            String testTitle = FileUtil.getString(getApplicationContext(), FileUtil.getPrefName(),
                    "testTitle");
            LogUtil.log("testContent:" + content);
            Intent intent = new Intent(activity, TestDialogActivity.class);
            intent.putExtra("testContent", content);
            intent.putExtra("testTitle", testTitle);
            intent.putExtra("testType", type);
            intent.putExtra("position", position);
            LogUtil.log("testType article or topic");
            startActivity(intent);
            activity.finish();
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Returns false when there is no active network; otherwise the network must be both
        // available and connected.
        return info != null && info.isAvailable() && info.isConnected();
    }


    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which is required to show the dialog;
     * it arrives only while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialogMock(MockReportEvent mockEvent) {
		ToastUtil.showMockReportDialog(activity, mockEvent.totalScore, mockEvent.reportId);
		AnalyticsTracker.onEvent(activity, "mock_new_push", "dialog");
    }

    /**
     * Resets the configuration to defaults on every call, which sets font scale back to 1, so the
     * system font-size setting does not scale this activity's text.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration conf = new Configuration();
        conf.setToDefaults();
        res.updateConfiguration(conf, res.getDisplayMetrics());
        return res;

    }

    public int backPressCount = 0;

    /**
     * The first back press (count 0) shows a toast, sets the count to 1, and schedules a Timer
     * that resets it after 5000 ms, returning false without calling super. A second press while
     * the count is 1 finishes the activity. The reset runs on the Timer's own thread.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtil.log("keyCode:" + keyCode + ",event" + event.getAction()
                + ",event.getrepeat:" + event.getRepeatCount());
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // the first press only warns; a second one within five seconds exits
                if (backPressCount != 1) {
                    ToastUtil.show(activity, "连按两次退出应用");
                    backPressCount++;
                    Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        public void run() {
                            backPressCount = 0;
                        }
                    };
                    timer.schedule(task, 5000);
                    return false;
                } else {
                    // After finishing, control falls through into the default case and still
                    // reaches super.onKeyDown.
                    activity.finish();
                    backPressCount = 0;
                }
            default:
                break;
        }
        result = super.onKeyDown(keyCode, event);
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so the share library receives the results of
        // activities it started.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("HandlerLeak")
    public Handler statsHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            SdkConfigurator.setKeys("YOUR_APP_ID", "YOUR_APP_KEY", "YOUR_APP_SECRET", "YOUR_SECRET_KEY");
            super.handleMessage(msg);
        }
    };

    /**
     * Order matters here: the status bar is set up before super; setContentView comes before
     * initViews; initViews comes before showPopupsIfNeeded and MainTabManager, which use
     * bottomTabGroup; initHandler comes before the first message is sent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.apply(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        MyApplication.firstLaunch = true;

        MyApplication.currentActivity = this;
        String beginTimeText = "MainActivity.beginTime = " + (System.currentTimeMillis() - MyApplication.startTime);
        LogUtil.log("all init time:" + (System.currentTimeMillis() - MyApplication.startTime));
        // Registering here is paired with unregister in onDestroy, so dialogMock and showMessage
        // receive events only during that span.
        EventBus.getDefault().register(activity);

        TimeFormatter.recordLaunch(activity);
        initFragments();
        initViews();
        initHandler();
        showPopupsIfNeeded();
        openRecentTestDialog();
        // Restores the stored discover badge state so it is applied as soon as MainTabManager
        // exists.
        boolean discoverMassage = PreferenceUtil.getBoolean(activity, "DiscoverMessage", false);
        String discoverMessageText = "MainActivity: discoverMessage-" + discoverMassage;
        mainPagerManager = new MainTabManager(getSupportFragmentManager(),
                fragments,
                R.id.main_fragment_container,
                bottomTabGroup, this);
        if (discoverMassage){
            mainPagerManager.setDiscoverMessage(discoverMassage);
        }
        Message msg = new Message();
        msg.what = MSG_INIT_MAIN;
        // MSG_INIT_MAIN runs 300 ms later, so channel configuration, the second initViews and the
        // old-data cleanup happen after the first layout.
        mainHandler.sendMessageDelayed(msg, 300);
        long currentTime = System.currentTimeMillis();
        SdkConfigurator.init("YOUR_SDK_APP_KEY", "default");
        Message message = new Message();
        statsHandler.sendMessageDelayed(message, 1000);
        LogUtil.log("send handler msg time:" + (System.currentTimeMillis() - currentTime));
        ClickListener.INSTANCE.register(activity);
        if (FeatureSwitch.isOn("switch_delete_logcat")) {
            ScoreFormatter.clearLogs(activity);
        }

        boolean hadDialog = PreferenceHelper.getPreferences(activity)
                .getBoolean("perDialogShown", false);
        boolean requested = PreferenceHelper.getPreferences(activity)
                .getBoolean("permission_notify_requested", false);
        // Notification permission is requested only after "perDialogShown" has been set and before
        // any request has been recorded. The CPU ABI event is logged only inside this same branch.
        if (hadDialog && !requested) {
            AndPermission.with(activity)
                    .notification()
                    .permission()
                    .rationale((context1, result, rationale) -> {
                        onNotificationRationale(context1, result, rationale);
                    })
                    .onGranted(result -> onNotificationGranted(result))
                    .onDenied((data) -> {
                    })
                    .start();
            String CPU_ABI = Build.CPU_ABI;
            AnalyticsTracker.onEvent(activity, "cpu_abi", "" + CPU_ABI);
        }

        TestUser testUser = AppStateHolder.Provider.getInstance(activity).getUser();
        // A logged-in user's id is bound to TipHelper, and "user_id_login" is rewritten only when
        // it differs from that id. Guests get GuestUserHelper, which onDestroy releases.
        if (testUser.isLogin()) {
            String mUserId = testUser.getUserId();
            TipHelper.getInstance(activity).setUserId(mUserId);
            TipHelper.getInstance(activity).bindUserId(mUserId);

            String USER_ID_LOGIN = PreferenceHelper.getPreferences(activity).getString("user_id_login", "");
            if (USER_ID_LOGIN != null && !USER_ID_LOGIN.equals(mUserId)) {
                PreferenceHelper.getEditor(activity).putString("user_id_login", mUserId).commit();
            }
        } else {
            GuestUserHelper.start(activity);
        }


        // A UiSetup failure is reported to analytics instead of stopping startup.
        try {
            UiSetup.init(activity);
        } catch (Exception e) {
            AnalyticsTracker.reportError(activity, e);
        }
        // The new Handler is created on the main thread, so the deferred SDK setup runs there 1000
        // ms later.
        new Handler().postDelayed(() -> initDeferredSdks(), 1000);
        SpeechEvaluator.getInstance(activity).prepare();

        boolean delete = PreferenceHelper.getPreferences(activity).getBoolean("deleteXf", false);
        // Clears the speech data once, when the remote switch is on; the "deleteXf" preference
        // stops it from repeating.
        if (FeatureSwitch.isEnabled("deleteXf") && !delete) {
            SpeechEvaluator.getInstance(activity).clearData();
            PreferenceHelper.getEditor(activity).putBoolean("deleteXf", true).commit();
        }

        LevelBinder.bind(activity);
    }


    @Override
    public void onDestroy() {
        // Resets the launch flag and unregisters from EventBus before the base teardown, so no
        // events reach a destroyed activity.
        MyApplication.firstLaunch = false;
        EventBus.getDefault().unregister(activity);

        GuestUserHelper.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        long beginTime = System.currentTimeMillis();

        isPaused = false;
        Message msg = new Message();
        msg.what = MSG_RESUME;
        // MSG_RESUME has no case in H, so this delayed message reaches only the default branch.
        mainHandler.sendMessageDelayed(msg, 1000);
        LogUtil.log("current Index:" + currentIndex);
        boolean isLogin = AppStateHolder.Provider.getInstance(activity).getUser().isLogin();


        LogUtil.log(" onresum time:" + (System.currentTimeMillis() - beginTime));
        boolean isSigning = PreferenceHelper.getPreferences(activity).getBoolean("signing", false);
        Log.e("signing", "-->" + isSigning);
        // When the stored "signing" flag is true, the login check runs again on every resume.
        if (isSigning) {
            LoginChecker.check(activity);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMessage(final PushMessage mess) {
        // The remote switch suppresses the popup entirely; otherwise it is anchored at the top of
        // the window's decor view with zero offsets.
        if (FeatureSwitch.isOn("do_not_show_message")) {
            return;
        }
        new PushMessagePopup(
                activity, mess).showAtLocation(activity
                .getWindow().getDecorView(), Gravity.TOP, 0,
                0);
    }
}
