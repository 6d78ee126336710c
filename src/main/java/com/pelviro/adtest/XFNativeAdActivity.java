/*
 * Full-screen page that loads an ad through AdManager and leaves for the static target class on
 * one of three Handler messages. Message 1 fires maxAdTime after onCreate, 0 fires loadTimeout
 * after the ad loads, and 3 fires one second after a failed load. Messages 1 and 0 remove the
 * others still pending before starting the target and finishing; a failure clears 0 and 1 when it
 * queues 3. Tapping the image or the button calls showAd, which clears 0 and 1, starts the target,
 * runs the click action and finishes. A loaded ad is also stored in AdHolder.currentAd.
 */
package com.pelviro.adtest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.pelviro.adtest.bean.XFad;

import ad.sdk.core.util.AdClickHandler;
import ad.sdk.core.util.AdHolder;
import ad.sdk.core.util.AdManager;
import common.app.util.PreferenceHelper;

import java.util.List;

/*
开屏广告页
 */
public class XFNativeAdActivity extends Activity {
    /**
     * Replaced by AdClickHandler.downloadPath in onCreate, so setStoragePath only matters between
     * launches.
     */
    private static String storagePath;

    /**
     * Every exit starts this class, so it has to be set before the activity launches.
     */
    public static Class targetClass;

    private static String adUnitId = "YOUR_AD_UNIT_ID";//请求码
    private static String appId = "YOUR_APP_ID";
    private static String adRequestUrl = "http://cs.voiceads.cn/ad/request";

    /**
     * Both fields are static, so the new ids apply to every later load.
     */
    public static void setAdUnit(String id, String appid2) {
        adUnitId = id;
        appId = appid2;
    }

    private AdManager adManager;


    public AdClickHandler adHelper; // 点击广告

    private ImageView adImage; // 广告大图
    public Button adButton;  // 广告按钮

    private boolean adShown = false;  // 展示过

    /**
     * When true, onCreate enables and prepares the manager through initAds before loadAd.
     */
    public static boolean showAdOnStart;

    /**
     * With the defaults, an ad loading at 2 s leaves at 5 s when message 0 fires. One loading at 4
     * s would queue message 0 for 7 s, but message 1 fires at 6 s first and removes it.
     */
    private static int loadTimeout = 3000; // 广告展示时间
    private static int maxAdTime = 6000; // 最大广告时间


    public static int getLoadTimeout() {
        return loadTimeout;
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static boolean setAdShown(XFNativeAdActivity nativeAdActivity, boolean adShown) {
        nativeAdActivity.adShown = adShown;

        return adShown;
    }

    public static ImageView getAdImage(XFNativeAdActivity nativeAdActivity) {
        return nativeAdActivity.adImage;
    }


    public static void setShowAdOnStart(boolean showAdOnStart) {
        XFNativeAdActivity.showAdOnStart = showAdOnStart;
    }

    public static void setLoadTimeout(int loadTimeout) {
        XFNativeAdActivity.loadTimeout = loadTimeout;
    }


    public static void setMaxAdTime(int maxAdTime) {
        XFNativeAdActivity.maxAdTime = maxAdTime;
    }

    public static void setAdRequestUrl(String adRequestUrl) {
        XFNativeAdActivity.adRequestUrl = adRequestUrl;
    }

    public static void setStoragePath(String path) {
        storagePath = path;
    }

    public static void setTargetClass(Class targetClass) {
        XFNativeAdActivity.targetClass = targetClass;
    }


    private void initAds() {
        adManager.setEnabled(true);

        adManager.setUp();
        adManager.prepare();
    }


    public static void triggerShowAd(XFNativeAdActivity activity, XFad ad) {
        activity.showAd(ad);
    }


    /**
     * Removing 0 and 1 keeps a pending timeout from starting the target again. Message 3 is only
     * queued by onAdFailed, and click listeners are only set in onAdLoaded.
     */
    private void showAd(final XFad xFad) { // 点击广告行为
        handler.removeMessages(1);

        handler.removeMessages(0);
        // The target is started before the ad action, so any activity the action opens is launched
        // after it.
        startActivity(new Intent(this, targetClass));

        Log.e("adbutton", "gdf");

        if ("download".equals(xFad.getAdtype())) {
            adHelper.download(xFad, storagePath);
        } else if (xFad.getDeepLink() != null) {  // 跳转行为：无下载，有填充，直接打开填充应用

            String deepLink = xFad.getDeepLink(); // 填充跳转地址：deeplink

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));

            if (canResolveIntent(getApplicationContext(), intent)) {
                startActivity(intent);

                Log.e("deeeeeep", "---------->" + xFad.getDeepLink());

            } else {
                Intent intent2 = new Intent(this, XFWebAdActivity.class);
                intent2.putExtra("url", xFad.getLandingUrl());  // xfad广告内部跳转链接
                intent2.putExtra("title", xFad.getTitle());

                startActivity(intent2);
            }

        } else {

            Intent intent = new Intent(this, XFWebAdActivity.class);
            intent.putExtra("url", xFad.getLandingUrl());
            intent.putExtra("title", xFad.getTitle());

            startActivity(intent);
        }

