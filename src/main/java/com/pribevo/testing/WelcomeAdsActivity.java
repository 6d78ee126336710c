/*
 * Acts as a short launch screen that either opens a splash ad or goes straight to
 * WelcomeVideoActivity, then closes itself. onCreate registers logging observers, calls
 * FeatureSwitch.update, reads the ad interval from remote config into the static
 * adIntervalMinutes, and asks AdConfig for the splash source name. An ad is tried only when all of
 * these hold: the isShowNewIndex45 preference is false, enough time has passed since the stored
 * lastTimeAdShow, the network is available, adEnabled is true and the source is not the string
 * "null". Each show method passes its settings to the target ad screen through static setters
 * before starting it, and onCreate stores the current time only when an ad screen was started.
 */
package com.pribevo.testing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.pribevo.mine.WebViewActivity;
import com.pribevo.mine.model.Badge;
import com.pribevo.mine.model.PointTask;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.WelcomeVideoActivity;
import com.pribevo.user.model.TestUser;
import com.pelviro.adtest.XFAdSplashActivity;
import com.pelviro.adtest.XFNativeAdActivity;
import com.pelviro.hcads.SplashActivity;
import com.pelviro.hcads.bxcat.BxCatSplashActivity;

import common.remote.config.switches.FeatureSwitch;
import e.p.j.TipHelper;
import app.main.core.util.ActivityRoutes;
import core.app.social.data.NetworkUtils;
import app.common.user.state.AppStateHolder;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import app.common.util.DimenUtil;
import app.common.util.HttpClientHolder;
import core.app.util.LogUtil;
import common.app.util.PreferenceHelper;
import common.app.util.ScreenUtil;
import common.app.util.StringUtil;
import app.main.util.AdConfig;
import common.app.util.AdSwitch;
import ads.core.common.model.AdUpListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 开屏广告
 */
@Deprecated
public class WelcomeAdsActivity extends BaseCompatActivity {

    /**
     * Minutes required between splash ads. Because it is static, it keeps the last value parsed
     * from config across instances, and a later value that fails to parse leaves the earlier one
     * in place (1 until the first successful parse).
     */
    public static float adIntervalMinutes = 1f;


    private FragmentActivity fragmentActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String tmpAct = WelcomeAdsActivity.class.getSimpleName();
        String msg = tmpAct + ".beginTime = " + (System.currentTimeMillis() - MyApplication.startTime);
        fragmentActivity = this;

        long startTime = System.currentTimeMillis();
        // The three observers here only write a log line when their data changes; each is
        // registered with this activity as its owner.
        TipHelper.getInstance(fragmentActivity).badges.observe(fragmentActivity, new Observer<List<Badge>>() {
            @Override
            public void onChanged(@Nullable List<Badge> value) {
                Log.e("observe", "----");
            }
        });

        TipHelper.getInstance(fragmentActivity).pointTasks.observe(fragmentActivity, new Observer<List<PointTask>>() {
            @Override
            public void onChanged(@Nullable List<PointTask> value) {
                Log.e("observe", "--");
            }
        });

        NetworkUtils.getInstance(fragmentActivity).getSocialUser().observe(fragmentActivity, new Observer<SocialUser>() {
            @Override
            public void onChanged(@Nullable SocialUser value) {
                Log.e("observe", "-socialUser-");
            }
        });



        FeatureSwitch.update();


        // Defaults to true when the key was never written, so on a fresh install the ad branch
        // below is skipped and the video screen opens.
        boolean iShowNewIndex = PreferenceHelper.getPreferences(this).getBoolean("isShowNewIndex45", true);
        Log.e("iShowIndex", iShowNewIndex + "---");


        Long now = System.currentTimeMillis();
        // Is 0 when no ad was ever recorded, which makes now - lastTimeAdShow large enough to pass
        // any interval check.
        long lastTimeAdShow = PreferenceHelper.getPreferences(this).getLong("lastTimeAdShow", 0l);
       // "10" is the fallback when the config has no value; it parses to 10.0 minutes, a threshold
       // of 600000 ms below. A non-numeric string is caught and ignored.
       String t= FeatureSwitch.getConfigParam("ad_splash_interval","10");
        if(!StringUtil.isEmpty(t))
        {
            try
            {
                adIntervalMinutes = Float.parseFloat(t);

                LogUtil.log("XFAD_INTERVAL_M:"+adIntervalMinutes);
                Log.e("XFAD_INTERVAL_M:--->",adIntervalMinutes+"");
            }
            catch(NumberFormatException ex)
            {

            }
        }
        // The returned name selects the branch below: "ifly", "custom", a "cat_" prefix, or
        // anything else. The literal string "null" keeps the whole ad branch from running.
        final String turn  = AdConfig.getSplashSource(fragmentActivity, AdConfig.AdPosition.splash);




        Log.e("xfad","splash--turn->"+turn);



