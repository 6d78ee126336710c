/*
 * Shows a banner image ad whose loading and image placement are delegated to
 * AdManager.loadImageAd. loadBanner marks loading and tells the caller. On success it records the
 * drawable in imageView, reveals generalizeView and installs a click handler; on failure it clears
 * both flags. The click handler sends download ads to AdClickHandler. Other ads open their deep
 * link when some activity can handle it, and otherwise open XFWebAdActivity with the landing URL
 * and title. canHandleIntent makes that choice.
 */
package com.pelviro.adtest.views;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelviro.adtest.R;
import com.pelviro.adtest.XFWebAdActivity;
import com.pelviro.adtest.bean.XFad;

import ad.sdk.core.util.AdClickHandler;
import ad.sdk.core.util.AdManager;

import java.util.List;

/**
 * banner
 */
public class XFBanner extends RelativeLayout {

    /**
     * Boxed flags: loading is true from loadBanner until a callback arrives, and loaded becomes
     * true only in onLoaded.
     */
    public Boolean loading = false;
    public Boolean loaded = false;
    public Drawable drawable;
    public Context context;
    public AdClickHandler adClickHandler;
    public ImageView imageView;
    public ImageView generalizeView;
    public AdManager adManager;

    /**
     * Each constructor creates adManager and adClickHandler and finds generalizeView, all of
     * which loadBanner relies on.
     */
    public XFBanner(Context context) {
        super(context);
        this.context = context;
        adManager = new AdManager(context);
        adClickHandler = new AdClickHandler(context);
        LayoutInflater.from(context).inflate(
                R.layout.view_banner, this);
        imageView = findViewById(R.id.image_ad_banner);
        generalizeView = findViewById(R.id.generalize);
        Log.e("XFBanner","XFBanner=");
    }
    /**
     * Asks the package manager for activities matching the intent; an empty list, or a
     * NullPointerException during the query, gives false.
     */
    public static boolean canHandleIntent(Context context, Intent intent) {
        try {
            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
            return !activities.isEmpty();
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Callback that loadBanner fires synchronously, before the ad request starts.
     */
    public interface LoadingListener {
        void onLoading();
    }

    /**
     * The LoadingListener must not be null, since it is called before the request. The parameter
     * name loading shadows the field, which is why the field is written through this.
     */
    public void loadBanner(String adunitid, String appid, LoadingListener loading) {
        this.loading = true;
        loading.onLoading();
        adManager.loadImageAd(adunitid, appid, AdManager.BANNER_TYPE, imageView, new AdManager.LoadCallback() {
            @Override
            public void onLoaded(final XFad ad) {
                XFBanner.this.loading = false;
                XFBanner.this.loaded = true;
                // Reads back whatever drawable imageView holds when onLoaded runs, so that
                // getDrawable can return it later.
                drawable = imageView.getDrawable();
                generalizeView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The constant is compared first, so a null ad type falls through to the
                        // link branches without throwing.
                        if ("download".equals(ad.getAdtype())) {
                            adClickHandler.handleClick(ad, AdClickHandler.DOWNLOAD);
                        } else {
                            // Example: an ad whose deep link no installed app can handle falls
                            // back to the same web activity as an ad with no deep link.
                            if (ad.getDeepLink() != null) {
                                String deepLink = ad.getDeepLink();
                                Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                                if (canHandleIntent(context,deepLinkIntent)) {
                                    // Launched from the view's context with no extra intent flags.
                                    context.startActivity(deepLinkIntent);
                                } else {
                                    Intent adIntent = new Intent(context, XFWebAdActivity.class);
                                    adIntent.putExtra("url", ad.getLandingUrl());
                                    adIntent.putExtra("title", ad.getTitle());
                                    context.startActivity(adIntent);
                                }
                            } else {
                                Intent adIntent = new Intent(context, XFWebAdActivity.class);
                                adIntent.putExtra("url", ad.getLandingUrl());
                                adIntent.putExtra("title", ad.getTitle());
                                context.startActivity(adIntent);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailed(String error) {
                Log.e("bannerad","failed---"+error);
                // The chained assignment sets both loaded and loading to false.
                XFBanner.this.loaded = XFBanner.this.loading = false;
            }
        });
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Stores the drawable and shows it at once, so getDrawable and the image view agree even
     * without a load.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        imageView.setImageDrawable(drawable);
    }

    /**
     * Delegates to the style constructor with no default style.
     */
    public XFBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Log.e("XFBanner","XFBanner==");
    }


    /**
     * Inflates the layout and sets generalizeView, context, adManager and adClickHandler.
     */
    public XFBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        adManager = new AdManager(context);
        adClickHandler = new AdClickHandler(context);
        LayoutInflater.from(context).inflate(
                R.layout.view_banner, this);
        imageView = findViewById(R.id.image_ad_banner);
        generalizeView = findViewById(R.id.generalize);
        Log.e("XFBanner","XFBanner===");
    }
}
