/*
 * Draws a ring chart in the top-left square of the view, whose side is the smaller measured
 * dimension. setRingItems turns each item's count into a start angle and a sweep. onDraw strokes
 * one arc per item, each with its own thickness. animateDegree drives degreeIng from 0 to 1 so
 * that every arc grows from its start angle. With no items, only a full circle in the empty color
 * is drawn.
 */
package com.pribevo.testai.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.pribevo.testai.model.RingItem;
import com.pribevo.testing.R;

import java.util.List;

public class RingView extends View {

    private int emptyColor;
    private int centerColor;
    private float size = 0;
    private Paint paint = new Paint();
    private RectF rect = new RectF();
    private float strokeWidth;
    /**
     * Thickness of ring i as a fraction of strokeWidth; the first four get thinner in turn, and
     * later ones use the full width.
     */
    private float[] widthRatios = new float[]{0.842f, 0.684f, 0.553f, 0.421f, 1f, 1f, 1f, 1f};
    /**
     * The share of each sweep drawn so far, from 0 to 1. The animator sets it through
     * setDegreeIng, which also triggers a redraw.
     */
    private float degreeIng = 0;
    private List<RingItem> ringItems;
    private int totalCount;

    public RingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RingView);
        emptyColor = typedArray.getColor(0, 0);
        centerColor = typedArray.getColor(1, 0);
        typedArray.recycle();

        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    private void updateStrokeWidth() {
        paint.setStrokeWidth(strokeWidth);
    }

    public void playAnimation(int duration) { animateDegree(duration); }

    public void animateDegree(int duration) {
        // The property name "degreeIng" makes the animator call setDegreeIng on each frame.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "degreeIng", 0, 1);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);

        size = height < width ? height : width;

        // This is the thickest ring; for a 100 px square, strokeWidth is 24.36 px.
        strokeWidth = size * 0.2436f;

        updateStrokeWidth();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        if (ringItems == null || ringItems.size() == 0) {
            // 画空的
            if (emptyColor != 0) {
                paint.setColor(emptyColor);

                float emptyRatio = 0.684f;
                float emptyWidth = strokeWidth * emptyRatio;
                // The rectangle is inset by strokeWidth minus half the line width. This keeps the
                // inner edge of every stroke exactly strokeWidth from the square's edge, so
                // thinner rings share that inner circle and only reach less far outward.
                float padding = strokeWidth - emptyWidth * 0.5f;
                paint.setStrokeWidth(emptyWidth);
                rect.set(padding, padding, size - padding, size - padding);
                canvas.drawArc(rect, 0, 360, false, paint);
            }
        } else {

            if (centerColor != 0) {
                paint.setColor(centerColor);
                paint.setStyle(Paint.Style.FILL);
                // Fills the disc inside that shared inner edge, with radius size/2 minus
                // strokeWidth.
                canvas.drawCircle(size / 2, size / 2, (size - strokeWidth * 2)/2, paint);
            }

            // The paint is shared, so the FILL style must be undone before stroking arcs.
            paint.setStyle(Paint.Style.STROKE);

            // 画环
            for (int i = 0; i < ringItems.size(); i++) {

                RingItem ringItem = ringItems.get(i);

                float ringWidth = strokeWidth * widthRatios[i];
                // Example: with size 100, ring 0 has width 24.36 × 0.842 ≈ 20.51 and padding ≈
                // 14.1, so its stroke spans about 3.85 to 24.36 px in from the edge.
                float padding = strokeWidth - ringWidth * 0.5f;
                rect.set(padding, padding, size - padding, size - padding);
                paint.setStrokeWidth(ringWidth);
                paint.setColor(ringItem.getColorInt());
                float degreeThisRing = ringItem.getAngleSweep() * degreeIng;
                // The extra degree makes each arc visible even at the start of the animation, when
                // degreeIng is 0.
                degreeThisRing += 1;
                canvas.drawArc(rect, ringItem.getAngleStart(), degreeThisRing, false, paint);
            }
        }
    }

    public void setDegreeIng(float degreeIng) {
        this.degreeIng = degreeIng;
        invalidate();
    }

    public void setRingItems(List<RingItem> ringItems) {

        this.ringItems = ringItems;
        Log.e("ringItems", "b-->" + new Gson().toJson(this.ringItems));

        totalCount = 0;
        for (int i=0; i<this.ringItems.size(); i++) {
            totalCount += this.ringItems.get(i).getCount();
        }

        // Arcs start at -90, the top of the circle, and follow each other clockwise. For example,
        // counts 1 and 3 give sweeps of 90 and 270, starting at -90 and 0.
        float angleStart = -90;
        for (int i=0; i<this.ringItems.size(); i++) {
            RingItem ringItem = this.ringItems.get(i);
            float angleSweep = ringItem.getCount() * 1f / totalCount * 360;
            ringItem.setAngleSweep(angleSweep);
            ringItem.setAngleStart(angleStart);
            angleStart += angleSweep;
        }

        invalidate();
    }
}
