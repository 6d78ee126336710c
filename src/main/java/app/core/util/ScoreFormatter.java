package app.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testai.model.TestChar;
import com.pribevo.testai.model.WordDyePara;
import com.pribevo.testai.testxs.model.AutoTesting;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Random;

import app.common.user.state.AppStateHolder;
import app.common.util.AnalyticsTracker;
import app.common.util.DeviceUtil;
import com.pribevo.testai.testxs.XsEngine;
import core.app.speech.util.DyeWordRepository;
import e.p.s.y4.ApiClient;
import rx.schedulers.Schedulers;
import common.remote.config.switches.FeatureSwitch;

/**
 * Scores as the screens show them: numbers rounded half up, the PSC grade bands
 * (一级甲等 97+, 一级乙等 92+, 二级甲等 87+, 二级乙等 80+, 三级甲等 70+, 三级乙等 60+, below 60 不入级)
 * with their images, prices in yuan, and the small helpers the test screens share.
 */
public final class ScoreFormatter {
    private ScoreFormatter() {
    }

    /** Lower bounds of the grades, best first, and their names and image keys. */
    private static final float[] BOUNDS = {97f, 92f, 87f, 80f, 70f, 60f};
    private static final String[] LEVELS = {"一级甲等", "一级乙等", "二级甲等", "二级乙等", "三级甲等", "三级乙等"};
    private static final String[] KEYS = {"1jia", "1yi", "2jia", "2yi", "3jia", "3yi"};
    public static final String NO_LEVEL = "不入级";

    /** Grade index 0..5 (一级甲等..三级乙等), 6 below 60. */
    static int band(float score) {
        for (int i = 0; i < BOUNDS.length; i++) {
            if (score >= BOUNDS[i]) return i;
        }
        return BOUNDS.length;
    }

    // ---- numbers ----

    private static BigDecimal half(double v, int digits) {
        if (Double.isNaN(v) || Double.isInfinite(v)) v = 0;
        return new BigDecimal(Double.toString(v)).setScale(digits, RoundingMode.HALF_UP);
    }

    /** At most two decimals, no trailing zeros: 87.456 → "87.46", 90.0 → "90", 19.9 → "19.9". */
    public static String format(double value) {
        BigDecimal d = half(value, 2).stripTrailingZeros();
        return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }

    public static String format(float value) { return format((double) value); }

    /** Exactly {@code digits} decimals: (87.4f, 2) → "87.40". */
    public static String format(double value, int digits) {
        return half(value, Math.max(0, digits)).toPlainString();
    }

    public static String format(float value, int digits) { return format((double) value, digits); }

    /** The same with the digits first: (1, 37.5f) → "37.5". */
    public static String format(int digits, float value) { return format((double) value, digits); }

    public static String formatDecimal(float value, int digits) { return format((double) value, digits); }

    public static String formatScore(float score) { return format(score); }
    /** A shown score; -1 marks "no score yet" (the test tab's phoneme grid) and shows "-". */
    public static String formatScoreValue(float score) { return score < 0 ? "-" : format(score); }
    public static String formatSubScore(float score) { return format(score); }
    public static String formatPrice(float yuan) { return format(yuan); }
    public static String formatDiscount(float yuan) { return format(yuan); }

    /** Yuan rounded half up to the fen: 12.345 → 12.35. */
    public static float round(float yuan) { return half(yuan, 2).floatValue(); }
    public static float roundPrice(float yuan) { return round(yuan); }
    public static float roundYuan(float yuan) { return round(yuan); }

    /** A score as a whole number, rounded half up: 86.5 → 87. */
    public static int toIntScore(float score) { return half(score, 0).intValue(); }
    public static int toScoreInt(float score) { return toIntScore(score); }
    public static int toDisplayScore(float score) { return toIntScore(score); }

    /** A count: as it is below 10000, else in 万 with one decimal (12345 → "1.2万"). */
    public static String formatCount(int count) {
        if (count < 10000) return String.valueOf(count);
        return half(count / 10000.0, 1).stripTrailingZeros().toPlainString() + "万";
    }

    // ---- grades ----

    /** The grade name of a score: 97 → 一级甲等, 80 → 二级乙等, 59.9 → 不入级. */
    public static String getLevelName(float score) {
        int b = band(score);
        return b < LEVELS.length ? LEVELS[b] : NO_LEVEL;
    }

