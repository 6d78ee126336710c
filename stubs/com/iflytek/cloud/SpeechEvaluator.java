/*
 * Each startEvaluating raises a session number that posted callbacks, mic chunks and finish all
 * check, so a cancel, a new start or a finished run drops any later callbacks from the older run.
 * A run ends on vad_bos with no speech heard, on vad_eos trailing silence after speech, or on
 * stopEvaluating, and finish then scores the recording and posts a single final result. The
 * iFlytek SDK's createEvaluator gives null until SpeechUtility has been set up, but this one never
 * checks for it, ignores the Context and calls onInit(0) before returning.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.speech.Mic;
import standin.speech.Pinyin;
import standin.speech.Recording;
import standin.speech.SpeechScorer;

/**
 * Stand-in for iFlytek ISE's com.iflytek.cloud.SpeechEvaluator (the SDK cannot be had here).
 * It records from the device microphone (standin.speech.Mic), detects the start and end of speech
 * from the recording (vad_bos, vad_eos), scores the recording against the text
 * (standin.speech.SpeechScorer) and answers in the ISE XML result format:
 * xml_result &gt; read_&lt;category&gt; &gt; rec_paper &gt; read_&lt;category&gt; (total_score ...) &gt; sentence &gt;
 * word &gt; syll (content, symbol, dp_message, beg_pos, end_pos, rec_node_type, syll_score) &gt; phone.
 * total_score is 0-100 for read_chapter and 0-5 for the other categories, the scales the app's
 * screens read. For read_chapter every sentence is given twice (the screens drop the second half).
 * The recording is written as WAV to ise_audio_path. All callbacks arrive on the main thread.
 */
public class SpeechEvaluator {

    private static SpeechEvaluator instance;
    private final Map<String, String> params = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Mic mic;
    private EvaluatorListener listener;
    private String text;
    private volatile int session;
    private volatile boolean evaluating;
    private boolean heardSpeech;

    protected SpeechEvaluator(Context context) {
    }

