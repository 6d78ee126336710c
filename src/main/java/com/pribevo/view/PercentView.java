/*
 * Ring gauge that draws a full track arc and, on top of it, a progress arc whose sweep is a
 * fraction of the track's sweep. onMeasure sets the diameter to the smaller side, and updateLayout
 * turns that diameter into the stroke width and the arc bounds. animateTo drives setDegreeIng from
 * 0 to the target ratio through an ObjectAnimator. The paints are created in the two-argument
 * constructor, which the one-argument constructor also uses.
 */
package com.pribevo.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pribevo.testing.R;

/**
 * 环形仪表盘百分比进度
 */
public class PercentView extends View {
    private int progressColor;
    private int trackColor;
    private Paint progressPaint, trackPaint;
    /**
     * Angles are in degrees, clockwise from three o'clock. With start 130 and track sweep 280, the
     * ring runs from 130 through the top to 410, which is 50, leaving an 80-degree gap centred at
     * the bottom.
     */
    private float startAngle = 130;
    private float sweepAngle = 100;
    private float maxSweep = 280;
    /**
     * Smaller of the measured width and height, so the ring fits inside a square.
     */
    private float diameter = 0;
    private RectF arcBounds = new RectF();

    private float targetRatio;//目标完成百分比
    public ObjectAnimator animator;//动画
    private int direction = 1;//1顺时针，-1逆时针
    private float strokeScale = 1f;


    public PercentView(Context context) {
        this(context, null);
    }

    /**
     * 布局有改变，需要重新计算
     */
    private void updateLayout() {
        if (progressPaint == null) {
            return;
        }
        // The stroke is 5% of the diameter times the scale. For diameter 200 and scale 1, the
        // stroke is 10, the padding is 5, and the bounds run from 5 to 195, so the stroke's outer
        // edge touches the view edge without clipping.
        float stokeWidth = 0.05f * diameter * strokeScale;
        float padding = stokeWidth * 0.5f;

        progressPaint.setStrokeWidth(stokeWidth);
        arcBounds.set(padding + 0, padding + 0, diameter - padding, diameter - padding);
        trackPaint.setStrokeWidth(stokeWidth);
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 开启动画
     */
    private void startAnimation(int duration) {
        //根据完成百分比动态改变弧度
        animator = ObjectAnimator.ofFloat(this, "degreeIng", 0, targetRatio);
        // The animator calls setDegreeIng by its property name "degreeIng" on each frame, moving
        // the ratio from 0 to targetRatio.
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * 取消动画
     */
    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /** Stops the animation and empties the ring. */
    public void reset() {
        cancelAnimation();
        // Ratio 0 gives a zero sweep, so only the track remains drawn.
        setDegreeIng(0);
    }

    /**
     * 设置旋转方向
     */
    public PercentView setDirection(int direct) {
        direction = direct;
        return this;
    }

    /**
     * 旋转到指定的比例
     *
     * @param ratio    旋转到哪个位置之后停止
     * @param duration 动画时长
     */
    public void animateTo(float ratio, int duration) {
        targetRatio = ratio;
        startAnimation(duration);
    }

    /**
     * 设置进度条的颜色
     */
    public PercentView setProgressColor(int colorInt) {
        progressColor = colorInt;
        return this;
    }

    /**
     * 设置描边宽度
     */
    public void setStrokeScale(float wide) {
        strokeScale = wide;
        updateLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The color is reapplied on every draw because setProgressColor only stores the value and
        // neither updates the paint nor invalidates.
        progressPaint.setColor(progressColor);
        // The track is drawn first, so the progress arc covers it.
        canvas.drawArc(arcBounds, startAngle, maxSweep, false, trackPaint);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        // Uses the smaller side, for example w=300 and h=200 gives a diameter of 200.
        diameter = h >= w ? w : h;
        updateLayout();
    }

    /**
     * 设置旋转角度
     */
    public void setDegreeIng(float ratio) {
        sweepAngle = ratio * maxSweep;
        // With direction -1 the sweep turns negative and the arc grows counterclockwise from
        // startAngle. For example, ratio 0.5 gives 140, which becomes -140.
        sweepAngle *= direction;
        invalidate();
    }

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PercentView);
        // Styleable entries are read by position: 0 is the start angle, 1 the track sweep, 2 the
        // track color and 3 the progress color, each with a default.
        progressColor = attributes.getInteger(3, 0xfff0fafc);
        trackColor = attributes.getInteger(2, 0x50f0fafc);
        startAngle = attributes.getFloat(0, 130);
        maxSweep = attributes.getFloat(1, 280);
        attributes.recycle();

        initPaints();
    }
}
