// Stand-in for Getui push (com.igexin.sdk), which no registry reachable here serves. No push server is
// reached: initialize is logged, the alias binding is remembered in memory (and logged).
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String alias;

    private PushManager() {}

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Log.d("Getui", "initialize");
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        Log.d("Getui", "bindAlias " + alias);
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias != null && alias.equals(this.alias)) this.alias = null;
        Log.d("Getui", "unBindAlias " + alias);
        return true;
    }

    public String getAlias() {
        return alias;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        Log.d("Getui", "feedback " + taskId + "/" + messageId + " action " + actionId);
        return true;
    }
}
