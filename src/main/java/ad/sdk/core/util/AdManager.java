/*
 * Loads ads on one shared background thread and delivers every result on the main thread. loadAd
 * and loadImageAd both go through load, which fetches the ad and downloads its image on the
 * worker. It then posts the image into the view and the success callback, or posts the failure
 * message. showAd routes a view's clicks to handleClick, which picks DOWNLOAD for "download" ads
 * and LANDING otherwise. trackView marks an ad shown, and reportImpressions pings its impression
 * URLs on the same worker.
 */
package ad.sdk.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.pelviro.adtest.bean.XFad;

import org.json.JSONException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The iFlytek (voiceads) ad client of the ad screens: requests an ad (XFadParser), loads its image
 * into a view, reports impressions to the ad's impression urls and hands clicks to AdClickHandler.
 * With no ad server here (XFadParser is a stand-in), loads answer onAdFailed/onFailed ("no ad").
 */
public class AdManager {
    public static final int BANNER_TYPE = 1;

    public interface AdLoadListener {
        void onAdLoaded(XFad ad);

        void onAdFailed(String message);
    }

    public interface LoadCallback {
        void onLoaded(XFad ad);

        void onFailed(String error);
    }

    /**
     * One thread for all instances, so loads and impression reports run one at a time in the order
     * they were submitted. It is a daemon so it does not hold up JVM shutdown.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "AdManager");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    /**
     * Bound to the main looper, so view updates and listener callbacks always run on the UI
     * thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean enabled = true;
    private boolean ready;

    public AdManager(Context context) {
        this.context = context;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUp() {
        ready = false;
    }

    public void prepare() {
        ready = true;
    }

    public void loadAd(String adUnitId, String appId, String requestUrl, ImageView view, AdLoadListener listener) {
        load(adUnitId, view, ad -> listener.onAdLoaded(ad), listener::onAdFailed);
    }

    public void loadImageAd(String adUnitId, String appId, int type, ImageView view, LoadCallback callback) {
        load(adUnitId, view, callback::onLoaded, callback::onFailed);
    }

    private interface Ok { void run(XFad ad); }

    private interface Fail { void run(String message); }

    private void load(String adUnitId, ImageView view, Ok ok, Fail fail) {
        if (!enabled) {
            // Posted rather than called directly, so even a refused load answers on the main
            // thread and only after load has returned.
            main.post(() -> fail.run("ads disabled"));
            return;
        }
        IO.execute(() -> {
            try {
                XFad ad = XFadParser.requestAd(context, null, adUnitId);
                // A null image (no URL, or an undecodable one) still counts as success and leaves
                // the view unchanged. A thrown IOException fails the whole load even though the ad
                // itself arrived.
                Bitmap image = ImageLoader.loadBitmap(ad.getImageUrl());
                main.post(() -> {
                    if (view != null && image != null) view.setImageBitmap(image);
                    ok.run(ad);
                });
            } catch (IOException | JSONException | RuntimeException e) {
                // The message can be null when the exception carries none.
                main.post(() -> fail.run(e.getMessage()));
            }
        });
    }

    /** The ad of a place (blocking; call off the main thread). */
    public XFad requestAd(String configUrl, AdSource source) throws IOException, JSONException {
        return XFadParser.parse(context, configUrl, source);
    }

    public void showAd(XFad ad, ImageView view) {
        if (ad == null || view == null) return;
        view.setVisibility(View.VISIBLE);
        // Replaces any click listener the view already had.
        view.setOnClickListener(v -> handleClick(ad));
    }

    public void handleClick(XFad ad) {
        // A null ad yields LANDING here, and the handler then returns at once without acting.
        new AdClickHandler(context).handleClick(ad, "download".equals(ad == null ? null : ad.getAdtype()) ? AdClickHandler.DOWNLOAD : AdClickHandler.LANDING);
    }

    /** Marks the ad shown once its view is on screen. */
    public void trackView(XFad ad, View view) {
        if (ad == null || view == null) return;
        // The check runs once, on a later main-thread pass; a view not yet visible at that moment
        // is never marked.
        view.post(() -> {
            if (view.isShown()) ad.setShown(true);
        });
    }

    /** Sends a GET to each impression url with the ad's user agent (in the background). */
    public void reportImpressions(List<String> urls, String userAgent) {
        if (urls == null || urls.isEmpty()) return;
        IO.execute(() -> {
            // Each URL is tried on its own: a failure is logged and the loop moves on to the next.
            for (String u : urls) {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(u).openConnection();
                    c.setConnectTimeout(5000);
                    c.setReadTimeout(5000);
                    if (userAgent != null) c.setRequestProperty("User-Agent", userAgent);
                    // Reading the status code is what actually sends the GET; the response body is
                    // never read.
                    c.getResponseCode();
                    c.disconnect();
                } catch (IOException | RuntimeException e) {
                    Log.w("AdManager", "impression report failed: " + e.getMessage());
                }
            }
        });
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        // A missing PackageManager counts as "cannot resolve", so no activity is started.
        return pm != null && intent.resolveActivity(pm) != null;
    }
}
