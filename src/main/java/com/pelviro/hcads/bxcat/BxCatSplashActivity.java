/*
 * Shows a splash ad taken from a ClickListener using a bundled image resource, then after about
 * 4.7 seconds opens the next screen and closes itself. The ad, the next screen class and the
 * report listener come from static setters that must be called before launch. The timer, the skip
 * label and an image tap all lead to skipToNext and jumpToNext. These cancel the timer, start the
 * next screen and finish the splash 300 ms later. An image tap also opens the ad's address in
 * WebAdActivity and reports a click, and binding the ad reports an impression.
 */
package com.pelviro.hcads.bxcat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelviro.hcads.R;
import com.pelviro.hcads.WebAdActivity;

import ads.core.common.model.ClickListener;
import ads.core.common.model.AdUpListener;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BxCatSplashActivity extends Activity {
    private Activity activity;
    private TextView skipText;
    private ImageView adImage;

    /**
     * Static and shared by every instance. setNextActivityClass must supply a class before any
     * jump, since jumpToNext builds its Intent from it directly.
     */
    private static Class nextActivityClass;
    private static ClickListener catAd;
    private static AdUpListener adListener;

    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bx_cat_splash);
        activity = this;
        adImage = findViewById(R.id.iv_ad_xf);
        skipText = findViewById(R.id.tv_ad_pass);

        bindAd(catAd);

        // Fires once after 4700 ms; the error path also moves on and prints the error.
        subscription = Observable.timer(4700, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        skipToNext(BxCatSplashActivity.this);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        skipToNext(BxCatSplashActivity.this);
                        throwable.printStackTrace();
                    }
                });
    }

    private void jumpToNext() {
        // Unsubscribing keeps the auto-skip timer from firing a second jump after a manual skip.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        activity.startActivity(new Intent(activity, nextActivityClass));
        // close this screen shortly after the next one has been started
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getActivity(BxCatSplashActivity.this).finish();
                    }
                });
    }

    private void bindAd(final ClickListener cat) {
        // Without an ad nothing is bound: the image stays as the layout set it and taps do
        // nothing, but the timer started in onCreate still moves on.
        if (cat == null) {
            Log.e("xfad", "error,需要绑定bxCat");
            return;
        }
        if (adListener != null) {
            adListener.report(cat.getUmUpKey(), cat.getUmUpVal(), "展示");
        }

        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BxCatSplashActivity.skipToNext(BxCatSplashActivity.this);
            }
        });

        adImage.setImageResource(cat.getImageResId());
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving on first leaves the next screen below the landing page opened here, so
                // backing out of the page returns there.
                BxCatSplashActivity.skipToNext(BxCatSplashActivity.this);
                // This path always uses WebAdActivity and passes no params extra, so the ad's
                // address is loaded exactly as given.
                Intent adIntent = new Intent(getActivity(BxCatSplashActivity.this), WebAdActivity.class);
                adIntent.putExtra("h5Url", cat.getUrl());
                getActivity(BxCatSplashActivity.this).startActivity(adIntent);

                if (getAdListener() != null) {
                    getAdListener().report(cat.getUmUpKey(), cat.getUmUpVal(), "点击");
                }
            }
        });
    }

    public static AdUpListener getAdListener() {
        return adListener;
    }

    public static void setAdUpListener(AdUpListener listener) {
        BxCatSplashActivity.adListener = listener;
    }

    public static void setNextActivityClass(Class mClass) {
        BxCatSplashActivity.nextActivityClass = mClass;
    }

    public static void setCatAd(ClickListener cat) {
        BxCatSplashActivity.catAd = cat;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pending timer so it cannot call jumpToNext on a destroyed screen.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public static void skipToNext(BxCatSplashActivity activity) {
        activity.jumpToNext();
    }

    public static Activity getActivity(BxCatSplashActivity activity) {
        return activity.activity;
    }

    /**
     * Returning false without calling super keeps the back key from closing the splash; it can
     * only be left by the timer, the skip label or the image.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
