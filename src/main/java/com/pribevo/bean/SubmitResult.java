/*
 * Public-field result holder with a code, state, message, upload time and report id, and a
 * toString that quotes each string field.
 */
package com.pribevo.bean;

public class SubmitResult {

    public int code;
    public String state;
    public String message;
    public String uploadTime;
    public String reportId;

    @Override
    public String toString() {
        return "SubmitResult{" +
                "code=" + code +
                ", state='" + state + '\'' +
                ", message='" + message + '\'' +
                ", uploadTime='" + uploadTime + '\'' +
                ", reportId='" + reportId + '\'' +
                '}';
    }
}
