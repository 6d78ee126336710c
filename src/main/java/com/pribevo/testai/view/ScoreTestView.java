/*
 * Compound view that inflates view_score_test through data binding, sets its title and subtitle
 * from XML attributes, and reads a maximum score that defaults to 100. setScore starts two
 * one-second animations together: the percent child moves to score divided by maxScore, while the
 * bound score text counts up from 0 to score.
 */
package com.pribevo.testai.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ViewScoreTestBinding;

public class ScoreTestView  extends ConstraintLayout {

    private ViewScoreTestBinding binding;
    private int maxScore;
    private int score;

    public ScoreTestView(Context context) {
        super(context);
    }

    public ScoreTestView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScoreTestView);
        maxScore = typedArray.getInteger(0, 100);
        String title = typedArray.getString(1);
        String subtitle = typedArray.getString(2);
        typedArray.recycle();

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_score_test, this, true);
        binding.setTitle(title);
        binding.setSubtitle(subtitle);
    }

    public void setScore(int score) {
        this.score = score;
        // Float division, so score 75 with maxScore 100 gives 0.75 rather than integer 0.
        float ratio = score * 1f / maxScore;
        binding.percent.animateTo(ratio, 1000);

        animateScore();
    }

    private void animateScore() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, score);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(animation -> updateScoreText(animation));
        valueAnimator.start();
    }

    private void updateScoreText(ValueAnimator animation) {
        // An int animator yields Integer values, so this unboxing cast holds.
        int animatedValue = (int) animation.getAnimatedValue();
        binding.setScore(animatedValue);
    }
}
