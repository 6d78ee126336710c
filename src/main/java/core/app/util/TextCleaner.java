package core.app.util;

/**
 * Cleans the Chivox reference texts: clean() keeps the pinyin tokens (letters, tone digits)
 * separated by single spaces; normalize() turns the term separators ("," "，" "@") into spaces.
 */
public final class TextCleaner {
    private TextCleaner() {
    }

    public static String clean(String text) {
        if (text == null) return "";
        return text.replaceAll("《[^》]*》", " ").replaceAll("[^A-Za-z0-9]+", " ").trim().replaceAll(" +", " ");
    }

    public static String normalize(String text) {
        if (text == null) return "";
        return text.replace(',', ' ').replace('，', ' ').replace('@', ' ');
    }
}
