/*
 * Custom ConstraintLayout that shows seven vertical bars sized by each TestData count, plus a
 * smoothed curve with dot markers placed by each score. setData refills an ObservableArrayList
 * that is shared with the inflated binding, then posts two delayed steps on meshChart.
 * updateBarHeights chooses the axis multiple and resizes the bars, and computeBarPoints reads the
 * bar positions into points and invalidates. dispatchDraw draws the children and then, once points
 * exists, draws the curve and markers on top. animateBars is a separate public call that grows the
 * bars from their bottom edges.
 */
package com.pribevo.rank.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;

import com.pribevo.rank.model.TestData;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ChartTestBinding;

import java.util.ArrayList;
import java.util.List;

public class TestChart extends ConstraintLayout {
    private ObservableArrayList<TestData> data = new ObservableArrayList<>();
    private ChartTestBinding binding;
    private Paint ringPaint, centerPaint, curvePaint;
    private List<PointF> points;

    public TestChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chart_test, this, true);
        binding.setTestDataListOb(data);

        ringPaint = new Paint();
        ringPaint.setColor(0xFFF8B551);
        ringPaint.setAntiAlias(true);

        centerPaint = new Paint();
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(-1);
        centerPaint.setAntiAlias(true);

        curvePaint = new Paint();
        curvePaint.setStrokeWidth(8.0f);
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeCap(Paint.Cap.ROUND);
        curvePaint.setColor(0xFFF8B551);
        curvePaint.setAntiAlias(true);
    }

    // 峰谷点的控制点保持水平，其余点的控制点沿前后两点连线方向
    private void computeControlPoints(PointF curr, PointF prev, PointF next, PointF ctrl1, PointF ctrl2) {
        if ((curr.y >= prev.y && curr.y >= next.y) || (curr.y <= prev.y && curr.y <= next.y)) {
            ctrl1.x = curr.x - (curr.x - prev.x) * 0.33f;
            ctrl1.y = curr.y;
            ctrl2.x = curr.x + (next.x - curr.x) * 0.33f;
            ctrl2.y = curr.y;
        } else {
            // This branch runs only when curr.y lies strictly between prev.y and next.y, so those
            // two differ and k is non-zero whenever the x values differ, which the divisions by k
            // rely on. b makes the line pass through curr.
            float k = (next.y - prev.y) / (next.x - prev.x);
            float b = curr.y - k * curr.x;
            // (prev.y - b) / k is the x at which the line reaches prev.y. ctrl1 moves a third of
            // the way toward it and ctrl2 a third of the way toward next.x, and both then sit on
            // the line. Example: prev (0,0), curr (10,10), next (20,30) give k 1.5 and b -5, so
            // ctrl1 is about (7.8, 6.7) and ctrl2 about (13.3, 15.0).
            ctrl1.x = curr.x - (curr.x - (prev.y - b) / k) * 0.33f;
            ctrl1.y = k * ctrl1.x + b;
            ctrl2.x = curr.x + (next.x - curr.x) * 0.33f;
            ctrl2.y = k * ctrl2.x + b;
        }
    }

    private void updateBarHeights() {
        View[] pillars = new View[]{
                binding.pillar1, binding.pillar2, binding.pillar3,
                binding.pillar4, binding.pillar5, binding.pillar6, binding.pillar7
        };
        float maxHeight = binding.meshChart.getHeight();
        Log.e("pillar1", " chartHeight->" + maxHeight);
        int max = 1;
        for (TestData item : data) {
            max = max < item.getCount() ? item.getCount() : max;
        }
        // Starting max at 1 keeps the multiple at 1 or more even when every count is 0. The
        // largest count is rounded up to a multiple of ten: 23 gives 3, an axis top of 30.
        // setBarHeight reads this value back, so it must be set before the loop.
        binding.setMultipleY((max + 9) / 10);

        // Reads data at indexes 0 to 6 directly, so data must hold at least seven items. Any items
        // past seven still count toward max but get no bar.
        for (int i = 0; i < 7; i++) {
            setBarHeight(pillars[i], data.get(i).getCount(), maxHeight);
        }
    }

    private void computeBarPoints() {
        View[] pillars = new View[]{
                binding.pillar1, binding.pillar2, binding.pillar3,
                binding.pillar4, binding.pillar5, binding.pillar6, binding.pillar7
        };
        points = new ArrayList<>();
        float maxHeight = binding.meshChart.getHeight();
        Log.e("pillar1", "-chartHeight->" + maxHeight);
        for (int i = 0; i < 7; i++) {
            View pillar = pillars[i];
            PointF point = new PointF();
            point.x = pillar.getX() + pillar.getWidth() / 2;
            // Score is treated as a percentage of the chart height. With height 400, meshChart y
            // 50 and score 75, realHeight is 300 and point.y is 150. x is the pillar's centre, and
            // its half width is computed with integer division.
            float realHeight = (data.get(i).getScore() / 100) * maxHeight;
            point.y = binding.meshChart.getY() + maxHeight - realHeight;
            Log.e("pillar1", " getWidth->" + i + "__" + pillar.getWidth());
            points.add(point);
        }
        invalidate();
    }

    private void setBarHeight(View pillar, float count, float maxHeight) {
        // 数量为0时仍保留一小段柱体
        if (count == 0) {
            count = 0.4f;
        }
        // max is the axis top chosen in updateBarHeights. topMargin leaves count/max of the height
        // below it: max 30, count 12 and height 300 give topMargin 180, which leaves 120 px. The
        // bar width is tied to the height at 6.67% of it.
        int max = binding.getMultipleY() * 10;
        MarginLayoutParams params = (ConstraintLayout.LayoutParams) pillar.getLayoutParams();
        params.width = (int) (maxHeight * 0.0667f);
        params.topMargin = (int) ((max - count) / max * maxHeight);
        pillar.setLayoutParams(params);
    }

    @BindingAdapter("android:whatDay")
    public static void setWeekdayText(TextView textView, int whatDay) {
        String weekdayName;
        // Values 1 to 6 each get their own label. Any other value, such as 0, 7 or a negative
        // number, takes the default label.
        switch (whatDay) {
            case 1:
                weekdayName = "一";
                break;
            case 2:
                weekdayName = "二";
                break;
            case 3:
                weekdayName = "三";
                break;
            case 4:
                weekdayName = "四";
                break;
            case 5:
                weekdayName = "五";
                break;
            case 6:
                weekdayName = "六";
                break;
            default:
                weekdayName = "日";
                break;
        }
        textView.setText(String.format("周%s", weekdayName));
    }

    public void animateBars() {
        View[] pillars = new View[]{
                binding.pillar1, binding.pillar2, binding.pillar3,
                binding.pillar4, binding.pillar5, binding.pillar6, binding.pillar7
        };
        for (int i = 0; i < 7; i++) {
            View pillar = pillars[i];
            // With the pivot at the bottom edge, the scale grows upward. Each bar starts 160 ms
            // after the one before, so the seventh starts at 960 ms, and the overshoot
            // interpolator passes scale 1 briefly before it settles.
            pillar.setPivotY(pillar.getHeight());
            pillar.animate().scaleY(1).setDuration(500)
                    .setInterpolator(new OvershootInterpolator())
                    .setStartDelay(i * 160).start();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (points != null) {
            List<PointF> ctrpoints = new ArrayList<>();
            // Only interior points get control points, two each, stored at indexes 2(i-1) and
            // 2(i-1)+1, so seven points yield ten. At least three points are needed for
            // ctrpoints.get(0) below.
            for (int i = 1; i < points.size() - 1; i++) {
                PointF ctrl1 = new PointF();
                PointF ctrl2 = new PointF();
                computeControlPoints(points.get(i), points.get(i - 1), points.get(i + 1), ctrl1, ctrl2);
                ctrpoints.add(ctrl1);
                ctrpoints.add(ctrl2);
            }
            Path path = new Path();
            PointF last = points.get(0);//第一个点
            path.moveTo(last.x, last.y);
            for (int i = 1; i < points.size(); i++) {
                PointF p = new PointF(points.get(i).x, points.get(i).y);
                if (i == 1) {
                    PointF startPointCtrl = ctrpoints.get(0);
                    path.quadTo(startPointCtrl.x, startPointCtrl.y, p.x, p.y);
                } else if (i == points.size() - 1) {
                    // Index 2i-3 is ctrl2 of the second-to-last point. With seven points, i is 6
                    // and the index is 9, the last entry.
                    PointF endPointCtrl = ctrpoints.get(i * 2 - 3);//设置终点控制点
                    path.quadTo(endPointCtrl.x, endPointCtrl.y, p.x, p.y);
                } else {
                    //上一个点与当前点的控制点
                    PointF startCtrl = ctrpoints.get(i * 2 - 3);
                    // Middle segments run as cubics from ctrl2 of point i-1 (index 2i-3) to ctrl1
                    // of point i (index 2i-2); for i = 2 these are indexes 1 and 2.
                    PointF endCtrl = ctrpoints.get(i * 2 - 2);
                    path.cubicTo(startCtrl.x, startCtrl.y, endCtrl.x, endCtrl.y, p.x, p.y);
                }
            }
            canvas.drawPath(path, curvePaint);
            for (PointF point : points) {
                // A radius-10 ring under a radius-8 fill leaves a 2 px outline around each point.
                canvas.drawCircle(point.x, point.y, 10, ringPaint);
                canvas.drawCircle(point.x, point.y, 8, centerPaint);
            }
        }
    }

    public void setData(List<TestData> testData) {
        this.data.clear();
        this.data.addAll(testData);
        // Both steps read meshChart's height and the pillar geometry, so they are posted to run
        // later rather than inline. computeBarPoints is posted 50 ms after updateBarHeights, so
        // the new bar sizes are applied before the points are read.
        binding.meshChart.postDelayed(this::updateBarHeights, 100);
        binding.meshChart.postDelayed(this::computeBarPoints, 150);
    }
}
