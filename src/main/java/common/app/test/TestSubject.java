package common.app.test;

import android.content.Context;

import com.pribevo.testai.model.CharScoreUp;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.TestChar;
import com.pribevo.testai.model.WordDyePara;

import java.util.ArrayList;
import java.util.List;

import app.core.util.ScoreFormatter;
import common.remote.config.switches.FeatureSwitch;
import core.app.speech.util.DyeWordRepository;

/**
 * One subject of an AI test (0 single-syllable words, 1 multi-syllable terms, 2 article) as the
 * test screens run it: its pins cut into parts (one recording each; words and terms evenly, an
 * article by paragraphs or sections), the time limit of a part (testTime) and the time left from
 * which it may be submitted (subTime), and the scoring of each part's recognised characters onto
 * the pins (dye, pinyin marks, phoneme scores, character score updates). A part's score is the
 * mean of its characters (a missed one scores the loss score, 0 by default), reduced above
 * ratioScore by the sub ratio: 100 - ratio * (100 - score), never below ratioScore. The subject's
 * score is the mean of its parts.
 */
public class TestSubject {

    protected final int engineCode;
    protected final int testType;
    protected final int testTime;
    protected final int subTime;
    protected int partCount;
    protected final int wordCount;
    protected final List<DyeWordPin> dyePins;
    protected final int spanCount;
    protected final String fileName;
    protected final String auFormat;
    /** Config keys of the PSC section tests (codes 2x) carry this prefix. */
    protected final String keyPrefix;

    /** The pins of each part. */
    protected List<List<DyeWordPin>> parts = new ArrayList<>();
    /** The text shown for each article part (null: the part's words). */
    protected List<String> partTexts = new ArrayList<>();

    protected int partIndex = 0;
    protected int scoredCount = 0;
    protected float[] partScores;
    protected float[] partSpeeds;
    protected float presetScore = -1;
    protected int retryCount;
    protected String engineResult;

    protected float subScoreRatio = 1f;
    protected float ratioScore = 100f;
    protected float orangeScore = 80f, redScore = 60f;
    protected float orangeScore3 = -1f, redScore3 = -1f;

    protected final float[] phonemeScores = new float[6];
    protected final int[] phonemeCounts = new int[6];
    protected final List<CharScoreUp> charScoreUps = new ArrayList<>();

    /**
     * @param testType  0 words, 1 terms, 2 article
     * @param testTime  seconds a part may take
     * @param subTime   submitting is offered once the time left falls below this
     * @param partCount recordings the subject is read in
     * @param wordCount items of the subject (spread evenly over the parts; 0 for an article)
     * @param spanCount columns of the word grid
     * @param fileName  audio file name of the subject (parts add "_index")
     */
    public TestSubject(int engineCode, int testType, int testTime, int subTime, int partCount, int wordCount,
                       List<DyeWordPin> dyePins, int spanCount, String fileName, String auFormat) {
        this.engineCode = engineCode;
        this.testType = testType;
        this.testTime = testTime;
        this.subTime = subTime;
        this.partCount = Math.max(1, partCount);
        this.wordCount = wordCount;
        this.dyePins = dyePins == null ? new ArrayList<>() : dyePins;
        this.spanCount = spanCount;
        this.fileName = fileName;
        this.auFormat = auFormat;
        this.keyPrefix = engineCode > 20 ? "pth_" : "";
        this.retryCount = FeatureSwitch.getInt(keyPrefix + "test_retry_count", 1);
        cutParts(this.dyePins, this.partCount);
    }

    /** Splits pins evenly into count parts (the first parts take the remainder). */
    protected void cutParts(List<DyeWordPin> pins, int count) {
        parts = new ArrayList<>();
        partTexts = new ArrayList<>();
        int n = pins.size();
        int start = 0;
        for (int i = 0; i < count; i++) {
            int size = n / count + (i < n % count ? 1 : 0);
            parts.add(new ArrayList<>(pins.subList(start, start + size)));
            partTexts.add(null);
            start += size;
        }
        resetScores();
    }

