package ad.sdk.core.util;

import android.app.Activity;
import android.widget.ImageView;

import com.pelviro.adtest.bean.XFad;

/** Shows a loaded AdBox in an image view and handles its click. */
public class AdViewHelper {
    private final AdBox adBox;

    public AdViewHelper(AdBox adBox) {
        this.adBox = adBox;
    }

    /** Marks the box's ad shown. */
    public void init() {
        XFad ad = adBox.getAd();
        if (ad != null) ad.setShown(true);
    }

    public void bindImage(ImageView view) {
        if (view != null && adBox.getBitmap() != null) view.setImageBitmap(adBox.getBitmap());
    }

    public void handleClick(Activity activity) {
        XFad ad = adBox.getAd();
        if (ad != null) new AdClickHandler(activity).handleClick(ad, "download".equals(ad.getAdtype()) ? AdClickHandler.DOWNLOAD : AdClickHandler.LANDING);
    }
}
