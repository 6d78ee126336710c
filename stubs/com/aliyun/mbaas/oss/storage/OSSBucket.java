// Stand-in for the old Aliyun OSS SDK's bucket (see ../OSSClient.java).
package com.aliyun.mbaas.oss.storage;

public class OSSBucket {
    private final String name;

    public OSSBucket(String name) {
        this.name = name;
    }
}