    /** Sets the parts from groups of pins: as given when there are count of them, else regrouped evenly. */
    protected void setParts(int count, List<List<DyeWordPin>> groups) {
        List<DyeWordPin> all = new ArrayList<>();
        for (List<DyeWordPin> g : groups) all.addAll(g);
        if (dyePins != all) {
            dyePins.clear();
            dyePins.addAll(all);
        }
        partCount = Math.max(1, count);
        if (groups.size() == partCount) {
            parts = new ArrayList<>();
            partTexts = new ArrayList<>();
            for (List<DyeWordPin> g : groups) {
                parts.add(new ArrayList<>(g));
                partTexts.add(null);
            }
            resetScores();
        } else {
            cutParts(dyePins, partCount);
        }
    }

    private void resetScores() {
        partScores = new float[partCount];
        partSpeeds = new float[partCount];
        partIndex = 0;
        scoredCount = 0;
    }

    /**
     * The article in count parts. With the article's pins already given (one part) the paragraphs
     * only give the text shown; without pins each paragraph's characters become the pins and the
     * paragraphs are shared out evenly over the parts.
     */
    public void setArticles(int count, List<String> paras) {
        if (paras == null) paras = new ArrayList<>();
        count = Math.max(1, count);
        if (!dyePins.isEmpty()) {
            if (count == 1) {
                cutParts(dyePins, 1);
                partTexts.set(0, joinParas(paras));
                return;
            }
        }
        List<List<DyeWordPin>> groups = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        int n = paras.size();
        int start = 0;
        for (int i = 0; i < count; i++) {
            int size = n / count + (i < n % count ? 1 : 0);
            List<DyeWordPin> pins = new ArrayList<>();
            List<String> own = paras.subList(start, start + size);
            for (String para : own) {
                for (int k = 0; k < para.length(); k++) pins.add(new DyeWordPin(String.valueOf(para.charAt(k))));
            }
            groups.add(pins);
            texts.add(joinParas(own));
            start += size;
        }
        dyePins.clear();
        setParts(count, groups);
        partTexts = texts;
    }

    public void setSentences(List<String> sentences) {
        setArticles(partCount, sentences);
    }

    private static String joinParas(List<String> paras) {
        StringBuilder sb = new StringBuilder();
        for (String p : paras) {
            if (sb.length() > 0) sb.append('\n');
            sb.append("\u3000\u3000").append(p.trim());
        }
        return sb.toString();
    }

    // ---- parameters ----

    public void setSubScoreRatio(float subScoreRatio) {
        this.subScoreRatio = subScoreRatio;
    }

    public void setRatioScore(float ratioScore) {
        this.ratioScore = ratioScore;
    }

    /** The dye bounds: at least orange is good, at least red inaccurate, below red wrong. */
    public void setDyeScores(float orange, float red) {
        this.orangeScore = orange;
        this.redScore = red;
    }

    public void setScoreLevels(float orange, float red) {
        setDyeScores(orange, red);
    }

    /** The dye bounds of third-tone characters (XS). */
    public void setDyeScores3(float orange, float red) {
        this.orangeScore3 = orange;
        this.redScore3 = red;
    }

    // ---- what the screens show and send ----

    public int getTestType() {
        return testType;
    }

    public int getType() {
        return testType;
    }

    public int getTestTime() {
        return testTime;
    }

    public int getTimeLimit() {
        return testTime;
    }

    public int getSubTime() {
        return subTime;
    }

