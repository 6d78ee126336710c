/*
 * Draws a grid of pinyin and Chinese-character entries with eight entries per row and divider
 * lines between rows and columns. It has no title row. setWords stores the list and sizes the
 * view's height to fit the rows. onDraw draws the dividers, then draws each entry at the x and y
 * stored in its PinyinWord, using normal or highlight paints. The column count for the dividers
 * comes from DisplayUtils rather than from the data.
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
public class PinyinWordTextView extends View {
    private Context context;
    private List<PinyinWord> words;
    private Paint pinyinPaint;
    private Paint wordPaint;
    private Paint pinyinHighlightPaint;
    private Paint wordHighlightPaint;
    private Paint dividerPaint;
    private int screenWidth;
    /**
     * Set by setWords for the height; onDraw works out its own local count the same way instead of
     * reading this field.
     */
    private int rowCount;
    private boolean isLastItem = false;

    public PinyinWordTextView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public PinyinWordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    /**
     * Builds four text paints and a one-pixel divider paint; sizes come from DisplayUtils and need
     * the context to be an Activity.
     */
    public void initPaints() {
        pinyinPaint = new Paint();
        wordPaint = new Paint();
        pinyinHighlightPaint = new Paint();
        wordHighlightPaint = new Paint();
        dividerPaint = new Paint();
        pinyinPaint.setColor(context.getResources().getColor(R.color.pinyin_color));
        wordPaint.setColor(context.getResources().getColor(com.pelviro.hcads.R.color.black));
        pinyinHighlightPaint.setColor(context.getResources().getColor(R.color.pinyin_color));
        wordHighlightPaint.setColor(context.getResources().getColor(com.pelviro.hcads.R.color.black));
        dividerPaint.setColor(context.getResources().getColor(R.color.word_divider_color));

        wordPaint.setAntiAlias(true);
        wordHighlightPaint.setAntiAlias(true);
        pinyinHighlightPaint.setAntiAlias(true);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(1);
        pinyinPaint.setAntiAlias(true);

        wordPaint.setTextSize(DisplayUtils.getWordTextSize((Activity) context));
        pinyinPaint.setTextSize(DisplayUtils.getPinyinTextSize((Activity) context));
        wordHighlightPaint.setTextSize(DisplayUtils.getWordHighlightTextSize((Activity) context));
        pinyinHighlightPaint.setTextSize(DisplayUtils.getPinyinHighlightTextSize((Activity) context));
        screenWidth = ScreenUtil.getScreenWidth((Activity) context);

        DisplayUtils.applyPaintStyle(context, pinyinPaint, wordPaint);
        DisplayUtils.applyPaintStyle(context, pinyinHighlightPaint, wordHighlightPaint);
    }

    /**
     * Re-reads sizes and the word and divider colors; the highlight word color is not refreshed
     * here, and no redraw is requested.
     */
    public void refreshStyle() {
        wordPaint.setTextSize(DisplayUtils.getWordTextSize((Activity) context));
        pinyinPaint.setTextSize(DisplayUtils.getPinyinTextSize((Activity) context));
        wordPaint.setColor(context.getResources().getColor(DisplayUtils.getWordColorRes()));
        wordHighlightPaint.setTextSize(DisplayUtils.getWordHighlightTextSize((Activity) context));
        pinyinHighlightPaint.setTextSize(DisplayUtils.getPinyinHighlightTextSize((Activity) context));
        dividerPaint.setColor(context.getResources().getColor(DisplayUtils.getDividerColorRes()));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.words == null || this.words.size() == 0) {
            return;
        }
        // Rows are the entry count divided by 8, rounded up: 16 entries give 2 rows, 17 give 3.
        int rowCount;
        if(words.size() %8 == 0){
            rowCount = words.size() / 8;
        }else{
            rowCount = words.size() / 8+1;
        }
        // Each horizontal divider sits one pixel above a row's bottom edge, one per row.
        int startY = DisplayUtils.getRowHeight() - 1;
        for (int i = 0; i < rowCount; i++) {
            canvas.drawLine(0, startY, ScreenUtil.getScreenWidth((Activity) context), startY, dividerPaint);
            startY = startY + DisplayUtils.getRowHeight();
        }
        // With a screen width of 1080 and 4 columns from DisplayUtils, vertical dividers fall at
        // 270, 540 and 810 and run from the top to the last row's bottom.
        int startX = screenWidth / DisplayUtils.getColumnCount();
        for (int i = 0; i < DisplayUtils.getColumnCount()-1; i++) {
            canvas.drawLine(startX, 0, startX, DisplayUtils.getRowHeight() * rowCount, dividerPaint);
            startX = startX + screenWidth / DisplayUtils.getColumnCount();
        }
        canvas.drawColor(context.getResources().getColor(com.pribevo.utils.R.color.transparent));
        // Character entries use the word paints and every other entry uses the pinyin paints, with
        // the highlight flag choosing between the normal and highlight variant of each.
        for (int i = 0; i < words.size(); i++) {
            PinyinWord word = words.get(i);
            if (word.isWord()) {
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
     * Layout params must already exist because they are edited in place; an empty list gives zero
     * rows and a height of 0.
     */
    public void setWords(List<PinyinWord> words) {
        this.words = words;
        ViewGroup.LayoutParams params = getLayoutParams();
        if(words.size() %8 == 0){
            rowCount = words.size() / 8;
        }else{
            rowCount = words.size() / 8+1;
        }
        params.height = DisplayUtils.getRowHeight() * rowCount ;
        setLayoutParams(params);
    }

}
