/*
 * Gson-mapped settings that decide whether one-key login is the default, with one flag for the
 * isFirst case and one for the normal case.
 */
package com.pribevo.login.elogin.model;

import com.google.gson.annotations.SerializedName;

public class ELoginPara {
    @SerializedName("switch")
    private String show;
    private int defaultFirst;
    private int defaultNormal;

    /**
     * True only when the switch reads "on" and the chosen flag is exactly 1. For example, isFirst
     * true with defaultFirst 1 gives true, and defaultFirst 2 gives false.
     */
    public boolean getDefaultELogin(boolean isFirst) {
        return !(!isShow()
                || (isFirst ? defaultFirst : defaultNormal) != 1);
    }

    public int getDefaultFirst() {
        return defaultFirst;
    }

    public int getDefaultNormal() {
        return defaultNormal;
    }

    public boolean isShow() {
        return "on".equals(show);
    }

    public void setDefaultFirst(int defaultFirst) {
        this.defaultFirst = defaultFirst;
    }

    public void setDefaultNormal(int defaultNormal) {
        this.defaultNormal = defaultNormal;
    }

    public void setShow(boolean show) {
        this.show = show ? "on" : "off";
    }

}
