package com.base.pinyin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.base.ui.font.TypefaceLoader;
import com.pribevo.testing.R;

/**
 * Sizes, colours and fonts of the pinyin text views (characters with their pinyin above): the
 * text sizes follow the screen width (a line holds about 16 characters), the tone marks are a
 * little smaller than the pinyin, and the height of a view ends a line's offset below the last
 * baseline.
 */
public final class PinyinLayoutUtils {
    /** Characters that fit on one line of the screen width. */
    static final int CHARS_PER_LINE = 16;
    /** The pinyin font in assets (used when present). */
    public static final String PINYIN_FONT = "fonts/pinyin.ttf";

    private PinyinLayoutUtils() {
    }

    private static int screenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    private static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Character size in px: one of CHARS_PER_LINE columns of the screen, with some spacing. */
    public static float getWordTextSize(Activity activity) {
        return screenWidth(activity) / (float) CHARS_PER_LINE * 0.75f;
    }

    /** Pinyin size in px: 55% of the character size. */
    public static float getPinyinTextSize(Activity activity) {
        return getWordTextSize(activity) * 0.55f;
    }

    /** Tone-mark size in px: a little below the pinyin size. */
    public static float getToneTextSize(Activity activity) {
        return getPinyinTextSize(activity) * 0.8f;
    }

    public static int getWordColorId() {
        return R.color.main_txt_color;
    }

    /** Height in px of the given text drawn with the paint. */
    public static int getTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    /** Space below a line's baseline: a quarter of the character size. */
    public static int getLineBottomOffset(Activity activity) {
        return (int) (getWordTextSize(activity) / 4f);
    }

    /** Extra padding below the last line of a list: 12 dp. */
    public static int getLastItemPadding(Activity activity) {
        return (int) (12 * density(activity));
    }

    /** Pinyin in the pinyin font (if the app has it), characters in the default bold-free face. */
    public static void applyFonts(Context context, Paint pinyinPaint, Paint wordPaint) {
        Typeface tf = TypefaceLoader.fromAsset(context, PINYIN_FONT);
        if (tf != null) pinyinPaint.setTypeface(tf);
        wordPaint.setTypeface(Typeface.DEFAULT);
    }

    public static void applyToneFont(Context context, Paint tonePaint) {
        Typeface tf = TypefaceLoader.fromAsset(context, PINYIN_FONT);
        if (tf != null) tonePaint.setTypeface(tf);
    }
}
