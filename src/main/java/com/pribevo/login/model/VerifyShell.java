/*
 * Pairs a status code with a string; VerifyButton replaces that string with error text when a code
 * request fails.
 */
package com.pribevo.login.model;

public class VerifyShell {
    private int code;
    private String verificationCode;

    public int getCode() {
        return code;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
