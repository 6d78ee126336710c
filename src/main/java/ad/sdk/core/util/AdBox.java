package ad.sdk.core.util;

import android.graphics.Bitmap;

import com.pelviro.adtest.bean.XFad;

/**
 * An ad slot of the iFlytek ad wrapper: which slot (unit id) it is, the name and id it is reported
 * under, and once loaded the ad and its image.
 */
public class AdBox {
    private String adId;
    private String adName;
    private String adUnitId;
    private XFad ad;
    private transient Bitmap bitmap; // the loaded image, not part of the slot's config

    public AdBox() {
    }

    public AdBox(String adId, String adName, String adUnitId) {
        this.adId = adId;
        this.adName = adName;
        this.adUnitId = adUnitId;
    }

    public String getAdId() { return adId; }
    public String getAdName() { return adName; }
    public String getAdUnitId() { return adUnitId; }
    public XFad getAd() { return ad; }
    public void setAd(XFad ad) { this.ad = ad; }
    public Bitmap getBitmap() { return bitmap; }
    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
}
