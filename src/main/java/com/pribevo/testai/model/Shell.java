package com.pribevo.testai.model;

/**
 * A plain server answer: code (200 ok) and msg.
 */
public class Shell {
    private int code;
    private String msg;

    public Shell() {
    }

    public Shell(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
