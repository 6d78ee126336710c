/*
 * Starts a vendor push client when the service starts and, where that push is supported, polls on
 * a shared static Handler until a register id exists, then asks for notification permission. Each
 * start posts the check after one second, and destroying the service clears every pending callback
 * on that Handler, which ends the polling.
 */
package com.pribevo.other.push;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.igexin.sdk.PushService;

public class GtPushService extends PushService {


    private static Handler handler = new Handler();
    private Runnable permissionTask = new PushPermissionTask();

    // Polls until the register id is available, then asks for notification permission
    public static class PushPermissionTask implements Runnable{
        @Override
        public void run() {
            String registerID = HeytapPushManager.getRegisterID();
            if (TextUtils.isEmpty(registerID)) {
                // An empty id re-posts this same task, so the check repeats every two seconds
                // until an id appears.
                getHandler().postDelayed(this, 2000);
            }else{
                HeytapPushManager.requestNotificationPermission();
            }
        }
    }

    public static Handler getHandler() {
        return handler;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler!=null)handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        HeytapPushManager.init(getApplicationContext(), false);
        if (HeytapPushManager.isSupportPush()) {
            getHandler().postDelayed(permissionTask, 1000);
        }

        return super.onStartCommand(intent, flags, startId);
    }
}
