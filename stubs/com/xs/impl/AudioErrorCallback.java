package com.xs.impl;

/** Stand-in for the XS (SingSound) SDK's audio error callback (the SDK cannot be had here). */
public interface AudioErrorCallback {
    void onAudioError(int code);
}
