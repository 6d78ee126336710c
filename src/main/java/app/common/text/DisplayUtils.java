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
        wordPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WORD_SIZE_DP, context.getResources().getDisplayMetrics()));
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
