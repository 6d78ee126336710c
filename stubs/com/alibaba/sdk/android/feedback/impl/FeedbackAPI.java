// Stand-in for Alibaba's feedback SDK (com.alibaba.sdk.android.feedback), which no registry reachable
// here serves: init only keeps the app key.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;

public final class FeedbackAPI {
    private static String appKey;

    private FeedbackAPI() {}

    public static void init(Application application, String key, String secret) {
        appKey = key;
    }

    public static String getAppKey() {
        return appKey;
    }
}
