package adsdk.lib.core.ad;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pelviro.adtest.bean.XFad;

/** Shows an AdBox's ad in a view, marks it shown and handles its click. */
public class AdViewHelper {
    private final AdBox adBox;

    public AdViewHelper(AdBox adBox) {
        this.adBox = adBox;
    }

    /** Marks the ad shown (its impression counted once) and remembers it as the current ad. */
    public void reportShow() {
        XFad xfad = adBox.getAd();
        if (xfad == null) return;
        xfad.setShown(true);
        AdLoader.currentAd = xfad;
    }

    public void bindView(View view) {
        if (view instanceof ImageView && adBox.getImage() != null) {
            ((ImageView) view).setImageBitmap(adBox.getImage());
        }
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public void performClick(Context context) {
        XFad xfad = adBox.getAd();
        if (xfad == null) return;
        AdLoader.currentAd = xfad;
        new ad.sdk.core.util.AdClickHandler(context).handleClick(xfad,
                "download".equals(xfad.getAdtype()) ? ad.sdk.core.util.AdClickHandler.DOWNLOAD : ad.sdk.core.util.AdClickHandler.LANDING);
    }
}
