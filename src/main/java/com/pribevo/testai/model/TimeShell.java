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

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
