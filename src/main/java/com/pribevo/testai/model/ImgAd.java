package com.pribevo.testai.model;

/**
 * An image ad read from a remote-config value "switch@format@url", for example
 * "on@png@http://host/page.html": shown when the switch is "on", the format of its picture
 * ("png", "gif" or "json" for an animation) and the page a click opens. The picture is a bundled
 * drawable (imgId) or, when none is set, the url's image.
 */
public class ImgAd {
    private String key;
    private boolean show;
    private String format;
    private String url;
    private int imgId;
    private int type;

    public static ImgAd parse(String key, String value) {
        ImgAd ad = new ImgAd();
        ad.key = key;
        if (value != null) {
            String[] parts = value.split("@", 3);
            ad.show = parts.length > 0 && "on".equals(parts[0].trim());
            ad.format = parts.length > 1 ? parts[1].trim() : "";
            ad.url = parts.length > 2 ? parts[2].trim() : "";
        }
        return ad;
    }

    public String getKey() { return key; }
    public boolean isShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
    public String getUrl() { return url; }
    public int getImgId() { return imgId; }
    public void setImgId(int imgId) { this.imgId = imgId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
