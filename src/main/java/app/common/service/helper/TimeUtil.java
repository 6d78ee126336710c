package app.common.service.helper;

import java.util.Calendar;
import java.util.Locale;

/** Time stamps and durations as the rank and player screens show them. */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** The start (00:00) of the day six days ago: with today, the last seven days. */
    public static long getPreviousStamp() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, -6);
        return c.getTimeInMillis();
    }

    /** A duration in milliseconds as "mm:ss" ("h:mm:ss" from an hour on); negative counts as 0. */
    public static String time2Str(int millis) {
        int s = Math.max(0, millis) / 1000;
        int h = s / 3600, m = s / 60 % 60, sec = s % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, sec)
                : String.format(Locale.US, "%02d:%02d", m, sec);
    }
}
