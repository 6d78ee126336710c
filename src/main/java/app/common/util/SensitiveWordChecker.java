package app.common.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

import common.remote.config.switches.FeatureSwitch;

/**
 * Words not allowed in posts and comments: the list is served with the remote config
 * ("sensitive_words", words joined by "_"), read by {@link #init} and again when it is empty.
 */
public final class SensitiveWordChecker {
    public static final int HIGHLIGHT_COLOR = Color.parseColor("#4A90E2");
    static final String KEY = "sensitive_words";

    private static final List<String> words = new ArrayList<>();

    private SensitiveWordChecker() {
    }

    public static synchronized void init(Context context) {
        words.clear();
        for (String w : FeatureSwitch.getString(KEY, "").split("_")) {
            if (!w.trim().isEmpty()) words.add(w.trim());
        }
    }

    private static List<String> words(Context context) {
        if (words.isEmpty()) init(context);
        return words;
    }

    /** How many listed words the text holds (0 = fine to post). */
    public static int check(Context context, String text) {
        if (text == null) return 0;
        int n = 0;
        for (String w : words(context)) {
            if (text.contains(w)) n++;
        }
        return n;
    }

    /** A name is allowed when it holds none of the listed words. */
    public static boolean isAllowed(String name) { return check(null, name) == 0; }

    /** The text with each listed word replaced by as many '*'. */
    public static String filter(Context context, String text) {
        if (text == null) return null;
        String out = text;
        for (String w : words(context)) {
            out = out.replace(w, new String(new char[w.length()]).replace('\0', '*'));
        }
        return out;
    }

    /** prefix + text, the prefix (an "@name ") drawn in the given colour. */
    public static CharSequence highlightPrefix(int color, String prefix, String text) {
        String p = prefix == null ? "" : prefix;
        SpannableString s = new SpannableString(p + (text == null ? "" : text));
        s.setSpan(new ForegroundColorSpan(color), 0, p.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
