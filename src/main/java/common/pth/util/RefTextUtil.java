package common.pth.util;

/**
 * Reference texts for the Chivox engine: pinyin tokens with a tone digit ("ba1 po1"), one space
 * between tokens; and the time a text takes to read.
 */
public final class RefTextUtil {
    private RefTextUtil() {
    }

    /** Pinyin tokens separated by single spaces: other separators and any paper title are dropped. */
    public static String toRefText(String text) {
        if (text == null) return "";
        String t = text.replaceAll("《[^》]*》", " ");
        t = t.replaceAll("[^A-Za-z0-9:]+", " ");
        return t.trim().replaceAll(" +", " ");
    }

    /** Terms separated by "," or "@" become one token run (the word boundaries do not matter to the engine). */
    public static String formatTerms(String text) {
        if (text == null) return "";
        return text.replace(',', ' ').replace('，', ' ').replace('@', ' ');
    }

    /** Seconds to read a text aloud: about four characters a second, at least 10 s. */
    public static int estimateSeconds(String text) {
        if (text == null) return 10;
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetterOrDigit(text.charAt(i))) n++;
        }
        return Math.max(10, (n + 3) / 4 + 5);
    }
}
