package app.core.controller;

import android.app.Activity;
import android.media.AudioManager;
import android.view.WindowManager;

/**
 * Prepares a recording screen: the volume keys set the prompt (media) volume, and the screen
 * stays on while the screen records.
 */
public final class InputRecordController {
    private InputRecordController() {
    }

    public static void attach(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
