package app.common.util;

import android.os.Handler;
import android.os.Looper;

import com.pribevo.tools.RecordListener;
import com.pribevo.tools.RecorderHelper;

import app.common.listener.record.RecordCallback;
import core.app.service.record.ClickListener;

/**
 * The voice recorder of the feed, comment and mock-exam screens: one recording at a time, the
 * microphone's PCM (16 kHz mono) written into the given file by RecorderHelper, with the loudness
 * reported on the main thread while it runs.
 */
public final class AudioRecorder {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private AudioRecorder() {
    }

    /** Starts recording into path; the callback hears that it started, then the volume. */
    public static synchronized void start(String path, ClickListener callback) {
        stop();
        RecorderHelper.setListener(new RecordListener() {
            @Override
            public void onVolume(int volumeRaw) {
                handler.post(() -> callback.onVolume(volumeRaw));
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
        RecorderHelper.start(path);
        callback.onStart();
        callback.onStarted();
        callback.onSuccess();
    }

    public static void start(String path, RecordCallback callback) {
        start(path, new ClickListener() {
            @Override
            public void onStarted() {
                callback.onStarted();
            }

            @Override
            public void onFailed() {
                callback.onFailed();
            }
        });
    }

    /** Ends the recording (the file is complete afterwards). */
    public static synchronized void stop() {
        RecorderHelper.stop();
        RecorderHelper.setListener(null);
    }
}
