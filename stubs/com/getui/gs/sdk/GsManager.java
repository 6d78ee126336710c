// Stand-in for Getui GS (com.getui.gs.sdk), which no registry reachable here serves: init is only
// logged.
package com.getui.gs.sdk;

import android.content.Context;
import android.util.Log;

public class GsManager {
    private static final GsManager INSTANCE = new GsManager();

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Log.d("GS", "init");
    }
}