    public static String toLevelName(float score) { return getLevelName(score); }
    public static String levelOf(float score) { return getLevelName(score); }
    public static String levelText(float score) { return getLevelName(score); }
    public static String formatLevel(float score) { return getLevelName(score); }
    public static String getLevel(float score) { return getLevelName(score); }
    public static String getLevelText(float score) { return getLevelName(score); }
    public static String scoreLevelText(float score) { return getLevelName(score); }
    public static String scorePrefix(float score) { return getLevelName(score); }

    /** The lowest score of a grade name (一级甲等 → 97 ... 三级乙等 → 60); 0 for any other text. */
    public static int getLevelScore(String levelName) {
        for (int i = 0; i < LEVELS.length; i++) {
            if (LEVELS[i].equals(levelName)) return (int) BOUNDS[i];
        }
        return 0;
    }

    public static int getAimScore(String levelName) { return getLevelScore(levelName); }
    public static int parse(String levelName) { return getLevelScore(levelName); }

    private static final String[] DESCRIPTIONS = {
            "朗读和自由交谈时，语音标准，语汇、语法正确无误，语调自然，表达流畅。",
            "朗读和自由交谈时，语音标准，语汇、语法正确无误，语调自然，表达流畅，偶然有字音、字调失误。",
            "朗读和自由交谈时，声韵调发音基本标准，语调自然，表达流畅，少数难点音有时出现失误。",
            "朗读和自由交谈时，个别调值不准，声韵母发音有不到位现象，难点音失误较多，方言语调不明显。",
            "朗读和自由交谈时，声韵调发音失误较多，难点音超出常见范围，方言语调较明显。",
            "朗读和自由交谈时，声韵调发音失误多，方音特征突出，方言语调明显，词汇、语法失误较多。",
            "声韵调发音失误很多，尚未达到三级乙等的要求。"};

    /** What a grade means (the PSC grade descriptions). */
    public static String levelDescription(float score) { return DESCRIPTIONS[band(score)]; }

    /** How far a score is from the next grade up. */
    public static String scoreHintText(float score) {
        int b = band(score);
        if (b == 0) return "已达到最高等级" + LEVELS[0];
        float next = BOUNDS[b - 1];
        return "距离" + LEVELS[b - 1] + "还差" + format(next - score) + "分";
    }

    /** Advice for an overall score, by grade. */
    public static String getAdvice(float score) {
        int b = band(score);
        if (b <= 1) return "发音非常标准，继续保持，考前多做全真模拟即可。";
        if (b <= 3) return "发音基本标准，注意平翘舌、前后鼻音等难点音，多做专项训练可以更进一步。";
        if (b <= 5) return "声韵调失误较多，建议从难点音专项训练开始，逐个纠正。";
        return "发音问题较多，建议先系统学习声母、韵母和声调，再进行测试。";
    }

    /**
     * The share of users a score beats, in percent: a random whole number within the score's
     * band (below 70: 11..30, below 80: 61..70, below 87: 81..85, below 92: 86..90,
     * below 97: 91..95, else 98..99).
     */
    public static int getDefeatPercent(float score) {
        Random r = new Random();
        if (score < 70) return 11 + r.nextInt(20);
        if (score < 80) return 61 + r.nextInt(10);
        if (score < 87) return 81 + r.nextInt(5);
        if (score < 92) return 86 + r.nextInt(5);
        if (score < 97) return 91 + r.nextInt(5);
        return 98 + r.nextInt(2);
    }

    // ---- images (looked up by name, so missing art shows nothing rather than failing) ----

    /** The grade image name for a score: score_img_1jia .. score_img_3yi, score_img_4jia below 60. */
    public static String getScoreImage(float score) {
        int b = band(score);
        return b < KEYS.length ? "score_img_" + KEYS[b] : "score_img_4jia";
    }

