package app.common.util;

import com.pribevo.bean.WordType;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the test texts of the paper arrays (pthModeltestWords, pthModeltestTerms, test_articles,
 * ...). Format of an entry:
 * <pre>
 *   words:   [《title》]item item ...           item = word(pinyin), e.g. 中国(zhōng,guó)
 *   article: title#*text#*text...[#*节选自source]  where every Hanzi of text is annotated: 春(chūn)
 * </pre>
 * Pinyin carries tone marks; the syllables of a word are separated by ",". An item may give its
 * phoneme types after a "|" (one group per syllable, separated by ","); without them the types are
 * worked out from the pinyin: 1 平翘舌 (z c s zh ch sh r), 2 前后鼻音 (finals ending in n or ng),
 * 3 n/l and h/f, 4 j q x, 5 other. In articles "#" starts a line and "*" an indent; "@" marks a
 * segment and is dropped for display.
 */
public class WordTypeParser {

    /** One annotated item: the text before "(" and what is inside the brackets. */
    public static class Item {
        public final String word;
        public final String pinyin;
        public final String types;

        Item(String word, String pinyin, String types) {
            this.word = word;
            this.pinyin = pinyin;
            this.types = types;
        }

        public String[] syllables() {
            return pinyin.isEmpty() ? new String[0] : pinyin.split(",");
        }
    }

    /** The annotated items of an entry, in order (text outside brackets that is not followed by one is skipped). */
    public static List<Item> items(String source) {
        List<Item> items = new ArrayList<>();
        if (source == null) return items;
        String s = source.substring(source.indexOf('》') + 1);
        int pos = 0;
        while (true) {
            int open = s.indexOf('(', pos);
            if (open < 0) break;
            int close = s.indexOf(')', open);
            if (close < 0) break;
            String word = s.substring(pos, open).trim();
            // only the Hanzi directly before the bracket belong to the item
            int start = word.length();
            while (start > 0 && isHanzi(word.charAt(start - 1))) start--;
            word = word.substring(start);
            String inner = s.substring(open + 1, close);
            String types = null;
            int bar = inner.indexOf('|');
            if (bar >= 0) {
                types = inner.substring(bar + 1).trim();
                inner = inner.substring(0, bar);
            }
            String pinyin = inner.trim().replace(" ", "");
            if (!word.isEmpty()) {
                if (types == null) {
                    StringBuilder t = new StringBuilder();
                    String[] syllables = pinyin.split(",");
                    for (int i = 0; i < syllables.length; i++) {
                        if (i > 0) t.append(',');
                        t.append(typeOf(syllables[i]));
                    }
                    types = t.toString();
                }
                items.add(new Item(word, pinyin, types));
            }
            pos = close + 1;
        }
        return items;
    }

    public static boolean isHanzi(char c) {
        return c >= '\u4e00' && c <= '\u9fff';
    }

    /**
     * One WordType per syllable of the entry: each character with its syllable and type digits.
     */
    public static List<WordType> parse(String source) {
        List<WordType> list = new ArrayList<>();
        for (Item item : items(source)) {
            String[] syllables = item.syllables();
            String[] types = item.types.split(",");
            for (int i = 0; i < item.word.length(); i++) {
                String syllable = i < syllables.length ? syllables[i] : "";
                String type = i < types.length ? types[i] : typeOf(syllable);
                list.add(new WordType(String.valueOf(item.word.charAt(i)), syllable, type));
            }
        }
        return list;
    }

