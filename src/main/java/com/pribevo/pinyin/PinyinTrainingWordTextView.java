/*
 * Draws a grid of pinyin and Chinese-character entries on a canvas, with a title row on top and
 * divider lines between rows and columns. setWords stores the list, works out the column and row
 * counts, and sets the view height. onDraw then draws the dividers and each entry at the x and y
 * already stored in its PinyinWord, so this view does no text layout itself. Paint sizes and
 * colors come from DisplayUtils when the view is built, and again when refreshStyle is called. The
 * context must be an Activity, because every size lookup casts it to one.
 */
package com.pribevo.pinyin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pribevo.testing.R;

import common.app.pinyin.DisplayUtils;
import common.app.pinyin.PinyinWord;
import common.app.util.ScreenUtil;

import java.util.List;

/**
 * 自定义拼音&文字View
 */
public class PinyinTrainingWordTextView extends View {
    /**
     * Used for color resources and cast to Activity for every DisplayUtils and ScreenUtil size
     * lookup, so a non-Activity context fails with ClassCastException.
     */
    private Context context;
    private List<PinyinWord> words;
    private Paint pinyinPaint;
    private Paint wordPaint;
    private Paint pinyinTitlePaint;
    private Paint pinyinHighlightPaint;
    private Paint wordHighlightPaint;
    private Paint dividerPaint;
    private int screenWidth;
    /**
     * Holds the default of four columns until setWords reads a column count from the first entry
     * in column mode; onDraw uses it to space the vertical dividers.
     */
    private int columnCount = 4;
    /**
     * Counts the title row plus the content rows, as set by setWords; onDraw draws one horizontal
     * divider per row.
     */
    private int rowCount;
    private boolean isLastItem = false;

    public PinyinTrainingWordTextView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public PinyinTrainingWordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public void initPaints() {
        pinyinPaint = new Paint();
        wordPaint = new Paint();
        pinyinHighlightPaint = new Paint();
        wordHighlightPaint = new Paint();
        dividerPaint = new Paint();
        pinyinTitlePaint = new Paint();
        pinyinPaint.setColor(context.getResources().getColor(R.color.pinyin_color));
        pinyinTitlePaint.setColor(context.getResources().getColor(R.color.pinyin_color));
        wordPaint.setColor(context.getResources().getColor(com.pelviro.hcads.R.color.black));
        pinyinHighlightPaint.setColor(context.getResources().getColor(R.color.pinyin_color));
        wordHighlightPaint.setColor(context.getResources().getColor(com.pelviro.hcads.R.color.black));
        dividerPaint.setColor(context.getResources().getColor(R.color.word_divider_color));
        // Only this view has a separate title paint; its size is fixed here and reset in
        // refreshStyle, but its color is set only here.
        pinyinTitlePaint.setTextSize(DisplayUtils.getPinyinTitleTextSize((Activity) context));

        wordPaint.setAntiAlias(true);
        pinyinTitlePaint.setAntiAlias(true);
        wordHighlightPaint.setAntiAlias(true);
        pinyinHighlightPaint.setAntiAlias(true);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(1);
        pinyinPaint.setAntiAlias(true);

        wordPaint.setTextSize(DisplayUtils.getWordTextSize((Activity) context));
        pinyinPaint.setTextSize(DisplayUtils.getPinyinTextSize((Activity) context));
        wordHighlightPaint.setTextSize(DisplayUtils.getWordHighlightTextSize((Activity) context));
        pinyinHighlightPaint.setTextSize(DisplayUtils.getPinyinHighlightTextSize((Activity) context));
        // Read once here, so column spacing in onDraw keeps the width seen at construction.
        screenWidth = ScreenUtil.getScreenWidth((Activity) context);

        DisplayUtils.applyPaintStyle(context, pinyinPaint, wordPaint);
        DisplayUtils.applyPaintStyle(context, pinyinHighlightPaint, wordHighlightPaint);
        DisplayUtils.applyTitlePaintStyle(context, pinyinTitlePaint);
    }

