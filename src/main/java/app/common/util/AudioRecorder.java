package app.common.util;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

import app.common.listener.record.RecordCallback;
import core.app.service.record.ClickListener;

/**
 * The voice recorder of the feed, comment and mock-exam screens: one recording at a time, AAC from
 * the microphone into the given file (16 kHz mono), with the loudness reported while it runs.
 */
public final class AudioRecorder {
    private static MediaRecorder recorder;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable volumePoll;

    private AudioRecorder() {
    }

    /** Starts recording into path; the callback hears whether it started, then the volume. */
    public static synchronized void start(String path, ClickListener callback) {
        stop();
        File parent = new File(path).getParentFile();
        if (parent != null) parent.mkdirs();
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setAudioSamplingRate(16000);
            r.setAudioChannels(1);
            r.setOutputFile(path);
            r.prepare();
            r.start();
        } catch (Exception e) {
            Log.e("AudioRecorder", "start " + path, e);
            r.release();
            callback.onError();
            callback.onFailed();
            callback.onFailure();
            return;
        }
        recorder = r;
        callback.onStart();
        callback.onStarted();
        callback.onSuccess();
        volumePoll = new Runnable() {
            @Override
            public void run() {
                MediaRecorder now = recorder;
                if (now != r) return;
                try {
                    callback.onVolume(r.getMaxAmplitude());
                } catch (IllegalStateException e) {
                    return;
                }
                handler.postDelayed(this, 100);
            }
        };
        handler.postDelayed(volumePoll, 100);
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
        if (volumePoll != null) handler.removeCallbacks(volumePoll);
        volumePoll = null;
        MediaRecorder r = recorder;
        recorder = null;
        if (r == null) return;
        try {
            r.stop();
        } catch (RuntimeException e) {
            Log.e("AudioRecorder", "stop", e);
        }
        r.release();
    }
}
