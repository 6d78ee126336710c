package app.speech.engine;

import app.speech.sdk.model.error.ClickListener;

/**
 * Stand-in for the Chivox SDK's engine creation listener (OnCreateProcessListener; the SDK cannot
 * be had here). The obfuscated form e.f.e.e_2 points here.
 */
public interface EngineCreateListener {
    void onSuccess(int code, Engine engine);

    void onError(int code, ClickListener.ClickCallback error);
}
