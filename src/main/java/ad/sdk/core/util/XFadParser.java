package ad.sdk.core.util;

import android.content.Context;

import com.pelviro.adtest.bean.XFad;

import org.json.JSONException;

import java.io.IOException;

/**
 * Requests an iFlytek (voiceads) ad for a slot and parses the answer into an XFad. There is no ad
 * server here, so every request answers "no ad" (an IOException), unless a test has set the ad the
 * next request answers with {@link #answerNextRequestForTest(XFad)}.
 */
public final class XFadParser {
    private static XFad nextAd;

    private XFadParser() {
    }

    /** Test hook: the ad the next request answers (used once). */
    public static synchronized void answerNextRequestForTest(XFad ad) {
        nextAd = ad;
    }

    private static synchronized XFad take(String what) throws IOException {
        XFad ad = nextAd;
        nextAd = null;
        if (ad == null) throw new IOException("no ad for " + what);
        return ad;
    }

    /** The ad of a place, with the slot read from the ad configuration at configUrl. */
    public static XFad parse(Context context, String configUrl, AdSource source) throws IOException, JSONException {
        return take(String.valueOf(source));
    }

    /** The ad of one slot (adUnitId), asked with the app's request parameters. */
    public static XFad requestAd(Context context, String requestParams, String adUnitId) throws IOException, JSONException {
        return take(adUnitId);
    }
}
