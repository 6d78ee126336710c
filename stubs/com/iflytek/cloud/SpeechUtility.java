package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechUtility (the SDK cannot be had here): the
 * SDK set-up with "appid=...". The stand-in keeps the parameters; its evaluator needs no licence.
 */
public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }
}
