// Stand-in for Getui GS (com.getui.gs.sdk), which no registry reachable here serves: init only
// records that it happened.
package com.getui.gs.sdk;

import android.content.Context;
import android.util.Log;

public class GsManager {
    private static final GsManager INSTANCE = new GsManager();
    private boolean initialized;

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        initialized = true;
        Log.d("GS", "init");
    }
}
