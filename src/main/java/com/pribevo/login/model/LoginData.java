/*
 * Holds a login request's type, user id and phone number; callers fill it through setters, and
 * only the user id can be read back here.
 */
package com.pribevo.login.model;

/**
 * What a login request sends.
 */
public class LoginData {
    private int loginType;
    private String userId;
    private String phoneNumber;

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
