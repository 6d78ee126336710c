// Stand-in for the old Aliyun OSS SDK (com.aliyun.mbaas.oss), which no registry reachable here serves:
// an upload failure.
package com.aliyun.mbaas.oss.model;

public class OSSException extends Exception {
    public OSSException(String message) {
        super(message);
    }

    public OSSException(String message, Throwable cause) {
        super(message, cause);
    }
}
