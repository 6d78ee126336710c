package app.common.util.time;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Time texts: seconds as mm:ss and HH:mm:ss, ms left, server times relative to now. */
public class TimeFormatterTest {
    @Test
    public void secondsAsMinutesAndSeconds() {
        assertEquals("00:00", TimeFormatter.format(0));
        assertEquals("01:05", TimeFormatter.format(65));
        assertEquals("75:00", TimeFormatter.format(4500));
        assertEquals("00:00", TimeFormatter.format(-3));
        assertEquals("01:30", TimeFormatter.formatDuration(90_500));
        assertEquals("01:02:05", TimeFormatter.hourMinSecondsConvert(3725));
        assertEquals("23:59:59", TimeFormatter.formatCountdown(86_399_000L));
    }

    @Test
    public void serverTimeRelativeToNow() throws Exception {
        long now = new SimpleDateFormat(TimeFormatter.SERVER_PATTERN, Locale.CHINA).parse("2020-05-10 12:00:00").getTime();
        assertEquals("刚刚", TimeFormatter.relative("2020-05-10 11:59:30", now));
        assertEquals("5分钟前", TimeFormatter.relative("2020-05-10 11:55:00", now));
        assertEquals("3小时前", TimeFormatter.relative("2020-05-10 09:00:00", now));
        assertEquals("2天前", TimeFormatter.relative("2020-05-08 12:00:00", now));
        assertEquals("2020-04-01", TimeFormatter.relative("2020-04-01 08:00:00", now));
        assertEquals("昨天下午", TimeFormatter.relative("昨天下午", now));
        assertEquals("", TimeFormatter.formatDate(0));
    }
}
