// Stand-in for Heytap (OPPO) push (com.heytap.msp.push), which no registry reachable here serves:
// push is not supported on this device, and there is no register id.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private HeytapPushManager() {}

    public static void init(Context context, boolean needLog) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static String getRegisterID() {
        return "";
    }

    public static void requestNotificationPermission() {
    }
}
