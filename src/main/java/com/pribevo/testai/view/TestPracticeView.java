/*
 * Draws a line of practice words directly on a canvas, each word with an optional pinyin string at
 * its own position, using coordinates computed by WordLayoutHelper. setEntity must run first: it
 * lays out the entity's word list into PracticeWord positions and sets the view's height to fit
 * them. onDraw then rebuilds both paints and paints every word, switching to bold text in the app
 * colour when the entity reports isLight. Until setEntity has been called, words is null and
 * onDraw draws nothing.
 */
package com.pribevo.testai.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pribevo.study.course.model.LineContentEntity;
import com.pribevo.study.course.model.PracticeWord;
import com.pribevo.testai.model.DyeWordPin;
import com.pribevo.testing.R;

import common.app.util.ScreenUtil;
import app.core.text.WordLayoutHelper;
import common.app.util.PreferenceHelper;

import java.util.List;

public class TestPracticeView extends View {
    private Context context;

    /**
     * onDraw calls initPaints, which replaces both Paint objects, so changes made to these paints
     * from outside last only until the next draw.
     */
    public Paint textPaint;
    public Paint pinyinPaint;
    private LineContentEntity entity;
    private List<PracticeWord> words;
    public boolean nightMode;

    public TestPracticeView(Context context) {
        super(context);
        this.context = context;
        initPaints(context);
    }

    public TestPracticeView(@Nullable Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints(context);
    }

    public TestPracticeView(@Nullable Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints(context);
    }

    /**
     * Creates new Paint objects rather than resetting the old ones, so any earlier fake-bold or
     * colour setting is dropped; text sizes come from WordLayoutHelper so glyphs match the
     * laid-out positions.
     */
    private void initPaints(Context context) {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        pinyinPaint = new Paint();
        pinyinPaint.setAntiAlias(true);
        textPaint.setTextSize(WordLayoutHelper.INSTANCE.getWordTextSize());
        pinyinPaint.setTextSize(WordLayoutHelper.INSTANCE.getPinyinTextSize());
        pinyinPaint.setColor(context.getResources().getColor(R.color.text_gray));
        textPaint.setColor(context.getResources().getColor(com.pelviro.hcads.R.color.black));
    }

    public LineContentEntity getEntity() {
        return entity;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (words == null) {
            return;
        }
        // Fresh paints here mean the normal branch starts from regular weight and the gray pinyin
        // colour, even if the previous draw was highlighted.
        initPaints(context);
        if (entity == null) {
            return;
        }
        // Highlighted lines draw word and pinyin in the app colour with fake bold; otherwise words
        // are black and pinyin keeps the gray set in initPaints.
        if (entity.isLight()) {
            textPaint.setFakeBoldText(true);
            textPaint.setColor(context.getResources().getColor(R.color.app_color));
            pinyinPaint.setColor(context.getResources().getColor(R.color.app_color));
            for (int i = 0; i < words.size(); i++) {
                PracticeWord word = words.get(i);
                String pinyin = word.getPinyin();
                canvas.drawText(word.getWord(), word.getWordX(), word.getWordY(), textPaint);
                // Words without pinyin draw only the word text.
                if (pinyin != null) {
                    canvas.drawText(word.getPinyin(), word.getPinYinX(), word.getPinYinY(), pinyinPaint);
                }
            }
        } else {
            textPaint.setFakeBoldText(false);
            textPaint.setColor(context.getResources().getColor(com.pelviro.hcads.R.color.black));
            for (int i = 0; i < words.size(); i++) {
                PracticeWord word = words.get(i);
                String pinyin = word.getPinyin();
                canvas.drawText(word.getWord(), word.getWordX(), word.getWordY(), textPaint);
                if (pinyin != null) {
                    canvas.drawText(word.getPinyin(), word.getPinYinX(), word.getPinYinY(), pinyinPaint);
                }
            }
        }
    }


    public void setEntity(LineContentEntity entity) {
        this.entity = entity;
        this.nightMode = PreferenceHelper.getPrefs(context).getBoolean("isNightMode", false);
        // The context must be an Activity for the layout call; any other context makes the cast
        // throw ClassCastException.
        List<DyeWordPin> wordList = entity.getWordList();
        this.words = WordLayoutHelper.INSTANCE.layoutWords((Activity) context, 0, wordList);
        // Size the view so the last laid-out word fits
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Height is the Y of the last word plus the screen's bottom space, e.g. a last wordY of
        // 640 with a bottom space of 48 gives 688. This needs at least one laid-out word and
        // existing layout params, so the view must already have been given layout params by its
        // parent.
        layoutParams.height = words.get(words.size() - 1).getWordY() + ScreenUtil.getBottomSpace(context);
        setLayoutParams(layoutParams);
    }
}
