package adsdk.lib.core.ad;

import android.content.Context;
import android.util.Log;

import com.pelviro.adtest.bean.XFad;

/** Keeps the ad the user last acted on, and reports what happened to it (download, install). */
public class AdLoader {
    public enum ReportType { CLICK, DOWNLOADSTART, DOWNLOADSUCC, INSTALLSTART, INSTALLSUCC }

    /** The ad the user last clicked or was shown; null before any. */
    public static XFad currentAd;

    private final Context context;

    public AdLoader(Context context) {
        this.context = context;
    }

    public void report(ReportType type) {
        XFad ad = currentAd;
        Log.d("AdLoader", type + " " + (ad == null ? "-" : ad.getTitle()));
    }
}
