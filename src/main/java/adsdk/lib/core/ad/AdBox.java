package adsdk.lib.core.ad;

import android.graphics.Bitmap;

import com.pelviro.adtest.bean.XFad;

/**
 * One ad slot of an ad view, with its loading state: 0 nothing yet, 1 requesting the ad, 2 ad
 * loaded, 3 loading its image, 4 ready to show, 5 failed.
 */
public class AdBox {
    private final String slotId;
    private final String tag;
    private int state;
    private XFad ad;
    private Bitmap image;

    public AdBox(String slotId, String tag) {
        this.slotId = slotId;
        this.tag = tag;
    }

    public String getSlotId() { return slotId; }
    public String getTag() { return tag; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public XFad getAd() { return ad; }
    public void setAd(XFad ad) { this.ad = ad; }
    public Bitmap getImage() { return image; }
    public void setImage(Bitmap image) { this.image = image; }
}
