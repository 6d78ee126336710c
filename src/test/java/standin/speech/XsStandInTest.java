package standin.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.constraint.ResultBody;
import com.google.gson.Gson;
import com.pribevo.testai.model.XsResult;
import com.pribevo.testai.testxs.RealTimeResult;
import com.xs.SingEngine;
import com.xs.impl.OnRealTimeResultListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import common.engine.ServerType;

/**
 * The XS stand-in records (fed through Mic.feedForTest), answers in the XS JSON, and the app's
 * XsResult (Gson) gives the per-character scores the screens weigh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XsStandInTest {

    static final class Run {
        JSONObject result;
        int volumes;
        int endCode = -1;
        RealTimeResult realtime;
    }

    @After
    public void tearDown() {
        Mic.feedForTest(null);
    }

    private Run evaluate(String refText, short[] pcm) throws Exception {
        Mic.feedForTest(pcm);
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "xs");
        SingEngine engine = SingEngine.newInstance(RuntimeEnvironment.getApplication());
        final Run run = new Run();
        final Gson gson = new Gson();
        engine.setListener(new OnRealTimeResultListener() {
            public void onRealTimeEval(JSONObject o) {
                run.realtime = gson.fromJson(o.toString(), RealTimeResult.class);
            }

            public void onBegin() {
            }

            public void onReady() {
            }

            public void onEnd(ResultBody body) {
                run.endCode = body.getCode();
            }

            public void onRecordingBuffer(byte[] data, int size) {
            }

            public void onFrontVadTimeOut() {
            }

            public void onBackVadTimeOut() {
            }

            public void onRecordLengthOut() {
            }

            public void onUpdateVolume(int volume) {
                run.volumes++;
            }

            public void onResult(JSONObject result) {
                run.result = result;
            }

            public void onPlayCompeleted() {
            }

            public void onRecordStop() {
            }
        });
        engine.setWavPath(dir.getAbsolutePath());
        engine.setServerType(ServerType.NATIVE);
        engine.setNewCfg(engine.buildInitJson("key", "secret"));
        engine.createEngine();
        // as XsEngine.start builds the request
        JSONObject cfg = new JSONObject();
        cfg.put("coreType", "cn.sent.score");
        cfg.put("refText", refText);
        cfg.put("rank", 100);
        cfg.put("outputPhones", 1);
        cfg.put("use_cws", 1);
        cfg.put("feedback", 1);
        engine.setStartCfg(engine.buildStartJson("device", cfg));
        engine.start();
        int chunks = (pcm.length + 1599) / 1600;
        for (int i = 0; i < 300 && run.volumes < chunks; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(chunks, run.volumes);
        engine.stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(run.result);
        assertEquals(0, run.endCode);
        XsResult parsed = gson.fromJson(run.result.toString(), XsResult.class);
        assertTrue("the recording is left at <wavPath>/<request_id>.wav", new File(dir, parsed.request_id + ".wav").exists());
        return run;
    }

    /** XsEngine.toTestCharS: consonant * 0.4 + rhyme * 0.4 + tone * 0.2 per character, here averaged. */
    private static float meanCharScore(XsResult r) {
        float sum = 0;
        for (XsResult.Detail d : r.result.details) {
            assertEquals("two phones a character", 2, d.phones.size());
            sum += d.phones.get(0).score * 0.4f + d.phones.get(1).score * 0.4f + d.tonescore * 0.2f;
        }
        return sum / r.result.details.size();
    }

    @Test
    public void loudAndSilentScoreDifferently() throws Exception {
        String text = "我们一起去学校";
        Run loud = evaluate(text, Signals.reading(7, 9000));
        Run silent = evaluate(text, Signals.silence(2500));
        Gson gson = new Gson();
        XsResult l = gson.fromJson(loud.result.toString(), XsResult.class);
        XsResult s = gson.fromJson(silent.result.toString(), XsResult.class);
        assertEquals(7, l.result.details.size());
        assertEquals("我", l.result.details.get(0).word);
        float loudScore = meanCharScore(l), silentScore = meanCharScore(s);
        assertTrue("loud " + loudScore, loudScore >= 60);
        assertEquals(0f, silentScore, 0.001f);
        for (XsResult.Detail d : s.result.details) assertEquals("missed", 1, d.dp_type);
        for (XsResult.Detail d : l.result.details) assertEquals(0, d.dp_type);
        // real-time: the loud reading reached characters, the silent one none
        assertTrue(loud.realtime.result.realTimeChars.size() > 0);
        assertEquals(0, silent.realtime.result.realTimeChars.size());
    }

    @Test
    public void pinyinRefText_givesXsPhoneForms() throws Exception {
        // input mode 1 sends pinyin (ScoreFormatter.formatPinyin)
        Run loud = evaluate("wo3 men5 yi4 qi3 qu4 xue2 xiao4", Signals.reading(7, 9000));
        XsResult r = new Gson().fromJson(loud.result.toString(), XsResult.class);
        assertEquals("uu", r.result.details.get(0).phones.get(0).py);
        assertEquals("o", r.result.details.get(0).phones.get(1).py);
        assertEquals(3, r.result.details.get(0).tone);
        assertEquals("ii", r.result.details.get(2).phones.get(0).py);
        assertEquals("x", r.result.details.get(5).phones.get(0).py);
        assertEquals("ve", r.result.details.get(5).phones.get(1).py);
        assertEquals(0, r.result.details.get(1).tone);
    }
}
