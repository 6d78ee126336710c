/*
 * Draws a row of gray-shaded bars with random heights as a decorative level meter, and redraws
 * every 300 ms while dynamic is true. onSizeChanged splits the width into barCount equal columns
 * and builds the paint's shader; onDraw uses those sizes.
 */
package com.pribevo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class PlayerVolumeView extends View {

    private int height;
    private int width;
    private Paint paint;
    /**
     * Pixel gap on the left of each bar.
     */
    private int padding = 5;

    private int barCount;
    private int barWidth;
    private boolean dynamic;
    private double randomValue;

    private LinearGradient gradient;

    public PlayerVolumeView(Context context) {
        super(context);
        initPaint();
    }

    public PlayerVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public PlayerVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.FILL);

        barCount = 12;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < barCount; i++) {
            randomValue = Math.random();
            // Top at height * random makes each bar between 0 and full height. With width 120 and
            // 12 bars, barWidth is 10, so bar 2 spans x 25 to 30.
            canvas.drawRect((barWidth * i) + padding, (float) (height * randomValue),
                    ((barWidth * (i + 1))), height, paint);
        }
        if (dynamic) {
            // Redraws keep scheduling themselves until setDynamic(false) stops the loop.
            postInvalidateDelayed(300);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = getWidth();
        height = getHeight();
        barWidth = width / barCount;

        // Both gradient colors are the same, so bars are a solid fill that replaces the gray set
        // in initPaint.
        gradient = new LinearGradient(0, 0, barWidth, height, Color.parseColor("#E4EDF1"), Color.parseColor("#E4EDF1"), Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
        postInvalidate();
    }
}
