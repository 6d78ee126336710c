// Stand-in for the iFlytek (voiceads) ad request, whose ad server cannot be reached here: every
// request answers "no ad" (an IOException), as the server does when it has no ad for the slot.
package ad.sdk.core.util;

import android.content.Context;

import com.pelviro.adtest.bean.XFad;

import org.json.JSONException;

import java.io.IOException;

/** Requests an iFlytek (voiceads) ad for a slot and parses the answer into an XFad. */
public final class XFadParser {
    private XFadParser() {
    }

    /** The ad of a place, with the slot read from the ad configuration at configUrl. */
    public static XFad parse(Context context, String configUrl, AdSource source) throws IOException, JSONException {
        throw new IOException("no ad for " + source);
    }

    /** The ad of one slot (adUnitId), asked with the app's request parameters. */
    public static XFad requestAd(Context context, String requestParams, String adUnitId) throws IOException, JSONException {
        throw new IOException("no ad for " + adUnitId);
    }
}
