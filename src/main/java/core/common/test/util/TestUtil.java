package core.common.test.util;

import app.core.util.ScoreFormatter;

/** The grade and tone helpers the exam screens of the alt edition use (ScoreFormatter's). */
public final class TestUtil {
    private TestUtil() {
    }

    /** The tone digits of a word's pinyin ("nǐ hǎo" → "33"; a 0 marks a neutral tone). */
    public static String getPinNum(String pinyin) { return ScoreFormatter.getToneNumber(pinyin); }

    public static String getLevelStr(float score) { return ScoreFormatter.getLevelName(score); }

    public static int levelToScore(String level) { return ScoreFormatter.getLevelScore(level); }

    public static int levelToAimScore(String level) { return ScoreFormatter.getAimScore(level); }
}
