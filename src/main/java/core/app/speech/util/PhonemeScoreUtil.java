package core.app.speech.util;

import android.content.Context;
import android.graphics.Color;

import com.pribevo.testai.model.Phoneme;
import com.pribevo.testai.model.Phoneme6Av;
import com.pribevo.testai.model.PhonemeAdvice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

/**
 * The pronunciation categories, in the order the screens list them (phoneme grid, training
 * types, advice): 0 平翘舌 (z c s / zh ch sh), 1 前后鼻音 (front and back nasal finals), 2 声调,
 * 3 nl/hf, 4 jqx, 5 其他; with their advice, and the initials and finals of each. The wrong-word
 * groups (word-book types 1..5) and a test's score array keep another order (0 平翘舌, 1 前后鼻音,
 * 2 nl/hf, 3 jqx, 4 其他, 5 声调): {@link #names} and {@link #colors} follow that one.
 * {@link #getPhonemeType} gives a training type's word-book type digit.
 */
public final class PhonemeScoreUtil {
    /** Names of the wrong-word groups (word-book types 1..5), then 声调. */
    public static final String[] names = {"平翘舌", "前后鼻音", "nl/hf", "jqx", "其他", "声调"};
    public static final int[] colors = {
            Color.parseColor("#4A90E2"), Color.parseColor("#50C8A8"), Color.parseColor("#9B6BDF"),
            Color.parseColor("#8E9AAF"), Color.parseColor("#F0626A"), Color.parseColor("#F5A623")};
    /** The categories in the screens' order (声调 third). */
    private static final String[] CATEGORIES = {"平翘舌", "前后鼻音", "声调", "nl/hf", "jqx", "其他"};
    /** The colours of the wrong-word types on the word book's ring (the phoneme types' colours). */
    public static final int[] wrongColorInts = colors;

    private static final Map<String, Integer> TONE_INDEX;
    static {
        Map<String, Integer> m = new HashMap<>();
        for (String s : new String[]{"z", "c", "s", "zh", "ch", "sh"}) m.put(s, 0);
        for (String s : new String[]{"an", "ang", "en", "eng", "in", "ing", "ian", "iang", "uan", "uang",
                "un", "uen", "ong", "iong", "van", "vn", "üan", "ün"}) m.put(s, 1);
        for (String s : new String[]{"n", "l", "h", "f"}) m.put(s, 3);
        for (String s : new String[]{"j", "q", "x"}) m.put(s, 4);
        TONE_INDEX = Collections.unmodifiableMap(m);
    }

    private PhonemeScoreUtil() {
    }

    /** Initial or final → its category (0 平翘舌, 1 前后鼻音, 3 nl/hf, 4 jqx); the others are in none. */
    public static Map<String, Integer> getToneIndexMap() {
        return TONE_INDEX;
    }

    /**
     * A training's word type (TrainType: 0 平翘舌, 1 前后鼻音, 3 nl/hf, 4 jqx, 5 其他; -1/-2 综合) as the
     * type digit of the word book (TestWord.type: 1 平翘舌, 2 前后鼻音, 3 nl/hf, 4 jqx, 5 其他); 0 = no
     * single type (TrainActivity then draws any words, or the weakest type of TrainData).
     */
    public static int getPhonemeType(int trainType) {
        switch (trainType) {
            case 0: return 1;
            case 1: return 2;
            case 3: case 4: case 5: return trainType;
            default: return 0;
        }
    }

    /** One paper's total and phoneme-type scores, as the averaged form the report screens show. */
    public static Phoneme6Av toPhoneme(com.pribevo.testai.model.AiPaper paper) {
        Phoneme6Av av = new Phoneme6Av();
        av.setCount(1);
        av.setScore(paper.getScore());
        av.setZcsScore(paper.getZcsScore());
        av.setNasalScore(paper.getNasalScore());
        av.setNlhfScore(paper.getNlhfScore());
        av.setJqxScore(paper.getJqxScore());
        av.setOtherScore(paper.getOtherScore());
        av.setToneScore(paper.getToneScore());
        return av;
    }

    public static Phoneme6Av getPhoneme6Av(com.pribevo.testai.model.AiPaper paper) { return toPhoneme(paper); }

    /** The six categories with their mean scores, in the screens' order (0 for a missing report). */
    public static List<Phoneme> toPhonemes(Phoneme6Av av) {
        float[] scores = av == null ? new float[6] : new float[]{av.getZcsScore(), av.getNasalScore(),
                av.getToneScore(), av.getNlhfScore(), av.getJqxScore(), av.getOtherScore()};
        List<Phoneme> list = new ArrayList<>();
        for (int i = 0; i < CATEGORIES.length; i++) list.add(new Phoneme(CATEGORIES[i], scores[i]));
        return list;
    }

    /** The six categories and, last, the overall mean ("综合"). */
    public static List<Phoneme> toPhonemeList(Phoneme6Av av) {
        List<Phoneme> list = toPhonemes(av);
        list.add(new Phoneme("综合", av == null ? 0f : av.getScore()));
        return list;
    }

    public static List<Phoneme> getPhonemes(Phoneme6Av av) { return toPhonemeList(av); }

    /** One advice per category, the weakest (lowest mean score) first; the overall entry gets none. */
    public static List<PhonemeAdvice> buildAdvices(Context context, List<Phoneme> phonemes) {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < Math.min(CATEGORIES.length, phonemes.size()); i++) order.add(i);
        Collections.sort(order, (a, b) -> Float.compare(phonemes.get(a).getScore(), phonemes.get(b).getScore()));
        List<PhonemeAdvice> advices = new ArrayList<>();
        for (int i : order) {
            PhonemeAdvice advice = new PhonemeAdvice(scoreComment(i, phonemes.get(i).getScore()));
            advice.setName(CATEGORIES[i]);
            advices.add(advice);
        }
        return advices;
    }

    /** Advice for a category's score. */
    public static String getAdvice(int category, float score) {
        return scoreComment(category, score);
    }

    /** A comment on one category's mean score: good from 90, fair from 80, else needs work. */
    public static String scoreComment(int category, float score) {
        String name = category >= 0 && category < CATEGORIES.length ? CATEGORIES[category] : CATEGORIES[5];
        if (score >= 90) return name + "发音标准，继续保持。";
        if (score >= 80) return name + "发音基本准确，个别字词还有失误，建议针对错字多加练习。";
        if (score > 0) return name + "失误较多，建议先学习发音要领，再做" + name + "专项训练。";
        return "还没有" + name + "的测试成绩，快去测试吧。";
    }
}
