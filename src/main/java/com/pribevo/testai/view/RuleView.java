/*
 * Draws a tick ruler centred on the current value and turns horizontal drags into whole steps.
 * Every write of the value goes through snap, from setValue, setRange and the drag path alike.
 * onDraw places ticks on that same grid, so the tick under the centre line is the one at the
 * current value. Only drags call the listener; setValue and setRange never do.
 */
package com.pribevo.testai.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal ruler for picking a score: ticks from {@link #getMinValue()} to
 * {@link #getMaxValue()} in steps of {@link #getStep()}; dragging moves the value under the centre
 * mark, and each change is reported to the {@link OnValueChangedListener}.
 */
public class RuleView extends View {
    /** Receives the value under the centre mark whenever it changes. */
    public interface OnValueChangedListener {
        void onValueChanged(float value);
    }

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults are 60 to 100 in steps of 0.5, starting at 80, which is 40 steps above the minimum.
     */
    private float minValue = 60f, maxValue = 100f, step = 0.5f, value = 80f;
    /**
     * Screen distance between adjacent ticks, 10 dp converted with the display density in the
     * constructor.
     */
    private float tickSpacing;
    /**
     * X of the touch as of the last consumed step, not the last event, so movement smaller than a
     * tick carries over to the next move.
     */
    private float lastX;
    private OnValueChangedListener listener;

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        tickSpacing = 10 * dp;
        tickPaint.setColor(Color.parseColor("#888888"));
        tickPaint.setStrokeWidth(dp);
        markPaint.setColor(Color.parseColor("#2F80ED"));
        markPaint.setStrokeWidth(3 * dp);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(12 * dp);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max, float step) {
        this.minValue = min;
        // A max below min collapses the range to the single value min, and a step of zero or less
        // becomes 1; the current value is then re-snapped into the new range.
        this.maxValue = Math.max(min, max);
        this.step = step > 0 ? step : 1f;
        setValue(value);
    }

    /** Moves the ruler to {@code v} (clamped and snapped to a step) without notifying. */
    public void setValue(float v) {
        value = snap(v);
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getStep() {
        return step;
    }

    private float snap(float v) {
        v = Math.max(minValue, Math.min(maxValue, v));
        // Clamps first, then rounds the offset to the nearest whole step: with min 60 and step
        // 0.5, 73.3 gives 26.6 steps, rounded to 27, so 73.5.
        return minValue + Math.round((v - minValue) / step) * step;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps the parent, such as a pager, from taking over the drag while the finger is
                // down; released again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left makes dx positive and raises the value, as the ticks follow the
                // finger.
                float dx = lastX - event.getX();
                // The cast truncates toward zero: with 20 px ticks, a 45 px drag is 2 steps, and
                // lastX moves by only 40, so 5 px stay pending.
                int steps = (int) (dx / tickSpacing);
                if (steps != 0) {
                    lastX -= steps * tickSpacing;
                    float nv = snap(value + steps * step);
                    // At either end snap returns the same value, so there is no redraw and no
                    // listener call.
                    if (nv != value) {
                        value = nv;
                        invalidate();
                        if (listener != null) listener.onValueChanged(value);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height prefers 64 dp within the parent's spec; width takes what the parent offers.
        int h = (int) (64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, h = getHeight();
        int total = Math.round((maxValue - minValue) / step);
        // Index of the tick under the centre; tick i is drawn (i - current) spacings away from it,
        // and ticks past either edge are skipped.
        int current = Math.round((value - minValue) / step);
        for (int i = 0; i <= total; i++) {
            float x = cx + (i - current) * tickSpacing;
            if (x < 0 || x > getWidth()) continue;
            // Every tenth tick counted from min is long and labelled; with the defaults that is
            // 60, 65, 70 and so on.
            boolean major = i % 10 == 0;
            canvas.drawLine(x, 0, x, major ? h * 0.45f : h * 0.25f, tickPaint);
            if (major) {
                float v = minValue + i * step;
                // Whole values print without a fraction, so 65 rather than 65.0.
                canvas.drawText(v == Math.round(v) ? String.valueOf(Math.round(v)) : String.valueOf(v), x, h * 0.8f, textPaint);
            }
        }
        canvas.drawLine(cx, 0, cx, h * 0.55f, markPaint);
    }
}
