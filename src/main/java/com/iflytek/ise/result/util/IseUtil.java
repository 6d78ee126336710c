/*
 * Reacts to a speech-evaluation SpeechError by logging analytics events and showing a toast chosen
 * by its error code. isNeedReTest is the only method, and it returns true for every code. Callers
 * pass the text that was being read so that the logged events can record it.
 */
package com.iflytek.ise.result.util;

import android.content.Context;

import com.iflytek.cloud.SpeechError;

import app.common.util.AnalyticsTracker;
import app.common.util.DimenUtil;

public class IseUtil {
    private static final String TAG = "testError";

    public static boolean isNeedReTest(Context context, SpeechError error, String text) {
        int code = error.getErrorCode();
        boolean isNeed = true;
        // Every code except 20001 is logged once with its code and description before the per-code
        // handling below, so most codes produce two events.
        if (code != 20001)
            AnalyticsTracker.logEvent(context, "test_error", error.getErrorCode() + "," + error.getErrorDescription());

        // Listed codes share an event name that records the text being read. Other listed codes
        // show the service's own description or a fixed message instead.
        switch (code) {
            case 10100:
            case 10108:
            case 10109:
            case 10114:
            case 10202:
            case 10204:
            case 10205:
            case 10212:
            case 12400:
            case 20002:
            case 20003:
                AnalyticsTracker.logEvent(context, "test_error_10109", text);
                break;
            case 10118:
            case 11401:
                DimenUtil.showToast(context, error.getErrorDescription());
                break;
            case 10301:
            case 10700:
            case 12404:
            case 20999:
                AnalyticsTracker.logEvent(context, "test_error_20999", text);
                break;
            case 10702:
                DimenUtil.showToast(context, "测试出错啦，请重新朗读一遍!");
                AnalyticsTracker.logEvent(context, "test_error_10702", text);
                break;
            case 11404:
                AnalyticsTracker.logEvent(context, "test_error_11404", text);
                break;
            case 12500://网络异常
                DimenUtil.showToast(context, "网络连接发生异常，请重新朗读一遍!");
                break;
            case 20001:
                // The toast is chosen by whether a network is reported available: one message for
                // a broken connection, another for networking being switched off.
                if (DimenUtil.isNetworkAvailable(context)) {//断网等异常
                    DimenUtil.showToast(context, "网络连接异常，请检查您的网络是否正常！");
                } else {//未开启网络
                    DimenUtil.showToast(context, "您未开启网络，请先开启网络后再测试");
                }
                break;
            case 20006:
                DimenUtil.showToast(context, "启动录音失败，请检查是否禁用该应用的录音权限");
                break;
            // Unlisted codes get only a generic retry toast and no event beyond the first log.
            default:
                DimenUtil.showToast(context, "测试出错啦,请重新朗读一遍!");

        }
        // isNeed is never reassigned, so callers always get true.
        return isNeed;
    }
}
