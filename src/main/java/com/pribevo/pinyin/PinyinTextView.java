/*
 * Custom View that draws a pre-laid-out list of PinyinWord entries, each at its own x/y. For each
 * entry it picks the word or pinyin paint and colours it by the entry's state. The paints are
 * built in the constructor with sizes from PinyinLayoutUtils, so the Context must be an Activity.
 * The setters store fonts, colours and size for onDraw. setWords stores the list and sizes the
 * view's height to reach just below the last entry, so setIsLastItem must be called first and
 * layout params must already be present.
 */
package com.pribevo.pinyin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.base.pinyin.PinyinLayoutUtils;
import common.app.pinyin.PinyinWord;
import com.base.ui.font.TypefaceLoader;
import core.app.util.DensityUtil;
import com.pribevo.testing.R;

import java.util.List;

public class PinyinTextView extends View {
    private List<PinyinWord> words;
    private Paint pinyinPaint;
    private Paint wordPaint;
    private Context context;
    private boolean isLastItemFlag = false;
    /**
     * pinyinColorId and textColorId hold colour resource ids, which onDraw resolves through
     * getResources(). 0 means not set, and onDraw replaces it with a default on the first draw.
     */
    private int pinyinColorId;
    private int textColorId;
    private int pinyinFontId;
    private int wordFontId;
    /**
     * Word size in pixels from setTextSize. When it is above 0, onDraw reapplies it on every draw,
     * so it wins over the size set by refreshTextSizes.
     */
    private int textSizePx;
    private String pinyinFontAsset;
    private String wordFontAsset;

    public void initPaints(){
        pinyinPaint = new Paint();
        wordPaint = new Paint();
        pinyinPaint.setColor(context.getResources().getColor(R.color.pinyin_color));
        wordPaint.setColor(context.getResources().getColor(com.pelviro.hcads.R.color.black));
        wordPaint.setAntiAlias(true);//去锯齿
        pinyinPaint.setAntiAlias(true);//去锯齿
        wordPaint.setTextSize(PinyinLayoutUtils.getWordTextSize((Activity) context));
        pinyinPaint.setTextSize(PinyinLayoutUtils.getPinyinTextSize((Activity) context));
    }

    /**
     * Re-reads word and pinyin sizes and the word colour from PinyinLayoutUtils. onDraw still
     * overrides the word colour for states 0 to 2, and overrides the word size when textSizePx is
     * set.
     */
    public void refreshTextSizes(){
        wordPaint.setTextSize(PinyinLayoutUtils.getWordTextSize((Activity) context));
        pinyinPaint.setTextSize(PinyinLayoutUtils.getPinyinTextSize((Activity) context));
        wordPaint.setColor(context.getResources().getColor(PinyinLayoutUtils.getWordColorId()));
    }

    public PinyinTextView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public PinyinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public void setPinyinColor(int colorId){
        pinyinColorId = colorId;
    }

    /**
     * A null path leaves the current typeface. The String overloads load fonts from assets; the
     * int overloads load them from a resource id.
     */
    public void setPinyinFont(String assetFont){
        pinyinFontAsset = assetFont;
        if(pinyinPaint != null && assetFont != null){
            Typeface tf = TypefaceLoader.fromAsset(context, assetFont);
            pinyinPaint.setTypeface(tf);
        }
    }

    public void setWordFontAsset(String assetFont){
        wordFontAsset = assetFont;
        if(wordPaint != null && assetFont != null){
            Typeface tf = TypefaceLoader.fromAsset(context, assetFont);
            wordPaint.setTypeface(tf);
        }
    }

    public void setPinyinFont(int assetFont){
        pinyinFontId = assetFont;
        // 0 is treated as no resource, leaving the current typeface.
        if(pinyinPaint != null && assetFont != 0){
            Typeface tf = TypefaceLoader.fromResource(context, assetFont);
            pinyinPaint.setTypeface(tf);
        }
    }

    public void setWordFontAsset(int assetFont){
        wordFontId = assetFont;
        if(wordPaint != null && assetFont != 0){
            Typeface tf = TypefaceLoader.fromResource(context, assetFont);
            wordPaint.setTypeface(tf);
        }
    }

    public void setTextColorId(int colorId){
        textColorId = colorId;
    }

    public void setTextSize(int sizeDp){
        if(wordPaint != null){
            // sizeDp is converted to pixels through DensityUtil, and the pixel value is kept in
            // textSizePx so onDraw can reapply it.
            textSizePx = DensityUtil.dp2px(context, sizeDp);
            wordPaint.setTextSize(textSizePx);
        }
    }

    public void setIsLastItem(boolean isLastOne){
        isLastItemFlag = isLastOne;
    }

    public void setWords(List<PinyinWord> words){
        this.words = words;
        int lastOffset = 0;
        if(words != null && words.size() >= 1){
            // Height is the last entry's baseline y plus the line bottom offset plus the height of
            // a sample character, truncated to int, with padding added when this is the last item.
            // For example, y 120.5, offset 10, text height 40 and padding 20 give 170 + 20 = 190.
            // getLayoutParams must be non-null here.
            if (isLastItemFlag) {
                ViewGroup.LayoutParams layoutParams=getLayoutParams();
                lastOffset = PinyinLayoutUtils.getTextHeight(wordPaint, "那");
                layoutParams.height = (int) (words.get(words.size()-1).getY() +
                        PinyinLayoutUtils.getLineBottomOffset((Activity) context) + lastOffset)
                        + PinyinLayoutUtils.getLastItemPadding((Activity) context);
                setLayoutParams(layoutParams);
            }
            else {
                ViewGroup.LayoutParams layoutParams=getLayoutParams();
                lastOffset = PinyinLayoutUtils.getTextHeight(wordPaint, "那");
                layoutParams.height= (int) (words.get(words.size()-1).getY() + PinyinLayoutUtils.getLineBottomOffset((Activity) context) + lastOffset);
                setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(words != null && words.size() != 0){
            if(pinyinColorId == 0){
                pinyinColorId = R.color.pinyin_color;
            }
            if(textColorId == 0){
                textColorId = com.pelviro.hcads.R.color.black;
            }
            if(textSizePx > 0){
                wordPaint.setTextSize(textSizePx);
            }
            canvas.drawColor(context.getResources().getColor(com.pribevo.utils.R.color.transparent));
            // The paints are shared across entries, so each entry's state sets the colour for that
            // entry. Any state other than 0, 1 or 2 draws with the colours the previous entry
            // left.
            for(int i = 0; i < words.size(); i++){
                PinyinWord pWord = words.get(i);
                switch (pWord.getState()){
                    case 0:
                        pinyinPaint.setColor(context.getResources().getColor(pinyinColorId));
                        wordPaint.setColor(context.getResources().getColor(textColorId));
                        break;
                    case 1:
                        pinyinPaint.setColor(ContextCompat.getColor(context, R.color.color_inaccuracy));
                        wordPaint.setColor(ContextCompat.getColor(context, R.color.color_inaccuracy));
                        break;
                    case 2:
                        wordPaint.setColor(0xFFFF5C5C);
                        pinyinPaint.setColor(0xFFFF5C5C);
                        break;
                }
                // isWord picks wordPaint; every other entry is drawn with pinyinPaint.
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
