/*
 * Lays out six score bars with their labels from a data-bound layout and places each bar by its
 * top margin: the lower the score, the further down the bar begins. resetBars puts every bar into
 * a short grey state and raises the changing flag that the binding observes. setData skips a
 * repeat of the previous scores unless a reset came in between, then colours each bar and label.
 * When the previous list had the same size, it also adds a rise or fall arrow for changes greater
 * than 2, and it stores the scores for the next comparison.
 */
package com.pribevo.testai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ChartBarPhonemeBinding;

import java.util.ArrayList;
import java.util.List;

public class PhonemeBarChart extends ConstraintLayout {
    private ChartBarPhonemeBinding binding;
    /**
     * Passed to the binding as its isNull value; true after resetBars and false once setData has
     * drawn data.
     */
    private ObservableBoolean changing = new ObservableBoolean();
    private Context context;
    private int maxBarHeight;
    private List<Integer> scores = new ArrayList<>();

    public PhonemeBarChart(Context context) {
        super(context);
    }

    public PhonemeBarChart(Context context,
                           AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chart_bar_phoneme, this, true);
        binding.setIsNull(changing);
    }

    /**
     * Fixed on first use: the grid's current height, or if that is still 0 before layout, 41.7% of
     * the screen width (1080 px gives 450).
     */
    private void initMaxHeight() {
        if (maxBarHeight == 0) {
            maxBarHeight = binding.meshChart.getHeight();
            if (maxBarHeight == 0) {
                maxBarHeight = (int) (0.417f * context.getResources().getDisplayMetrics().widthPixels);
            }
        }
    }

    /**
     * With maxBarHeight 450 the bar is 37 px wide with a 419 px top margin, leaving only a short
     * grey stub.
     */
    private void resetBar(View bar, float maxBarHeight) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) bar.getLayoutParams();
        lp.width = (int) (maxBarHeight * 0.0833f);
        lp.topMargin = (int) (maxBarHeight * 0.933f);
        bar.setLayoutParams(lp);
        bar.setBackgroundResource(R.drawable.oval_gray_top);
    }

    /**
     * The top margin is the missing share of the height: a score of 80 with a height of 450 gives
     * 90 px. Scores below 60 turn the bar and label red.
     */
    private void updateBar(View bar, TextView scoreView, float score, float maxBarHeight) {
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) bar.getLayoutParams();
        lp.width = (int) (maxBarHeight * 0.0833f);
        lp.topMargin = (int) (((100 - score) / 100f) * maxBarHeight);
        bar.setLayoutParams(lp);
        if (score < 60) {
            bar.setBackgroundResource(R.drawable.oval_red_top);
            scoreView.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            bar.setBackgroundResource(R.drawable.oval_blue_top);
            scoreView.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
    }

    /** No scores yet: the bars in their empty state. */
    public void showEmpty() { resetBars(); }

    public void resetBars() {
        changing.set(true);
        initMaxHeight();
        resetBar(binding.barZcs, maxBarHeight);
        resetBar(binding.barNasal, maxBarHeight);
        resetBar(binding.barTone, maxBarHeight);
        resetBar(binding.barNlhf, maxBarHeight);
        resetBar(binding.barJqx, maxBarHeight);
        resetBar(binding.barOther, maxBarHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    /**
     * Expects at most six scores, in the bar order of the arrays below.
     */
    public void setData(List<Integer> data) {
        int sameNum = 0;
        // sameNum equals scores.size() only when every entry matches; with no stored scores it
        // stays 0, so the first call always draws.
        if (scores.size() == data.size()) {
            for (int i = 0; i < scores.size(); i++) {
                if (scores.get(i).equals(data.get(i))) {
                    sameNum++;
                }
            }
        }

        // unchanged data only needs redrawing after a reset
        if (sameNum == scores.size() && sameNum != 0 && !changing.get()) {
            return;
        }

        changing.set(false);
        for (Integer datum : data) {
            Log.e("setData", "-data->" + datum.intValue() + "--size->" + data.size());
        }
        View[] bars = new View[]{binding.barZcs, binding.barNasal, binding.barTone,
                binding.barNlhf, binding.barJqx, binding.barOther};
        TextView[] scoreViews = new TextView[]{binding.tvScoreZcs, binding.tvScoreNasal,
                binding.tvScoreTone, binding.tvScoreNlhf, binding.tvScoreJqx, binding.tvScoreOther};
        initMaxHeight();

        for (int i = 0; i < data.size(); i++) {
            int score = data.get(i);
            updateBar(bars[i], scoreViews[i], score, maxBarHeight);
            // Arrows compare against the previous call only when both lists have the same length:
            // a previous 70 and a new 75 give a change of 5 and a rising arrow, while a change of
            // -2 to 2 removes any arrow. The arrow colour overrides the one updateBar set.
            if (scores.size() == data.size()) {
                int change = data.get(i) - scores.get(i);
                Log.e("setData", "-change->" + change);
                Drawable imageDrawable = null;
                if (change > 2) {
                    imageDrawable = context.getResources().getDrawable(R.drawable.ic_arrow_rise_blue);
                    scoreViews[i].setTextColor(context.getResources().getColor(R.color.app_color));
                } else if (change < -2) {
                    imageDrawable = context.getResources().getDrawable(R.drawable.ic_arrow_down_red);
                    scoreViews[i].setTextColor(context.getResources().getColor(R.color.red));
                }
                if (imageDrawable != null) {
                    imageDrawable.setBounds(0, 0, imageDrawable.getMinimumWidth(), imageDrawable.getMinimumHeight());
                    scoreViews[i].setCompoundDrawables(null, null, imageDrawable, null);
                } else {
                    scoreViews[i].setCompoundDrawables(null, null, null, null);
                }
            }
            scoreViews[i].setText(score + "");
        }
        // Stored for the next call's equality check and change arrows.
        scores.clear();
        scores.addAll(data);
    }

}
