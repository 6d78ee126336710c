package common.app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Text checks for the screens: empty test, URL encoding for share links, punctuation removal. */
public final class StringUtil {
    private StringUtil() {
    }

    /** Null, empty or only whitespace. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    /** UTF-8 URL encoding ("" for null). */
    public static String encode(String s) {
        if (s == null) return "";
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /** The text without punctuation or symbols (Chinese and Latin), e.g. "你好，世界！" gives "你好世界". */
    public static String removeSymbols(String s) {
        if (s == null) return "";
        return s.replaceAll("[\\p{P}\\p{S}]", "");
    }
}
