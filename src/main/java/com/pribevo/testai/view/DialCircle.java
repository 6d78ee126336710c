/*
 * Measures itself with the default View rules, then keeps the measured width and half of it as a
 * radius. Its drawing adds nothing to what View draws.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DialCircle extends View {
    private Paint paint;

    private int spacing;//拉丝间距
    private int width;
    private int radius;

    public DialCircle(Context context) {
        super(context);
    }
    public DialCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initPaint(){
        paint=new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }
    private void prepareDial(){
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        prepareDial();
        width=MeasureSpec.getSize(widthMeasureSpec);
        // Integer halving, so a width of 101 gives a radius of 50.
        radius=width/2;
    }


}
