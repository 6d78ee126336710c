/*
 * Splash page that requests an ad, shows it, then moves on to the static target class. Callers set
 * the static AdBox, listener and target class before launch. onCreate reads request parameters
 * from AppConfig; on an IO thread it requests the XFad for the box's ad unit id, downloads the
 * bitmap and stores both in the box, then on the main thread shows the image and calls showAd. A
 * 5000 ms timer and any load failure both lead to scheduleJump, which cancels pending work and
 * starts the target after 300 ms. Tapping the image cancels the timers, starts the target and
 * hands the click to AdViewHelper.
 */
package com.pelviro.adtest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelviro.adtest.bean.XFad;

import ad.sdk.core.util.AdBox;
import ad.sdk.core.util.AdClickHandler;
import ad.sdk.core.util.AdViewHelper;
import ad.sdk.core.util.AppConfig;
import ad.sdk.core.util.ImageLoader;
import ad.sdk.core.util.XFadParser;
import ads.core.common.model.AdUpListener;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import org.json.JSONException;

/*
开屏广告页
 */
public class XFAdSplashActivity extends Activity {
    /**
     * Overwritten with AdClickHandler.downloadPath in onCreate, so an earlier setStoragePath value
     * does not survive a launch.
     */
    private static String storagePath;

    public AdClickHandler adHelper;

    private Subscription loadSubscription; // 下载图片
    private Subscription timeoutSubscription;

    private ImageView adImage; // 广告大图
    public TextView skipText;
    public TextView adLabel;

    private Activity hostActivity;

    /**
     * Static listener shared by every instance; showAd reports "展示" and the image click reports
     * "点击", each with the box's id and name.
     */
    private static AdUpListener adListener;

    private boolean adShown = false;  // 展示过

    private static int loadTimeout = 3000;
    private static int maxAdTime = 6000; // 最大广告时间

    /**
     * Started on each exit: skip, timeout, load failure or image tap. It must be set before
     * launch.
     */
    private static Class targetClass;

    public static Class getTargetClass() {
        return targetClass;
    }

    public static void setStoragePath(String path) {
        storagePath = path;
    }

    /**
     * Shared by the IO request and the main-thread display: the request fills in the ad and
     * bitmap, and later reads go through getAdBox rather than the subscriber's argument.
     */
    private static AdBox adBox;

    public static void setAdBox(AdBox adBox) {
        XFAdSplashActivity.adBox = adBox;
    }

    public static ImageView getAdImage(XFAdSplashActivity AdSplashActivity) {
        return AdSplashActivity.adImage;
    }

    public static void triggerShowAd(XFAdSplashActivity AdSplashActivity, AdBox adBox) {
        AdSplashActivity.showAd(adBox);
    }

    public static void triggerJump(XFAdSplashActivity AdSplashActivity) {
        AdSplashActivity.scheduleJump();
    }

    public static Activity getHostActivity(XFAdSplashActivity AdSplashActivity) {
        return AdSplashActivity.hostActivity;
    }

    public static void triggerCancelTimers(XFAdSplashActivity AdSplashActivity) {
        AdSplashActivity.cancelTimers();
    }

    public static AdBox getAdBox() {
        return adBox;
    }

    public static AdUpListener getAdListener() {
        return adListener;
    }

    public static void setLoadTimeout(int loadTimeout) {
        XFAdSplashActivity.loadTimeout = loadTimeout;
    }


    public static void setMaxAdTime(int maxAdTime) {
        XFAdSplashActivity.maxAdTime = maxAdTime;
    }

    public static void setTargetClass(Class targetClass) {
        XFAdSplashActivity.targetClass = targetClass;
    }

    public static void setAdUpListener(AdUpListener adListener) {
        XFAdSplashActivity.adListener = adListener;
    }

    public View passLayout;

