/*
 * Read-only response wrapper that holds two integer status codes, a User and a phone sign-in flag,
 * exposed through getters only.
 */
package com.pribevo.login.model;

public class UserShell {

    private int code;
    private int resultCode;

    private boolean signedByPhone;
    private User user;

    public int getCode() {
        return code;
    }

    public int getResultCode() {
        return resultCode;
    }

    public User getUser() {
        return user;
    }

    public boolean isSignedByPhone() {
        return signedByPhone;
    }
}
