package com.pribevo.bean;

/**
 * A plain server answer: code (200 ok) and message.
 */
public class BaseShell {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
