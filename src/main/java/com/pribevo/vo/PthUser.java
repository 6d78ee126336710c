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

    public float getMaxScore() {
        return maxScore;
    }

    public String getCoupon() {
        return coupon;
    }

    public int getCouponUsedTimes() {
        return couponUsedTimes;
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
}
