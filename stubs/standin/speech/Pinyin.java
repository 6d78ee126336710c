package standin.speech;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in support (not an SDK class): the reference text as the speech stand-ins see it. Splits
 * a reference text into the units an engine scores (Chinese characters, or pinyin syllables with
 * a tone digit when the app sends pinyin), and gives the pinyin of a character: from pinyin4j
 * (com.belerweb:pinyin4j, PinyinHelper) when it is on the class path, else from the pinyin the
 * app sent, else none.
 */
public final class Pinyin {

    private static final Pattern PY = Pattern.compile("[a-zA-Z\u00fc:]+[0-5]");
    private static final String[] INITIALS = {"zh", "ch", "sh", "b", "p", "m", "f", "d", "t", "n", "l", "g", "k", "h",
            "j", "q", "x", "r", "z", "c", "s"};
    private static Method toPinyin;
    private static boolean looked;

    private Pinyin() {
    }

    /** One scored unit: a character (cn may be null for pinyin input) and its pinyin ("hao3", or null). */
    public static final class Unit {
        public final String cn;
        public final String py;
        /** Index of the sentence the unit belongs to. */
        public final int sentence;

        Unit(String cn, String py, int sentence) {
            this.cn = cn;
            this.py = py;
            this.sentence = sentence;
        }

        /** What the unit shows: the character, else the pinyin. */
        public String text() {
            return cn != null ? cn : py;
        }
    }

    public static boolean isHan(char c) {
        return c >= 0x3400 && c <= 0x9fff;
    }

    public static boolean isSentenceEnd(char c) {
        return "。！？；!?;\n".indexOf(c) >= 0;
    }

    /** True when the text carries pinyin syllables with tone digits (and no Chinese characters). */
    public static boolean isPinyinText(String text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) if (isHan(text.charAt(i))) return false;
        return PY.matcher(text).find();
    }

    /** The units of a reference text, in reading order, with the sentence each belongs to. */
    public static List<Unit> units(String text) {
        List<Unit> out = new ArrayList<>();
        if (text == null) return out;
        if (isPinyinText(text)) {
            int sentence = 0;
            Matcher m = PY.matcher(text);
            int last = 0;
            while (m.find()) {
                for (int i = last; i < m.start(); i++) if (isSentenceEnd(text.charAt(i))) sentence++;
                out.add(new Unit(null, normal(m.group()), sentence));
                last = m.end();
            }
            return out;
        }
        int sentence = 0;
        boolean any = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (isHan(c)) {
                out.add(new Unit(String.valueOf(c), of(c), sentence));
                any = true;
            } else if (isSentenceEnd(c) && any) {
                sentence++;
                any = false;
            }
        }
        return out;
    }

    private static String normal(String py) {
        return py.toLowerCase().replace("u:", "v").replace("\u00fc", "v");
    }

    /** The pinyin of a character with its tone digit (neutral tone 5), or null when unknown. */
    public static String of(char c) {
        if (!looked) {
            looked = true;
            try {
                toPinyin = Class.forName("net.sourceforge.pinyin4j.PinyinHelper").getMethod("toHanyuPinyinStringArray", char.class);
            } catch (ReflectiveOperationException | LinkageError e) {
                toPinyin = null;
            }
        }
        if (toPinyin == null) return null;
        try {
            String[] all = (String[]) toPinyin.invoke(null, c);
            return all == null || all.length == 0 ? null : normal(all[0]);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Tone of a pinyin syllable: 1-4, 0 for the neutral tone or when unknown. */
    public static int tone(String py) {
        if (py == null || py.isEmpty()) return 0;
        char d = py.charAt(py.length() - 1);
        return d >= '1' && d <= '4' ? d - '0' : 0;
    }

    /** Initial and final of a syllable, without the tone digit; the initial is "" for none. */
    public static String[] initialFinal(String py) {
        String s = py == null ? "" : py.replaceAll("[0-9]", "");
        for (String ini : INITIALS) if (s.startsWith(ini) && s.length() > ini.length()) return new String[]{ini, s.substring(ini.length())};
        return new String[]{"", s};
    }

    /**
     * The two phones of a syllable in the XS form: initial and final, with the zero-initial
     * placeholders aa/oo/ee/uu/ii/vv for syllables without one (y and w count as none), ü written v,
     * and the apical finals iz (zi ci si) and ix (zhi chi shi ri).
     */
    public static String[] xsPhones(String py) {
        String s = py == null ? "" : py.replaceAll("[0-9]", "");
        if (s.isEmpty()) return new String[]{"", ""};
        if (s.startsWith("yu")) return new String[]{"vv", "v" + s.substring(2)};
        if (s.startsWith("yi")) return new String[]{"ii", s.substring(1)};
        if (s.startsWith("y")) return new String[]{"ii", s.substring(1)};
        if (s.startsWith("wu")) return new String[]{"uu", s.substring(1)};
        if (s.startsWith("w")) return new String[]{"uu", s.substring(1)};
        char c = s.charAt(0);
        if (c == 'a') return new String[]{"aa", s};
        if (c == 'o') return new String[]{"oo", s};
        if (c == 'e') return new String[]{"ee", s};
        String[] f = initialFinal(s);
        String ini = f[0], fin = f[1];
        if (fin.equals("i") && (ini.equals("z") || ini.equals("c") || ini.equals("s"))) fin = "iz";
        else if (fin.equals("i") && (ini.equals("zh") || ini.equals("ch") || ini.equals("sh") || ini.equals("r"))) fin = "ix";
        else if (fin.startsWith("u") && (ini.equals("j") || ini.equals("q") || ini.equals("x"))) fin = "v" + fin.substring(1);
        return new String[]{ini, fin};
    }
}
