/*
 * Decrements two stored counters, "proNum" and "LastAddPointAppsNum", by one on every broadcast
 * received, committing each write synchronously.
 */
package com.pribevo.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import common.app.util.PreferenceHelper;

// 应用卸载时接收广播并做相关的处理
public class UninstallBroadcastServer extends BroadcastReceiver{
	@Override  
	public void onReceive(Context context, Intent intent) {  
		// Missing keys default to 0, so the first decrement stores -1; the values are not clamped
		// and can keep going negative.
		int proNum = PreferenceHelper.getPreferences(context).getInt("proNum", 0);
		proNum--;
		PreferenceHelper.getEditor(context).putInt("proNum", proNum).commit();
		String proMessage = "uninstall a app, saved:"+proNum;
		int lastNum = PreferenceHelper.getPreferences(context).getInt("LastAddPointAppsNum", 0);
		PreferenceHelper.getEditor(context).putInt("LastAddPointAppsNum", --lastNum).commit();
     }  
}
