package app.speech.engine;

import app.speech.sdk.model.error.ClickListener;

/**
 * Stand-in for the Chivox SDK's engine creation listener (OnCreateProcessListener; the SDK cannot
 * be had here).
 */
public interface EngineCreateListener {
    void onSuccess(int code, Engine engine);

    void onError(int code, ClickListener.ClickCallback error);
}
