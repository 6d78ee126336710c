package com.baidu.speech;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import standin.speech.Mic;
import standin.speech.Recording;
import standin.speech.SpeechScorer;

/**
 * Stand-in for Baidu speech recognition's com.baidu.speech.VoiceRecognitionService (the SDK
 * cannot be had here), the service behind android.speech.SpeechRecognizer. It records from the
 * device microphone (standin.speech.Mic), reports the level (rmsChanged, dB) and the start and
 * end of speech, and ends with ERROR_SPEECH_TIMEOUT when nothing was voiced. There is no speech
 * decoder here: a voiced recording gives an empty hypothesis in results_recognition (so the app
 * scores it as unrecognised), with origin_result describing the recording.
 */
public class VoiceRecognitionService extends RecognitionService {

    private Mic mic;
    private Callback callback;
    private volatile boolean heard;

    @Override
    protected void onStartListening(Intent intent, Callback listener) {
        callback = listener;
        heard = false;
        int rate = intent == null ? 16000 : intent.getIntExtra("sample", 16000);
        mic = new Mic(rate, 60000);
        safe(() -> listener.readyForSpeech(new Bundle()));
        mic.start((chunk, n, soFar) -> {
            double db = Recording.rmsDb(chunk, 0, n);
            safe(() -> listener.rmsChanged((float) Math.max(-2, (db + 60) / 6)));
            if (!heard && soFar.firstVoicedFrame() >= 0) {
                heard = true;
                safe(listener::beginningOfSpeech);
            }
            if (!heard && soFar.durationMs() >= 8000) finish();
            else if (heard && soFar.trailingSilenceMs() >= 800) finish();
        });
    }

    @Override
    protected void onStopListening(Callback listener) {
        finish();
    }

    @Override
    protected void onCancel(Callback listener) {
        if (mic != null) mic.stop();
        mic = null;
    }

    private synchronized void finish() {
        if (mic == null) return;
        Recording rec = mic.stop();
        mic = null;
        Callback l = callback;
        safe(l::endOfSpeech);
        if (rec.firstVoicedFrame() < 0) {
            safe(() -> l.error(SpeechRecognizer.ERROR_SPEECH_TIMEOUT));
            return;
        }
        Bundle b = new Bundle();
        ArrayList<String> nbest = new ArrayList<>();
        nbest.add("");
        b.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, nbest);
        try {
            b.putString("origin_result", new JSONObject()
                    .put("err_no", 0)
                    .put("voiced_ms", rec.voicedMs())
                    .put("level_db", rec.meanVoicedDb(0, rec.frameCount()))
                    .put("volume", SpeechScorer.volume(rec.samples(), rec.samples().length, 100))
                    .toString());
        } catch (JSONException ignored) {
        }
        safe(() -> l.results(b));
    }

    private interface RemoteCall {
        void run() throws RemoteException;
    }

    private static void safe(RemoteCall c) {
        try {
            c.run();
        } catch (RemoteException ignored) {
        }
    }
}
