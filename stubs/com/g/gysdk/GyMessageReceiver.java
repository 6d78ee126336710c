// Stand-in for Getui one-key login's broadcast receiver (see GYManager.java): GYManager.init
// broadcasts an init result on "com.getui.gy.action.<PUSH_APPID>", which this turns into onInit.
package com.g.gysdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class GyMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_INIT = "gy_init";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(EXTRA_INIT)) {
            boolean ok = intent.getBooleanExtra(EXTRA_INIT, false);
            onInit(context, ok);
            if (!ok) onError(context, new GYResponse(-1, "one-key login is not available"));
        }
    }

    public abstract void onInit(Context context, boolean initStatus);

    public abstract void onGyUidReceived(Context context, String uid);

    public abstract void onError(Context context, GYResponse response);
}
