/*
 * Drives a video-stream banner image ad with the same state values as the pause ad. loadAd parses
 * the FAST-source ad and downloads its bitmap on an io thread, setting state 1, then 3 on success
 * or 2 on any error. If tryShow asked while loading, the ad is shown on the main thread. displayAd
 * sets the bitmap, wires clicks to the listener and AdManager, starts view tracking and reports
 * impressions once when URLs exist. It never changes its own visibility, loadAd restarts on every
 * call regardless of state, and adUpListener must be set before any display.
 */
package com.pelviro.adtest.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

import org.json.JSONException;

/**
 * 视频流广告banner
 */
public class XFastBanner extends RelativeLayout {

    public ImageView imageView;
    public XFad ad;
    // 0: initial, 1: loading, 2: failed, 3: loaded
    public int state;
    public Bitmap image;
    public ClickListener adUpListener;
    /**
     * Once set by tryShow it stays true in this class, so any later loadAd that succeeds shows the
     * ad by itself.
     */
    public boolean showPending;
    public Context context;
    public AdManager adManager;


    public XFastBanner(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.banner_video, this);
        imageView = findViewById(R.id.image_ad_banner);
    }

    public static void showAd(XFastBanner xfFastBanner) {
        xfFastBanner.displayAd();
    }

    /**
     * No shown check here, so each call sets the image, click handler and tracking again; only the
     * impression report is guarded by the shown flag.
     */
    private void displayAd() {
        adUpListener.onAdShow();
        imageView.setImageBitmap(image);
        imageView.setOnClickListener(v -> {
            Log.e("xFad", "fastClick");
            adUpListener.onAdClick();
            adManager.handleClick(ad);
        });
        adManager.trackView(ad, imageView);
        List<String> imprUrls = ad.getImprUrls();
        if (imprUrls != null && !ad.isShown()) {
            ad.setShown(true);
            adManager.reportImpressions(imprUrls, ad.getUa());
        }
    }

    public void loadAd() {
        // No state check: calling this again, even after success, replaces adManager and starts a
        // new request.
        this.state = 1;
        adManager = new AdManager(context);
        String configUrl = AppConfig.getConfigUrl(context);
        Observable.just(configUrl)
                .map(dataString -> {
                    try {
                        ad = XFadParser.parse(context, configUrl, AdSource.FAST);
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
                    // State becomes 3 only after both the parse and the bitmap download succeed.
                    state = 3;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        xfad -> {
                            if (showPending) {
                                showAd(XFastBanner.this);
                            }
                        },
                        t -> {
                            Log.e("xFad", "视频banner-fail--->" + t.getMessage());
                            state = 2;
                            t.printStackTrace();
                        }
                );
    }


    /**
     * Shows the ad label and hides the generalize view, whatever the load state.
     */
    public void showAdLabel() {
        ((TextView) findViewById(R.id.tv_ad_ad)).setVisibility(VISIBLE);
        findViewById(R.id.generalize).setVisibility(GONE);
    }

    /**
     * @return boolean 若返回false 时 说明广告显示失败 应立即调取异常处理
     */
    public boolean tryShow() {
        // State 0 means no load was started; it still returns true and only sets showPending, so a
        // later loadAd will show the ad.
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
        this.adUpListener = adUpListener;
    }

    public XFastBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.banner_video, this);
        imageView = findViewById(R.id.image_ad_banner);
    }
}
