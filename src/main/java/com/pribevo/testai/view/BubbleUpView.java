/*
 * Draws a white filled hump that rises from the bottom edge, and animates its height.
 * ObjectAnimator drives the "high" property through setHigh, which stores the value and
 * invalidates. onDraw then rebuilds the path from high and from the size captured in onMeasure.
 * expand, collapse and resetHigh only forward to the show, hide and peak methods. Before the first
 * measure, height is 0, so each of them works on a zero-height hump.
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

public class BubbleUpView extends View {

    /**
     * Current hump height in pixels. It is changed through setHigh so that each change triggers a
     * redraw.
     */
    private float high;//贝塞尔曲线高度 动画间变量

    private float width=0;
    private float height;

    public Path path=new Path();
    public Paint paint=new Paint();
    private void initPaint(){
        paint=new Paint();
        paint.setColor(Color.WHITE);//设置颜色
        paint.setStyle(Paint.Style.FILL);//设置笔触类型
        paint.setAntiAlias(true);//抗锯齿
        paint.setDither(true);//防抖动
    }


    public void expand() { animateShowBubble(); }

    public void collapse() { animateHideBubble(); }

    public void resetHigh() { setHighToPeak(); }

    public void animateHideBubble(){
        // Always starts from the peak, not the current high, so hiding during a show jumps to the
        // top first.
        ObjectAnimator animator=ObjectAnimator.ofFloat(this,"high",height*0.8f,0);//刚好缩回
        animator.setDuration(400).start();
    }

    public void animateShowBubble(){
        ObjectAnimator animator=ObjectAnimator.ofFloat(this,"high",0,height*0.8f);
        // Overshoot lets the hump briefly rise past 0.8 of the height before it settles there.
        animator.setInterpolator(new OvershootInterpolator());//过冲值
        animator.setDuration(400).start();
    }

    public void setHighToPeak(){
        setHigh(height*0.8f);
    }

    public BubbleUpView(Context context){
        super(context);
        initPaint();
    }
    public BubbleUpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        float h=height;
        float w=width;
        float high=this.high;
        path.moveTo(0,h);
        // The two cubic curves meet at the top center (w/2, h-high). Their control points at
        // quarter and three-quarter width give flat tangents at both ends and at the peak. Filling
        // closes the path back along the bottom.
        path.cubicTo(w/4,h,w/4,h-high,w/2,h-high);
        path.cubicTo(w*0.75f,h-high,w*0.75f,h,w,h);
        canvas.drawPath(path,paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w=MeasureSpec.getSize(widthMeasureSpec);
        int h=MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w,h);
        this.width=w;
        // One pixel is added so the baseline falls just below the bottom edge. A 100-pixel view
        // gives height 101 and a peak of 80.8.
        this.height=h+1;
    }

    //动画间变量set方法
    public void setHigh(float high) {
        this.high = high;
        invalidate();
    }

}
