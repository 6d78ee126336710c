// Stand-in for the old Aliyun OSS SDK (com.aliyun.mbaas.oss.OSSClient), which no registry reachable
// here serves. Uploads (storage.OSSFile) go to the app's own backend stand-in: an HTTP PUT of the
// bytes to <base>oss/<object key>, where <base> is the system property "pth.api.base" (the app's
// backend setting, see app.common.net.ApiUrls) unless setGlobalDefaultHostId set another.
package com.aliyun.mbaas.oss;

import android.content.Context;

public final class OSSClient {
    public static final String BASE_PROPERTY = "pth.api.base";
    private static Context applicationContext;
    private static String hostId;

    private OSSClient() {}

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** The url an object key is uploaded to and served from. */
    public static String objectUrl(String objectKey) {
        String base = hostId != null && !hostId.isEmpty() ? hostId : System.getProperty(BASE_PROPERTY, "http://primary.example/");
        if (!base.endsWith("/")) base += "/";
        return base + "oss/" + (objectKey.startsWith("/") ? objectKey.substring(1) : objectKey);
    }
}