    private static int drawable(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    private static void show(ImageView view, String name) {
        if (view == null) return;
        int id = name == null ? 0 : drawable(view.getContext(), name);
        if (id == 0) view.setImageDrawable(null);
        else view.setImageResource(id);
    }

    private static String metal(float score) {
        int b = band(score);
        return b <= 1 ? "gold" : b <= 3 ? "silver" : "copper";
    }

    /** A paper's cup: the grade image of its score (nothing for none or a locked paper). */
    public static void setCupByPaper(ImageView view, com.pribevo.testai.model.AiPaper paper) {
        setScoreImage(view, paper == null || paper.isLocked() ? 0 : paper.getScore());
    }

    /** The grade image; nothing for a score of 0 (no result yet). */
    public static void setScoreImage(ImageView view, float score) {
        show(view, score <= 0 ? null : getScoreImage(score));
    }

    public static void setScore(ImageView view, float score) { setScoreImage(view, score); }

    /** The grade's background: gold for 一级, silver for 二级, copper below. */
    public static void setBgByScore(ImageView view, float score) { show(view, "score_bg_" + metal(score)); }

    public static void setSecondBgByScore(ImageView view, float score) { show(view, "pthscore_bg_" + metal(score)); }

    /** The report icon of a graded mock exam: prize_1jia .. prize_3yi (prize_3yi below 70). */
    public static int iconForScore(float score) {
        Context c = FeatureSwitchContext.get();
        int b = Math.min(band(score), KEYS.length - 1);
        return c == null ? 0 : drawable(c, "prize_" + KEYS[b]);
    }

    /** Rank places 1..3 get the gold, silver and copper cup; other places show no cup. */
    public static void setRankImage(ImageView view, int rank) {
        if (view == null) return;
        if (rank >= 1 && rank <= 3) {
            show(view, "rating_ic_" + (rank == 1 ? "gold" : rank == 2 ? "silver" : "copper"));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /** A rank place as text; 0 or less means not ranked. */
    public static void showRank(TextView view, int rank) {
        if (view != null) view.setText(rank > 0 ? String.valueOf(rank) : "未上榜");
    }

    public static void bindRank(TextView view, int rank) { showRank(view, rank); }

    // ---- A/B group and event names ----

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("score_formatter", Context.MODE_PRIVATE);
    }

    /** This install's A/B group, drawn once at random and kept: half of the installs are group B. */
    public static boolean isGroupB(Context context) {
        SharedPreferences p = prefs(context);
        int bucket = p.getInt("ab_bucket", -1);
        if (bucket < 0) {
            bucket = new Random().nextInt(100);
            p.edit().putInt("ab_bucket", bucket).apply();
        }
        return bucket >= 50;
    }

    /** "B" for group B, else "": put in front of analytics event ids. */
    public static String getEventPrefix(Context context) { return isGroupB(context) ? "B" : ""; }

    public static String getPrefix(Context context) { return getEventPrefix(context); }

    public static boolean isVipUser(Context context) {
        return AppStateHolder.getInstance(context).getUser().isVip();
    }

    // ---- pinyin and words ----

    private static final String TONED = "āáǎàēéěèīíǐìōóǒòūúǔùǖǘǚǜ";
    private static final String PLAIN = "aeiouü";

    /** Pinyin with tone digits after each syllable: "nǐ hǎo" → "ni3hao3"; digits already there stay. */
    public static String getPinyinNumeric(String pinyin) {
        if (pinyin == null) return "";
        StringBuilder out = new StringBuilder();
        for (String syl : pinyin.trim().split("[\\s,，]+")) {
            if (syl.isEmpty()) continue;
            StringBuilder s = new StringBuilder();
            int tone = -1;
            for (char ch : syl.toCharArray()) {
                int k = TONED.indexOf(ch);
                if (k >= 0) {
                    s.append(PLAIN.charAt(k / 4));
                    tone = k % 4 + 1;
                } else if (ch >= '0' && ch <= '5') {
                    tone = ch - '0';
                } else {
                    s.append(ch);
                }
            }
            out.append(s).append(tone < 0 ? 0 : tone);
        }
        return out.toString();
    }

    /** The tone digits of the syllables: "nǐ hǎo" → "33", "māma" written "mā ma" → "10". */
    public static String getToneNumber(String pinyin) {
        return getPinyinNumeric(pinyin).replaceAll("[^0-9]", "");
    }

    /** The reference text for the engine: the words in order, separated by spaces. */
    public static String buildTestText(List<DyeWordPin> words) {
        StringBuilder b = new StringBuilder();
        if (words != null) {
            for (DyeWordPin w : words) {
                if (w == null || w.getWord() == null) continue;
                if (b.length() > 0) b.append(' ');
                b.append(w.getWord());
            }
        }
        return b.toString();
    }

    public static String toJson(List<DyeWordPin> words) { return buildTestText(words); }

    /** Characters most users read wrong (served with the remote config, "test_common_wrong_words"). */
    public static String getCommonWrongChars(Context context) {
        return FeatureSwitch.getString("test_common_wrong_words", "");
    }

    public static String getCommonWrongWords(Context context) { return getCommonWrongChars(context); }

    // ---- XS scoring ----

    /**
     * The reduced ("sub") score: above effectScore the excess is kept only by the ratio, then
     * the result is weighted by coefficient1 below 90 and coefficient2 from 90 up, within 0..100.
     */
    public static float calculateSubScore(float score, float ratio, float effectScore,
                                          float coefficient1, float coefficient2) {
        float s = score <= effectScore ? score : effectScore + (score - effectScore) * ratio;
        s *= s < 90f ? coefficient1 : coefficient2;
        return Math.max(0f, Math.min(s, 100f));
    }

    public static float adjustScore(float score, float ratio, float effectScore, float coefficient1, float coefficient2) {
        return calculateSubScore(score, ratio, effectScore, coefficient1, coefficient2);
    }

    // ---- opening tests ----

    /**
     * Opens the AI test of a paper (the engine's test screen, as DyeWordRepository picks it),
     * full or quick, as a makeup (wrong-word) test or not; "from" names the entry for analytics.
     */
    public static void startTest(Activity activity, int position, boolean isFull, boolean isMakeup, String from) {
        Intent intent = DyeWordRepository.getTestIntent(activity, position, isFull);
        intent.putExtra("isMakeup", isMakeup);
        activity.startActivity(intent);
        AnalyticsTracker.onEvent(activity, getEventPrefix(activity) + "test_enter_click", from);
    }

    public static void openTestPage(Activity activity, int position, boolean isFull, boolean isMakeup, String from) {
        startTest(activity, position, isFull, isMakeup, from);
    }

    /** Opens the preview of a paper (PreviewAiActivity, extra "position"). */
    public static void openPreview(Activity activity, int position, boolean isOrigin, boolean isMakeup, String from) {
        Intent intent = new Intent().setClassName(activity, "com.pribevo.testai.PreviewAiActivity");
        intent.putExtra("position", position);
        activity.startActivity(intent);
        AnalyticsTracker.onEvent(activity, getEventPrefix(activity) + "test_enter_click", from);
    }

    /** A test that costs no coins (VIP). */
    public static boolean isFreeTest(Context context) {
        return DeviceUtil.isFreeTest();
    }

    public static void reportError(Context context, String error) {
        AnalyticsTracker.reportError(context, error);
    }

    // ---- XS engine licence ----

    /**
     * Gives the XS engine its licence: a warrant the app's backend issues for the current user
     * (fetched in the background; the engine asks again through its renewal callback).
     */
    public static void attach(Context context, XsEngine engine) {
        if (engine == null) return;
        String userId = DeviceUtil.getUserId(context);
        ApiClient.getInstance().getXsWarrant(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(w -> {
                    Object id = w.get("warrantId");
                    Object expire = w.get("expireAt");
                    if (id != null && expire instanceof Number) engine.setAuthInfo(id.toString(), ((Number) expire).longValue());
                }, error -> AnalyticsTracker.reportError(context, error));
    }

    public static void prepare(Context context, XsEngine engine) { attach(context, engine); }
    public static void attachEngine(Context context, XsEngine engine) { attach(context, engine); }

    /** The engine refused its licence (codes 41030, 70017): reported, and a new warrant asked for. */
    public static void reportFailure(Context context, XsEngine engine) {
        AnalyticsTracker.onEvent(context, "test_error_xs", "licence");
        attach(context, engine);
    }

    public static void detachEngine(Context context, XsEngine engine) { reportFailure(context, engine); }

    // ---- logs ----

    /** Clears this app's log buffer. */
    public static void clearLogs(Context context) {
        try {
            Runtime.getRuntime().exec(new String[]{"logcat", "-c"});
        } catch (Exception ignored) {
        }
    }

    public static void clearLogcat(Context context) { clearLogs(context); }

    // ---- dyeing a recording's characters onto the pins ----

    /**
     * Reference text in pinyin (the XS engine's pinyin input mode): every syllable of the pins
     * with its tone digit, the words separated by spaces; a pin without pinyin gives its word.
     */
    public static String formatPinyin(List<DyeWordPin> words) {
        StringBuilder b = new StringBuilder();
        if (words == null) return "";
        for (DyeWordPin w : words) {
            if (w == null || w.getWord() == null) continue;
            if (b.length() > 0) b.append(' ');
            b.append(w.getPinyin() == null ? w.getWord() : getPinyinNumeric(w.getPinyin()));
        }
        return b.toString();
    }

    /** Dye digit of a score: 0 good (at least orange), 1 inaccurate (at least red), 2 wrong. */
    public static char dyeOf(float score, float orange, float red) {
        return score >= orange ? '0' : score >= red ? '1' : '2';
    }

    /**
     * A character's score from its phones: initial * phone0Ratio + final * phone1Ratio + tone *
     * toneRatio, the tone score first raised by the tone coefficient of a third tone
     * (toneCoefficient33 when the next character is a third tone too) or of a neutral tone
     * (toneCoefficient0), at most 100. A character without phones (Chivox) keeps its score; a
     * missed one scores lossScore.
     */
    public static float charScore(TestChar c, TestChar next, WordDyePara para) {
        if (c.isLoss) return para.getLossScore();
        if (c.consonant == null || c.rhyme == null) return Math.max(0f, Math.min(100f, c.score));
        float tone = c.toneScore;
        if (c.tone == 3) tone *= next != null && next.tone == 3 ? para.getToneCoefficient33() : para.getToneCoefficient3();
        else if (c.tone == 0 || c.tone == 5) tone *= para.getToneCoefficient0();
        tone = Math.min(100f, tone);
        float s = c.consonantScore * para.getPhone0Ratio() + c.rhymeScore * para.getPhone1Ratio() + tone * para.getToneRatio();
        return Math.max(0f, Math.min(100f, s));
    }

    /**
     * Dyes one pin with the characters read for it (one TestChar per Hanzi of the word, in order):
     * its score (mean of the characters; with calculateWordGroupScore every character takes that
     * mean), dye (one digit a character), pinDye (initial, final and tone digits a character,
     * comma separated), start and end, and its pinyin when it had none. The phoneme scores go into
     * para: a type digit 1..5 of the syllable (the pin's own types when typeFrom is 1 and it has
     * them, else worked out from the pinyin read) adds the initial (1, 3, 4), final (2) or
     * character (5) score to its slot, and every character adds its tone score to slot 5.
     * Returns the pin's score; no characters leave the pin as it is and give -1.
     */
    public static float dyePin(Context context, DyeWordPin pin, List<TestChar> chars, WordDyePara para) {
        if (pin == null || chars == null || chars.isEmpty()) return -1;
        String[] types = pin.getType() == null ? new String[0] : pin.getType().split(",");
        float[] scores = new float[chars.size()];
        float sum = 0;
        for (int i = 0; i < chars.size(); i++) {
            scores[i] = charScore(chars.get(i), i + 1 < chars.size() ? chars.get(i + 1) : null, para);
            sum += scores[i];
        }
        float mean = sum / chars.size();
        StringBuilder dye = new StringBuilder(), pinDye = new StringBuilder(), pinyin = new StringBuilder();
        for (int i = 0; i < chars.size(); i++) {
            TestChar c = chars.get(i);
            float s = para.getCalculateWordGroupScore() ? mean : scores[i];
            char charDye = dyeOf(s, para.getOrangeScore(), para.getRedScore());
            dye.append(charDye);
            if (i > 0) {
                pinDye.append(',');
                pinyin.append(',');
            }
            boolean phones = c.consonant != null && c.rhyme != null && !c.isLoss;
            // a character whose score reaches the orange mark is read right in every part; a weaker
            // one shows which parts fell short
            if (charDye == '0') pinDye.append("000");
            else pinDye.append(c.isLoss ? '2' : dyeOf(phones ? c.consonantScore : s, para.getOrangeScore(), para.getRedScore()))
                    .append(c.isLoss ? '2' : dyeOf(phones ? c.rhymeScore : s, para.getOrangeScore(), para.getRedScore()))
                    .append(c.isLoss ? '2' : dyeOf(c.toneScore, para.getOrangeScore(), para.getRedScore()));
            String read = readPinyin(c);
            pinyin.append(read);
            String type = para.getTypeFrom() == 1 && i < types.length ? types[i].replaceAll("[^1-5]", "") : "";
            if (type.isEmpty()) type = app.common.util.WordTypeParser.typeOf(read);
            for (char t : type.toCharArray()) {
                int slot = t - '1';
                float ps = c.isLoss ? para.getLossScore() : !phones || slot == 4 ? s : slot == 1 ? c.rhymeScore : c.consonantScore;
                para.addPhoneme(slot, ps);
            }
            para.addPhoneme(5, c.isLoss ? para.getLossScore() : c.toneScore);
        }
        pin.setScore(mean);
        pin.setDye(dye.toString());
        pin.setPinDye(pinDye.toString());
        TestChar first = chars.get(0), last = chars.get(chars.size() - 1);
        if (last.end > 0) pin.setStartAndDur(first.start, last.end - first.start);
        if (pin.getPinyin() == null && hanCount(pinyin.toString()) == 0 && pinyin.length() > chars.size() - 1) pin.setPinyin(pinyin.toString());
        return mean;
    }

    /** The tone-marked pinyin a character was read as (its py when it has no phones). */
    private static String readPinyin(TestChar c) {
        if (c.consonant == null || c.rhyme == null) return c.py == null ? "" : c.py;
        TestChar copy = new TestChar(c.score, c.toneScore);
        copy.consonant = c.consonant;
        copy.rhyme = c.rhyme;
        copy.tone = Math.max(0, Math.min(4, c.tone));
        return copy.getPinyin();
    }

    /**
     * Dyes pins with the characters of one recording, in order: each pin takes as many characters
     * as its word has Hanzi. Returns the mean character score (0 when nothing was read).
     */
    public static float dyePins(Context context, List<DyeWordPin> pins, List<TestChar> chars, WordDyePara para) {
        int k = 0, n = 0;
        float sum = 0;
        for (DyeWordPin pin : pins) {
            int han = hanCount(pin.getWord());
            if (han == 0 || k >= chars.size()) continue;
            List<TestChar> own = chars.subList(k, Math.min(chars.size(), k + han));
            k += own.size();
            float s = dyePin(context, pin, own, para);
            sum += s * own.size();
            n += own.size();
        }
        para.setScoreAvg(n == 0 ? 0 : sum / n);
        return para.getScoreAvg();
    }

    /** Gives each pin without pinyin the pinyin its characters were read as (the free-text check). */
    public static void setWords(Context context, List<DyeWordPin> pins, List<TestChar> chars) {
        int k = 0;
        for (DyeWordPin pin : pins) {
            int han = hanCount(pin.getWord());
            if (han == 0 || k >= chars.size()) continue;
            if (pin.getPinyin() == null) {
                StringBuilder py = new StringBuilder();
                for (int i = k; i < Math.min(chars.size(), k + han); i++) {
                    if (py.length() > 0) py.append(',');
                    py.append(readPinyin(chars.get(i)));
                }
                pin.setPinyin(py.toString());
            }
            k += han;
        }
    }

    /** The score of a recording over its pins (dyePins: the mean character score). */
    public static float calculateScore(Context context, List<DyeWordPin> pins, List<TestChar> chars, WordDyePara para) {
        return dyePins(context, pins, chars, para);
    }

    /** The Hanzi in a word. */
    public static int hanCount(String word) {
        int n = 0;
        if (word != null) for (int i = 0; i < word.length(); i++) if (word.charAt(i) >= 0x3400 && word.charAt(i) <= 0x9fff) n++;
        return n;
    }

    /**
     * Scores one part of a developer batch run: dyes the part's pins, stores the score and the
     * six phoneme means (zcs, nasal, nl/hf, jqx, other, tone) on the run.
     */
    public static void scoreTesting(Context context, AutoTesting testing, List<TestChar> chars, WordDyePara para) {
        para.clearPhonemeScoresAndCount();
        testing.setScore(dyePins(context, testing.getDyeWordPins(), chars, para));
        float[] s = para.getPhonemeScores();
        int[] n = para.getPhonemeCounts();
        float[] av = new float[6];
        for (int i = 0; i < 6; i++) av[i] = n[i] == 0 ? 0 : s[i] / n[i];
        testing.setZcsScore(av[0]);
        testing.setNasalScore(av[1]);
        testing.setNlhfScore(av[2]);
        testing.setJqxScore(av[3]);
        testing.setOtherScore(av[4]);
        testing.setToneScore(av[5]);
    }

    /** Makeup (wrong-word) test: the word and term pins picked on the wrong-word page. */
    public static List<DyeWordPin> makeupWordPins;
    public static List<DyeWordPin> makeupTermPins;

    /** The running application, for the members called without a context. */
    private static final class FeatureSwitchContext {
        static Context get() {
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
