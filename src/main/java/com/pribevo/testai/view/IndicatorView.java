/*
 * Draws a row of equal segments along the bottom edge with a label over each, and highlights one
 * of them. The highlighted segment takes the selected color, and a rounded bubble with a downward
 * arrow appears behind its label. The constructor reads labels, sizes and colors from XML
 * attributes, and onMeasure splits the width into segments. onDraw loops over the segments with
 * one shared Paint whose color is switched for each element. setInd_index moves the highlight and
 * redraws.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class IndicatorView extends View {
    //item个数
    private int count=4;
    //默认选中项
    private int selectedIndex=2;
    //绘制画笔
    private Paint paint=new Paint();
    //Item文字
    private String[] labels;
    //选中颜色
    private int selectedColor;
    //底部偏移
    private float bottomOffset=18;

    private int spacing=6;

    //指示条Y 自底部向上偏移半个bottomOffset
    private float lineY;

    private int height;
    private int itemWidth;

    public RectF bubbleRect=new RectF();
    public Rect textBounds = new Rect();
    private Path arrowPath=new Path();
    private float density;

    // java代码new时调用
    public IndicatorView(Context context) {
        this(context, null);
    }

    // 配置文件中添加该控件时调用
    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        //获取属性
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.IndicatorView);
        float textSize=typedArray.getDimension(4,12f);
        bottomOffset=typedArray.getDimension(2,18);
        selectedColor=typedArray.getColor(1,0xff4dd0d1);
        // -1 means nothing is highlighted. Only the upper bound is clamped below.
        selectedIndex=typedArray.getInteger(0,-1);
        String labelStr=typedArray.getString(3);
        boolean noLabels=labelStr==null;
        // Six commas split with limit -1 keep every empty piece, giving seven blank labels.
        if(noLabels)labelStr=",,,,,,";

        typedArray.recycle();//资源回收

        // The default split drops trailing empty pieces, so "A,B," yields two labels.
        this.labels=noLabels?labelStr.split(",",-1):labelStr.split(",");
        this.count=labels.length;
        if(selectedIndex>count-1)selectedIndex=count-1;


        paint.setAntiAlias(true);
        // Line thickness equals bottomOffset. With lineY half of that above the bottom, the line
        // fills the bottom bottomOffset pixels.
        paint.setStrokeWidth(bottomOffset);//线宽
        paint.setColor(0xffd6dee4);//线条颜色
        paint.setTextSize(textSize);//字体大小
        paint.setTextAlign(Paint.Align.CENTER);

        density=context.getResources().getDisplayMetrics().density;

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < count; i++) {
            // Example: width 300 with 4 items gives itemWidth (300-18)/4 = 70, so item 2 starts at
            // 140+12 = 152.
            int itemx=itemWidth*i+i*spacing;
            // The color set here is reused for the bubble and arrow before the text color replaces
            // it.
            paint.setColor(i==selectedIndex?selectedColor:0xffd6dee4);//线条颜色
            canvas.drawLine(itemx,lineY,itemx+itemWidth,lineY,paint);

            if(i==selectedIndex){
                //指示块
                paint.getTextBounds(labels[i],0,labels[i].length(),textBounds);
                // The bubble is the label's bounds plus 11 dp across and 8 dp down. An empty label
                // still gets an 11 by 8 dp bubble.
                float tw=(textBounds.right-textBounds.left)+density*11;
                float th=(textBounds.bottom-textBounds.top)+density*8;
                float left=(itemWidth-tw)/2;
                bubbleRect.left=itemx+left;
                bubbleRect.right=bubbleRect.left+tw;
                bubbleRect.bottom=height-bottomOffset*2;
                bubbleRect.top=bubbleRect.bottom-th;
                canvas.drawRoundRect(bubbleRect,2*density,2*density,paint);

                //绘制三角
                arrowPath.reset();
                // A triangle 6 dp wide hangs from the bubble's bottom. Its tip lies halfway
                // between the bubble and the top of the line.
                arrowPath.moveTo(itemWidth/2+itemx-3*density,height-bottomOffset*2);
                arrowPath.lineTo(itemWidth/2+itemx+3*density,height-bottomOffset*2);
                arrowPath.lineTo(itemWidth/2+itemx,height-bottomOffset*1.5f);
                canvas.drawPath(arrowPath,paint);
            }
            //按钮文字
            paint.setColor(i==selectedIndex?0xffffffff:0xffa4a6a6);//文字颜色
            // The baseline sits 5 dp above the bubble's bottom, centered on the item.
            canvas.drawText(labels[i],itemx+itemWidth/2,height-bottomOffset*2-5*density,paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w=MeasureSpec.getSize(widthMeasureSpec);
        int h=MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w,h);
        this.height=h;
        // Integer division, so the leftover pixels stay unused at the right.
        this.itemWidth=(w-spacing*(count-1))/count;
        lineY=h-bottomOffset/2;
    }


    //设置当前选中
    public void setInd_index(int ind_index) {
        // An index outside 0 to count-1 leaves no item highlighted.
        this.selectedIndex=ind_index;
        invalidate();
    }
}
