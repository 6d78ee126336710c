package com.app.util;

/**
 * Stand-in for the splash-ad SDK's statistics set-up (app id, key, secret and token of the ad
 * account), which cannot be had: it only keeps what it was given.
 */
public final class StatisticsHelper {
    private static volatile String appId;

    private StatisticsHelper() {
    }

    public static void report(String appId, String appKey, String appSecret, String appToken) {
        StatisticsHelper.appId = appId;
    }

    /** The app id the statistics were set up with, or null. */
    public static String getAppId() {
        return appId;
    }
}
