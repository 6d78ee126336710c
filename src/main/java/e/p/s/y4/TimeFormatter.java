package e.p.s.y4;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Days and one-time marks for the start-up popups. A "day" is the local calendar day counted from
 * the epoch, so "today - install day == 1" is the day after install. init() stores the install day
 * once; recordLaunch() counts app opens; mark(key) remembers that a popup or ad (by key or ad id)
 * was shown. All the mark/record/flag names are one store.
 */
public final class TimeFormatter {
    private static final String FILE = "time_marks";
    private static final String KEY_INSTALL_DAY = "install_day";
    private static final String KEY_OPEN_TIMES = "open_app_times";
    /** When this process launched (set by the welcome screen). */
    public static long launchTime;
    private static boolean launched;

    private TimeFormatter() {
    }

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Today's local day number. */
    public static long getToday() {
        return dayOf(System.currentTimeMillis());
    }

    static long dayOf(long millis) {
        return (millis + TimeZone.getDefault().getOffset(millis)) / 86_400_000L;
    }

    public static long currentDay() { return getToday(); }
    public static long now() { return getToday(); }

    /** Stores the install (first use) day if not stored yet. */
    public static void init(Context context) {
        SharedPreferences p = prefs(context);
        if (!p.contains(KEY_INSTALL_DAY)) p.edit().putLong(KEY_INSTALL_DAY, getToday()).apply();
    }

    public static long getInstallDay(Context context) {
        init(context);
        return prefs(context).getLong(KEY_INSTALL_DAY, getToday());
    }

    public static long getSavedDay(Context c) { return getInstallDay(c); }
    public static long firstLoginDay(Context c) { return getInstallDay(c); }
    public static long lastLoginDay(Context c) { return getInstallDay(c); }

    /** The day of use: 1 on the install day, 3 two days later. */
    public static int getUseDay(Context context) {
        return (int) (getToday() - getInstallDay(context)) + 1;
    }

    /** Counts one app open (and stores the install day on the first). */
    public static void recordLaunch(Context context) {
        init(context);
        SharedPreferences p = prefs(context);
        p.edit().putInt(KEY_OPEN_TIMES, p.getInt(KEY_OPEN_TIMES, 0) + 1).apply();
    }

    public static int getOpenAppTimes(Context context) {
        return prefs(context).getInt(KEY_OPEN_TIMES, 0);
    }

    public static int openAppTimes(Context c) { return getOpenAppTimes(c); }

    /** True only for the first call in this process (a cold start). */
    public static synchronized boolean isFirstLaunch(Context context) {
        boolean first = !launched;
        launched = true;
        return first;
    }

    public static void mark(Context context, String key) {
        prefs(context).edit().putBoolean("mark_" + key, true).apply();
    }

    public static boolean isMarked(Context context, String key) {
        return prefs(context).getBoolean("mark_" + key, false);
    }

    public static void markShown(Context c, String key) { mark(c, key); }
    public static void record(Context c, String key) { mark(c, key); }
    public static void saveRecord(Context c, String key) { mark(c, key); }
    public static void markFlag(Context c, String key) { mark(c, key); }
    public static void markAdShown(Context c, String adId) { mark(c, adId); }
    public static boolean hasMarked(Context c, String key) { return isMarked(c, key); }
    public static boolean isShown(Context c, String key) { return isMarked(c, key); }
    public static boolean isRecorded(Context c, String key) { return isMarked(c, key); }
    public static boolean hasRecord(Context c, String key) { return isMarked(c, key); }
    public static boolean hasFlag(Context c, String key) { return isMarked(c, key); }
    public static boolean hasShownAd(Context c, String adId) { return isMarked(c, adId); }

    /** Local midnight today, in ms. */
    public static long todayStartMillis() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long getCurrentDayMillis() { return todayStartMillis(); }

    /** Local midnight of this week's Monday, in ms. */
    public static long weekStartMillis() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(todayStartMillis());
        int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; // Monday 0 ... Sunday 6
        c.add(Calendar.DAY_OF_MONTH, -back);
        return c.getTimeInMillis();
    }
}
