package com.constraint;

/**
 * Stand-in for the XS (SingSound) SDK's com.constraint.ResultBody (the SDK cannot be had here):
 * the end of an engine session, code 0 for success, else an error code and message.
 */
public class ResultBody {
    private final int code;
    private final String message;

    public ResultBody(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
