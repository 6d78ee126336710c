/*
 * Unlike the real engine, which needs a valid app key and warrant and scores on its server or with
 * an offline resource, this engine checks nothing: keys, warrant, timeouts, offline source, native
 * zip and log level are accepted but never acted on, and the stored init config and server type
 * change nothing about scoring.
 */
package com.xs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.constraint.ResultBody;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.OnRealTimeResultListener;
import com.xs.impl.ResultListener;
import com.xs.impl.WarrantIdNeedUpdateCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import common.engine.OfflineSource;
import common.engine.ServerType;
import standin.speech.Mic;
import standin.speech.Pinyin;
import standin.speech.Recording;
import standin.speech.SpeechScorer;

/**
 * Stand-in for the XS (SingSound) SDK's com.xs.SingEngine (the SDK cannot be had here). It
 * records from the device microphone (standin.speech.Mic), or reads a PCM file (startWithPCM),
 * scores the recording against the start config's refText (Chinese text, or pinyin with tone
 * digits) with standin.speech.SpeechScorer, leaves the recording at &lt;wavPath&gt;/&lt;request_id&gt;.wav
 * and answers in the XS result format:
 * {"request_id":..,"result":{"overall":..,"details":[{"chn_char","char","phone":[initial,final],
 * "start","end","score","dp_type","tone","tonescore"}]}}, with real-time
 * {"result":{"realtime_details":[{"char","dp_type"}]}} while recording. The phones use the XS
 * forms (zero initials aa/oo/ee/uu/ii/vv, apical finals iz/ix). Callbacks arrive on the main thread.
 */
public class SingEngine {

    private final Handler main = new Handler(Looper.getMainLooper());
    private ResultListener listener;
    private AudioErrorCallback audioErrorCallback;
    private WarrantIdNeedUpdateCallback warrantCallback;
    private String wavPath = "";
    private ServerType serverType = ServerType.AUTO;
    private boolean vad;
    private long frontVadMs = 150000, backVadMs = 12500;
    private JSONObject initCfg, startCfg;
    private Mic mic;
    private volatile int session;
    private volatile boolean running;
    private int realtimeSent;

    protected SingEngine(Context context) {
    }

