package base.app.util;

import app.common.util.WordTypeParser;

/**
 * Turns a paper entry (word(pinyin) items, see WordTypeParser) into its type rules: the same items
 * with their phoneme type digits written out, word(pinyin|types), which WordTypeParser.parse reads.
 */
public class PinyinTypeConverter {
    public static String convert(String source) {
        StringBuilder sb = new StringBuilder();
        for (WordTypeParser.Item item : WordTypeParser.items(source)) {
            sb.append(item.word).append('(').append(item.pinyin).append('|').append(item.types).append(')');
        }
        return sb.toString();
    }
}
