/*
 * Draws a gradient indicator bar under a row of equal-width tabs, moved by setScrollPosition and
 * its aliases as the tabs scroll. Tab and bar widths are measured lazily from the view width,
 * tabCount and leftMargin. This happens at the first draw, or the first draw after init. Colours
 * and rounding only change how the bar is painted.
 */
package com.pribevo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class ScllorTabView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentPosition;
    private float tabWidth;
    private float indicatorWidth;
    private int tabCount;
    private float positionOffset;
    private boolean rounded;
    private int startColor;
    private int endColor;
    private float viewWidth;
    public LinearGradient gradient;
    public float leftMargin = 0;

    public ScllorTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollPosition(int position, float positionOffset) {
        this.currentPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    public void scroll(int position, float positionOffset) { setScrollPosition(position, positionOffset); }
    public void setScrollOffset(int position, float positionOffset) { setScrollPosition(position, positionOffset); }

    public void setColors(int startC, int endC) { setGradientColors(startC, endC); }

    /** Measures the tabs again at the next draw (after setTabNum / setLeftMargin). */
    public void init() { tabWidth = 0; invalidate(); }

    public void build() { init(); }

    public void enableRounding() {
        rounded = true;
    }

    public void setGradientColors(int startC, int endC) {
        startColor = startC;
        endColor = endC;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabWidth == 0) {
            viewWidth = getWidth();
            // setTabNum must run before this; with zero tabs the float division gives Infinity or
            // NaN. Example: width 900, 3 tabs and margin 30 give tab 300 and bar 240.
            tabWidth = viewWidth / tabCount;
            indicatorWidth = tabWidth - 2 * leftMargin;
        }
        // Position plus fractional offset slides the bar between tabs: position 1 with offset 0.5
        // gives left 1.5 × 300 + 30 = 480 and right 720.
        float left = (currentPosition + positionOffset) * tabWidth + leftMargin;
        float right = left + indicatorWidth;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // A new gradient follows the bar on each draw, running left to right from startColor to
        // endColor.
        LinearGradient linearGradient = new LinearGradient(left, getHeight(), right, getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (rounded) {
                // Half the bar height as corner radius gives fully round ends. The
                // float-coordinate drawRoundRect needs API 21, so older devices get a plain
                // rectangle.
                float radius = (bottom - top) / 2;
                canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);
            } else {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        } else {
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    public void setCurrentNum(int currentNum) {
        // Unlike setScrollPosition this does not invalidate, so the bar moves at the next draw.
        this.currentPosition = currentNum;
        this.positionOffset = 0;
    }

    public void setLeftMargin(float margin) {
        leftMargin = margin;
    }

    public void setTabNum(int num) {
        tabCount = num;
    }
}
