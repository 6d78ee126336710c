package ad.sdk.core.util;

import com.pelviro.adtest.bean.XFad;

/** The ad the native-ad screen is showing, kept for the screen its click opens. */
public final class AdHolder {
    public static XFad currentAd;

    private AdHolder() {
    }
}
