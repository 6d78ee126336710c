/*
 * Static helpers that turn fixed dp values into pixels using the system display metrics, and that
 * prepare the grid's Paint objects. The two paint methods look fonts up by resource name at run
 * time, so an absent font leaves each paint's current typeface in place.
 */
package common.app.pinyin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Sizes and paints of the pinyin word grids: a title row, then rows of a character under its
 * pinyin, in four columns; highlighted cells a little larger. Characters use the app's "mini" font
 * and pinyin its "pinyin" font when the app has them.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * Uses Resources.getSystem() rather than an activity's resources, so results depend on the
     * device density only; at density 2.0, 60 dp gives 120 px.
     */
    private static float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, Resources.getSystem().getDisplayMetrics());
    }

    public static int getColumnCount() { return 4; }
    /**
     * The cast truncates heights to whole pixels: at density 2.625, 60 dp is 157.5 and becomes
     * 157.
     */
    public static int getRowHeight() { return (int) dp(60); }
    public static int getFirstRowHeight() { return (int) dp(40); }

    /**
     * The activity argument is never read; every size here depends on dp alone.
     */
    public static float getWordTextSize(Activity activity) { return dp(22); }
    public static float getPinyinTextSize(Activity activity) { return dp(14); }
    public static float getWordHighlightTextSize(Activity activity) { return dp(24); }
    public static float getPinyinHighlightTextSize(Activity activity) { return dp(16); }
    public static float getPinyinTitleTextSize(Activity activity) { return dp(16); }

    public static int getWordColorRes() { return android.R.color.black; }
    public static int getDividerColorRes() { return android.R.color.darker_gray; }

    public static void applyPaintStyle(Context context, Paint pinyinPaint, Paint wordPaint) {
        pinyinPaint.setAntiAlias(true);
        wordPaint.setAntiAlias(true);
        Typeface pinyin = font(context, "pinyin");
        Typeface word = font(context, "mini");
        if (pinyin != null) pinyinPaint.setTypeface(pinyin);
        if (word != null) wordPaint.setTypeface(word);
    }

    public static void applyTitlePaintStyle(Context context, Paint titlePaint) {
        titlePaint.setAntiAlias(true);
        titlePaint.setFakeBoldText(true);
        Typeface pinyin = font(context, "pinyin");
        if (pinyin != null) titlePaint.setTypeface(pinyin);
    }

    private static Typeface font(Context context, String name) {
        // getIdentifier gives 0 when the package holds no font by that name.
        int id = context.getResources().getIdentifier(name, "font", context.getPackageName());
        if (id == 0) return null;
        // A lookup failure from getFont also yields null, so callers keep their default typeface.
        try {
            return ResourcesCompat.getFont(context, id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
