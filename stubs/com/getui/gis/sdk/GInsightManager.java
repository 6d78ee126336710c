// Stand-in for Getui GInsight (com.getui.gis.sdk), which no registry reachable here serves: there is
// no insight service here, so init answers the listener with an error on the main thread.
package com.getui.gis.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.getui.gis.sdk.listener.IGInsightEventListener;

public class GInsightManager {
    private static final GInsightManager INSTANCE = new GInsightManager();

    public static GInsightManager getInstance() {
        return INSTANCE;
    }

    public void setInstallChannel(String channel) {
    }

    public void init(Context context, IGInsightEventListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError("GInsight is not available"));
    }
}
