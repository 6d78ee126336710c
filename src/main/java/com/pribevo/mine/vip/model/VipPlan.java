/*
 * Data holder describing one VIP plan's display text, gifts, duration and prices, filled in
 * through setters. The only derived value is getPaid, which applies the discount to the price, and
 * only for plans of type -1. BuyPointVipActivity reads the plan name, price, duration, mock count
 * and VIP type from these objects to build its purchasable entries.
 */
package com.pribevo.mine.vip.model;

public class VipPlan {
    private String vipName;
    private String vipPrice;
    private String gift1;
    private String gift2;
    private String gift3;
    private int vipType; // 1、2、-1、-2
    private String planName;
    private float price;
    private int duration;
    private float originalPrice;
    /**
     * Amount subtracted from price in getPaid; it is ignored for every vipType except -1.
     */
    private float discount;


    private float percent;

    private String gifts;
    /**
     * When greater than zero, BuyPointVipActivity adds a gift line to the plan entry it builds
     * from this plan.
     */
    private int mockCount;

    private int imgId; // 本地图片

    public float getDiscount() {
        return discount;
    }

    public int getDuration() {
        return duration;
    }

    public String getGift1() {
        return gift1;
    }

    public String getGift2() {
        return gift2;
    }

    public String getGift3() {
        return gift3;
    }

    public String getGifts() {
        return gifts;
    }

    public int getImgId() {
        return imgId;
    }

    public int getMockCount() {
        return mockCount;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    /**
     * Falls back to the full price whenever the discounted result would drop below 0.01. Example:
     * price 29.9 and discount 10 pays 19.9, while price 10 and discount 10 gives 0, which is below
     * 0.01, so 10 is returned. A discount of exactly 0 also returns price.
     */
    public float getPaid() {
        if (vipType == -1) {
            if (discount != 0) {
                return price - discount < 0.01F ? price : price - discount;
            }
        }
        return price;
    }

    public float getPercent() {
        return percent;
    }

    public String getPlanName() {
        return planName;
    }

    public float getPrice() {
        return price;
    }

    public String getVipName() {
        return vipName;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public int getVipType() {
        return vipType;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setGift1(String gift1) {
        this.gift1 = gift1;
    }

    public void setGift2(String gift2) {
        this.gift2 = gift2;
    }

    public void setGift3(String gift3) {
        this.gift3 = gift3;
    }

    public void setGifts(String gifts) {
        this.gifts = gifts;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setMockCount(int mockCount) {
        this.mockCount = mockCount;
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