    public static SingEngine newInstance(Context context) {
        return new SingEngine(context);
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void setAudioErrorCallback(AudioErrorCallback callback) {
        audioErrorCallback = callback;
    }

    public void setWarrantIdNeedUpdateCallback(WarrantIdNeedUpdateCallback callback) {
        warrantCallback = callback;
    }

    public void setAuthInfo(String warrantId, long expireAt) {
    }

    public void setLogLevel(long level) {
    }

    public void setServerTimeout(long ms) {
    }

    public void setWavPath(String path) {
        wavPath = path == null ? "" : path;
    }

    public void setServerType(ServerType type) {
        serverType = type;
    }

    public void setOffLineSource(OfflineSource source) {
    }

    public void setNativeZip(String zipName) {
    }

    /**
     * vadResource is ignored; silence is judged only from the recording's own voiced frames
     * against frontVadMs and backVadMs, not from the given VAD resource as in the real engine.
     */
    public void setOpenVad(boolean open, String vadResource) {
        vad = open;
    }

    public void setFrontVadTime(long ms) {
        frontVadMs = ms;
    }

    public void setBackVadTime(long ms) {
        backVadMs = ms;
    }

    public JSONObject buildInitJson(String appKey, String secretKey) throws JSONException {
        JSONObject o = new JSONObject();
        try {
            o.put("appKey", appKey);
            o.put("secretKey", secretKey);
            o.put("serverType", String.valueOf(serverType));
        } catch (JSONException ignored) {
        }
        return o;
    }

    public void setNewCfg(JSONObject cfg) {
        initCfg = cfg;
    }

    /** Creates the engine; onReady follows. */
    public void createEngine() {
        // onReady is posted straight to the main handler rather than through post, so no session
        // check applies, and it always follows on the next main-loop pass with no key or licence
        // check; the listener is read now, so one set after this call gets no onReady.
        final ResultListener l = listener;
        main.post(() -> {
            if (l != null) l.onReady();
        });
    }

    public JSONObject buildStartJson(String userId, JSONObject request) {
        JSONObject o = new JSONObject();
        try {
            o.put("app", new JSONObject().put("userId", userId));
            o.put("request", request);
        } catch (JSONException ignored) {
        }
        return o;
    }

    public void setStartCfg(JSONObject cfg) {
        startCfg = cfg;
    }

    private String refText() {
        JSONObject req = startCfg == null ? null : startCfg.optJSONObject("request");
        return req == null ? "" : req.optString("refText", "");
    }

    /** Starts recording from the microphone. */
    public void start() {
        begin(null);
    }

    /** Evaluates a recorded PCM file (16 kHz, 16-bit mono; a WAV header is skipped) instead of the microphone; stopWithCustomAudio ends it. */
    public void startWithPCM(String path) {
        short[] pcm;
        try {
            pcm = readPcm(new File(path));
        } catch (IOException e) {
            final int id = ++session;
            post(id, l -> l.onEnd(new ResultBody(70006, "cannot read " + path)));
            return;
        }
        begin(pcm);
    }

    private void begin(short[] pcm) {
        if (running) cancel();
        final int id = ++session;
        final String ref = refText();
        if (Pinyin.units(ref).isEmpty()) {
            post(id, l -> l.onEnd(new ResultBody(40092, "refText is empty")));
            return;
        }
        running = true;
        realtimeSent = 0;
        mic = new Mic(16000, 0);
        post(id, ResultListener::onBegin);
        if (pcm != null) {
            mic.getRecording().append(pcm, pcm.length);
            return;
        }
        final int units = Pinyin.units(ref).size();
        mic.start((chunk, n, soFar) -> {
            if (id != session) return;
            int vol = SpeechScorer.volume(chunk, n, 100);
            byte[] data = new byte[n * 2];
            for (int i = 0; i < n; i++) {
                data[2 * i] = (byte) chunk[i];
                data[2 * i + 1] = (byte) (chunk[i] >> 8);
            }
            post(id, l -> l.onRecordingBuffer(data, data.length));
            post(id, l -> l.onUpdateVolume(vol));
            realtime(id, ref, soFar, units);
            if (vad) {
                boolean heard = soFar.firstVoicedFrame() >= 0;
                if (!heard && soFar.durationMs() >= frontVadMs) {
                    post(id, ResultListener::onFrontVadTimeOut);
                } else if (heard && soFar.trailingSilenceMs() >= backVadMs) {
                    post(id, ResultListener::onBackVadTimeOut);
                }
            }
        });
    }

    /** Every half second: the characters read so far, judged from the voiced time (about 250 ms a character). */
    private void realtime(int id, String ref, Recording soFar, int units) {
        if (soFar.durationMs() / 500 <= realtimeSent) return;
        realtimeSent = (int) (soFar.durationMs() / 500);
        int read = (int) Math.min(units, soFar.voicedMs() / 250);
        List<Pinyin.Unit> us = Pinyin.units(ref);
        try {
            JSONArray arr = new JSONArray();
            for (int i = 0; i < read; i++) arr.put(new JSONObject().put("char", us.get(i).text()).put("dp_type", 0));
            JSONObject o = new JSONObject().put("result", new JSONObject().put("realtime_details", arr));
            post(id, l -> {
                if (l instanceof OnRealTimeResultListener) ((OnRealTimeResultListener) l).onRealTimeEval(o);
            });
        } catch (JSONException ignored) {
        }
    }

    /** Ends the recording; the result follows through onResult, then onEnd with code 0. */
    public void stop() {
        finish(session);
    }

    public void stopWithCustomAudio() {
        finish(session);
    }

    public void cancel() {
        session++;
        running = false;
        if (mic != null) mic.stop();
    }

    public void delete() {
        cancel();
    }

    private synchronized void finish(int id) {
        if (id != session || !running) return;
        running = false;
        Recording rec = mic.stop();
        post(id, ResultListener::onRecordStop);
        if (mic.getError() != null) {
            if (audioErrorCallback != null) audioErrorCallback.onAudioError(70006);
            post(id, l -> l.onEnd(new ResultBody(70006, "record failed: " + mic.getError())));
            return;
        }
        String requestId = UUID.randomUUID().toString().replace("-", "");
        rec.writeWav(new File(wavPath, requestId + ".wav"));
        JSONObject result;
        try {
            result = toJson(requestId, refText(), rec);
            if (startCfg != null) result.put("params", startCfg);
        } catch (JSONException e) {
            post(id, l -> l.onEnd(new ResultBody(1, String.valueOf(e.getMessage()))));
            return;
        }
        post(id, l -> l.onResult(result));
        post(id, l -> l.onEnd(new ResultBody(0, "")));
    }

    /** The XS result for a recording; also used by tests to see what a recording gives. */
    public static JSONObject toJson(String requestId, String refText, Recording rec) throws JSONException {
        List<SpeechScorer.UnitScore> scores = SpeechScorer.score(rec, Pinyin.units(refText));
        JSONArray details = new JSONArray();
        float pron = 0, tone = 0;
        for (SpeechScorer.UnitScore s : scores) {
            String py = s.unit.py == null ? "" : s.unit.py;
            String[] ph = Pinyin.xsPhones(py);
            JSONArray phones = new JSONArray()
                    .put(new JSONObject().put("char", ph[0]).put("score", Math.round(s.initial)))
                    .put(new JSONObject().put("char", ph[1]).put("score", Math.round(s.fin)));
            details.put(new JSONObject()
                    .put("chn_char", s.unit.text())
                    .put("char", py)
                    .put("phone", phones)
                    .put("start", s.begMs)
                    .put("end", s.endMs)
                    .put("score", Math.round(s.score))
                    .put("dp_type", s.missed ? 1 : 0)
                    .put("tone", Pinyin.tone(py))
                    .put("tonescore", Math.round(s.tone)));
            pron += (s.initial + s.fin) / 2;
            tone += s.tone;
        }
        int n = Math.max(1, scores.size());
        JSONObject r = new JSONObject()
                .put("overall", Math.round(SpeechScorer.mean(scores)))
                .put("pron", Math.round(pron / n))
                .put("tone", Math.round(tone / n))
                .put("integrity", Math.round(100 * SpeechScorer.integrity(scores)))
                .put("fluency", Math.round(SpeechScorer.mean(scores) * SpeechScorer.integrity(scores)))
                .put("details", details);
        return new JSONObject().put("request_id", requestId).put("tokenId", requestId).put("eof", 1).put("result", r);
    }

    private interface Call {
        void on(ResultListener l);
    }

    private void post(int id, Call c) {
        main.post(() -> {
            ResultListener l = listener;
            if (id == session && l != null) c.on(l);
        });
    }

    private static short[] readPcm(File f) throws IOException {
        byte[] b = new byte[(int) f.length()];
        try (FileInputStream in = new FileInputStream(f)) {
            int off = 0;
            while (off < b.length) {
                int r = in.read(b, off, b.length - off);
                if (r < 0) break;
                off += r;
            }
        }
        int start = b.length > 44 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' ? 44 : 0;
        short[] s = new short[(b.length - start) / 2];
        for (int i = 0; i < s.length; i++) s[i] = (short) ((b[start + 2 * i] & 0xff) | (b[start + 2 * i + 1] << 8));
        return s;
    }
}