    public int getTotalCount() {
        return subTime;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getWordCount() {
        return wordCount;
    }

    public List<DyeWordPin> getDyePins() {
        return dyePins;
    }

    public List<DyeWordPin> getPins() {
        return dyePins;
    }

    /** The pins of the part being read. */
    public List<DyeWordPin> getShowWords() {
        return parts.get(partIndex);
    }

    public List<DyeWordPin> getWords() {
        return getShowWords();
    }

    /** The text shown for the part being read ("#" a new line, "*" an indent). */
    public String getArticleText() {
        String text = partTexts.get(partIndex);
        if (text != null) return text;
        StringBuilder sb = new StringBuilder();
        for (DyeWordPin pin : parts.get(partIndex)) sb.append(pin.getWord());
        return sb.toString().replace("@", "").replace("#", "\n").replace("*", "\u3000\u3000");
    }

    public String getContent() {
        return getArticleText();
    }

    /** The reference text sent to the engine: the words of the part, separated by spaces; an article's text. */
    public String getRefText() {
        if (testType == 2) {
            StringBuilder sb = new StringBuilder();
            for (DyeWordPin pin : parts.get(partIndex)) {
                String w = pin.getWord();
                if (w != null && !"#".equals(w) && !"*".equals(w) && !"@".equals(w)) sb.append(w);
            }
            return sb.toString();
        }
        return DyeWordRepository.joinText(parts.get(partIndex));
    }

    /** 1: the XS engine is sent pinyin (words and terms, when the switch is on), 0: the text. */
    public int getInputMode() {
        return testType < 2 && FeatureSwitch.isEnabled(keyPrefix + "test_xs_input_pinyin") ? 1 : 0;
    }

    // ---- parts ----

    public int getPartIndex() {
        return partIndex;
    }

    public int getSubIndex() {
        return partIndex;
    }

    public int getIndex() {
        return partIndex;
    }

    public int partIndex() {
        return partIndex;
    }

    public int getPartCount() {
        return partCount;
    }

    public int getSubCount() {
        return partCount;
    }

    public int getRepeatCount() {
        return partCount;
    }

    public int getAuCount() {
        return partCount;
    }

    public int partCount() {
        return partCount;
    }

    public String getFileName() {
        return fileName;
    }

    public String getName() {
        return fileName;
    }

    public String getAuName() {
        return fileName;
    }

    public String subjectName() {
        return fileName;
    }

    /** 1 a part before the last is being read, 2 the last part, 3 all parts are scored. */
    public int getStatus() {
        if (scoredCount >= partCount) return 3;
        return partIndex == partCount - 1 ? 2 : 1;
    }

    public boolean isFinished() {
        return scoredCount >= partCount;
    }

    public boolean isOver() {
        return isFinished();
    }

    /** Moves on to the next part (after the current one is scored). */
    public void nextPart() {
        if (partIndex + 1 < partCount && scoredCount > partIndex) partIndex++;
    }

    /** Drops what the part being read has so far (before it is read again). */
    public void clearPart() {
        presetScore = -1;
        partSpeeds[partIndex] = 0;
        for (DyeWordPin pin : parts.get(partIndex)) {
            pin.setDye(null);
            pin.setPinDye(null);
            pin.setScore(0);
        }
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** Uses up one retry of the part. */
    public void retry() {
        if (retryCount > 0) retryCount--;
    }

    public void decreaseRetryCount() {
        retry();
    }

    public void setEngineResult(String engineResult) {
        this.engineResult = engineResult;
    }

    public String getEngineResult() {
        return engineResult;
    }

    // ---- scoring ----

    /**
     * How strictly a result is checked for a complete reading (remote test_check_level, 1): 0 not
     * at all; otherwise more than half of the part's characters missed fails.
     */
    public int getCheckLevel() {
        return FeatureSwitch.getInt(keyPrefix + "test_check_level", 1);
    }

    /** False when the part was not read through: fewer than half its characters recognised, or more than half missed. */
    public boolean checkResult(List<TestChar> result) {
        int han = 0;
        for (DyeWordPin pin : parts.get(partIndex)) han += ScoreFormatter.hanCount(pin.getWord());
        if (han == 0) return true;
        int missed = 0;
        for (TestChar c : result) if (c.isLoss) missed++;
        missed += Math.max(0, han - result.size());
        return missed * 2 <= han;
    }

    /** A part's score given by the engine (Chivox) instead of the mean of its characters. */
    public void setScore(float score) {
        this.presetScore = score;
    }

    public void addScore(float score) {
        setScore(score);
    }

    public void setSpeed(float speed) {
        partSpeeds[partIndex] = speed;
    }

    /** Reading speed: the mean over the parts (0 when a part has none). */
    public float getSpeed() {
        float sum = 0;
        for (float s : partSpeeds) {
            if (s <= 0) return 0;
            sum += s;
        }
        return sum / partSpeeds.length;
    }

    /** The part's score reduced by the sub ratio above ratioScore. */
    public float reduce(float score) {
        if (score <= ratioScore) return score;
        return Math.max(ratioScore, 100f - subScoreRatio * (100f - score));
    }

    /**
     * Scores the part being read with its recognised characters: dyes its pins, adds the phoneme
     * scores and the character score updates (words and terms), and returns the part's score.
     */
    public float scoreResult(Context context, int testIndex, List<TestChar> result) {
        List<DyeWordPin> pins = parts.get(partIndex);
        int lossScore = FeatureSwitch.getInt("test_phoneme_score_loss", 0);
        String ratio = FeatureSwitch.getString(keyPrefix + "test_ratio_xs", "0.4_0.4_0.2");
        String[] r = ratio.split("_");
        WordDyePara para = new WordDyePara(orangeScore, redScore, Float.parseFloat(r[0]), Float.parseFloat(r[1]),
                Float.parseFloat(r[2]), FeatureSwitch.getFloat("coefficient_tone_3", 1.3f),
                FeatureSwitch.getFloat("coefficient_tone_33", 1.5f), FeatureSwitch.getFloat("coefficient_tone_0", 1.3f),
                lossScore, FeatureSwitch.getInt("test_xs_specialmaterial_switch", 1), false);
        WordDyePara para3 = orangeScore3 < 0 ? para : new WordDyePara(orangeScore3, redScore3, para.getPhone0Ratio(),
                para.getPhone1Ratio(), para.getToneRatio(), para.getToneCoefficient3(), para.getToneCoefficient33(),
                para.getToneCoefficient0(), lossScore, para.getTypeFrom(), false);
        int k = 0, han = 0;
        float sum = 0;
        for (DyeWordPin pin : pins) {
            int n = ScoreFormatter.hanCount(pin.getWord());
            han += n;
            if (n == 0) continue;
            if (k >= result.size()) {
                // not read: every character missed
                sum += lossScore * n;
                pin.setScore(lossScore);
                pin.setDyeAll(2);
                continue;
            }
            List<TestChar> own = new ArrayList<>(result.subList(k, Math.min(result.size(), k + n)));
            k += own.size();
            boolean third = n == 1 && own.get(0).tone == 3;
            WordDyePara p = third ? para3 : para;
            p.clearPhonemeScoresAndCount();
            float s = ScoreFormatter.dyePin(context, pin, own, p);
            sum += s * own.size() + lossScore * (n - own.size());
            for (int i = 0; i < 6; i++) {
                phonemeScores[i] += p.getPhonemeScores()[i];
                phonemeCounts[i] += p.getPhonemeCounts()[i];
            }
            if (testType < 2) {
                for (TestChar c : own) {
                    charScoreUps.add(new CharScoreUp(c.cn != null ? c.cn : pin.getWord(), c.score, c.consonantScore, c.rhymeScore, c.toneScore));
                }
            }
        }
        float score = presetScore >= 0 ? presetScore : han == 0 ? 0 : sum / han;
        presetScore = -1;
        score = reduce(score);
        partScores[partIndex] = score;
        scoredCount = Math.max(scoredCount, partIndex + 1);
        return score;
    }

    /** scoreResult for the screens that move on by themselves: the next part follows unless the subject is over. */
    public float showResult(Context context, int testIndex, List<TestChar> result) {
        float s = scoreResult(context, testIndex, result);
        if (!isFinished()) nextPart();
        return s;
    }

    public float applyResult(Context context, int testIndex, List<TestChar> result) {
        return showResult(context, testIndex, result);
    }

    /** The subject's score: the mean of its parts' scores. */
    public float getScore() {
        float sum = 0;
        for (float s : partScores) sum += s;
        return sum / partScores.length;
    }

    public float totalScore() {
        return getScore();
    }

    /** Phoneme score sums by slot: 0 zcs, 1 nasal, 2 nl/hf, 3 jqx, 4 other, 5 tone. */
    public float[] getPhonemeScores() {
        return phonemeScores;
    }

    public float[] getTypeScores() {
        return phonemeScores;
    }

    public int[] getPhonemeCounts() {
        return phonemeCounts;
    }

    public int[] getTypeCounts() {
        return phonemeCounts;
    }

    public List<CharScoreUp> getCharScoreUps() {
        return charScoreUps;
    }

    /** The pins read wrong (a "2" in their dye). */
    public int getErrorCount() {
        int n = 0;
        for (DyeWordPin pin : dyePins) if (pin.getDye() != null && pin.getDye().contains("2")) n++;
        return n;
    }
}
