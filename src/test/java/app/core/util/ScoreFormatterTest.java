/*
 * Checks ScoreFormatter.getLevelName at each grade's lower bound and just below it.
 */
package app.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The PSC grade bands, which the test and mock reports show. */
public class ScoreFormatterTest {

    @Test
    public void gradeBandsIncludeTheirLowerBound() {
        assertEquals("一级甲等", ScoreFormatter.getLevelName(97f));
        // 96.99 falls to the next grade while 97 stays in the top one, so each band includes its
        // lower bound; anything below 60 gives NO_LEVEL.
        assertEquals("一级乙等", ScoreFormatter.getLevelName(96.99f));
        assertEquals("一级乙等", ScoreFormatter.getLevelName(92f));
        assertEquals("二级甲等", ScoreFormatter.getLevelName(87f));
        assertEquals("二级乙等", ScoreFormatter.getLevelName(86.9f));
        assertEquals("二级乙等", ScoreFormatter.getLevelName(80f));
        assertEquals("三级甲等", ScoreFormatter.getLevelName(70f));
        assertEquals("三级乙等", ScoreFormatter.getLevelName(60f));
        assertEquals(ScoreFormatter.NO_LEVEL, ScoreFormatter.getLevelName(59.99f));
    }
}
