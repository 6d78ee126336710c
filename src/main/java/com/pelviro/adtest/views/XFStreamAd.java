/*
 * Shows an in-feed ad with image, title and subtitle, hidden until its content is ready. loadAd
 * requests the ad through AdManager on an io thread and resubscribes up to five more times if the
 * request fails. It then downloads the bitmap and, on the main thread, fills the texts, shows the
 * view and notifies an optional BitmapListener. displayAd makes the view visible, binds clicks on
 * the whole layout to the manager, tracks views of both the image and the layout, and reports
 * impressions when they exist and were not yet reported. ensureLoaded starts a load only while no
 * ad has been parsed.
 */
package com.pelviro.adtest.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelviro.adtest.R;
import com.pelviro.adtest.bean.XFad;

import ad.sdk.core.util.AdManager;
import ad.sdk.core.util.AdSource;
import ad.sdk.core.util.AppConfig;
import ad.sdk.core.util.ImageLoader;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

import org.json.JSONException;

public class XFStreamAd extends RelativeLayout {

    public Context context;
    public TextView titleView;
    public TextView contentView;

    /**
     * Optional; called after a successful load has shown the ad.
     */
    public BitmapListener bitmapListener;
    public XFad ad;
    public Bitmap image;
    public ImageView imageView;
    public AdManager adManager;


    public interface BitmapListener {
        void onBitmapReady();
    }

    public XFStreamAd(Context context) {
        super(context);
        // Starts hidden; only displayAd makes it visible.
        setVisibility(GONE);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_ad_stream, this);
        imageView = findViewById(R.id.image_ad_stream);
        titleView = findViewById(R.id.tv_title_ad_stream);
        contentView = findViewById(R.id.tv_content_ad_stream);

    }

    public static void showAd(XFStreamAd xfStreamAd) {
        xfStreamAd.displayAd();
    }

    private void displayAd() {
        setVisibility(VISIBLE);
        imageView.setImageBitmap(image);
        // The click listener sits on the whole layout, not only on the image, and reads adManager
        // at click time.
        setOnClickListener(v -> adManager.handleClick(ad));
        adManager.trackView(ad, imageView);
        adManager.trackView(ad,this);
        List<String> imprUrls = ad.getImprUrls();
        // The shown flag keeps the same impression URLs from being reported twice if displayAd
        // runs again.
        if (imprUrls != null && !ad.isShown()) {
            ad.setShown(true);
            adManager.reportImpressions(imprUrls, ad.getUa());
        }
    }

    public void loadAd() {
        // Each call replaces adManager; displayAd and clicks use whichever manager was created
        // last.
        adManager = new AdManager(context);
        Observable.just(AppConfig.getConfigUrl(context))
                .map(configUrl -> {
                    Log.e("try ad", "--->");
                    try {
                        ad = adManager.requestAd(configUrl, AdSource.STREAM);
                        return ad;
                    } catch (IOException | JSONException e) {
                        throw Exceptions.propagate(e);
                    }
                })
                .retry(5L)
                .doOnNext(xfad -> {
                    try {
                        // ad is already assigned by this point, so if this download fails,
                        // ensureLoaded will not start another load afterwards.
                        image = ImageLoader.loadBitmap(xfad.getImageUrl());
                    } catch (IOException e) {
                        throw Exceptions.propagate(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        xfad -> {
                            // Runs on the main thread, after both the ad and its bitmap are ready.
                            titleView.setText(xfad.getTitle());
                            contentView.setText(xfad.getSubTitle());
                            showAd(XFStreamAd.this);
                            if (bitmapListener != null) {
                                bitmapListener.onBitmapReady();
                            }
                        },
                        t -> {
                            Log.e("xFad", "streamAd-fail--->" + t.getMessage());
                            t.printStackTrace();
                        }
                );
    }

    public void ensureLoaded() {
        // Only a null ad triggers a load; any parsed ad counts as loaded here.
        if (ad == null) {
            Log.e("streamAD", "load--->null");
            loadAd();
        } else {
            Log.e("streamAD", "load--->loaded");
        }
    }

    public void setOnBitmapListener(BitmapListener bitmapListener) {
        this.bitmapListener = bitmapListener;
    }

    /**
     * Fetches the image on an io thread and only replaces the bitmap, on the main thread. ad,
     * texts, visibility and click handling are untouched, and an IOException is just logged.
     */
    public void setXFAd(XFad xfAd) {

        Observable.just(xfAd.getImageUrl())
                .map(url -> {
                    try {
                        // decodeStream returns null for data it cannot decode, and that null then
                        // clears the image view.
                        return BitmapFactory.decodeStream(new URL(url).openStream());
                    } catch (IOException e) {
                        throw Exceptions.propagate(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bitmap -> imageView.setImageBitmap(bitmap),
                        t -> t.printStackTrace()
                );

    }

    public XFStreamAd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_ad_stream, this);
        imageView = findViewById(R.id.image_ad_stream);
        titleView = findViewById(R.id.tv_title_ad_stream);
        contentView = findViewById(R.id.tv_content_ad_stream);
    }
}
