/*
 * Maps the ad web page's click types onto the shared util click handler. Types 1 and 2 both start
 * an app download into the shared downloadPath; any other type opens the ad's deep link or landing
 * page.
 */
package adsdk.lib.core.ad;

import android.content.Context;

import com.pelviro.adtest.bean.XFad;

/** Click handling of the ad web page: a download link (AD_TYPE_WAP) downloads the ad's app. */
public class AdClickHandler {
    public static final int AD_TYPE_DOWNLOAD = 1;
    public static final int AD_TYPE_WAP = 2;

    private final ad.sdk.core.util.AdClickHandler delegate;

    public AdClickHandler(Context context) {
        delegate = new ad.sdk.core.util.AdClickHandler(context);
    }

    public void handle(XFad xfad, int type) {
        if (xfad == null) return;
        if (type == AD_TYPE_WAP || type == AD_TYPE_DOWNLOAD) {
            delegate.download(xfad, ad.sdk.core.util.AdClickHandler.downloadPath);
        } else {
            delegate.handleClick(xfad, ad.sdk.core.util.AdClickHandler.LANDING);
        }
    }
}