        // For example, with a 10-minute interval and an ad recorded 5 minutes ago, 300000 < 600000
        // fails this check and the video screen opens instead.
        if (!iShowNewIndex && (now - lastTimeAdShow>=adIntervalMinutes*60000) && DimenUtil.isNetworkAvailable(this)
                && adEnabled&&!"null".equals(turn)) {

            // Decides whether the show time is saved after the branch.
            boolean adStarted = true;
            {
                // Any other source name starts the video screen instead, and no show time is
                // recorded, so the interval does not restart.
                if (turn.equals("ifly")) {
                    showIflySplashAd();
                } else if(turn.equals("custom")) {
                    showCustomSplashAd();
                }
                else if(turn.startsWith("cat_"))
                {
                    showCatSplashAd(turn);
                }
                else
                {
                    adStarted = false;
                    startActivity(new Intent(this, WelcomeVideoActivity.class));
                }

            }
            if (adStarted) {
                long showtime = System.currentTimeMillis();
                PreferenceHelper.getEditor(this).putLong("lastTimeAdShow", showtime).commit();
            }
        } else {
            startActivity(new Intent(this, WelcomeVideoActivity.class));
        }

        // Finishes after 1000 ms, whichever screen was started.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
        HttpClientHolder.init(fragmentActivity);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        TipHelper.getInstance(fragmentActivity).badges.removeObservers(fragmentActivity);
        TipHelper.getInstance(fragmentActivity).pointTasks.removeObservers(fragmentActivity);
    }

    /**
     * Passed to SplashActivity as its event callback; it joins eventId and event into one string
     * before reporting.
     */
    private void reportUmUp(String app, String eventId, String event) {

        AnalyticsTracker.onEvent(fragmentActivity, app, eventId + event);
    }


    /**
     * catS is the full source name, including its "cat_" prefix, and is used to look up the ad.
     * The next activity, listener and ad are all set on BxCatSplashActivity before it is started.
     */
    private void showCatSplashAd(String catS) {

        BxCatSplashActivity.setNextActivityClass(ActivityRoutes.getHomeActivityClass());
        BxCatSplashActivity.setAdUpListener(new AdUpListener() {


            @Override
            public void onUmUp(String key, String value, String message) {
                AnalyticsTracker.onEvent(getFragmentActivity(WelcomeAdsActivity.this),key, value + message);
                Log.e("xfad","onUmUp--"+key+"---"+value+message);
            }
        });

        BxCatSplashActivity.setCatAd(AdConfig.getCatAd(fragmentActivity, AdConfig.AdPosition.splash,catS));
        startActivity(new Intent(this, BxCatSplashActivity.class));

    }


    /**
     * Builds a query of the form ?userId=…&coupon=…&isVip=…&createDate=…&version=…&source=android,
     * which is passed with the splash position to AdConfig.getCustomAd.
     */
    private void showCustomSplashAd() {
        TestUser user = AppStateHolder.Provider.getInstance(fragmentActivity).getTestUser();
        int appVer = ScreenUtil.getVersionCode(fragmentActivity);
        String query = "?userId=" + DeviceUtil.getUserId(fragmentActivity) + "&coupon=" + user.getCoupon()
                + "&isVip=" + DeviceUtil.isVip() + "&createDate=" + user.getCreateDate() + "&version="
                + appVer + "&source=" + "android";

        // 设置SplashActivity的广告配置和启动目标
        SplashActivity.setAdConfig(AdConfig.getCustomAd(AdConfig.AdPosition.splash, query), ActivityRoutes.getHomeActivityClass(), (app, eventId, event) -> reportUmUp(app, eventId, event));
        SplashActivity.setWebActivityClass(WebViewActivity.class);
        startActivity(new Intent(this, SplashActivity.class));
    }


    private static String adAppKey = "YOUR_AD_APP_KEY";
    private static String adSlotId = "YOUR_AD_APP_ID";


    /**
     * 一块墙广告
     */
    private void showAppWallAd() {
        // Takes its ad unit from the static adAppKey and adSlotId and routes to the home activity
        // class afterwards.
        Log.e("isshowAppwall", "" + AdSwitch.isShowAppWall());
        Class targetActivityClass = ActivityRoutes.getHomeActivityClass();
        XFNativeAdActivity.setAdUnit(adAppKey, adSlotId);
        XFNativeAdActivity.setTargetClass(targetActivityClass);
        startActivity(new Intent(this, XFNativeAdActivity.class));
    }

    /**
     * Follows the same order as the other ad paths: target class, analytics listener and ad box
     * are set on XFAdSplashActivity before it starts.
     */
    private void showIflySplashAd() {
        // 设置目标Activity和广告盒子
        XFAdSplashActivity.setTargetClass(ActivityRoutes.getHomeActivityClass());

        XFAdSplashActivity.setAdUpListener(new AdUpListener() {

            @Override
            public void onUmUp(String app, String eventId, String event) {
                 AnalyticsTracker.onEvent(getFragmentActivity(WelcomeAdsActivity.this),app, eventId + event);
                Log.e("xfad","onUmUp--"+app+"---"+eventId+event);
            }
        });

        XFAdSplashActivity.setAdBox(AdConfig.getAdBox(AdConfig.AdPosition.splash));

        // 启动广告界面
        startActivity(new Intent(this, XFAdSplashActivity.class));
    }

    /**
     * 广告拦截返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For KEYCODE_BACK the && short-circuits, so super.onKeyDown is never called and false is
        // returned. Any other key goes to super unchanged.
        boolean isIntercept = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                isIntercept = true;
                break;
        }
        return !isIntercept && super.onKeyDown(keyCode, event);
    }

    public boolean adEnabled = true;

    /**
     * Lets the anonymous listeners reach the activity reference stored in onCreate.
     */
    public static FragmentActivity getFragmentActivity(WelcomeAdsActivity activity) {
        return activity.fragmentActivity;
    }

}
