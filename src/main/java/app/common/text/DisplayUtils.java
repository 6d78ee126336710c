package app.common.text;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.base.pinyin.PinyinLayoutUtils;
import com.pribevo.testai.model.DyeWordPin;

import java.util.ArrayList;
import java.util.List;

import common.app.pinyin.PinyinWord;

/**
 * Lays an article out for the pinyin text views: every character with its pinyin above it, cut
 * into lines that fit a width; each line becomes one list of pieces placed for drawing (a line's
 * pinyin baseline, then its characters' baseline). In result mode a character carries its dye
 * (0 right, 1 flawed, 2 wrong); in plain mode every piece is drawn plain.
 */
public final class DisplayUtils {

    public enum Mode { plain, result }

    private static Mode mode = Mode.plain;

    /** Size in dp the list items draw characters with (TextRcvAdapter sets it on its views). */
    static final int WORD_SIZE_DP = 15;

    private DisplayUtils() {
    }

    public static void setMode(Mode m) {
        mode = m == null ? Mode.plain : m;
    }

    /** The page the lines are laid out for: a result page draws the dye (Mode.result). */
    public enum Page { test, practice, result }

    public static void setCurrentPage(Page page) {
        setMode(page == Page.result ? Mode.result : Mode.plain);
    }

    /** Character size of the lists: small 13 dp, middle 15 dp, large 18 dp. */
    public enum Size { small, middle, large }

    private static int wordSizeDp = WORD_SIZE_DP;

    public static void setSize(Size size) {
        wordSizeDp = size == Size.small ? 13 : size == Size.large ? 18 : WORD_SIZE_DP;
    }

    // ---- a paper's parts for the older result and practice pages ----

    private static String[] array(Context context, int arrayRes) {
        return context.getResources().getStringArray(arrayRes);
    }

    private static String item(Context context, int arrayRes, int index) {
        String[] items = array(context, arrayRes);
        return items.length == 0 ? "" : items[Math.floorMod(index, items.length)];
    }

    private static List<com.base.pinyin.DyeChar> chars(List<DyeWordPin> pins) {
        List<com.base.pinyin.DyeChar> list = new ArrayList<>();
        for (DyeWordPin pin : pins) list.add(new com.base.pinyin.DyeChar(pin.getWord(), pin.getPinyin()));
        return list;
    }

    /** The single characters of a paper with their pinyin: all of them (isReal) or the quick test's. */
    public static List<com.base.pinyin.DyeChar> loadWords(Context context, int index, boolean isReal) {
        return chars(core.app.speech.util.DyeWordRepository.toPins(
                item(context, isReal ? com.pribevo.testing.R.array.pthModeltestWords : com.pribevo.testing.R.array.pthModelfasttestWords, index), index, -1));
    }

    /** The characters a saved test stored ("八(bā)坡(pō)..."). */
    public static List<com.base.pinyin.DyeChar> loadWordsFromJo(Context context, String wordJo) {
        return chars(core.app.speech.util.DyeWordRepository.toPins(wordJo, 0, -1));
    }

    /** The words (two or more characters) of a paper: all of them (isReal) or the quick test's. */
    public static List<DyeWordPin> loadTerms(Context context, int index, boolean isReal) {
        return core.app.speech.util.DyeWordRepository.toPins(
                item(context, isReal ? com.pribevo.testing.R.array.pthModeltestTerms : com.pribevo.testing.R.array.pthModelfasttestTerms, index), index, -1);
    }

    /** A paper's single characters laid out in lines with their pinyin (the practice page). */
    public static List<List<PinyinWord>> getWords(Context context, int index) {
        return splitLines(context, 0, core.app.speech.util.DyeWordRepository.getWordPins(context, index));
    }

