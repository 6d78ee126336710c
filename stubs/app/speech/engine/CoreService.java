package app.speech.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.UUID;

import app.speech.sdk.AIConfig;
import app.speech.sdk.model.error.ClickListener;
import app.speech.sdk.param.Rank;
import app.speech.sdk.request.CoreCreateParam;
import app.speech.sdk.request.EvaluationRequest;
import app.speech.sdk.result.JsonResult;
import app.speech.sdk.result.RecordFile;
import standin.speech.Mic;
import standin.speech.Pinyin;
import standin.speech.Recording;
import standin.speech.SpeechScorer;

/**
 * Stand-in for the Chivox SDK's CoreService (the SDK cannot be had here), the one Chivox
 * recorder. start records from the device
 * microphone (standin.speech.Mic) for at most the given time, scores the recording against the
 * request's refText (standin.speech.SpeechScorer) when stop is called (or the time is up), leaves
 * the recording at &lt;AIConfig record dir&gt;/&lt;tokenId&gt;.mp3 (WAV data) and answers through
 * FeatureFlags on the main thread: code 3 {"sound_intensity":x} while recording, code 5
 * {"tokenId":..,"result":{"overall":..,"info":{"tipId":..},"details":[{"char","overall","tonescore"}]}}
 * at the end. tipId: 10001 read too fast, 10002 too loud (clipping), 10003 incomplete, 10004 too
 * quiet (nothing voiced), 0 none.
 */
public class CoreService {

    private static final CoreService INSTANCE = new CoreService();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Mic mic;
    private Engine current;
    private EvaluationRequest request;
    private FeatureFlags listener;
    private volatile int session;

    public static CoreService getInstance() {
        return INSTANCE;
    }

    /** Creates an engine; the listener is told at once (on the calling thread). */
    public void initCore(Context context, CoreCreateParam param, EngineCreateListener listener) {
        Engine engine = new Engine();
        if (listener != null) listener.onSuccess(0, engine);
    }

    public void start(Context context, Engine engine, long maxMs, EvaluationRequest request, FeatureFlags listener) {
        if (engine == null) {
            if (listener != null) listener.onError(60001, new ClickListener.ClickCallback(60001, "engine not created"));
            return;
        }
        if (current != null && current.running) cancel(current);
        final int id = ++session;
        this.current = engine;
        this.request = request;
        this.listener = listener;
        engine.running = true;
        mic = new Mic(16000, maxMs);
        final boolean intensity = request.getOptions().isEnabled();
        mic.start((chunk, n, soFar) -> {
            if (id != session) return;
            double level = SpeechScorer.intensity(chunk, n);
            post(id, l -> l.onVolume(level));
            if (intensity) {
                String json = "{\"sound_intensity\":" + level + "}";
                post(id, l -> l.onResult(3, new JsonResult(json), null));
            }
            if (soFar.durationMs() >= maxMs && maxMs > 0) finish(id);
        });
    }

    public void startEvaluation(Context context, Engine engine, long maxMs, EvaluationRequest request, FeatureFlags listener) {
        start(context, engine, maxMs, request, listener);
    }

    /** Ends the recording; onBeforeLaunch and the code-5 result follow. */
    public void stop(Engine engine) {
        finish(session);
    }

    public void stopEvaluation(Engine engine) {
        stop(engine);
    }

    public void cancel(Engine engine) {
        session++;
        if (engine != null) engine.running = false;
        if (mic != null) mic.stop();
    }

    private synchronized void finish(int id) {
        if (id != session || current == null || !current.running) return;
        current.running = false;
        Recording rec = mic.stop();
        post(id, l -> l.onBeforeLaunch(rec.durationMs()));
        if (mic.getError() != null) {
            String err = mic.getError();
            post(id, l -> l.onError(70006, new ClickListener.ClickCallback(70006, "record failed: " + err)));
            return;
        }
        String tokenId = UUID.randomUUID().toString().replace("-", "");
        File file = new File(AIConfig.getInstance().getRecordFilePath(), tokenId + ".mp3");
        rec.writeWav(file);
        final String json;
        try {
            json = toJson(tokenId, request, rec).toString();
        } catch (JSONException e) {
            post(id, l -> l.onError(1, new ClickListener.ClickCallback(1, String.valueOf(e.getMessage()))));
            return;
        }
        RecordFile record = new RecordFile(file, rec.durationMs());
        post(id, l -> l.onResult(5, new JsonResult(json), record));
    }

    /** The final result for a recording; also used by tests to see what a recording gives. */
    public static JSONObject toJson(String tokenId, EvaluationRequest request, Recording rec) throws JSONException {
        List<Pinyin.Unit> units = Pinyin.units(request.getRefText());
        List<SpeechScorer.UnitScore> scores = SpeechScorer.score(rec, units);
        double k = (request.getRank() == null ? Rank.rank100 : request.getRank()).max / 100.0;
        JSONArray details = new JSONArray();
        float pron = 0, tone = 0;
        for (SpeechScorer.UnitScore s : scores) {
            JSONObject d = new JSONObject()
                    .put("char", s.unit.text())
                    .put("overall", (int) Math.round(s.score * k))
                    .put("pron", (int) Math.round((s.initial + s.fin) / 2 * k))
                    .put("tonescore", (int) Math.round(s.tone * k))
                    .put("start", s.begMs)
                    .put("end", s.endMs)
                    .put("dp_type", s.missed ? 1 : 0);
            details.put(d);
            pron += (s.initial + s.fin) / 2;
            tone += s.tone;
        }
        int n = Math.max(1, scores.size());
        float mean = SpeechScorer.mean(scores), integrity = SpeechScorer.integrity(scores);
        JSONObject result = new JSONObject()
                .put("overall", (int) Math.round(mean * k))
                .put("pron", (int) Math.round(pron / n * k))
                .put("tone", (int) Math.round(tone / n * k))
                .put("integrity", (int) Math.round(integrity * 100 * k))
                .put("fluency", new JSONObject().put("overall", (int) Math.round(mean * integrity * k)))
                .put("rank", (int) Math.round(100 * k))
                .put("info", new JSONObject().put("tipId", tipId(rec, scores)).put("clip", clipShare(rec)))
                .put("details", details);
        return new JSONObject()
                .put("tokenId", tokenId)
                .put("refText", request.getRefText())
                .put("coreType", request.getCoreType() == null ? "" : request.getCoreType().value)
                .put("result", result);
    }

    private static int tipId(Recording rec, List<SpeechScorer.UnitScore> scores) {
        if (rec.firstVoicedFrame() < 0) return 10004;
        if (clipShare(rec) > 0.02) return 10002;
        long span = (rec.lastVoicedFrame() - rec.firstVoicedFrame() + 1) * 10L;
        if (!scores.isEmpty() && span / scores.size() < 120) return 10001;
        if (SpeechScorer.integrity(scores) < 0.6) return 10003;
        return 0;
    }

    private static double clipShare(Recording rec) {
        short[] s = rec.samples();
        if (s.length == 0) return 0;
        int clipped = 0;
        for (short v : s) if (v >= 32700 || v <= -32700) clipped++;
        return Math.round(10000.0 * clipped / s.length) / 10000.0;
    }

    private interface Call {
        void on(FeatureFlags l);
    }

    private void post(int id, Call c) {
        final FeatureFlags l = listener;
        main.post(() -> {
            if (id == session && l != null) c.on(l);
        });
    }
}
