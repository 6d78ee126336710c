package com.pribevo.testai.model;

/**
 * The server time answer: code, msg and the time in milliseconds.
 */
public class TimeShell {
    private int code;
    private String msg;
    private long time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
