/*
 * Shows a single pause-screen image ad that loads itself in the background and appears on request.
 * loadAd parses the ad from the config URL and downloads its bitmap on an io thread, moving state
 * from 1 to 3, or to 2 on any error, and hands the result back on the main thread. tryShow records
 * showPending while the load runs, refuses after a failure, or calls displayAd at once. A load
 * that finishes with showPending set calls displayAd itself. displayAd needs listener, adManager,
 * ad and image, so setAdUpListener and a completed loadAd must come first.
 */
package com.pelviro.adtest.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelviro.adtest.R;
import com.pelviro.adtest.bean.XFad;

import ad.sdk.core.listener.ClickListener;
import ad.sdk.core.util.AdManager;
import ad.sdk.core.util.AdSource;
import ad.sdk.core.util.AppConfig;
import ad.sdk.core.util.ImageLoader;
import ad.sdk.core.util.XFadParser;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

import org.json.JSONException;

/**
 * 视频暂停广告
 */
public class VideoPauseAd extends RelativeLayout {
    public ImageView imageView;
    public ImageView closeButton;
    public Bitmap image;
    public XFad ad;
    // 0: initial, 1: loading, 2: failed, 3: loaded
    public int state;
    public ClickListener listener;
    /**
     * Set by tryShow while loading so the load's success callback shows the ad; cleared by hide.
     */
    public boolean showPending;
    public Context context;
    public AdManager adManager;

    /**
     * Holds the subscription of the last load started by loadAd.
     */
    public Subscription loadSubscription;
    public VideoPauseAd(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_ad_dialog, this);
        imageView = (ImageView) findViewById(R.id.im_ad_video_pause);
        closeButton = (ImageView) findViewById(R.id.im_xfad_dialog_close);
    }

    /**
     * Static entry that forwards to the private displayAd; the load callback uses it to show the
     * ad.
     */
    public static void showAd(VideoPauseAd videoPauseAd) {
        videoPauseAd.displayAd();

    }

    /**
     * Returns at once when the ad is already marked shown, so a later tryShow does not fire
     * onAdShow, tracking or impressions again. With no impression URLs the shown flag stays false,
     * so a later call shows it again.
     */
    private void displayAd() {
        if (ad.isShown()) {
            return;
        }
        listener.onAdShow();
        setVisibility(VISIBLE);
        imageView.setImageBitmap(image);
        Log.e("xFadImage", "w:" + imageView.getWidth() + " h:" + imageView.getHeight());
        // A click notifies the listener, lets adManager handle the ad and then hides the view.
        imageView.setOnClickListener(v -> {
            listener.onAdClick();
            adManager.handleClick(ad);
            hide();
        });
        adManager.trackView(ad,imageView);
        List<String> imprUrls = ad.getImprUrls();
        if (imprUrls != null && !ad.isShown()) {
            ad.setShown(true);
            adManager.reportImpressions(imprUrls, ad.getUa());
        }
    }

    /**
     * Clearing showPending keeps a load still in progress from showing the ad after it was hidden.
     */
    public void hide() {
        setVisibility(GONE);
        showPending = false;
    }

    /**
     * True only after displayAd has marked the ad shown; false before any ad is parsed.
     */
    public boolean isShowing() {
        return ad != null && ad.isShown();
    }

    public void loadAd() {
        // Starts only from state 0 or 2, so calls during a load or after success are ignored,
        // while a failed load can be retried. Each start creates a fresh AdManager.
        if (state != 3 && state != 1) {
            state = 1;
            adManager = new AdManager(context);
            loadSubscription = Observable.just(AppConfig.getConfigUrl(context))
                    .map(configUrl -> {
                        try {
                            ad = XFadParser.parse(context, configUrl, AdSource.PAUSE);
                            return ad;
                        } catch (IOException | JSONException e) {
                            throw Exceptions.propagate(e);
                        }
                    })
                    .doOnNext(xfad -> {
                        try {
                            image = ImageLoader.loadBitmap(xfad.getImageUrl());
                        } catch (IOException e) {
                            throw Exceptions.propagate(e);
                        }
                        // State becomes 3 only after both the ad and its bitmap are ready; this
                        // assignment still runs on the io thread.
                        state = 3;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            xfad -> {
                                // Runs on the main thread; shows the ad only if tryShow asked for
                                // it while the load ran.
                                if (showPending) {
                                    showAd(VideoPauseAd.this);
                                }
                            },
                            t -> {
                                Log.e("xFad", "pauseAd-fail--->" + t.getMessage());
                                state = 2;
                                t.printStackTrace();
                            }
                    );
        }
    }

    public boolean tryShow() {
        // State 0 only sets showPending and does not start a load, so loadAd must still be called
        // for the pending show to happen. Any value outside 0 to 3 also returns true without
        // showing.
        if (state == 0 || state == 1) {
            showPending = true;
            return true;
        } else if (state == 2) {
            return false;
        } else if (state == 3) {
            displayAd();
            return true;
        }
        return true;
    }

    public int getState() {
        return state;
    }

    public void setAdUpListener(ClickListener adUpListener) {
        this.listener = adUpListener;
    }

    public VideoPauseAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_ad_dialog, this);
        imageView = (ImageView) findViewById(R.id.im_ad_video_pause);
        closeButton = (ImageView) findViewById(R.id.im_xfad_dialog_close);
        // The close button only changes visibility; showPending is left as it is.
        closeButton.setOnClickListener(v -> setVisibility(GONE));
    }

}
