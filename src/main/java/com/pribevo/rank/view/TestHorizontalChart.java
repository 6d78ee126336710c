/*
 * Draws three horizontal bars with value labels. updateScale sets the axis multiple on the binding
 * and, 100 ms later, sets each bar's label and length from its value using the chart width read at
 * that moment. animateBars is a separate call: it animates each bar's scaleX to 1 and fades the
 * labels in once the bars are done.
 */
package com.pribevo.rank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ChartTestHorizontalBinding;

public class TestHorizontalChart extends ConstraintLayout {
    private ChartTestHorizontalBinding binding;

    public TestHorizontalChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chart_test_horizontal, this, true);
    }

    private void updateBarLengths(int data1, int data10, int dataMe) {
        int width = binding.meshChart.getWidth();
        Log.e("pillar1", " maxLength->" + width);
        float maxLength = width;
        setBarLength(binding.pillar1, binding.dataLabel1, data1, maxLength);
        setBarLength(binding.pillar2, binding.dataLabel2, data10, maxLength);
        setBarLength(binding.pillar3, binding.dataLabel3, dataMe, maxLength);
    }

    private void setBarLength(View pillar, TextView label, int data, float maxLength) {
        label.setText(data + "");
        // 数据为0时仍保留一小段柱体
        float length = data == 0 ? 0.4f : data;
        int max = binding.getValue() * 10;
        MarginLayoutParams params = (ConstraintLayout.LayoutParams) pillar.getLayoutParams();
        params.height = (int) (maxLength * 0.0417f);
        // Each bar covers length/max of the width, and the right margin takes the rest: multiple
        // 4, data 10 and width 400 give max 40 and rightMargin 300, a 100 px bar. The bar height
        // is 4.17% of the width.
        params.rightMargin = (int) ((max - length) / max * maxLength);
        pillar.setLayoutParams(params);
    }

    public void animateBars() {
        binding.pillar1.animate().scaleX(1).setDuration(500).setInterpolator(new OvershootInterpolator()).start();
        binding.pillar2.animate().scaleX(1).setDuration(500).setInterpolator(new OvershootInterpolator()).start();
        binding.pillar3.animate().scaleX(1).setDuration(500).setInterpolator(new OvershootInterpolator()).start();
        // Labels start fading at 600 ms, after the 500 ms bar animation has finished.
        binding.dataLabel1.animate().alpha(1).setDuration(700).setStartDelay(600).start();
        binding.dataLabel2.animate().alpha(1).setDuration(700).setStartDelay(600).start();
        binding.dataLabel3.animate().alpha(1).setDuration(700).setStartDelay(600).start();
    }

    public void updateScale(int multiple, int data1, int data10, int dataMe) {
        // 未指定倍数时按最大值向上取整到十位
        if (multiple == 0) {
            int max = data1 > data10 ? data1 : data10;
            max = max > dataMe ? max : dataMe;
            multiple = (max + 9) / 10;
            // When all three values are 0 the multiple comes out 0, and forcing it to 1 keeps
            // setBarLength's max at 10 so it never divides by zero. Example: 12, 37 and 5 give max
            // 37 and multiple 4. A non-zero multiple passed in is used unchanged.
            if (multiple == 0) {
                multiple = 1;
            }
        }
        binding.setValue(multiple);
        binding.meshChart.postDelayed(() -> updateBarLengths(data1, data10, dataMe), 100);
    }
}
