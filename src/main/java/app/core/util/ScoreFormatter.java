package app.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevo.testai.model.DyeWordPin;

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
    public static String formatScoreValue(float score) { return format(score); }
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
