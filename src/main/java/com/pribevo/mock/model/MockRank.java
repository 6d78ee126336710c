/*
 * Extends Mock with what a ranking row needs: a vip flag, a portrait index, a nickname and an
 * online avatar URL. The constructor passes mockId and testIndex straight to Mock, and the other
 * fields stay at their defaults until their setters are called.
 */
package com.pribevo.mock.model;

import androidx.annotation.NonNull;

public class MockRank extends Mock {

    private boolean vip;
    private int portrait;   // 头像索引
    private String nickName;    // 昵称
    private String onlineAvatar; // 网络头像

    public MockRank(@NonNull String mockId, int testIndex) {
        super(mockId, testIndex);
    }

    public String getNickName() {
        return nickName;
    }

    public String getOnlineAvatar() {
        return onlineAvatar;
    }

    public int getPortrait() {
        return portrait;
    }

    public boolean isVip() {
        return vip;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnlineAvatar(String onlineAvatar) {
        this.onlineAvatar = onlineAvatar;
    }

    public void setPortrait(int portrait) {
        this.portrait = portrait;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
