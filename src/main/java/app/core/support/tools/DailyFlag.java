package app.core.support.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Flags that hold for the day they are set (e.g. "the daily comment reward is used up"). */
public final class DailyFlag {
    private static final String PREFS = "daily_flags";

    private DailyFlag() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static boolean isDone(Context context, String key) {
        return today().equals(prefs(context).getString(key, ""));
    }

    public static void markDone(Context context, String key) {
        prefs(context).edit().putString(key, today()).apply();
    }
}
