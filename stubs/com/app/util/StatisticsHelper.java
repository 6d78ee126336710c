package com.app.util;

/**
 * Stand-in for the splash-ad SDK's statistics set-up (app id, key, secret and token of the ad
 * account), which cannot be had: there is nothing to report to.
 */
public final class StatisticsHelper {
    private StatisticsHelper() {
    }

    public static void report(String appId, String appKey, String appSecret, String appToken) {
    }
}
