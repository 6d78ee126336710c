package com.xs.impl;

import com.constraint.ResultBody;

import org.json.JSONObject;

/**
 * Stand-in for the XS (SingSound) SDK's com.xs.impl.ResultListener (the SDK cannot be had here):
 * the callbacks of the stand-in SingEngine, delivered on the main thread.
 */
public interface ResultListener {
    void onBegin();

    void onReady();

    /** End of a session or an error: code 0 = OK. */
    void onEnd(ResultBody body);

    void onRecordingBuffer(byte[] data, int size);

    void onFrontVadTimeOut();

    void onBackVadTimeOut();

    void onRecordLengthOut();

    /** Input volume 0-100 of the latest chunk. */
    void onUpdateVolume(int volume);

    /** The final result JSON: {request_id, result:{overall, details:[...]}}. */
    void onResult(JSONObject result);

    void onPlayCompeleted();

    void onRecordStop();
}
