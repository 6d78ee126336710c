/*
 * Public-field holder for an upload result: code, message, state, upload time text and a long
 * report id.
 */
package com.pribevo.mock.model;

public class MockUploadResult {

    public int code;
    public String message;
    public String state;
    public String uploadTime;
    public long reportId;
}
