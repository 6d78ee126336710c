package com.pribevo.vo;

/**
 * A device's user of the older test screens: best score and its recording, the user's own coupon code and whether the user has used someone's coupon.
 */
public class PthUser {
    private String deviceId;
    private String nickName;
    private int portrait;
    private float maxScore;
    private String mp3Url;
    private String coupon;
    private int couponUsedTimes;
    private boolean usedCoupon;
    private String buyOrderIds;
    private int point;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getPortrait() {
        return portrait;
    }

    public void setPortrait(int portrait) {
        this.portrait = portrait;
    }

    public float getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(float maxScore) {
        this.maxScore = maxScore;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public int getCouponUsedTimes() {
        return couponUsedTimes;
    }

    public void setCouponUsedTimes(int couponUsedTimes) {
        this.couponUsedTimes = couponUsedTimes;
    }

    public boolean isUsedCoupon() {
        return usedCoupon;
    }

    public void setUsedCoupon(boolean usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    public String getBuyOrderIds() {
        return buyOrderIds;
    }

    public void setBuyOrderIds(String buyOrderIds) {
        this.buyOrderIds = buyOrderIds;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
