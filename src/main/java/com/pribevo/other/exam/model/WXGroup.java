/*
 * Carries group-invite data mapped by Gson field names, with the JSON key wxCodeTip filling
 * dialogTitle. A semicolon-separated avatar string is split on first use and cached, so the three
 * avatar getters index into one shared array. wxInfoListSelect can replace wxCode and wxQrcode
 * with a randomly chosen pair from wxInfoList, so it must run before those getters are read if a
 * random pick is wanted.
 */
package com.pribevo.other.exam.model;

import com.google.gson.annotations.SerializedName;
import com.pribevo.other.model.Text2;

import java.util.List;
import java.util.Random;

public class WXGroup {
    private long date;
    @SerializedName("wxCodeTip")
    private String dialogTitle;
    private String groupMemberAvatars;
    private int id;
    private String province;
    private String savePicUmKey;
    private String title;
    private String tip1;
    private String tip2;
    private String toWxUmKey;
    private String wxCode;
    private String wxQrcode;
    private List<Text2> wxInfoList;

    /**
     * Cache filled by splitAvatars; it stays null until an avatar getter runs while
     * groupMemberAvatars is non-null.
     */
    private String[] avatars;

    /**
     * Splits only once, because later calls find avatars already set. With groupMemberAvatars null
     * the array stays null and the getters return an empty string. String.split drops trailing
     * empty parts, so "a;b;" yields two entries, not three.
     */
    private void splitAvatars() {
        if (avatars == null && groupMemberAvatars != null) {
            avatars = groupMemberAvatars.split(";");
        }
    }

    public String getAvatarUrl1() {
        splitAvatars();
        // The length check guards the index. For "x;y", getAvatarUrl1 returns x, getAvatarUrl2
        // returns y and getAvatarUrl3 falls back to an empty string.
        if (avatars == null || avatars.length < 1) {
            return "";
        }
        return avatars[0];
    }

    public String getAvatarUrl2() {
        splitAvatars();
        // Needs at least two parts; a single avatar with no separator gives length 1 and this
        // returns an empty string.
        if (avatars == null || avatars.length < 2) {
            return "";
        }
        return avatars[1];
    }

    public String getAvatarUrl3() {
        splitAvatars();
        if (avatars == null || avatars.length < 3) {
            return "";
        }
        return avatars[2];
    }

    public long getDate() {
        return date;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String getGroupMemberAvatars() {
        return groupMemberAvatars;
    }

    public int getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public String getSavePicUmKey() {
        return savePicUmKey;
    }

    public String getTip1() {
        return tip1;
    }

    public String getTip2() {
        return tip2;
    }

    public String getTitle() {
        return title;
    }

    public String getToWxUmKey() {
        return toWxUmKey;
    }

    public String getWxCode() {
        return wxCode;
    }

    public List<Text2> getWxInfoList() {
        return wxInfoList;
    }

    public String getWxQrcode() {
        return wxQrcode;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setGroupMemberAvatars(String groupMemberAvatars) {
        this.groupMemberAvatars = groupMemberAvatars;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSavePicUmKey(String savePicUmKey) {
        this.savePicUmKey = savePicUmKey;
    }

    public void setTip1(String tip1) {
        this.tip1 = tip1;
    }

    public void setTip2(String tip2) {
        this.tip2 = tip2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToWxUmKey(String toWxUmKey) {
        this.toWxUmKey = toWxUmKey;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public void setWxInfoList(List<Text2> wxInfoList) {
        this.wxInfoList = wxInfoList;
    }

    public void setWxQrcode(String wxQrcode) {
        this.wxQrcode = wxQrcode;
    }

    /**
     * Picks one entry of wxInfoList at random and copies its text into wxCode and its text1 into
     * wxQrcode, so the code and its QR value always come from the same entry. A null or empty list
     * leaves both fields unchanged.
     */
    public void wxInfoListSelect() {
        if (wxInfoList != null) {
            int size = wxInfoList.size();
            if (size > 0) {
                // nextInt(size) returns 0 to size-1, so with three entries the index is 0, 1 or 2,
                // and size is known to be positive here.
                int index = (new Random()).nextInt(size);
                Text2 text2 = wxInfoList.get(index);
                this.wxCode = text2.getText();
                this.wxQrcode = text2.getText1();
            }
        }
    }
}
