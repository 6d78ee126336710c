/*
 * Draws a list of pre-positioned PinyinWord entries, each with one of three paints: tone, word or
 * pinyin. The constructor gives the paints their sizes and fonts from PinyinLayoutUtils and casts
 * the Context to Activity. setWords stores the entries and sets the view's height from the last
 * entry, so setIsLastItem must come first and layout params must already exist.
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

import com.base.pinyin.PinyinLayoutUtils;
import common.app.pinyin.PinyinWord;
import com.pribevo.testing.R;

import java.util.List;

public class PinyinToneTextView extends View {
    private List<PinyinWord> words;
    private Paint pinyinPaint;
    private Paint wordPaint;
    private Paint tonePaint;
    private Context context;
    private boolean isLastItem = false;

    public void initPaints(){
        pinyinPaint = new Paint();
        wordPaint = new Paint();
        tonePaint = new Paint();
        pinyinPaint.setColor(context.getResources().getColor(R.color.pinyin_color));
        wordPaint.setColor(context.getResources().getColor(com.pelviro.hcads.R.color.black));
        tonePaint.setColor(context.getResources().getColor(R.color.pinyin_color));
        wordPaint.setAntiAlias(true);//去锯齿
        tonePaint.setAntiAlias(true);//去锯齿
        pinyinPaint.setAntiAlias(true);//去锯齿
        wordPaint.setTextSize(PinyinLayoutUtils.getWordTextSize((Activity) context));
        tonePaint.setTextSize(PinyinLayoutUtils.getToneTextSize((Activity) context));
        pinyinPaint.setTextSize(PinyinLayoutUtils.getPinyinTextSize((Activity) context));
        PinyinLayoutUtils.applyFonts(context, pinyinPaint, wordPaint);
        PinyinLayoutUtils.applyToneFont(context, tonePaint);
    }

    /**
     * Refreshes all three sizes and the word colour. Because onDraw sets no colours, this word
     * colour is the one that gets drawn.
     */
    public void refreshTextSizes(){
        wordPaint.setTextSize(PinyinLayoutUtils.getWordTextSize((Activity) context));
        pinyinPaint.setTextSize(PinyinLayoutUtils.getPinyinTextSize((Activity) context));
        tonePaint.setTextSize(PinyinLayoutUtils.getToneTextSize((Activity) context));
        wordPaint.setColor(context.getResources().getColor(PinyinLayoutUtils.getWordColorId()));
    }

    public PinyinToneTextView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public PinyinToneTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public void setIsLastItem(boolean isLastOne){
        isLastItem = isLastOne;
    }

    public void setWords(List<PinyinWord> words){
        this.words = words;
        if(words != null && words.size() >= 1){
            // Height is the last entry's y plus the line bottom offset plus half a sample
            // character's height, truncated, with padding added when last. The halving is integer
            // division, so 41 gives 20; with y 120.0 and offset 10 that yields 150, or 150 plus
            // padding.
            if (isLastItem) {
                ViewGroup.LayoutParams layoutParams=getLayoutParams();
                int lastOffset = PinyinLayoutUtils.getTextHeight(wordPaint, "那");
                layoutParams.height = (int) (words.get(words.size()-1).getY() +
                        PinyinLayoutUtils.getLineBottomOffset((Activity) context) + lastOffset/2 ) + PinyinLayoutUtils.getLastItemPadding((Activity) context);
                setLayoutParams(layoutParams);
            }
            else {
                ViewGroup.LayoutParams layoutParams=getLayoutParams();
                int lastOffset = PinyinLayoutUtils.getTextHeight(wordPaint, "那");
                layoutParams.height= (int) (words.get(words.size()-1).getY() + PinyinLayoutUtils.getLineBottomOffset((Activity) context) + lastOffset/2);
                setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Entries are drawn in list order with the colours already on the paints; there is no
        // per-state colouring.
        if(words != null && words.size() != 0){
            canvas.drawColor(context.getResources().getColor(com.pribevo.utils.R.color.transparent));
            for(int i = 0; i < words.size(); i++){
                PinyinWord pWord = words.get(i);
                // The tone check comes first, so an entry that is both a tone and a word is drawn
                // with tonePaint.
                if(pWord.isTone()){
                    canvas.drawText(pWord.getText(), pWord.getX(), pWord.getY(), tonePaint);
                }
                else
                if(pWord.isWord()){
                    canvas.drawText(pWord.getText(), pWord.getX(), pWord.getY(), wordPaint);
                }else{
                    canvas.drawText(pWord.getText(), pWord.getX(), pWord.getY(), pinyinPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
