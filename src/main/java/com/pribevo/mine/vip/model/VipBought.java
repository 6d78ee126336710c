/*
 * Mutable holder for a username, an avatar value, a plan name and a numeric VIP type; it has no
 * logic beyond getters and setters, so each field stays null or 0 until its setter is called.
 */
package com.pribevo.mine.vip.model;

public class VipBought {
    private String username;
    private String planName;
    private int vipType;
    private String online_avatar;

    public String getOnline_avatar() {
        return online_avatar;
    }

    public String getPlanName() {
        return planName;
    }

    public String getUsername() {
        return username;
    }

    public int getVipType() {
        return vipType;
    }

    public void setOnline_avatar(String online_avatar) {
        this.online_avatar = online_avatar;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
