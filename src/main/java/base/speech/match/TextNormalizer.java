package base.speech.match;

/**
 * Prepares a reference text and a recognised text for comparison: keeps only the Chinese
 * characters (and letters and digits), drops punctuation and spaces. With keepBreaks false
 * (single syllables) separators are dropped too; with true a sentence break becomes one space.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String text, boolean keepBreaks) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                sb.append(Character.toLowerCase(c));
            } else if (keepBreaks && "。！？；".indexOf(c) >= 0 && sb.length() > 0 && sb.charAt(sb.length() - 1) != ' ') {
                sb.append(' ');
            }
        }
        return sb.toString().trim();
    }
}