    /**
     * The parameter drives AdViewHelper while the event uses the static box; onCreate passes that
     * same box, so both refer to one object.
     */
    private void showAd(AdBox adBox) {
        adListener.onAdEvent(XFAdSplashActivity.adBox.getAdId(), XFAdSplashActivity.adBox.getAdName(), "展示");

        skipText.setOnClickListener(new View.OnClickListener() { //广告设置监听
            @Override
            public void onClick(View view) {
                triggerJump(XFAdSplashActivity.this);
            }
        });

        adShown = true;

        // final so the click listener below can capture it.
        final AdViewHelper adViewHelper = new AdViewHelper(adBox);

        adViewHelper.init();

        adViewHelper.bindImage(adImage);
        adImage.setOnClickListener(new View.OnClickListener() { // 打开广告监听
            @Override
            public void onClick(View v) {
                // Cancelling first stops the five-second timeout from launching the target a
                // second time; the target then starts, AdViewHelper handles the click, and finish
                // removes the splash.
                triggerCancelTimers(XFAdSplashActivity.this);

                getAdListener().onAdEvent(getAdBox().getAdId(), getAdBox().getAdName(), "点击");

                getHostActivity(XFAdSplashActivity.this).startActivity(new Intent(getHostActivity(XFAdSplashActivity.this), getTargetClass()));

                adViewHelper.handleClick(getHostActivity(XFAdSplashActivity.this));

                getHostActivity(XFAdSplashActivity.this).finish();
            }
        });

    }

    /**
     * Both subscriptions are cancelled before the 300 ms timer starts, so a pending load or
     * timeout cannot also lead here. The delay runs on the IO scheduler and the launch is observed
     * on the main thread. For example, skip tapped at 2 s cancels the 5 s timer, and the target
     * starts at about 2.3 s.
     */
    private void scheduleJump() {

        cancelTimers();
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getHostActivity(XFAdSplashActivity.this).startActivity(new Intent(getHostActivity(XFAdSplashActivity.this), getTargetClass()));
                        getHostActivity(XFAdSplashActivity.this).finish();
                    }
                });
    }

    /**
     * Each subscription is unsubscribed only if it was assigned and is still active, so repeated
     * calls do nothing more.
     */
    private void cancelTimers() {
        if ((null != loadSubscription) && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        if ((null != timeoutSubscription) && !timeoutSubscription.isUnsubscribed()) {
            timeoutSubscription.unsubscribe();
        }
    }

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

        hostActivity = this;

        adImage = (ImageView) findViewById(R.id.iv_ad_xf); // 大图
        skipText = (TextView) findViewById(R.id.tv_ad_pass); // 跳过
        passLayout = findViewById(R.id.rl_ad_pass); // passLayout

        adLabel = (TextView) findViewById(R.id.tv_ad_ad); // txt

        String configValue = AppConfig.getRequestParams(hostActivity);

        // Copied into a final local so the IO map function can capture it.
        final String xml = configValue;
        // The 1L value is ignored; it only starts the chain so the map runs on the IO scheduler.
        loadSubscription = Observable.just(1L)
                .map(new Func1<Long, AdBox>() {
                    @Override
                    public AdBox call(Long tick) {
                        try {
                            // The request and the image download share this one IO step, so a
                            // failure in either skips the display and reaches the error action.
                            XFad fad = XFadParser.requestAd(getHostActivity(XFAdSplashActivity.this), xml, getAdBox().getAdUnitId()); // 请求广告
                            getAdBox().setAd(fad);
                            Bitmap bitmap = ImageLoader.loadBitmap(fad.getImageUrl());
                            getAdBox().setBitmap(bitmap);
                            return getAdBox();
                        } catch (IOException | JSONException e) {
                            throw Exceptions.propagate(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AdBox>() {
                    @Override
                    public void call(AdBox adBox) {
                        passLayout.setVisibility(View.VISIBLE);
                        adLabel.setVisibility(View.VISIBLE);
                        getAdImage(XFAdSplashActivity.this).setImageBitmap(getAdBox().getBitmap());
                        triggerShowAd(XFAdSplashActivity.this, getAdBox());  //展示广告
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("xFad", "splashAd-fail--->" + throwable.getMessage());
                        throwable.printStackTrace();
                        // triggerJump cancels the 5 s timer, so the target starts once, 300 ms
                        // after the failure.
                        triggerJump(XFAdSplashActivity.this); // 直接跳转
                    }
                });

        // Observable.timer uses RxJava's computation scheduler by default, and scheduleJump moves
        // the launch to the main thread. showAd does not cancel this timer, so a shown ad that is
        // neither tapped nor skipped stays about 5.3 s from onCreate.
        timeoutSubscription = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        triggerJump(XFAdSplashActivity.this);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        triggerJump(XFAdSplashActivity.this);
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is never called, so every key, Back included, skips the Activity's default
        // handling.
        return false; // 不能返回退出闪屏页
    }
}
