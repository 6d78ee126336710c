package app.common.util;

/** Keeps the Chinese characters of a text; every other run of characters becomes one space. */
public final class HanziUtil {
    private HanziUtil() {
    }

    public static String extractHanzi(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        boolean gap = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                if (gap && sb.length() > 0) sb.append(' ');
                sb.append(c);
                gap = false;
            } else {
                gap = true;
            }
        }
        return sb.toString();
    }
}
