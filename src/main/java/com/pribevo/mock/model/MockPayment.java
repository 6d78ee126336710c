/*
 * Holds a price both in yuan and in 学币 points along with a discount, and builds the original,
 * discounted and saved amounts as display strings. useAllPoint picks the unit for every price
 * getter: in points mode amounts are counted in points and turned into yuan at 0.02 each. The
 * discount is on a scale of ten, so the payer pays discount/10 of the price, and a discount of 8
 * means 80%.
 */
package com.pribevo.mock.model;

import app.core.util.ScoreFormatter;

public class MockPayment {

    private float priceYuan;
    private int pricePoint;
    private int maxDeductPoint;
    private float discount;
    private boolean useAllPoint;

    public float getDiscount() {
        return discount;
    }

    public int getDiscountPoint() {
        // Points saved, rounded half up: pricePoint 100 and discount 8 give 100 × 0.2 + 0.5 =
        // 20.5, which becomes 20.
        return (int) (pricePoint * (1f - discount / 10f) + 0.5f);
    }

    public String getDiscountPrice() {
        if (useAllPoint) {
            return "-" + getDiscountPoint() + "学币";
        } else {
            return "-¥" + ScoreFormatter.formatDiscount(getDiscountYuan())+ "元";
        }
    }

    public String getDiscountShow() {
        // Removes a trailing ".0" from whole values, so 8.0 shows as "8" and 8.5 stays "8.5".
        return ("" + discount).replace(".0", "");
    }

    public float getDiscountYuan() {
        if (useAllPoint) {
            // Each saved point counts as 0.02 yuan, so 20 points give 0.4.
            return getDiscountPoint() * 0.02f;
        } else {
            // With priceYuan 50 and discount 8 this is 50 − 40 = 10 yuan saved.
            return priceYuan - (discount / 10f) * priceYuan;
        }
    }

    public int getMaxDeductPoint() {
        return maxDeductPoint;
    }

    public int getPricePoint() {
        return pricePoint;
    }

    public float getPriceYuan() {
        if (useAllPoint) {
            return pricePoint * 0.02f;
        }
        return priceYuan;
    }

    public String getShowDisPrice() {
        if (useAllPoint) {
            // Truncates rather than rounds: 99 points at discount 8.5 gives 84.15, shown as 84.
            int point = (int) (pricePoint * (discount / 10f));
            return point + "学币";
        } else {
            float p = priceYuan * (discount / 10f);
            return "¥" + ScoreFormatter.formatPrice(p)+ "元";
        }
    }

    public String getShowPrice() {
        if (useAllPoint) {
            return pricePoint + "学币";
        } else {
            return "¥" + ScoreFormatter.formatPrice(priceYuan)+ "元";
        }
    }

    public boolean isUseAllPoint() {
        return useAllPoint;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setMaxDeductPoint(int maxDeductPoint) {
        this.maxDeductPoint = maxDeductPoint;
    }

    public void setPricePoint(int pricePoint) {
        this.pricePoint = pricePoint;
    }

    public void setPriceYuan(float priceYuan) {
        this.priceYuan = priceYuan;
    }

    public void setUseAllPoint(boolean useAllPoint) {
        this.useAllPoint = useAllPoint;
    }
}
