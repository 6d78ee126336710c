/*
 * Draws a round dial of 100 tick marks: a faint full ring of ticks, plus a white ticked arc that
 * grows clockwise from the top as progress rises. Both rings come from SweepGradient shaders on
 * stroke paints, which initPaints rebuilds whenever the size is set. animateToRating stores a
 * target and runs an ObjectAnimator on the "degreeIng" property. Its setter turns a fraction into
 * a sweep angle and invalidates so that onDraw repaints.
 */
package com.pribevo.testai.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class DialCircleView extends View {
    //共400扇区拉丝 每4扇区一刻度 只绘制100拉丝

    //画笔
    private Paint tickPaint;
    private Paint progressPaint;

    /**
     * Canvas angles run clockwise from three o'clock, so 270 puts the start at twelve o'clock.
     */
    private float startAngle=270;//起始角度
    private float sweepAngle=0;//渐变扇区角
    private float maxSweep=360;//扇形最大角

    //视图size
    private int size;
    //弧形矩形区域
    private RectF arcBounds=new RectF();

    /**
     * Treated as a fraction of the full circle: 0.5 ends at a 180 degree sweep.
     */
    private float rating;//评级结果

    private void initPaints(){
        //绘制拉丝扇区空心弧画笔
        progressPaint=new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);//抗锯齿
        //背景轨道
        tickPaint=new Paint();
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setAntiAlias(true);//抗锯齿
        //保存总体Colors
        final int tickCount=400;//分割为400个扇区
        final int splitTickCount=4;//每4个扇区一个刻度
        int[] tickColors=new int[tickCount];
        // Color stops are spread evenly around the gradient. Marking every fourth of the 400 stops
        // yields 100 ticks with transparent gaps between them.
        for (int i = 0; i < tickCount; i++) {
            if(i%splitTickCount==0)tickColors[i]= Color.parseColor("#50ffffff");//刻度颜色
            else tickColors[i]=Color.TRANSPARENT;//透明色 空格
        }
        // The gradient is centered on the middle of the size square. In a non-square view the ring
        // therefore sits in the top-left square whose side is size.
        SweepGradient tickShader=new SweepGradient(size/2,size/2,tickColors,null);
        tickPaint.setShader(tickShader);

        //保存总体Colors
        int[] tickColorIng=new int[tickCount];
        for (int i = 0; i < tickCount; i++) {
            if(i%splitTickCount==0)tickColorIng[i]= Color.WHITE;//刻度颜色
            else tickColorIng[i]=Color.TRANSPARENT;//透明色 空格
        }
        //进度刻度渐变
        SweepGradient shader=new SweepGradient(size/2,size/2,tickColorIng,null);
        progressPaint.setShader(shader);

        //设置画笔宽度
        float strokeWidth=size*0.05f;
        float offset=strokeWidth*0.5f;
        progressPaint.setStrokeWidth(strokeWidth);
        tickPaint.setStrokeWidth(strokeWidth);
        //设设置弧形直角矩形绘制区域
        arcBounds.set(0+offset,0+offset,size-offset,size-offset);
    }
    private void animateDegree(int duration){
        ObjectAnimator animator=ObjectAnimator.ofFloat(this,"degreeIng",0,rating);
        animator.setDuration(duration);
        animator.start();
    }

    public void animateToRating(float rating,int time){
        this.rating=rating;
        animateDegree(time);
    }

    //动画间变量set方法
    public void setDegreeIng(float degree) {
        // The sweep is 360 times the fraction. A sweep of 360 or more draws the whole ring.
        sweepAngle=maxSweep*degree;
        invalidate();
    }

    public DialCircleView(Context context) {
        super(context);
    }
    public DialCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景轨道设
        canvas.drawArc(arcBounds,startAngle,maxSweep,false,tickPaint);//空心的
        //绘制渐变
        canvas.drawArc(arcBounds,startAngle,sweepAngle,false,progressPaint);//空心的
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size and shaders are first set on the first measure pass and updated in onSizeChanged.
        // Later passes use default measuring.
        if(progressPaint==null) {
            int w=MeasureSpec.getSize(widthMeasureSpec);
            int h=MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(w,h);
            // Takes the smaller side, which keeps the dial round.
            size=h < w ? h : w;
            initPaints();
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        size=h < w ? h : w;
        initPaints();
    }
}
