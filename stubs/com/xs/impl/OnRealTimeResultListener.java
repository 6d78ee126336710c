package com.xs.impl;

import org.json.JSONObject;

/**
 * Stand-in for the XS (SingSound) SDK's com.xs.impl.OnRealTimeResultListener (the SDK cannot be
 * had here): a ResultListener that is also told the characters read so far,
 * {"result":{"realtime_details":[{"char":"好","dp_type":0}]}}.
 */
public interface OnRealTimeResultListener extends ResultListener {
    void onRealTimeEval(JSONObject result);
}
