package com.pelviro.adtest.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One iFlytek (voiceads) ad as the ad request answers it: what to show (title, sub-title, image),
 * what a click does (ad type "download" with a package, a deep link, or a landing page), the
 * impression urls to report with the user agent, and whether it was shown already.
 */
public class XFad implements Serializable {
    private String adtype;
    private String title;
    private String subTitle;
    private String imageUrl;
    private String landingUrl;
    private String deepLink;
    private String packageName;
    private String ua;
    private List<String> imprUrls = new ArrayList<>();
    private boolean shown;

    public String getAdtype() { return adtype; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubTitle() { return subTitle; }
    public String getImageUrl() { return imageUrl; }
    public String getLandingUrl() { return landingUrl; }
    public void setLandingUrl(String landingUrl) { this.landingUrl = landingUrl; }
    public String getDeepLink() { return deepLink; }
    public String getPackageName() { return packageName; }
    public String getUa() { return ua; }
    public List<String> getImprUrls() { return imprUrls; }
    public boolean isShown() { return shown; }
    public void setShown(boolean shown) { this.shown = shown; }
}
