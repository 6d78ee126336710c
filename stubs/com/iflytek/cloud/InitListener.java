package com.iflytek.cloud;

/**
 * Stand-in for iFlytek MSC's com.iflytek.cloud.InitListener (the SDK cannot be had here): told
 * the outcome of creating an engine (0 = success).
 */
public interface InitListener {
    void onInit(int code);
}
