/*
 * Holds one splash ad as plain mutable strings: the landing page address, the image address, and a
 * key/value pair passed to the report listener on show and click. It also holds two extra strings,
 * of which the splash code reads paramStr as a suffix appended to the landing address.
 */
package com.pelviro.hcads;

public class CustomAd {
    private String url;
    private String imgUrl;
    //统计用的标签
    private String umUpKey;
    private String umUpVal;

    private String locStr;

    private String paramStr;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLocStr() {
        return locStr;
    }

    public String getParamStr() {
        return paramStr;
    }

    public String getUmUpKey() {
        return umUpKey;
    }

    public String getUmUpVal() {
        return umUpVal;
    }

    public String getUrl() {
        return url;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLocStr(String locStr) {
        this.locStr = locStr;
    }

    public void setParamStr(String paramStr) {
        this.paramStr = paramStr;
    }

    public void setUmUpKey(String umUpKey) {
        this.umUpKey = umUpKey;
    }

    public void setUmUpVal(String umUpVal) {
        this.umUpVal = umUpVal;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
