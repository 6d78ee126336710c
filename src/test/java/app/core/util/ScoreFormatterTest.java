package app.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The PSC grade bands, the rounding of scores and prices, and the pinyin helpers. */
public class ScoreFormatterTest {

    @Test
    public void gradeBandsIncludeTheirLowerBound() {
        assertEquals("一级甲等", ScoreFormatter.getLevelName(97f));
        assertEquals("一级乙等", ScoreFormatter.getLevelName(96.99f));
        assertEquals("一级乙等", ScoreFormatter.getLevelName(92f));
        assertEquals("二级甲等", ScoreFormatter.getLevelName(87f));
        assertEquals("二级乙等", ScoreFormatter.getLevelName(86.9f));
        assertEquals("二级乙等", ScoreFormatter.toLevelName(80));
        assertEquals("三级甲等", ScoreFormatter.getLevelName(70f));
        assertEquals("三级乙等", ScoreFormatter.getLevelName(60f));
        assertEquals(ScoreFormatter.NO_LEVEL, ScoreFormatter.getLevelName(59.99f));
    }

    @Test
    public void levelNamesGiveTheirLowestScore() {
        assertEquals(97, ScoreFormatter.getLevelScore("一级甲等"));
        assertEquals(80, ScoreFormatter.getAimScore("二级乙等"));
        assertEquals(60, ScoreFormatter.parse("三级乙等"));
        assertEquals(0, ScoreFormatter.getLevelScore("unknown"));
        for (String name : new String[]{"一级甲等", "一级乙等", "二级甲等", "二级乙等", "三级甲等", "三级乙等"}) {
            assertEquals(name, ScoreFormatter.getLevelName(ScoreFormatter.getLevelScore(name)));
        }
    }

    @Test
    public void scoresRoundHalfUp() {
        assertEquals("87.46", ScoreFormatter.format(87.455));
        assertEquals("90", ScoreFormatter.format(90f));
        assertEquals("19.9", ScoreFormatter.format(19.9f));
        assertEquals("87.40", ScoreFormatter.format(87.4f, 2));
        assertEquals("37.5", ScoreFormatter.format(1, 37.5f));
        assertEquals(87, ScoreFormatter.toIntScore(86.5f));
        assertEquals(86, ScoreFormatter.toScoreInt(86.49f));
    }

    @Test
    public void pricesRoundToTheFen() {
        assertEquals(12.35f, ScoreFormatter.round(12.345f), 0.0001f);
        assertEquals(10f, ScoreFormatter.roundPrice(500 * 0.02f), 0.0001f);
        assertEquals("1.2万", ScoreFormatter.formatCount(12345));
        assertEquals("9999", ScoreFormatter.formatCount(9999));
    }

    @Test
    public void defeatPercentStaysInsideTheScoresBand() {
        for (int i = 0; i < 200; i++) {
            int low = ScoreFormatter.getDefeatPercent(65f);
            int top = ScoreFormatter.getDefeatPercent(98f);
            int mid = ScoreFormatter.getDefeatPercent(88f);
            assertTrue(low >= 11 && low <= 30);
            assertTrue(top >= 98 && top <= 99);
            assertTrue(mid >= 86 && mid <= 90);
        }
    }

    @Test
    public void gradeImagesFollowTheBands() {
        assertEquals("score_img_1jia", ScoreFormatter.getScoreImage(99f));
        assertEquals("score_img_2yi", ScoreFormatter.getScoreImage(85f));
        assertEquals("score_img_4jia", ScoreFormatter.getScoreImage(50f));
    }

    @Test
    public void pinyinToneDigits() {
        assertEquals("ni3hao3", ScoreFormatter.getPinyinNumeric("nǐ hǎo"));
        assertEquals("33", ScoreFormatter.getToneNumber("nǐ hǎo"));
        assertEquals("10", ScoreFormatter.getToneNumber("mā ma"));
        assertEquals("lü4", ScoreFormatter.getPinyinNumeric("lǜ"));
        assertEquals("ni3", ScoreFormatter.getPinyinNumeric("ni3"));
    }

    @Test
    public void subScoreKeepsOnlyPartOfTheExcess() {
        // 80 is kept, half of the 10 above it, then weighted 1.12 below 90
        assertEquals(85f * 1.12f, ScoreFormatter.calculateSubScore(90f, 0.5f, 80f, 1.12f, 1.0f), 0.001f);
        // at or below the effect score only the weight applies, never above 100
        assertEquals(70f * 1.12f, ScoreFormatter.calculateSubScore(70f, 0.5f, 80f, 1.12f, 1.0f), 0.001f);
        assertEquals(100f, ScoreFormatter.calculateSubScore(100f, 1f, 80f, 1.12f, 1.2f), 0.001f);
    }
}
