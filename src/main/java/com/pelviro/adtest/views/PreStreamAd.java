/*
 * Displays a stream-style ad with a title, subtitle and image for an AdBox given to bindAdBox. It
 * follows the same box states as the banner view but waits 1000 ms before a load. The load fetches
 * the ad data and image off the main thread and caches each in the box; setAdBox then fills the
 * texts and binds both the image and the whole ad layout, so a click on either reports through
 * AdViewHelper and the AdListener. A failed load sets state 5 and calls the optional
 * OnFailListener. onMeasure passes each measured height to the AdListener, so setAdUpListener must
 * run before the view is measured.
 */
package com.pelviro.adtest.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import android.widget.TextView;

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
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import org.json.JSONException;

public class PreStreamAd extends RelativeLayout {
    /**
     * Points at this view itself; animateHide resizes and fades the view through this field.
     */
    public View containerView;
    private AdListener adUpListener;
    public TextView titleView;
    public TextView contentView;
    public AdBox adBox;
    public ImageView adImage;
    public ImageView adTextImage;
    public Context context;
    public View adLayout;
    public View textLayout;
    /**
     * May stay null, in which case a failed load is only logged and recorded as state 5.
     */
    private PreStreamAd.OnFailListener failListener;

    public PreStreamAd(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public PreStreamAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        this.containerView = this;
        LayoutInflater.from(this.context).inflate(R.layout.view_ad_stream, this);
        this.adImage = (ImageView) this.findViewById(R.id.image_ad_stream);
        this.titleView = (TextView) this.findViewById(R.id.tv_title_ad_stream);
        this.contentView = (TextView) this.findViewById(R.id.tv_content_ad_stream);
        this.adLayout = this.findViewById(R.id.ad_stream);
        this.adTextImage = (ImageView) this.findViewById(R.id.img_ad_stream_text);
        this.textLayout = this.findViewById(R.id.ll_ad_stream_texts);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void bindAd() {
        Log.e("xFad", "bind--state---->" + this.adBox.getState());
        // States: 1 and 3 loading, 4 loaded, 5 failed
        switch(this.adBox.getState()) {
            case 1:
            case 3:
            case 5:
                return;
            case 4:
                this.setAdBox(this.adBox);
                return;
            default:
                final String adKey = AppConfig.getAdKey(this.context);
                // The fetch starts 1000 ms after subscription, and the emitted value is ignored.
                rx.Observable.timer(1000L, TimeUnit.MILLISECONDS).doOnNext(new Action1<Long>() {
                    public void call(Long aLong) {
                        // Each step runs only when the box lacks its result: the state goes 1 then
                        // 2 for the ad and 3 then 4 for the image, so a box with ad data but no
                        // image skips the ad request.
                        if (PreStreamAd.this.adBox.getAd() == null) {
                            PreStreamAd.this.adBox.setState(1);

                            try {
                                PreStreamAd.this.adBox.setAd(XFadParser.requestAd(PreStreamAd.this.context, adKey, PreStreamAd.this.adBox.getSlotId()));
                                PreStreamAd.this.adBox.setState(2);
                            } catch (IOException | JSONException e) {
                                // The wrapped exception ends up in the error callback below.
                                throw rx.exceptions.Exceptions.propagate(e);
                            }
                        }

                        if (PreStreamAd.this.adBox.getImage() == null) {
                            PreStreamAd.this.adBox.setState(3);

                            try {
                                PreStreamAd.this.adBox.setImage(ImageLoader.loadImage(PreStreamAd.this.adBox.getAd().getImageUrl()));
                                PreStreamAd.this.adBox.setState(4);
                            } catch (IOException e) {
                                throw rx.exceptions.Exceptions.propagate(e);
                            }
                        }

                    }
                }).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    public void call(Long aLong) {
                        // Runs on the main thread after both steps succeed, so setAdBox can read
                        // the texts and bind the image.
                        PreStreamAd.this.setAdBox(PreStreamAd.this.adBox);
                    }
                }, new Action1<Throwable>() {
                    @RequiresApi(api = 11)
                    public void call(Throwable throwable) {
                        Log.e("xFad", "fail--preList-->" + throwable.getMessage());
                        // State 5 makes every later bindAdBox with this box return at once, so a
                        // failed box is not retried.
                        PreStreamAd.this.adBox.setState(5);
                        if (PreStreamAd.this.failListener != null) {
                            PreStreamAd.this.failListener.onFail();
                        }

                    }
                });
        }
    }

    /**
     * Shrinks containerView from its measured height to 0 over 666 ms, with alpha set to the
     * remaining fraction (a height of 40 out of 160 gives 0.25), and then sets this view and
     * adLayout GONE. A start height of 0 skips the alpha step to avoid dividing by zero.
     */
    @RequiresApi(
            api = 11
    )
    private void animateHide() {
        final int startHeight = this.getMeasuredHeight();
        ValueAnimator va = ValueAnimator.ofInt(startHeight, 0);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = PreStreamAd.this.containerView.getLayoutParams();
                layoutParams.height = value;
                PreStreamAd.this.containerView.setLayoutParams(layoutParams);
                if (startHeight != 0) {
                    PreStreamAd.this.containerView.setAlpha((float)value / (float)startHeight);
                }

            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                PreStreamAd.this.setVisibility(GONE);
                PreStreamAd.this.adLayout.setVisibility(GONE);
            }
        });
        va.setDuration(666L);
        va.start();
    }

    public void bindAdBox(@NonNull AdBox adBox) {
        this.adBox = adBox;
        this.bindAd();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.adUpListener.onAdMeasured(this.getMeasuredHeight());
        Log.e("growUp", "height--onMeasure-" + this.getMeasuredHeight());
    }

    /**
     * Shows the text layout, hides the text image, fills the title and subtitle, fires onAdShow
     * only for an ad not yet marked shown, and reports the impression on every call. The image and
     * the layout share one helper, so a click on either runs performClick and then onAdClick.
     */
    public void setAdBox(AdBox adBox) {
        this.adUpListener.onAdBind(adBox.getTag());
        this.titleView.setText(adBox.getAd().getTitle());
        this.contentView.setText(adBox.getAd().getSubTitle());
        this.adTextImage.setVisibility(GONE);
        this.textLayout.setVisibility(VISIBLE);
        final AdViewHelper helper = new AdViewHelper(adBox);
        if (!adBox.getAd().isShown()) {
            this.adUpListener.onAdShow();
        }

        helper.reportShow();
        helper.bindView(this.adImage);
        helper.bindView(this.adLayout);
        this.adImage.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                helper.performClick(PreStreamAd.this.context);
                PreStreamAd.getAdUpListener(PreStreamAd.this).onAdClick();
            }
        });
        this.adLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                helper.performClick(PreStreamAd.this.context);
                PreStreamAd.getAdUpListener(PreStreamAd.this).onAdClick();
            }
        });
    }

    public void setAdUpListener(AdListener adUpListener) {
        this.adUpListener = adUpListener;
    }

    private static AdListener getAdUpListener(PreStreamAd adLayout) {
        return adLayout.adUpListener;
    }

    /**
     * The value goes to setBackgroundResource, so it must be a resource id, not a packed ARGB
     * color.
     */
    public void setBgColor(int color) {
        this.adLayout.setBackgroundResource(color);
    }

    public void setOnFailListener(PreStreamAd.OnFailListener failListener) {
        this.failListener = failListener;
    }

    /**
     * Unlike setBgColor, this takes a packed color value and applies it to both the title and the
     * subtitle.
     */
    public void setTvColor(int Color) {
        this.titleView.setTextColor(Color);
        this.contentView.setTextColor(Color);
    }

    private void reset() {
    }

    /**
     * Called on the main thread after a failed load, once the box is already in state 5.
     */
    public interface OnFailListener {
        void onFail();
    }
}
