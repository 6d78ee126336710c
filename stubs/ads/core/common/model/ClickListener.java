// Stand-in for the app's ad SDK wrapper's "cat" splash ad (the model BxCatSplashActivity shows,
// named ClickListener there): a bundled image, the page its click opens, and the analytics key/value.
package ads.core.common.model;

public class ClickListener {
    private String url;
    private int imageResId;
    private String umUpKey;
    private String umUpVal;

    public ClickListener() {
    }

    public ClickListener(String url, int imageResId, String umUpKey, String umUpVal) {
        this.url = url;
        this.imageResId = imageResId;
        this.umUpKey = umUpKey;
        this.umUpVal = umUpVal;
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getImageResId() { return imageResId; }
    public void setImageResId(int imageResId) { this.imageResId = imageResId; }
    public String getUmUpKey() { return umUpKey; }
    public String getUmUpVal() { return umUpVal; }
}
