// Stand-in for Getui one-key login (com.g.gysdk.GYManager), which no registry reachable here serves.
// There is no carrier to pre-login with here: init reports a failed init to the app's receiver
// (action "com.getui.gy.action.<PUSH_APPID meta-data>") and the pre-login result is never valid.
package com.g.gysdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class GYManager {
    private static final GYManager INSTANCE = new GYManager();

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void setChannel(String channel) {
    }

    public void init(Context context) {
        String appId = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle md = ai.metaData;
            if (md != null && md.get("PUSH_APPID") != null) appId = String.valueOf(md.get("PUSH_APPID"));
        } catch (PackageManager.NameNotFoundException ignored) {
            // no meta-data: the action ends in "null", as the app's receiver expects then
        }
        Intent intent = new Intent("com.getui.gy.action." + appId);
        intent.setPackage(context.getPackageName());
        intent.putExtra(GyMessageReceiver.EXTRA_INIT, false);
        context.sendBroadcast(intent);
    }

    public boolean isPreLoginResultValid() {
        return false;
    }
}
