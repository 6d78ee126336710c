/*
 * Holds one helper's online avatar; the getter returns an empty string instead of null when none
 * is set.
 */
package com.pribevo.study.invite.model;

public class HelpDetail {
    private String onlineAvatar;

    public String getOnlineAvatar() {
        return onlineAvatar == null ? "" : onlineAvatar;
    }

    public void setOnlineAvatar(String onlineAvatar) {
        this.onlineAvatar = onlineAvatar;
    }
}