    /**
     * The display text of a word entry: the words, "," between them and "@" after every ten (one
     * row of the paper).
     */
    public static String parseWords(String source) {
        StringBuilder sb = new StringBuilder();
        List<Item> items = items(source);
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) sb.append(i % 10 == 0 ? "@" : ",");
            sb.append(items.get(i).word);
        }
        return sb.toString();
    }

    /** The article text with the pinyin annotations and type groups removed. */
    public static String parseArticle(String content) {
        return getText(content);
    }

    /** Text without "(...)" annotations. */
    public static String getText(String raw) {
        if (raw == null) return "";
        StringBuilder sb = new StringBuilder();
        int depth = 0;
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '(') depth++;
            else if (c == ')') depth = Math.max(0, depth - 1);
            else if (depth == 0) sb.append(c);
        }
        return sb.toString();
    }

    /** The syllables (tone marks) of an annotated text, separated by spaces. */
    public static String getPinyin(String raw) {
        StringBuilder sb = new StringBuilder();
        for (Item item : items(raw)) {
            for (String syllable : item.syllables()) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(syllable);
            }
        }
        return sb.toString();
    }

    /** Space-separated syllables with tone marks turned into tone digits: "zhōng guó" gives "zhong1 guo2". */
    public static String formatPinyin(String pinyin) {
        if (pinyin == null) return "";
        StringBuilder sb = new StringBuilder();
        for (String s : pinyin.trim().split("\\s+")) {
            if (s.isEmpty()) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(toNumbered(s));
        }
        return sb.toString();
    }

    /** The numbered pinyin of an annotated text, e.g. "中国(zhōng,guó)" gives "zhong1 guo2". */
    public static String toPinyin(String raw) {
        return formatPinyin(getPinyin(raw));
    }

    /**
     * Annotated text cut into sentences after 。！？；and line marks ("#"); each sentence keeps its
     * annotations. Empty pieces are dropped.
     */
    public static List<String> split(String content) {
        List<String> sentences = new ArrayList<>();
        if (content == null) return sentences;
        StringBuilder current = new StringBuilder();
        int depth = 0;
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            current.append(c);
            if (c == '(') depth++;
            else if (c == ')') depth = Math.max(0, depth - 1);
            else if (depth == 0 && (c == '。' || c == '！' || c == '？' || c == '；')) {
                // a closing quote stays with its sentence
                if (i + 1 < content.length() && (content.charAt(i + 1) == '”' || content.charAt(i + 1) == '’')) {
                    current.append(content.charAt(++i));
                }
                addSentence(sentences, current);
            }
        }
        addSentence(sentences, current);
        return sentences;
    }

    private static void addSentence(List<String> sentences, StringBuilder current) {
        if (current.toString().trim().length() > 0) sentences.add(current.toString());
        current.setLength(0);
    }

    private static final String TONES = "āáǎàēéěèīíǐìōóǒòūúǔùǖǘǚǜ";
    private static final String BASES = "aeiouü";

    /** "zhōng" gives "zhong1"; a syllable without a tone mark gets 5 (neutral); ü is written v. */
    public static String toNumbered(String syllable) {
        if (syllable == null) return "";
        int tone = 5;
        StringBuilder sb = new StringBuilder();
        for (char c : syllable.toCharArray()) {
            int k = TONES.indexOf(c);
            if (k >= 0) {
                tone = k % 4 + 1;
                char base = BASES.charAt(k / 4);
                sb.append(base == 'ü' ? 'v' : base);
            } else if (c == 'ü') {
                sb.append('v');
            } else if (Character.isLetter(c)) {
                sb.append(Character.toLowerCase(c));
            }
        }
        if (sb.length() == 0) return "";
        return sb.append(tone).toString();
    }

    /** The phoneme type digits of one syllable (see the class comment); "" for no syllable. */
    public static String typeOf(String syllable) {
        String n = toNumbered(syllable);
        if (n.isEmpty()) return "";
        String s = n.substring(0, n.length() - 1);
        StringBuilder t = new StringBuilder();
        if (s.startsWith("zh") || s.startsWith("ch") || s.startsWith("sh") || s.startsWith("z")
                || s.startsWith("c") || s.startsWith("s") || s.startsWith("r")) {
            t.append('1');
        }
        if (s.endsWith("n") || s.endsWith("ng")) {
            // "n" alone (as in "ng" interjections) is not a nasal final after an initial
            t.append('2');
        }
        if (s.startsWith("n") || s.startsWith("l") || s.startsWith("h") || s.startsWith("f")) {
            t.append('3');
        }
        if (s.startsWith("j") || s.startsWith("q") || s.startsWith("x")) {
            t.append('4');
        }
        if (t.length() == 0) t.append('5');
        return t.toString();
    }
}
