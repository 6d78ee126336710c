package com.xs.impl;

/** Stand-in for the XS (SingSound) SDK's licence renewal callback (the SDK cannot be had here). */
public interface WarrantIdNeedUpdateCallback {
    void onWarrantIdNeedUpdate();
}
