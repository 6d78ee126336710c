/*
 * Displays a single banner ad image for an AdBox passed to bindAdBox, and the box's state decides
 * whether to wait, bind at once, hide, or load. A load fetches the ad data and then its image on
 * an io thread, caching each in the box; on the main thread it then animates the view in and binds
 * it through setAdBox. setAdBox notifies the AdListener, reports the impression and wires image
 * clicks, so setAdUpListener has to be called before a box is bound. onMeasure records the height
 * that animateShow grows to and keeps the view GONE until the box reaches state 4.
 */
package com.pelviro.adtest.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.pelviro.adtest.R;

import adsdk.lib.core.ad.AdBox;
import ad.sdk.core.util.XFadParser;
import adsdk.lib.core.ad.AdViewHelper;
import ad.sdk.core.util.AppConfig;
import ad.sdk.core.util.ImageLoader;
import adsdk.lib.core.listener.AdListener;

import java.io.IOException;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import org.json.JSONException;

public class BannerAdView extends RelativeLayout {

    private int targetHeight;
    private Context context;
    private AdBox adBox;
    /**
     * When this is false, animateShow only makes the view visible and animateHide only fades
     * alpha; enableAnimation sets it.
     */
    public boolean animated;
    private ImageView adImage;
    private AdListener adUpListener;

    public BannerAdView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BannerAdView(Context context, AttributeSet attrs) {

        super(context, attrs);

        this.context = context;

        initView();

    }

    /**
     * With animation on, alpha fades from 0 to 1 over 666 ms while the layout height rises from 0
     * to targetHeight over 333 ms; with a targetHeight of 150, for example, the view is at full
     * height when the fade is half done.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void animateShow() {
        setVisibility(VISIBLE);
        if (animated) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(this, "alpha", 0, 1);
            anim.setDuration(666).start();
            ValueAnimator va = ValueAnimator.ofInt(0, targetHeight);
            Log.e("xfad", "visible");
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = BannerAdView.this.getLayoutParams();
                    layoutParams.height = value;
                    BannerAdView.this.setLayoutParams(layoutParams);
                    Log.e("xfad", "grow-to--" + value);
                }
            });
            va.setDuration(333);
            va.start();
        }

    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_ad_banner, this);
        adImage = findViewById(R.id.img_ad_banner);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void loadAd() {
        Log.e("xFad", "bind--state---->" + adBox.getState());
        // States: 1 and 3 loading, 4 loaded, 5 failed
        switch (adBox.getState()) {
            case 1:
            case 3:
                return;
            case 4:
                setAdBox(adBox);
                return;
            case 5:
                this.setVisibility(GONE);
                return;
            // Any other state starts a new load, such as 2, which the load sets once the ad data
            // is in but the image is not.
            default:
                final String adKey = AppConfig.getAdKey(context);
                // just(1L) emits at once, so the fetch in doOnNext runs on an io thread and the
                // subscriber then runs on the main thread.
                rx.Observable.just(1L).doOnNext(
                        new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                // Each step is skipped if the box already caches its result, so a
                                // box that holds ad data but no image only loads the image; the
                                // state goes 1 then 2 for the ad and 3 then 4 for the image.
                                if (adBox.getAd() == null) {
                                    adBox.setState(1);
                                    try {
                                        adBox.setAd(XFadParser.requestAd(context, adKey, adBox.getSlotId()));
                                        adBox.setState(2);
                                    } catch (IOException | JSONException e) {
                                        // The wrapped exception goes to the error callback below,
                                        // which marks the box 5 and hides the view, so a later
                                        // bind with this box also hides it.
                                        throw rx.exceptions.Exceptions.propagate(e);
                                    }
                                }
                                if (adBox.getImage() == null) {
                                    adBox.setState(3);
                                    try {
                                        adBox.setImage(ImageLoader.loadImage(adBox.getAd().getImageUrl()));
                                        adBox.setState(4);
                                    } catch (IOException e) {
                                        throw rx.exceptions.Exceptions.propagate(e);
                                    }
                                }

                            }
                        }

                ).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                showAnimated(BannerAdView.this);
                                BannerAdView.this.setAdBox(adBox);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
                            public void call(Throwable throwable) {
                                Log.e("xFad", "fail--slide_banner-->" + throwable.getMessage());
                                adBox.setState(5);
                                setVisibility(GONE);
                            }
                        }


                );

        }

    }

    private static void showAnimated(BannerAdView XFad_banner_ad_view) {
        XFad_banner_ad_view.animateShow();
    }

    /**
     * Fades alpha from 1 to 0 over 666 ms and sets the view VISIBLE when that fade ends. With
     * animation on, it also shrinks the height from the measured height to 0 and sets alpha to the
     * remaining fraction; a height of 60 out of 120, for example, gives 0.5.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)

    private void animateHide() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
        anim.setDuration(666).start();
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                BannerAdView.this.setVisibility(VISIBLE);
            }
        });
        if (animated) {
            final int startHeight = getMeasuredHeight();
            ValueAnimator va = ValueAnimator.ofInt(startHeight, 0);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = BannerAdView.this.getLayoutParams();
                    layoutParams.height = value;
                    BannerAdView.this.setLayoutParams(layoutParams);

                    // The alpha step is skipped for a start height of 0 to avoid dividing by zero.
                    if (startHeight != 0) {
                        BannerAdView.this.setAlpha((float) value / startHeight);
                    }

                }
            });
            va.setDuration(666);
            va.start();
        }

    }

    /**
     * Stores the box and loads or shows it at once; the listener must already be set because
     * setAdBox calls it without a null check.
     */
    public void bindAdBox(@NonNull AdBox adBox) {
        Log.e("", "");
        this.adBox = adBox;
        loadAd();
    }

    public void enableAnimation() {
        this.animated = true;
    }

    /**
     * Each measure pass records the height for animateShow and forces the view GONE while a bound
     * box is not in state 4; with no box bound, visibility is left as it is.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        targetHeight = getMeasuredHeight();
        Log.e("xfadd", "onMeasure--------------" + getVisibility() + "---end--" + targetHeight);
        if (adBox != null && adBox.getState() != 4)
            setVisibility(GONE);
    }

    /**
     * Expects the box's ad and image to be loaded. It tells the listener the bound tag, fires
     * onAdShow only while the ad is not marked shown, reports the impression on every call, binds
     * the image, and makes image clicks run performClick and then onAdClick.
     */
    public void setAdBox(AdBox adBox) {
        adUpListener.onAdBind(adBox.getTag());
        final AdViewHelper helper = new AdViewHelper(adBox);
        if (!adBox.getAd().isShown())
            adUpListener.onAdShow();
        helper.reportShow();
        helper.bindView(adImage);
        adImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.performClick(BannerAdView.getAppContext(BannerAdView.this));
                BannerAdView.getAdUpListener(BannerAdView.this).onAdClick();
            }
        });
        // Makes the ad label visible once an ad is bound.
        findViewById(R.id.tv_ad_banner_ad).setVisibility(VISIBLE);


    }

    public void setAdUpListener(AdListener adUpListener) {
        this.adUpListener = adUpListener;
    }

    /**
     * These static accessors let the click listener reach this view's context and listener.
     */
    private static Context getAppContext(BannerAdView XFad_banner_ad_view) {
        return XFad_banner_ad_view.context;
    }

    private static AdListener getAdUpListener(BannerAdView XFad_banner_ad_view) {
        return XFad_banner_ad_view.adUpListener;
    }
}
