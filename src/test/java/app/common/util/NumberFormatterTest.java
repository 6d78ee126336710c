package app.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Paper numbers as Chinese numerals, scores with at most one decimal. */
public class NumberFormatterTest {
    @Test
    public void chineseNumerals() {
        assertEquals("一", NumberFormatter.format(1));
        assertEquals("十", NumberFormatter.format(10));
        assertEquals("十一", NumberFormatter.format(11));
        assertEquals("二十", NumberFormatter.format(20));
        assertEquals("二十一", NumberFormatter.format(21));
        assertEquals("一百零五", NumberFormatter.format(105));
        assertEquals("一百一十", NumberFormatter.format(110));
        assertEquals("一千零五", NumberFormatter.format(1005));
    }

    @Test
    public void scores() {
        assertEquals("87.5", NumberFormatter.format(87.5f));
        assertEquals("90", NumberFormatter.format(90f));
        assertEquals("87.5", NumberFormatter.formatScore(87.46f));
    }
}
