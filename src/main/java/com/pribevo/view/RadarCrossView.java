/*
 * Draws a radar-style chart sized from the view's current dimensions. onSizeChanged stores the
 * centre, the size and a radius of 45% of the shorter side. onDraw then paints a crosshair with
 * four small edge circles, then evenly spaced rings, then a four-cornered shape on top. Each
 * corner value is scaled against its own maximum, so a full score reaches the outer ring.
 */
package com.pribevo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pribevo.testing.R;

import app.common.ui.util.DisplayUtils;

public class RadarCrossView extends View {

    private Context context;

    public RadarCrossView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 画照准点轮廓
     */
    private void drawRings(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStrokeWidth(3f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xffe4edf1);
        paint.setAntiAlias(true);
        // Ring spacing: radius 135 with 5 rings gives circles of radius 27, 54, 81, 108 and 135.
        float v = radius / ringCount;
        for (int i = 1; i <= ringCount; i++) {
            canvas.drawCircle(centerX, centerY, i * v, paint);
        }
    }

    private float tickSpacing;

    /**
     * 画十字准线
     */
    private void drawCrossLines(Canvas canvas) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        if (DisplayUtils.instance.isGrayMode()) {
            paint.setColor(0xffe4edf1);
        } else {
            paint.setColor(0xff99e4ee);
        }
        paint.setStrokeWidth(2.5f);
        paint.setAntiAlias(true);
        // The gap between the outer ring and the left edge, split in three. For a 400-wide view
        // with radius 135 it is (200 - 135) / 3 ≈ 21.7. The vertical line and the top and bottom
        // circles reuse this horizontal gap.
        tickSpacing = (centerX - radius)/3;
        canvas.drawLine(2*tickSpacing, centerY, centerX + radius + tickSpacing, centerY, paint);// 横线
        canvas.drawLine(centerX, 2*tickSpacing, centerX, viewHeight - 2*tickSpacing, paint);// 竖线
        // Each edge circle's centre sits tickSpacing plus 1.25 (half the 2.5 stroke) in from its
        // edge, so the outside of the stroke lands exactly on the view's border.
        canvas.drawCircle(tickSpacing +1.25f, centerY, tickSpacing, paint);
        canvas.drawCircle(viewWidth - tickSpacing -1.25f, centerY, tickSpacing, paint);
        canvas.drawCircle(centerX, tickSpacing + 1.25f, tickSpacing, paint);
        canvas.drawCircle(centerX, viewHeight - tickSpacing -1.25f, tickSpacing, paint);
    }


    /**
     * 画中央四边形
     */
    private void drawArrow(Canvas canvas) {
        // 设置画笔的颜色
        Paint paint = new Paint();
        paint.setStrokeWidth(3.5f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(context, R.color.app_color));
        paint.setAntiAlias(true);
        Path path = new Path();
        // Each corner is value / maximum of the outer radius: the default top of 6 out of 10 with
        // radius 135 puts that corner 81 px above the centre.
        float arrowTopV = arrowTop * radius / scaleTop;
        float arrowLeftV = arrowLeft * radius / scaleLeft;
        float arrowRightV = arrowRight * radius / scaleRight;
        float arrowBottomV = arrowBottom * radius / scaleBottom;
        path.moveTo(centerX, centerY - arrowTopV);
        path.lineTo(centerX - arrowLeftV, centerY);
        path.lineTo(centerX, centerY + arrowBottomV);
        path.lineTo(centerX + arrowRightV, centerY);
        path.close();
        canvas.drawPath(path, paint);
        // 填充
        paint.setStyle(Paint.Style.FILL);
        // The second pass fills the same path in the same colour at alpha 50 of 255, leaving the
        // opaque outline from the first pass visible.
        paint.setAlpha(50);
        canvas.drawPath(path, paint);
    }

    /**
     * 循环次数
     */
    private int ringCount = 5;

    /**
     * The values are divided by 10, 20, 30 and 40 respectively when drawn, and take effect at the
     * next draw.
     */
    public void setArrowSize(float top, float left, float right, float bottom) {
        arrowTop = top;
        arrowLeft = left;
        arrowRight = right;
        arrowBottom = bottom;
    }

    /** A mock report's four section scores (out of 10, 20, 30 and 40) as the shape's corners. */
    public void setScores(float word, float term, float article, float topic) {
        setArrowSize(word, term, article, topic);
    }

    private float radius;
    private float arrowTop = 6f;
    private float arrowLeft = 18.2f;
    private float arrowRight = 24.2f;
    private float arrowBottom = 33f;
    private float scaleTop = 10;
    private float scaleLeft = 20;
    private float scaleRight = 30;
    private float scaleBottom = 40;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The drawing order sets the layering, so the shape drawn last covers the lines and rings.
        drawCrossLines(canvas);
        drawRings(canvas);
        drawArrow(canvas);
    }

    private int centerX, centerY, viewWidth, viewHeight;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: 400 × 300 gives radius 135 and centre (200, 150). The centre uses integer
        // division.
        radius = Math.min(w, h) * 0.9f / 2;
        viewWidth = w;
        viewHeight = h;
        centerX = w / 2;
        centerY = h / 2;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
