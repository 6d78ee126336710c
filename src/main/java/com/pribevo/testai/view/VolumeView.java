/*
 * Draws a row of barCount rounded vertical bars spread evenly across the width as a track, then
 * paints over the first volume bars in a level color. onSizeChanged derives the bar geometry and
 * rebuilds both paints from it, onDraw paints the track and then the level, and setVolume clamps
 * the level, picks its color and schedules a redraw.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.pribevo.testing.R;

/**
 * 音量
 */
public class VolumeView extends View {
    private int barCount = 22;
    private float barWidth;
    private float horizontalOffset;
    private Paint backgroundPaint;
    private Paint volumePaint;
    private int volume;
    private int viewWidth;
    private int viewHeight;
    private int barColor;
    private int tintColor;

    public VolumeView(Context context) {
        super(context);
    }

    public VolumeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VolumeView);
        // Only this constructor reads the styled attributes; the other two keep 22 bars and 0 for
        // both colors.
        barCount = typedArray.getInt(2, 22);
        barColor = typedArray.getInt(0, 0xffe4edf1);
        // A tintColor of 0 means no tint, and setVolume then colors by level.
        tintColor = typedArray.getColor(1, 0);
        typedArray.recycle();
    }

    public VolumeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 背景
     */
    private void drawBackground(Canvas canvas) {
        for (int i = 0; i < barCount; ++i) {
            // Bars and gaps share one width, so bar i is centred at 2i * barWidth + barWidth / 2.
            // With w = 430 and 22 bars, barWidth is 10: bar 0 sits at x = 5 and bar 21 at x = 425.
            float x = (i * 2 * barWidth) + horizontalOffset;
            // The line is inset by half a stroke at each end and the round caps add that half
            // back, so each bar's ends reach the top and bottom edges.
            canvas.drawLine(x, horizontalOffset, x, viewHeight - horizontalOffset, backgroundPaint);
        }
    }

    /**
     * 画音量
     */
    private void drawVolume(Canvas canvas) {
        // setVolume keeps volume within 0..barCount, so this never draws past the last track bar.
        for (int i = 0; i < volume; ++i) {
            float x = (i * 2 * barWidth) + horizontalOffset;
            canvas.drawLine(x, horizontalOffset, x, viewHeight - horizontalOffset, volumePaint);
        }
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        Log.e("onSizeC", "----X");
        backgroundPaint = new Paint();
        backgroundPaint.setColor(barColor);
        backgroundPaint.setStrokeWidth(barWidth);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        volumePaint = new Paint();
        volumePaint.setStrokeWidth(barWidth);
        volumePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBackground(canvas);
        // Order matters: the level bars cover the track bars at the same positions.
        drawVolume(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewHeight = h;
        viewWidth = w;
        // barCount bars plus barCount - 1 gaps make 2 * barCount - 1 equal slots across the width.
        barWidth = (1f * w) / (barCount * 2 - 1);
        horizontalOffset = barWidth / 2;
        initPaints();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 设置音量
     *
     * @param v 音量大小
     */
    public void setVolume(int v) {
        volume = v;
        if (volume > barCount) {
            volume = barCount;
        }
        if (volume < 0) {
            volume = 0;
        }
        // Before the first size change there are no paints yet, so they are made here while
        // barWidth is still 0.
        if (null == volumePaint) {
            initPaints();
        }
        if (tintColor == 0) {
            // Level color bands: 0 to 2, 3 to 6, and 7 or more each get their own fixed color.
            if (volume < 3) {
                volumePaint.setColor(0xffeb6d6d);
            } else if (volume < 7) {
                volumePaint.setColor(0xffff8b4b);
            } else {
                volumePaint.setColor(0xff27cc6a);
            }
        } else {
            volumePaint.setColor(tintColor);
        }
        postInvalidate();
    }
}
