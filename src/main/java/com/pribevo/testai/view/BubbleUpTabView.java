/*
 * A view that fills a white hump rising from a baseline at 35% of its height, with the hump's peak
 * height held in high. ObjectAnimator drives the "high" property through setHigh, which redraws on
 * each frame. expand and collapse animate it between 0 and 80% of bubbleHeight.
 */
package com.pribevo.testai.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;

public class BubbleUpTabView extends View {

    private float width=0f;
    private float bottomY;
    public Path path = new Path();
    public Paint paint = new Paint();
    private float high;
    private float bubbleHeight;
    private String label = "登录";
    private float centerX;
    private float centerY;

    public BubbleUpTabView(Context context) {

        super(context);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }


    public void collapse() {
        // bubbleHeight is 0 until onMeasure has run, so animating before measure has no visible
        // effect.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "high", bubbleHeight * 0.8f, 0f);
        animator.setDuration(400).start();

    }

    public void expand() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "high", 0, bubbleHeight * 0.8f);
        // The overshoot carries the hump briefly past its resting height.
        animator.setInterpolator(new OvershootInterpolator());
        animator.setDuration(400).start();
    }


    public void resetHigh() {
        setHigh(bubbleHeight * 0.8f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        float side = bubbleHeight;
        float width = this.width;
        float high = this.high;
        // From the left end of the baseline, two cubic curves rise to the peak at mid-width and
        // fall to the right end, then close along the baseline; e.g. height 100 gives a baseline
        // at y 35 and, at full high 28, a peak at y 7.
        path.moveTo(0, side);
        path.cubicTo(width / 4, side, width / 4, side - high, width / 2, side - high);
        path.cubicTo(width * 3 / 4, side - high, width * 3 / 4, side, width, side);
        //画一个闭环
        path.close();

        // The label uses the same white fill paint and is drawn before the hump.
        canvas.drawText(label, centerX, centerY, paint);

        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec sizes are used as given, whatever the mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        this.width = width;
        bottomY = height;
        bubbleHeight = bottomY * 0.35f;
        centerX = width / 2f;
        centerY = height / 2f;
    }


    public void setHigh(float high) {
        this.high = high;
        invalidate();
    }

    public BubbleUpTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }
}