    /**
     * Re-reads sizes and colors after a display setting changes; nothing here triggers a redraw.
     */
    public void refreshStyle() {
        wordPaint.setTextSize(DisplayUtils.getWordTextSize((Activity) context));
        pinyinPaint.setTextSize(DisplayUtils.getPinyinTextSize((Activity) context));
        wordPaint.setColor(context.getResources().getColor(DisplayUtils.getWordColorRes()));
        wordHighlightPaint.setColor(context.getResources().getColor(DisplayUtils.getWordColorRes()));
        wordHighlightPaint.setTextSize(DisplayUtils.getWordHighlightTextSize((Activity) context));
        pinyinHighlightPaint.setTextSize(DisplayUtils.getPinyinHighlightTextSize((Activity) context));
        dividerPaint.setColor(context.getResources().getColor(DisplayUtils.getDividerColorRes()));
        pinyinTitlePaint.setTextSize(DisplayUtils.getPinyinTitleTextSize((Activity) context));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == words || words.size() == 0) {
            return;
        }
        // The first divider sits one pixel above the bottom of the taller title row, and each
        // later one sits one row height lower.
        int startY = DisplayUtils.getFirstRowHeight() - 1;
        for (int i = 0; i < rowCount; i++) {
            canvas.drawLine(0, startY, ScreenUtil.getScreenWidth((Activity) context), startY, dividerPaint);
            startY = startY + DisplayUtils.getRowHeight();
        }
        // Columns are equal slices of the screen width: with a width of 1080 and 4 columns,
        // dividers fall at 270, 540 and 810, and no line is drawn at the right edge.
        int startX = screenWidth / columnCount;
        for (int i = 0; i < columnCount-1; i++) {
            canvas.drawLine(startX, DisplayUtils.getFirstRowHeight(), startX, DisplayUtils.getRowHeight() * rowCount, dividerPaint);
            startX = startX + screenWidth / columnCount;
        }
        canvas.drawColor(context.getResources().getColor(com.pribevo.utils.R.color.transparent));
        // Paint choice: title entries use the title paint, character entries use the word paint or
        // its highlight variant, and all other entries use the pinyin paint or its highlight
        // variant.
        for (int i = 0; i < words.size(); i++) {
            PinyinWord word = words.get(i);
            if (word.isTitle()) {
                canvas.drawText(word.getText(), word.getX(), word.getY(), pinyinTitlePaint);
            } else if (word.isWord()) {
                if (word.isHighlighted()) {
                    canvas.drawText(word.getText(), word.getX(), word.getY(), wordHighlightPaint);
                } else {
                    canvas.drawText(word.getText(), word.getX(), word.getY(), wordPaint);
                }
            } else {
                if (word.isHighlighted()) {
                    canvas.drawText(word.getText(), word.getX(), word.getY(), pinyinHighlightPaint);
                } else {
                    canvas.drawText(word.getText(), word.getX(), word.getY(), pinyinPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setIsLastItem(boolean isLastItem) {
        this.isLastItem = isLastItem;
    }

    /**
     * Needs a non-empty list, because it reads the first entry, and needs layout params already
     * set, because it edits them in place.
     */
    public void setWords(List<PinyinWord> words) {
        this.words = words;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Eight entries per content row, i.e. the default four columns with two entries each; in
        // column mode this becomes twice the column count.
        int needWidth = 8;
        if (words.get(0).getColumnMode() > 0) {
            columnCount = words.get(0).getColumnCount();
            needWidth = columnCount * 2;
        }
        // The first entry is left out of the count, and the extra one accounts for the title row.
        // With 17 entries and 8 per row, 16 % 8 == 0 gives 16/8+1 = 3 rows; with 18 entries,
        // 17/8+2 = 4 rows, so the partial last row is counted.
        if ((words.size() - 1) % (needWidth) == 0) {
            rowCount = (words.size() - 1) / (needWidth) + 1;
        } else {
            rowCount = (words.size() - 1) / (needWidth) + 2;
        }
        // The title row uses its own height and every other row uses the normal height; with 3
        // rows this is 2 × rowHeight + firstRowHeight.
        params.height = DisplayUtils.getRowHeight() * (rowCount - 1) + DisplayUtils.getFirstRowHeight();
        setLayoutParams(params);
    }

}
