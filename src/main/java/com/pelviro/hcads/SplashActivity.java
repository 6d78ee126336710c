/*
 * Shows a full-screen image ad described by a CustomAd, counts down about five seconds on a skip
 * label, then opens the configured next screen and closes itself. setAdConfig must be called
 * before launch, because onCreate reads the ad, the next screen and the listener from static
 * fields shared by every instance. Tapping the skip label, letting the timer run out and tapping
 * the image all go through skipAd and jumpToNext. An image tap also opens the ad's landing page in
 * a web screen and reports a click, while showing the ad reports an impression.
 */
package com.pelviro.hcads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import ads.core.common.model.AdUpListener;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SplashActivity extends Activity {
    private Activity activity;
    private TextView skipText;
    private ImageView adImage;

    /**
     * Static so they can be set before the activity exists; they stay in place across instances
     * until setAdConfig replaces them.
     */
    private static Class nextActivityClass;
    private static CustomAd adData;

    private static Class webActivityClass;

    private static AdUpListener adListener;

    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bx_cat_splash);
        activity = this;
        adImage = findViewById(R.id.iv_ad_xf);
        skipText = findViewById(R.id.tv_ad_pass);

        showAd();
        // Runs 5100 ms with 500 ms ticks. With the extra 100 ms the first tick reports about 5100,
        // which shows as 5; starting at 5000 could show 4 once a few milliseconds have passed.
        countDownTimer = new CountDownTimer(5000 + 100, 500) {
            @Override
            public void onTick(final long millisUntilFinished) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateSkipText(millisUntilFinished);
                    }
                });
            }

            @Override
            public void onFinish() {
                skipAd(SplashActivity.this);
            }
        }.start();
    }

    private void showAd() {

        // Without ad data there is nothing to show, so the screen closes itself instead of jumping
        // to the next screen.
        if (adData == null) {
            activity.finish();
            return;
        }
        Picasso.get().load(adData.getImgUrl()).into(adImage);

        if (adListener != null) {
            adListener.report(adData.getUmUpKey(), adData.getUmUpVal(), "展示");
        }

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipAd(SplashActivity.this);
            }
        });

        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping first starts the next screen, so the landing page started below ends up
                // above it and backing out of the page returns to that next screen.
                skipAd(SplashActivity.this);
                // Falls back to WebAdActivity when no custom web screen class was registered; the
                // landing address and the param suffix travel as the h5Url and params extras that
                // this screen reads.
                Class adActivityClass = getWebActivityClass() == null ? WebAdActivity.class : getWebActivityClass();

                Intent adIntent = new Intent(getActivity(SplashActivity.this), adActivityClass);
                adIntent.putExtra("h5Url", getAdData().getUrl());
                adIntent.putExtra("params", getAdData().getParamStr());
                getActivity(SplashActivity.this).startActivity(adIntent);

                if (getAdListener() != null) {
                    getAdListener().report(getAdData().getUmUpKey(), getAdData().getUmUpVal(), "点击");
                }
            }
        });
    }

    private void updateSkipText(final long millisUntilFinished) {
        // Integer division truncates, so 3600 ms left shows as 3.
        String remainTxt = millisUntilFinished / 1000 + " 跳过广告";
        getSkipText(SplashActivity.this).setText(remainTxt);
    }

    public static void setWebActivityClass(Class mClass) {
        webActivityClass = mClass;
    }

    public static Class getWebActivityClass() {
        return webActivityClass;
    }

    public static TextView getSkipText(SplashActivity activity) {
        return activity.skipText;
    }

    public static CustomAd getAdData() {
        return adData;
    }

    public static AdUpListener getAdListener() {
        return adListener;
    }

    private void jumpToNext() {
        // Cancelling stops a later onFinish from calling jumpToNext a second time after a manual
        // skip.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (nextActivityClass != null) {
            activity.startActivity(new Intent(activity, nextActivityClass));
        }
        // close this screen shortly after the next one has been started
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getActivity(SplashActivity.this).finish();
                    }
                }, new Action1<Throwable>() {
                    // The error path also finishes, so a failing timer still closes the splash.
                    @Override
                    public void call(Throwable throwable) {
                        getActivity(SplashActivity.this).finish();
                    }
                });
    }

    /**
     * A null next class makes jumpToNext start nothing and only close the splash; a null listener
     * turns off reporting.
     */
    public static void setAdConfig(CustomAd adData, Class nextActClass, AdUpListener listener) {
        SplashActivity.adData = adData;
        SplashActivity.nextActivityClass = nextActClass;
        SplashActivity.adListener = listener;
    }

    public static void skipAd(SplashActivity activity) {
        activity.jumpToNext();
    }

    public static Activity getActivity(SplashActivity activity) {
        return activity.activity;
    }

    /**
     * Not calling super for any key keeps the default back handling from running, so the splash
     * can only be left through the skip paths.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return false;
    }
}
