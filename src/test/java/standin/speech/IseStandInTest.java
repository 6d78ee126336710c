package standin.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.ise.result.Result;
import com.iflytek.ise.result.entity.Sentence;
import com.iflytek.ise.result.entity.Syll;
import com.iflytek.ise.result.util.ResultFormatUtil;
import com.iflytek.ise.result.xml.XmlResultParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The iFlytek ISE stand-in records (fed through Mic.feedForTest), answers in ISE XML, and the
 * app's XmlResultParser / ResultFormatUtil turn it into the score the screens show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IseStandInTest {

    static final class Run {
        String xml;
        long totalVolume;
        int volumes;
        SpeechError error;
        boolean begun;
    }

    @After
    public void tearDown() {
        Mic.feedForTest(null);
    }

    private Run evaluate(String category, String text, short[] pcm) throws InterruptedException {
        Mic.feedForTest(pcm);
        SpeechEvaluator evaluator = SpeechEvaluator.createEvaluator(RuntimeEnvironment.getApplication(), null);
        // the parameters the screens set (NewXunfeiFustActivity.setEvaluatorParams, TestingActivity)
        evaluator.setParameter("language", "zh_cn");
        evaluator.setParameter("category", category);
        evaluator.setParameter("text_encoding", "utf-8");
        evaluator.setParameter("vad_bos", "5000");
        evaluator.setParameter("vad_eos", "3000");
        evaluator.setParameter("speech_timeout", "-1");
        evaluator.setParameter("result_level", "complete");
        evaluator.setParameter("sample_rate", "16000");
        evaluator.setParameter("audio_format", "wav");
        final Run run = new Run();
        evaluator.startEvaluating(text, null, new EvaluatorListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] data) {
                run.totalVolume += volume;
                run.volumes++;
            }

            @Override
            public void onBeginOfSpeech() {
                run.begun = true;
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onResult(EvaluatorResult result, boolean isLast) {
                if (isLast) run.xml = result.getResultString();
            }

            @Override
            public void onError(SpeechError error) {
                run.error = error;
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        });
        assertTrue(evaluator.isEvaluating());
        int chunks = (pcm.length + 1599) / 1600;
        for (int i = 0; i < 300 && run.volumes < chunks; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("every chunk's volume is reported", chunks, run.volumes);
        evaluator.stopEvaluating();
        assertFalse(evaluator.isEvaluating());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(run.begun);
        return run;
    }

    /** The read_word screens' score and silence rule (TestingActivity / ComplexTestingActivity). */
    private static boolean tooQuiet(Result r, long totalVolume, int floor) {
        return r.total_score < 3 && (totalVolume == 0 && r.total_score < 0.1 || totalVolume > 0 && totalVolume < floor);
    }

    @Test
    public void readWord_loudAndSilentScoreDifferently_silentIsTooQuiet() throws Exception {
        String text = "丰收,政治,灾难,宁可,非常";
        Run loud = evaluate("read_word", text, Signals.reading(10, 9000));
        Run silent = evaluate("read_word", text, Signals.silence(3000));
        assertNotNull(loud.xml);
        assertNotNull(silent.xml);

        Result l = new XmlResultParser().parse(loud.xml);
        Result s = new XmlResultParser().parse(silent.xml);
        assertEquals("read_word", l.category);
        assertEquals(1, l.sentences.size());
        assertEquals(10, ResultFormatUtil.getAllSyllResult(l.sentences).size());
        // read_word is on the 0-5 scale: the screens show total_score * 20
        int loudShown = (int) (l.total_score * 20), silentShown = (int) (s.total_score * 20);
        assertTrue("loud reading scores well: " + loudShown, loudShown >= 60 && loudShown <= 100);
        assertEquals(0, silentShown);
        assertFalse(tooQuiet(l, loud.totalVolume, 300));
        assertTrue(tooQuiet(s, silent.totalVolume, 300));
        assertEquals(0, silent.totalVolume);

        // wrong syllables: all of the silent ones, few of the loud ones
        List<Syll> wrong = ResultFormatUtil.getTopUnLikelihoodSyllIndex(ResultFormatUtil.getAllSyllResult(s.sentences), silentShown);
        for (Syll syll : wrong) assertTrue(syll.isWrong);
        List<Syll> loudSylls = ResultFormatUtil.getTopUnLikelihoodSyllIndex(ResultFormatUtil.getAllSyllResult(l.sentences), loudShown);
        int wrongLoud = 0;
        for (Syll syll : loudSylls) if (syll.isWrong) wrongLoud++;
        assertTrue(wrongLoud < loudSylls.size() / 2);
    }

    @Test
    public void readChapter_everySentenceTwice_screenScoreIsMeanLikelihood() throws Exception {
        // read_chapter screens put "。" after every character (NewXunfeiFustActivity.initDyeWordPin)
        String text = "丰。收。政。治。灾。难。";
        Run loud = evaluate("read_chapter", text, Signals.reading(6, 9000));
        Run quiet = evaluate("read_chapter", text, Signals.reading(6, 400));
        Run silent = evaluate("read_chapter", text, Signals.silence(2000));
        float loudScore = stepScore(loud.xml), quietScore = stepScore(quiet.xml), silentScore = stepScore(silent.xml);
        assertTrue("loud " + loudScore + " > quiet " + quietScore, loudScore > quietScore);
        assertTrue("quiet " + quietScore + " > silent " + silentScore, quietScore > silentScore);
        assertEquals(0f, silentScore, 0.001f);
        // the article step's silence rule (NewXunfeiFustActivity step 3, floor 200)
        Result s = new XmlResultParser().parse(silent.xml);
        assertTrue(tooQuiet(s, silent.totalVolume, 200));
        Result l = new XmlResultParser().parse(loud.xml);
        assertFalse(tooQuiet(l, loud.totalVolume, 200));
        assertTrue(l.total_score > 50 && l.total_score <= 100);
    }

    /** NewXunfeiFustActivity step 1: keep the first half of the sentences, mean wordLikelihood. */
    private static float stepScore(String xml) {
        Result r = new XmlResultParser().parse(xml);
        ArrayList<Sentence> ss = r.sentences;
        assertEquals("every sentence is given twice", 12, ss.size());
        ss.subList(ss.size() / 2, r.sentences.size()).clear();
        List<Syll> sylls = ResultFormatUtil.getSyllsResult(r.sentences);
        assertEquals(6, sylls.size());
        assertEquals("丰", sylls.get(0).content);
        float c1 = 0;
        for (Syll syll : sylls) c1 += syll.wordLikelihood;
        return c1 / sylls.size();
    }

    @Test
    public void noSpeechBeforeVadBos_givesError10118() throws Exception {
        Mic.feedForTest(Signals.silence(5200));
        SpeechEvaluator evaluator = SpeechEvaluator.createEvaluator(RuntimeEnvironment.getApplication(), null);
        evaluator.setParameter("category", "read_sentence");
        evaluator.setParameter("vad_bos", "5000");
        final SpeechError[] error = new SpeechError[1];
        evaluator.startEvaluating("今天天气很好。", null, new EvaluatorListener() {
            public void onVolumeChanged(int volume, byte[] data) {
            }

            public void onBeginOfSpeech() {
            }

            public void onEndOfSpeech() {
            }

            public void onResult(EvaluatorResult result, boolean isLast) {
            }

            public void onError(SpeechError e) {
                error[0] = e;
            }

            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        });
        for (int i = 0; i < 300 && error[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(error[0]);
        assertEquals(10118, error[0].getErrorCode());
    }
}
