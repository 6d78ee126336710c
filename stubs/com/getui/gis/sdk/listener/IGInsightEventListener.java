// Stand-in for Getui GInsight's init listener (see ../GInsightManager.java).
package com.getui.gis.sdk.listener;

public interface IGInsightEventListener {
    void onSuccess(String giuid);

    void onError(String error);
}
