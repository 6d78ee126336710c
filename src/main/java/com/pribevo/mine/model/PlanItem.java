package com.pribevo.mine.model;

import com.pribevo.mine.vip.model.VipPlan;

/**
 * A VIP plan as the plan cards and purchase screens show it: the plan itself (VipPlan) plus its
 * card's id, tab title and text colour. The name is the plan name and the gift the plan's gifts.
 */
public class PlanItem extends VipPlan {
    private int id;
    private String tab;
    private int textColor;

    public int getId() {
        return id;
    }

    public String getTab() {
        return tab == null ? getPlanName() : tab;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public String getName() {
        return getPlanName();
    }

    public String getGift() {
        return getGifts();
    }
}
