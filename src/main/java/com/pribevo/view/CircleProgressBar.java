/*
 * Draws a grey full ring as the track, a blue arc over it for progress / max starting at 12
 * o'clock, and the rounded value as centred text. The setters clamp the value to 0..max and
 * redraw. animateTo feeds setProgress from a ValueAnimator, cancelling any animation still
 * running.
 */
package com.pribevo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with a progress value between 0 and {@link #getMax()}
 * (a score out of 100 by default), with the value written in the middle.
 */
public class CircleProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private float max = 100f;
    private ValueAnimator animator;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(6 * dp);
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(6 * dp);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2F80ED"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * dp);
    }

    public void setMax(float max) {
        // A zero or negative max falls back to 100, which keeps the division in onDraw away from
        // zero.
        this.max = max > 0 ? max : 100f;
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public void setProgress(float progress) {
        // Example with max 100: 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(max, progress));
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    public float getProgress() {
        return progress;
    }

    /** Runs the ring from its current value to {@code target} in {@code durationMs}. */
    public void animateTo(float target, long durationMs) {
        // Cancels a running animation so that two animators do not both set the value.
        if (animator != null) animator.cancel();
        // Starts from the current value, so a new target picks up from wherever an interrupted
        // animation stopped.
        animator = ValueAnimator.ofFloat(progress, Math.max(0f, Math.min(max, target)));
        animator.setDuration(durationMs);
        animator.addUpdateListener(a -> setProgress((float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 96 dp on each side; resolveSize keeps an exact size from the parent or caps the
        // request at an at-most limit.
        int d = (int) (96 * getResources().getDisplayMetrics().density);
        int w = resolveSize(d, widthMeasureSpec), h = resolveSize(d, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = trackPaint.getStrokeWidth();
        // The diameter is the shorter side less one stroke width, so the half-stroke on each side
        // stays inside the view.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f, top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees is the top; the sweep is 360 × progress / max, so 75 of 100 sweeps 270
        // degrees.
        canvas.drawArc(oval, -90, 360f * progress / max, false, progressPaint);
        // Moves the baseline down by half of ascent plus descent, so the text's height is centred
        // on the middle.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(Math.round(progress)), getWidth() / 2f, y, textPaint);
    }
}
