/*
 * Draws a series of numbers as a smooth gradient line scaled to fill the view. setNumbers and size
 * changes call updatePoints, which normalises the values into pixel points. onDraw then joins
 * three or more points with quadratic and cubic Bézier segments whose control points come from
 * computeControlPoints. Two points give a straight line, and fewer draw a flat line along the
 * bottom.
 */
package com.pribevo.other.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CurveView extends View {
    private float viewWidth, viewHeight, strokeWidth;
    private Paint strokePaint, dotPaint;
    private LinearGradient gradient;
    private List<PointF> points = new ArrayList<>();
    private List<Float> values = new ArrayList<>();

    public CurveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    /**
     * Fills control1 and control2, the handles before and after center. At a local peak or dip
     * both handles are level with center, a third of the way toward each neighbour. Otherwise they
     * lie on the line through center parallel to left-right, and since left.y and right.y then
     * differ, k is never zero. Example: left (0,0), center (1,1) and right (2,3) give k 1.5 and b
     * -0.5, so control1 is about (0.78, 0.67) and control2 about (1.33, 1.5).
     */
    private void computeControlPoints(PointF center, PointF left, PointF right, PointF control1, PointF control2) {
        if (center.y >= left.y && center.y >= right.y || center.y <= left.y && center.y <= right.y) {
            //if center point is max or min, control point is horizontal, use 0.33 as rate
            float dis1 = 0.33f * (center.x - left.x);
            control1.x = center.x - dis1;
            control1.y = center.y;
            float dis2 = 0.33f * (right.x - center.x);
            control2.x = center.x + dis2;
            control2.y = center.y;
        } else {
            float k = (right.y - left.y) / (right.x - left.x);
            float b = center.y - k * center.x;
            // x where the line through center parallel to left-right reaches left's height
            float dis1 = 0.33f * (center.x - (left.y - b) / k);
            control1.x = center.x - dis1;

            float dis2 = 0.33f * (right.x - center.x);
            control2.x = center.x + dis2;
            //calculate y value
            control1.y = control1.x * k + b;
            control2.y = k * control2.x + b;
        }
    }

    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        // The gradient spans fixed pixel coordinates from (0,0) to (300,100); beyond them CLAMP
        // extends the end colors, so the shading does not follow the view size.
        gradient = new LinearGradient(0, 0, 300, 100, Color.parseColor("#68D8E4"), Color.parseColor("#A1EEF3"), Shader.TileMode.CLAMP);

        strokePaint.setShader(gradient);
        strokePaint.setAntiAlias(true);

        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(Color.WHITE);

    }

    public void updatePoints() {
        points.clear();
        if (values != null && values.size() > 0) {
            float minValue = Collections.min(values);
            for (int i = 0; i < values.size(); i++) {
                // Shifts the values in place so the smallest becomes 0, which also modifies the
                // list given to setNumbers.
                float v = values.get(i) - minValue;
                values.set(i, v);
            }
            float mini = Collections.min(values);
            float max = Collections.max(values);

            float rangeV = max - mini;
            // A range under 1, as when all values are equal, is raised to 1 so the division below
            // never divides by zero; all-equal values then sit on the bottom edge.
            if (rangeV < 1) rangeV = 1;
            float rate = viewWidth;
            if (values.size() > 1) {
                rate = viewWidth / (float) (values.size() - 1);
            }
            for (int i = 0; i < values.size(); i++) {
                PointF p = new PointF();
                p.x = (float) i * rate;
                p.y = viewHeight - (values.get(i) / rangeV) * viewHeight;

                //dot will be a little over draw view, adjust position
                p.x = p.x + (viewWidth * 0.5f - p.x) * (strokeWidth / viewWidth);
                p.y = p.y + (viewHeight * 0.5f - p.y) * (strokeWidth / viewHeight);
                points.add(p);
            }
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (points.size() > 2) {
            List<PointF> controlPoints = new ArrayList<>();
            // Two handles are stored per interior point i, at indexes 2(i-1) and 2(i-1)+1.
            for (int i = 1; i < points.size() - 1; i++) {
                PointF control1 = new PointF();
                PointF control2 = new PointF();
                computeControlPoints(points.get(i), points.get(i - 1), points.get(i + 1), control1, control2);
                controlPoints.add(control1);
                controlPoints.add(control2);
            }

            Path linePath = new Path();
            PointF p0 = points.get(0);
            linePath.moveTo(p0.x, p0.y);
            for (int i = 1; i < points.size(); i++) {
                PointF p = new PointF(points.get(i).x, points.get(i).y);
                // For the segment ending at point i, the first segment uses point 1's first
                // handle, the last uses the last interior point's second handle, and middle
                // segments use handles 2i-3 and 2i-2. With four points that gives a quad with 0, a
                // cubic with 1 and 2, and a quad with 3.
                if (i == 1) {
                    PointF control = controlPoints.get(0);
                    linePath.quadTo(control.x, control.y, p.x, p.y);
                } else {
                    if (i == points.size() - 1) {
                        PointF control = controlPoints.get(2 * i - 3);
                        linePath.quadTo(control.x, control.y, p.x, p.y);
                    } else {
                        PointF control1 = controlPoints.get(2 * i - 3);
                        PointF control2 = controlPoints.get(2 * i - 2);
                        linePath.cubicTo(control1.x, control1.y, control2.x, control2.y, p.x, p.y);
                    }
                }
            }

            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(linePath, strokePaint);
        } else {
            if (points.size() == 2) {
                strokePaint.setStrokeWidth(strokeWidth);
                PointF p1 = points.get(0);
                PointF p2 = points.get(1);
                canvas.drawLine(p1.x, p1.y, p2.x, p2.y, strokePaint);
            } else {
                Paint paint = strokePaint;
                // With no points, as for null or empty values, the bottom line is drawn with the
                // white dot paint; a single point draws the same line with the gradient paint.
                if (points.size() == 0) paint = dotPaint;
                paint.setStrokeWidth(strokeWidth);
                canvas.drawLine(strokeWidth / 2, viewHeight - strokeWidth, viewWidth - strokeWidth, viewHeight - strokeWidth, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        viewWidth = width;
        viewHeight = height;
        // The stroke width is a tenth of the height, for example 5 px for a view 50 px tall.
        strokeWidth = viewHeight / 10f;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        strokeWidth = viewHeight / 10f;
        // Points are stored in pixels, so they are recomputed for the new size.
        updatePoints();
    }

    public void setNumbers(List<Float> list) {
        values = list;
        updatePoints();
    }
}
