package app.main.engine.xf;

import android.content.Context;

import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.ise.result.Result;
import com.iflytek.ise.result.entity.Phone;
import com.iflytek.ise.result.entity.Sentence;
import com.iflytek.ise.result.entity.Syll;
import com.iflytek.ise.result.util.ResultFormatUtil;
import com.iflytek.ise.result.xml.XmlResultParser;
import com.pribevo.testai.model.TestChar;

import java.util.ArrayList;
import java.util.List;

import common.app.test.BaseTestEngine;
import common.app.test.TestSubject;

/**
 * The iFlytek ISE engine of the AI test (XFTestAiActivity, XFPthTestActivity): read_chapter with
 * "。" after every character, so each character is a sentence; the result is parsed with
 * XmlResultParser (the second half of the sentences is the repeat and is dropped) and every
 * syllable becomes a TestChar scored by its likelihood.
 */
public class XFSpeechEngine extends BaseTestEngine<EvaluatorListener, EvaluatorResult> {

    protected SpeechEvaluator evaluator;
    protected EvaluatorListener listener;
    protected String category = "read_chapter";
    private String engineResult;

    @Override
    public void init(Context context) {
        evaluator = SpeechEvaluator.createEvaluator(context, null);
        evaluator.setParameter("language", "zh_cn");
        evaluator.setParameter("text_encoding", "utf-8");
        evaluator.setParameter("vad_bos", "5000");
        evaluator.setParameter("vad_eos", "3000");
        evaluator.setParameter("speech_timeout", "-1");
        evaluator.setParameter("result_level", "complete");
        evaluator.setParameter("sample_rate", "16000");
        evaluator.setParameter("audio_format", "wav");
    }

    @Override
    public void setListener(EvaluatorListener listener) {
        this.listener = listener;
    }

    /** The text sent for a subject: read_chapter gets "。" after every character. */
    protected String textOf(TestSubject subject) {
        String ref = subject.getRefText();
        if (!"read_chapter".equals(category)) return ref;
        StringBuilder sb = new StringBuilder();
        for (char c : ref.toCharArray()) {
            if (c >= 0x3400 && c <= 0x9fff) sb.append(c).append('。');
        }
        return sb.toString();
    }

    @Override
    public void start(TestSubject subject) {
        testSubject = subject;
        evaluator.setParameter("category", category);
        evaluator.startEvaluating(textOf(subject), null, listener);
    }

    /** Where the next subject's recording is written (WAV). */
    public void setAudioPath(String path) {
        evaluator.setParameter("ise_audio_path", path);
    }

    @Override
    public void stop() {
        if (evaluator != null && evaluator.isEvaluating()) evaluator.stopEvaluating();
    }

    @Override
    public void cancel() {
        if (evaluator != null) evaluator.cancel();
    }

    @Override
    public void destroy() {
        if (evaluator != null) evaluator.destroy();
    }

    /** The XML of the last converted result. */
    public String getEngineResult() {
        return engineResult;
    }

    @Override
    public List<TestChar> toTestChar(EvaluatorResult result) {
        engineResult = result.getResultString();
        Result parsed = new XmlResultParser().parse(engineResult);
        ArrayList<Sentence> sentences = parsed.sentences;
        if ("read_chapter".equals(category)) sentences.subList(sentences.size() / 2, sentences.size()).clear();
        List<TestChar> chars = new ArrayList<>();
        for (Syll syll : ResultFormatUtil.getSyllsResult(sentences)) chars.add(toTestChar(syll));
        return chars;
    }

    /** One syllable: its likelihood is the score; a misread initial, final or tone scores 60% of it. */
    static TestChar toTestChar(Syll syll) {
        float s = syll.wordLikelihood;
        Phone ini = null, fin = null;
        for (Phone p : syll.phones) {
            if (p.is_yun) fin = p;
            else ini = p;
        }
        TestChar c = new TestChar(s, fin != null && fin.isToneWrong() ? s * 0.6f : s);
        c.cn = syll.content;
        c.py = syll.symbol;
        c.start = syll.beg_pos * 10;
        c.end = syll.end_pos * 10;
        c.isLoss = syll.dp_message == 16;
        String symbol = syll.symbol == null ? "" : syll.symbol;
        c.tone = symbol.isEmpty() ? 0 : Math.max(0, Math.min(4, Character.getNumericValue(symbol.charAt(symbol.length() - 1)) % 5));
        String py = symbol.replaceAll("[0-9]", "");
        c.consonant = ini != null ? ini.content : zeroInitial(py);
        c.rhyme = fin != null ? fin.content : py;
        c.consonantScore = ini != null && ini.perr_msg != 0 ? s * 0.6f : s;
        c.rhymeScore = fin != null && fin.isFinalWrong() ? s * 0.6f : s;
        return c;
    }

    /** The placeholder TestChar.getPinyin expects for a syllable without an initial. */
    private static String zeroInitial(String py) {
        if (py.startsWith("yu")) return "vv";
        if (py.startsWith("y")) return "ii";
        if (py.startsWith("w")) return "uu";
        if (py.startsWith("o")) return "oo";
        if (py.startsWith("e")) return "ee";
        return "aa";
    }
}
