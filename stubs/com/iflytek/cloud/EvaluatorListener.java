package com.iflytek.cloud;

import android.os.Bundle;

/**
 * Stand-in for iFlytek ISE's com.iflytek.cloud.EvaluatorListener (the SDK cannot be had here):
 * the callbacks of one evaluation, delivered on the main thread by the stand-in SpeechEvaluator.
 */
public interface EvaluatorListener {
    /** Input volume 0-30 of the latest chunk, and its PCM bytes. */
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    /** The end point detector found the end of speech (vad_eos); the result follows. */
    void onEndOfSpeech();

    /** The ISE XML result; only the last one (isLast) is complete. */
    void onResult(EvaluatorResult result, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