        finish();
    }

    /**
     * Queries the PackageManager with no flags for activities matching the intent; an empty list
     * means startActivity would have nowhere to deliver it.
     */
    public static boolean canResolveIntent(final Context context, final Intent intent) {
        try {
            final List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            return !(list.isEmpty());
        } catch (final NullPointerException e) {
            //context is null
            return false;
        }
    }

    /**
     * Static and assigned in onCreate after loadAd is called; the load callbacks and showAd reach
     * it through this field.
     */
    public static Handler handler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_xfad);
        storagePath = AdClickHandler.downloadPath;
        Log.e("path------->", storagePath);

        adHelper = new AdClickHandler(this);

        adManager = new AdManager(this);

        if (showAdOnStart) {
            initAds();
        }
        adImage = (ImageView) findViewById(R.id.iv_ad_xf); // 大图

        adButton = (Button) findViewById(R.id.button); // 下载按钮

        adManager.loadAd(adUnitId, appId, adRequestUrl, adImage, new AdManager.AdLoadListener() {
            @Override
            public void onAdLoaded(final XFad ad) {

                Log.e("image", "succ---------------->");

                setAdShown(XFNativeAdActivity.this, true);

                Message message1 = new Message();
                message1.what = 0;
                // Starts the loadTimeout count from the moment the ad loads, not from onCreate.
                handler.sendMessageDelayed(message1, getLoadTimeout());

                adButton.setVisibility(View.VISIBLE);

                long currentTime = System.currentTimeMillis(); // 记录广告展示时间
                PreferenceHelper.edit(XFNativeAdActivity.this).putLong("lastTimeAdShow", currentTime).commit();

                // Only type "download" swaps the button background; the click goes to showAd
                // either way.
                if ("download".equals(ad.getAdtype())) {
                    adButton.setBackgroundResource(R.drawable.ad_btn_download_p); // 下载按钮
                }

                adButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        triggerShowAd(XFNativeAdActivity.this, ad);
                    }
                });

                getAdImage(XFNativeAdActivity.this).setOnClickListener(new View.OnClickListener() { // 大图
                    @Override
                    public void onClick(View v) {
                        triggerShowAd(XFNativeAdActivity.this, ad);
                    }
                });

                //------------保存广告内容---------------//
                AdHolder.currentAd = ad;
            }

            @Override
            public void onAdFailed(String s) {
                Log.e("ad", "广告请求失败--->" + s);
                // Clearing 0 and 1 leaves message 3 as the only exit, so a failure at 2 s leaves
                // at 3 s instead of waiting for maxAdTime.
                handler.removeMessages(1);

                handler.removeMessages(0);

                Message message1 = new Message();
                message1.what = 3;
                handler.sendMessageDelayed(message1, 1000);
            }
        });

        // Created on the main thread with no Looper argument, so messages are handled on the main
        // thread and may start activities directly.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:  // 超过最大广告时间，跳转
                        handler.removeMessages(3);
                        handler.removeMessages(0);

                        startActivity(new Intent(XFNativeAdActivity.this, targetClass));
                        finish();

                        break;
                    case 0: // 广告展示时间结束，跳转
                        handler.removeMessages(3);
                        handler.removeMessages(1);

                        startActivity(new Intent(XFNativeAdActivity.this, targetClass));
                        finish();
                        break;
                    case 3:  // 广告请求失败，跳转
                        // Messages 0 and 1 are not removed here because onAdFailed cleared them
                        // before queuing this one.
                        startActivity(new Intent(XFNativeAdActivity.this, targetClass));
                        finish();
                        break;
                    default:
                        // Any other what value falls through to the base Handler.
                        super.handleMessage(msg);
                }
            }
        };

        // Queued after the handler exists: if no load or failure has ended the page first, it
        // closes maxAdTime ms after onCreate, 6000 ms by default.
        Message message1 = new Message();
        message1.what = 1;
        handler.sendMessageDelayed(message1, maxAdTime);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super leaves every key, Back included, unhandled by the
        // Activity.
        return false; // 不能返回退出闪屏页
    }
}
