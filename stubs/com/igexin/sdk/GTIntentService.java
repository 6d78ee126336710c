// Stand-in for Getui push's GTIntentService (see PushManager.java): the app's receiver of push
// events extends it. Every callback is empty here; a test delivers an event by calling it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    public void onReceiveServicePid(Context context, int pid) {}

    public void onReceiveClientId(Context context, String clientId) {}

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {}

    public void onReceiveOnlineState(Context context, boolean online) {}

    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {}

    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {}

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {}

    public void onReceiveDeviceToken(Context context, String deviceToken) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