    /**
     * The article of a paper (entry index of arrayRes) laid out in lines, every syllable as two
     * pieces (its pinyin, then its character) so a saved test's dye digits (one a syllable) go to
     * pieces 2i and 2i+1; punctuation is drawn with the character before it.
     */
    public static List<List<PinyinWord>> loadArticles(Context context, int arrayRes, int index) {
        List<List<PinyinWord>> lines = splitLines(context, 0,
                core.app.speech.util.DyeWordRepository.articlePins(item(context, arrayRes, index), index));
        for (List<PinyinWord> line : lines) {
            for (int i = line.size() - 1; i > 0; i--) {
                PinyinWord p = line.get(i);
                boolean bare = p.isWord() && (i == 0 || line.get(i - 1).isWord());
                if (bare && Character.UnicodeScript.of(p.getText().codePointAt(0)) != Character.UnicodeScript.HAN) {
                    PinyinWord prev = line.get(i - 1);
                    PinyinWord merged = new PinyinWord(prev.getText() + p.getText(), prev.getX(), prev.getY(), true);
                    merged.setState(prev.getState());
                    line.set(i - 1, merged);
                    line.remove(i);
                }
            }
        }
        return lines;
    }

    public static Mode getMode() {
        return mode;
    }

    public static List<List<PinyinWord>> splitLines(Context context, int width, List<DyeWordPin> pins) {
        return splitLines(context, width, pins, 0, 0);
    }

    /** As splitLines, the characters measured in font wordFont and the pinyin in pinyinFont (0: default). */
    public static List<List<PinyinWord>> splitLines(Context context, int width, List<DyeWordPin> pins, int wordFont, int pinyinFont) {
        float density = context.getResources().getDisplayMetrics().density;
        Paint wordPaint = new Paint();
        Paint pinyinPaint = new Paint();
        wordPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, wordSizeDp, context.getResources().getDisplayMetrics()));
        pinyinPaint.setTextSize(context instanceof Activity
                ? PinyinLayoutUtils.getPinyinTextSize((Activity) context) : 12 * density);
        setFont(context, wordPaint, wordFont);
        setFont(context, pinyinPaint, pinyinFont);
        if (width <= 0) {
            width = context.getResources().getDisplayMetrics().widthPixels - (int) (32 * density);
        }
        float gap = 4 * density;
        float pinyinBase = textHeight(pinyinPaint);
        float wordBase = pinyinBase + gap + textHeight(wordPaint);

        List<List<PinyinWord>> lines = new ArrayList<>();
        List<PinyinWord> line = new ArrayList<>();
        float x = 0;
        if (pins == null) return lines;
        for (DyeWordPin pin : pins) {
            String word = pin.getWord() == null ? "" : pin.getWord();
            String[] syllables = pin.getPinyin() == null || pin.getPinyin().isEmpty() ? new String[0] : pin.getPinyin().split(",");
            String dye = pin.getDye();
            int syllable = 0;
            for (int i = 0; i < word.length(); i++) {
                String ch = word.substring(i, i + 1);
                if ("\n".equals(ch)) {
                    if (!line.isEmpty()) lines.add(line);
                    line = new ArrayList<>();
                    x = 0;
                    continue;
                }
                boolean han = Character.UnicodeScript.of(ch.codePointAt(0)) == Character.UnicodeScript.HAN;
                String py = han && syllable < syllables.length ? syllables[syllable++].trim() : "";
                float wordWidth = wordPaint.measureText(ch);
                float pinyinWidth = py.isEmpty() ? 0 : pinyinPaint.measureText(py);
                float cell = Math.max(wordWidth, pinyinWidth) + gap;
                if (x + cell > width && !line.isEmpty()) {
                    lines.add(line);
                    line = new ArrayList<>();
                    x = 0;
                }
                int state = 0;
                if (mode == Mode.result && han && dye != null && i < dye.length() && Character.isDigit(dye.charAt(i))) {
                    state = dye.charAt(i) - '0';
                }
                if (!py.isEmpty()) {
                    PinyinWord p = new PinyinWord(py, x + (cell - pinyinWidth) / 2, pinyinBase, false);
                    p.setState(state);
                    line.add(p);
                }
                PinyinWord w = new PinyinWord(ch, x + (cell - wordWidth) / 2, wordBase, true);
                w.setState(state);
                line.add(w);
                x += cell;
            }
        }
        if (!line.isEmpty()) lines.add(line);
        return lines;
    }

    private static void setFont(Context context, Paint paint, int font) {
        if (font == 0) return;
        try {
            Typeface tf = ResourcesCompat.getFont(context, font);
            if (tf != null) paint.setTypeface(tf);
        } catch (RuntimeException ignored) {
            // the font resource is missing: the default face stays
        }
    }

    private static float textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
}
