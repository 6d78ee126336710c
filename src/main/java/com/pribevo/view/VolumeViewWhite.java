/*
 * Draws a volume meter as a row of evenly spaced, round-capped vertical bars. onSizeChanged
 * derives bar width and spacing from the view width and rebuilds both paints. onDraw paints every
 * bar in the app colour, then repaints the first volume bars on top. setVolume clamps and stores
 * the level, sets the volume colour to white and requests a redraw.
 */
package com.pribevo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pribevo.testing.R;

/**
 * 封装白色音量
 */
public class VolumeViewWhite extends View {
    public Paint barPaint;
    public Paint volumePaint;
    public int barCount = 20;      //音量槽数量
    public int viewHeight;
    public int viewWidth;
    public float barOffset;
    public float barSpacing;
    public int volume;

    public VolumeViewWhite(Context context) {
        super(context);
    }

    public VolumeViewWhite(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VolumeViewWhite(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void drawBars(Canvas canvas) {
        for (int i = 0; i < barCount; i++) {
            float startX = i * barSpacing * 2 + barOffset;
            canvas.drawLine(startX, barOffset, startX, viewHeight - barOffset, barPaint);
        }
    }

    private void drawVolume(Canvas canvas) {
        for (int i = 0; i < volume; i++) {
            float startX = i * barSpacing * 2 + barOffset;
            canvas.drawLine(startX, barOffset, startX, viewHeight - barOffset, volumePaint);
        }
    }

    private void initPaints() {
        Log.e("onSizeC","----X");
        barPaint = new Paint();
        int color = ContextCompat.getColor(this.getContext(), R.color.app_color);
        barPaint.setColor(color);
        barPaint.setStrokeWidth(barSpacing);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        volumePaint = new Paint();
        // No colour is set here, so after each size change the volume bars use Paint's default
        // black until setVolume sets white again.
        volumePaint.setStrokeWidth(barSpacing);
        volumePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBars(canvas);
        drawVolume(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewHeight = h;
        viewWidth = w;
        // barCount bars and barCount-1 gaps share the width equally: width 390 with 20 bars gives
        // 39 slots of 10 px, bar i centred at 20·i+5 and the last at 385.
        barSpacing = viewWidth * 1.0f / (barCount * 2 - 1);
        // Half a slot insets the first bar and both line ends, so the round caps stay inside the
        // view.
        barOffset = barSpacing / 2.0f;
        initPaints();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setVolume(int vol) {
        volume = vol;
        if (vol > barCount) volume = barCount;
        // Values above barCount become barCount; a negative value is still stored but skips the
        // redraw, and drawVolume's loop runs no times for it.
        if (volume < 0) return;
        if (volumePaint == null) initPaints();
        volumePaint.setColor(Color.WHITE);
        invalidate();
    }
}
