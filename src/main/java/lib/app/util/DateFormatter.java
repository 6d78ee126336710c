package lib.app.util;

import java.util.Calendar;

import app.common.util.time.TimeFormatter;

/** Feed and comment times relative to now (see TimeFormatter.formatTime), and same-day checks. */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(String serverTime) {
        return TimeFormatter.formatTime(serverTime);
    }

    /** Both instants (ms) fall on the same local calendar day. */
    public static boolean isSameDay(long a, long b) {
        Calendar x = Calendar.getInstance();
        x.setTimeInMillis(a);
        Calendar y = Calendar.getInstance();
        y.setTimeInMillis(b);
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR);
    }
}