    public static synchronized SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        instance = new SpeechEvaluator(context);
        if (listener != null) listener.onInit(0);
        return instance;
    }

    /**
     * Every key is accepted and true is returned. Unlike the SDK, which also honours keys such as
     * language, result_level and text_encoding, only sample_rate, speech_timeout, vad_bos,
     * vad_eos, ise_audio_path and category are read here. Their defaults are 16000, -1, 5000,
     * 1800, none and read_sentence.
     */
    public boolean setParameter(String key, String value) {
        if (value == null) params.remove(key);
        else params.put(key, value);
        return true;
    }

    private int intParam(String key, int def) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (RuntimeException e) {
            return def;
        }
    }

    public boolean isEvaluating() {
        return evaluating;
    }

    public int startEvaluating(String text, String extra, EvaluatorListener listener) {
        if (evaluating) cancel();
        this.listener = listener;
        this.text = text == null ? "" : text;
        final int id = ++session;
        if (Pinyin.units(this.text).isEmpty()) {
            post(id, () -> listener.onError(new SpeechError(11401, "评测文本为空")));
            return 11401;
        }
        evaluating = true;
        heardSpeech = false;
        int rate = intParam("sample_rate", 16000);
        int timeout = intParam("speech_timeout", -1);
        final int bos = intParam("vad_bos", 5000), eos = intParam("vad_eos", 1800);
        mic = new Mic(rate, timeout);
        post(id, listener::onBeginOfSpeech);
        mic.start((chunk, n, soFar) -> {
            if (id != session) return;
            int vol = SpeechScorer.volume(chunk, n, 30);
            byte[] data = new byte[n * 2];
            for (int i = 0; i < n; i++) {
                data[2 * i] = (byte) chunk[i];
                data[2 * i + 1] = (byte) (chunk[i] >> 8);
            }
            post(id, () -> listener.onVolumeChanged(vol, data));
            if (soFar.firstVoicedFrame() >= 0) heardSpeech = true;
            if (!heardSpeech && soFar.durationMs() >= bos) {
                evaluating = false;
                mic.stop();
                post(id, () -> listener.onError(new SpeechError(10118, "您好像没有说话哦")));
            } else if (heardSpeech && soFar.trailingSilenceMs() >= eos) {
                post(id, listener::onEndOfSpeech);
                finish(id);
            }
        });
        return 0;
    }

    /** Ends the audio input; the result is computed and delivered through onResult(result, true). */
    public void stopEvaluating() {
        finish(session);
    }

    public void cancel() {
        session++;
        evaluating = false;
        if (mic != null) mic.stop();
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    private synchronized void finish(int id) {
        if (id != session || !evaluating) return;
        evaluating = false;
        if (mic.getError() != null) {
            post(id, () -> listener.onError(new SpeechError(20006, "录音失败")));
            return;
        }
        Recording rec = mic.stop();
        String path = params.get("ise_audio_path");
        if (path != null) rec.writeWav(new File(path));
        String category = params.containsKey("category") ? params.get("category") : "read_sentence";
        String xml = toXml(category, text, rec);
        EvaluatorListener l = listener;
        post(id, () -> l.onResult(new EvaluatorResult(xml), true));
    }

    private void post(int id, Runnable r) {
        main.post(() -> {
            if (id == session) r.run();
        });
    }

    // ---- the ISE XML result ----

    private static final class Word {
        final List<SpeechScorer.UnitScore> sylls = new ArrayList<>();
        String content = "";
    }

    private static final class Sentence {
        final List<Word> words = new ArrayList<>();
        String content = "";
    }

    /** Builds the result for a recording; also used by tests to see what a recording gives. */
    public static String toXml(String category, String text, Recording rec) {
        boolean chapter = "read_chapter".equals(category);
        boolean wordList = "read_word".equals(category) || "read_syllable".equals(category);
        List<Pinyin.Unit> units = Pinyin.units(text);
        List<SpeechScorer.UnitScore> scores = SpeechScorer.score(rec, units);
        // group the units: words are comma entries (read_word) or single characters; sentences
        // end at sentence punctuation (one sentence for word lists)
        List<Sentence> sentences = new ArrayList<>();
        Sentence s = new Sentence();
        Word w = new Word();
        int u = 0;
        for (int i = 0; i < text.length() && u < scores.size(); i++) {
            char c = text.charAt(i);
            if (Pinyin.isHan(c)) {
                w.sylls.add(scores.get(u++));
                w.content += c;
                s.content += c;
                if (!"read_word".equals(category)) {
                    s.words.add(w);
                    w = new Word();
                }
            } else if (c == ',' || c == '，' || c == '、' || c == ' ') {
                if (!w.sylls.isEmpty()) s.words.add(w);
                w = new Word();
            } else if (Pinyin.isSentenceEnd(c) && !wordList) {
                if (!w.sylls.isEmpty()) s.words.add(w);
                w = new Word();
                if (!s.words.isEmpty()) sentences.add(s);
                s = new Sentence();
            }
        }
        if (!w.sylls.isEmpty()) s.words.add(w);
        if (!s.words.isEmpty()) sentences.add(s);

        float total = SpeechScorer.mean(scores);
        float integrity = SpeechScorer.integrity(scores);
        float phone = 0, tone = 0;
        for (SpeechScorer.UnitScore us : scores) {
            phone += (us.initial + us.fin) / 2;
            tone += us.tone;
        }
        if (!scores.isEmpty()) {
            phone /= scores.size();
            tone /= scores.size();
        }
        float scale = chapter ? 1f : 0.05f;
        boolean silent = rec.firstVoicedFrame() < 0;
        int end = (int) (rec.durationMs() / 10);

        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" ?>\n<xml_result>\n");
        x.append("<").append(category).append(" lan=\"cn\" type=\"study\" version=\"7,0,0,1024\">\n<rec_paper>\n");
        x.append("<").append(category)
                .append(" beg_pos=\"0\" end_pos=\"").append(end).append("\" time_len=\"").append(end)
                .append("\" content=\"").append(esc(text))
                .append("\" total_score=\"").append(f(total * scale))
                .append("\" phone_score=\"").append(f(phone * scale))
                .append("\" tone_score=\"").append(f(tone * scale))
                .append("\" fluency_score=\"").append(f(total * integrity * scale))
                .append("\" integrity_score=\"").append(f(integrity * 100 * scale))
                .append("\" is_rejected=\"").append(silent)
                .append("\" except_info=\"").append(silent ? "28673" : "0").append("\">\n");
        int rounds = chapter ? 2 : 1;
        for (int r = 0; r < rounds; r++) {
            for (Sentence sen : sentences) appendSentence(x, sen, scale);
        }
        x.append("</").append(category).append(">\n</rec_paper>\n</").append(category).append(">\n</xml_result>");
        return x.toString();
    }

    private static void appendSentence(StringBuilder x, Sentence sen, float scale) {
        List<SpeechScorer.UnitScore> all = new ArrayList<>();
        for (Word w : sen.words) all.addAll(w.sylls);
        int beg = all.get(0).begMs / 10, end = all.get(all.size() - 1).endMs / 10;
        x.append("<sentence beg_pos=\"").append(beg).append("\" end_pos=\"").append(end)
                .append("\" time_len=\"").append(end - beg).append("\" content=\"").append(esc(sen.content))
                .append("\" total_score=\"").append(f(SpeechScorer.mean(all) * scale)).append("\">\n");
        x.append("<word beg_pos=\"0\" end_pos=\"").append(beg).append("\" content=\"sil\" symbol=\"sil\">")
                .append("<syll beg_pos=\"0\" end_pos=\"").append(beg)
                .append("\" content=\"sil\" symbol=\"sil\" rec_node_type=\"sil\" dp_message=\"0\"/></word>\n");
        for (Word w : sen.words) {
            int wb = w.sylls.get(0).begMs / 10, we = w.sylls.get(w.sylls.size() - 1).endMs / 10;
            StringBuilder symbol = new StringBuilder();
            for (SpeechScorer.UnitScore us : w.sylls) {
                if (symbol.length() > 0) symbol.append('|');
                symbol.append(us.unit.py == null ? "" : us.unit.py);
            }
            x.append("<word beg_pos=\"").append(wb).append("\" end_pos=\"").append(we).append("\" time_len=\"").append(we - wb)
                    .append("\" content=\"").append(esc(w.content)).append("\" symbol=\"").append(symbol).append("\">\n");
            for (SpeechScorer.UnitScore us : w.sylls) appendSyll(x, us);
            x.append("</word>\n");
        }
        x.append("</sentence>\n");
    }

    private static void appendSyll(StringBuilder x, SpeechScorer.UnitScore us) {
        int b = us.begMs / 10, e = us.endMs / 10;
        String py = us.unit.py == null ? "" : us.unit.py;
        x.append("<syll beg_pos=\"").append(b).append("\" end_pos=\"").append(e).append("\" time_len=\"").append(e - b)
                .append("\" content=\"").append(esc(us.unit.text())).append("\" symbol=\"").append(py)
                .append("\" rec_node_type=\"paper\" dp_message=\"").append(us.missed ? 16 : 0)
                .append("\" syll_score=\"").append(f(us.score)).append("\">\n");
        String[] parts = Pinyin.initialFinal(py);
        int mid = b + Math.max(1, (e - b) * 35 / 100);
        if (!parts[0].isEmpty()) {
            x.append("<phone beg_pos=\"").append(b).append("\" end_pos=\"").append(mid).append("\" content=\"").append(parts[0])
                    .append("\" is_yun=\"0\" dp_message=\"").append(us.missed ? 16 : 0)
                    .append("\" perr_msg=\"").append(us.initial < 60 ? 1 : 0).append("\"/>\n");
        }
        int perr = (us.fin < 60 ? 1 : 0) + (us.tone < 60 ? 2 : 0);
        x.append("<phone beg_pos=\"").append(parts[0].isEmpty() ? b : mid).append("\" end_pos=\"").append(e)
                .append("\" content=\"").append(parts[1]).append("\" is_yun=\"1\" mono_tone=\"TONE").append(Pinyin.tone(py))
                .append("\" dp_message=\"").append(us.missed ? 16 : 0).append("\" perr_msg=\"").append(perr).append("\"/>\n");
        x.append("</syll>\n");
    }

    private static String f(float v) {
        return String.format(Locale.ROOT, "%.6f", v);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
