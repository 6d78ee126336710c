package app.common.util.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts. Whole seconds (recording and playback lengths, countdowns) as "mm:ss"; timestamps in
 * milliseconds as dates; the server's "yyyy-MM-dd HH:mm:ss" texts (feeds, comments) as relative
 * times ("刚刚", "5分钟前", "3小时前", "2天前", then the date).
 */
public final class TimeFormatter {
    static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    private TimeFormatter() {
    }

    /** Seconds as "mm:ss" (minutes grow past 59); negatives count as 0. */
    public static String format(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** A timestamp in ms as "yyyy-MM-dd HH:mm"; 0 (no time) as "". */
    public static String format(long timestampMillis) {
        if (timestampMillis <= 0) return "";
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(timestampMillis));
    }

    public static String formatTime(int seconds) { return format(seconds); }
    public static String formatTime(long timestampMillis) { return format(timestampMillis); }

    /** A server time text relative to now; text that does not parse is shown as it is. */
    public static String formatTime(String serverTime) {
        return relative(serverTime, System.currentTimeMillis());
    }

    static String relative(String serverTime, long now) {
        if (serverTime == null || serverTime.isEmpty()) return "";
        long t = parseTime(serverTime);
        if (t <= 0) return serverTime;
        long d = now - t;
        if (d < MINUTE) return "刚刚";
        if (d < HOUR) return (d / MINUTE) + "分钟前";
        if (d < DAY) return (d / HOUR) + "小时前";
        if (d < 7 * DAY) return (d / DAY) + "天前";
        return serverTime.length() >= 10 ? serverTime.substring(0, 10) : serverTime;
    }

    /** An expiry date in ms as "yyyy-MM-dd" ("" for none). */
    public static String formatDate(long millis) {
        if (millis <= 0) return "";
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** Milliseconds left as "mm:ss". */
    public static String formatDuration(int millis) {
        return format(millis / 1000);
    }

    /** Seconds as "HH:mm:ss". */
    public static String hourMinSecondsConvert(int seconds) {
        int s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Milliseconds left as "HH:mm:ss". */
    public static String formatCountdown(long millis) {
        return hourMinSecondsConvert((int) (Math.max(0, millis) / 1000));
    }

    /** "yyyy-MM-dd HH:mm:ss" or a number of ms to ms; 0 if neither. */
    public static long parseTime(String time) {
        if (time == null) return 0;
        try {
            Date d = new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time.trim());
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            try {
                return Long.parseLong(time.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }
}
