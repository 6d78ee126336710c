/*
 * Receives SDK callbacks by extending GyMessageReceiver. onError and onInit each log the outcome,
 * send an initialization analytics event, and report the time elapsed since InitTimer.startTime as
 * a one-second bucket. onGyUidReceived instead hands the context to OneKeyLoginHelper.prepare.
 */
package com.pribevo.login.elogin;

import android.content.Context;
import android.util.Log;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyMessageReceiver;

import lib.core.login.onekey.OneKeyLoginHelper;
import base.app.net.api.InitTimer;
import app.common.util.AnalyticsTracker;

public class GYReceiver extends GyMessageReceiver {
	private static final String TAG = "GYReceiver";

	@Override
	public void onError(Context context, GYResponse gyResponse) {
		Log.e("eLogin", "GYReceiver-onError:" + gyResponse);
		AnalyticsTracker.track(context, "login_oneclick_initialization", "初始化错误");
		
		// Integer division floors the elapsed milliseconds, so 2500 ms gives time1 = 2 and time2 =
		// 3, reported as "2~3s"; onInit uses the same bucketing.
		long initTime = System.currentTimeMillis() - InitTimer.startTime;
		long time1 = initTime/1000;
		long time2 = time1 + 1;
		Log.e("eLogin", "init time-->" + initTime + "--->" + time1 + "~" + time2 + "s");
		AnalyticsTracker.track(context, "login_oneclick_initialization_time", time1 + "~" + time2 + "s");
	}

	@Override
	public void onGyUidReceived(Context context , String uid) {
		Log.e("eLogin", "GYReceiver-onGyUidReceived:" + uid);
		// Only this callback calls OneKeyLoginHelper.prepare, so preparation waits until the SDK
		// delivers a uid.
		OneKeyLoginHelper.prepare(context);
	}

	@Override
	public void onInit(Context context, boolean initStatus) {
		Log.e("eLogin", "GYReceiver-onInit:" + initStatus);
		AnalyticsTracker.track(context, "login_oneclick_initialization", initStatus ? "初始化成功" : "初始化失败");

		long initTime = System.currentTimeMillis() - InitTimer.startTime;
		long time1 = initTime/1000;
		long time2 = time1 + 1;
		Log.e("eLogin", "init time-->" + initTime + "--->" + time1 + "~" + time2 + "s");
		AnalyticsTracker.track(context, "login_oneclick_initialization_time", time1 + "~" + time2 + "s");
	}

}
