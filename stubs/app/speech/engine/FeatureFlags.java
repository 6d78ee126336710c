package app.speech.engine;

import app.speech.sdk.model.error.ClickListener;
import app.speech.sdk.result.JsonResult;
import app.speech.sdk.result.RecordFile;

/**
 * Stand-in for the Chivox SDK's launch listener (OnLaunchProcessListener; the SDK cannot be had
 * here). The one listener of the Chivox stand-in, called on the main thread:
 * onVolume for every chunk of the recording; onBeforeLaunch with the recording's length once it
 * stops; onResult with code 3 and {"sound_intensity":x} for every chunk (when the request's
 * options are enabled) and code 5 with the final result JSON; onError when recording fails.
 */
public interface FeatureFlags {
    void onBeforeLaunch(long duration);

    void onVolume(double volume);

    void onResult(int code, JsonResult jsonResult, RecordFile recordFile);

    void onError(int code, ClickListener.ClickCallback error);
}
