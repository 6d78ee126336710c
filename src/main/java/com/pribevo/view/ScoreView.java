/*
 * Shows a score card: a layout inflated into this RelativeLayout holds a percent view and text
 * views for the score, its maximum and its type. The constructor writes the maximum and type once,
 * from XML attributes. setMyScore stores a new score and starts a count-up animation that rewrites
 * the score text on every frame.
 */
package com.pribevo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribevo.testing.R;

import java.text.DecimalFormat;

public class ScoreView extends RelativeLayout {

    public PercentView mPercentView;
    public TextView mScoreText;
    public TextView mTypeText;
    public TextView mMaxText;
    public float score = 2;
    public int maxScore = 20;

    public void setMyScore(float score) {
        this.score = score;
        animateScore(1000);
        mScoreText.setText(""+score);
    }

    public String scoreType = "单音节字";

    public ScoreView(Context context) {
        this(context, null);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_score, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScoreView);
        // Attribute index 0 falls back to 40 when unset, so the field's initial 20 is always
        // replaced; index 1 gives a null type label when the attribute is absent.
        maxScore = ta.getInteger(0, 40);
        scoreType = ta.getString(1);
        ta.recycle();


        mPercentView = (PercentView) findViewById(R.id.percent_score);
        mScoreText = (TextView) findViewById(R.id.score_mine);
        mTypeText = (TextView) findViewById(R.id.score_type);
        mMaxText = (TextView) findViewById(R.id.score_max);
        mMaxText.setText(maxScore + "分");
        mTypeText.setText(scoreType);

    }

    public void animateScore(long duration) {
        // Counts from 0 up to the stored score; before any setMyScore call that is the field
        // default of 2.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, score);
        valueAnimator.addUpdateListener(animation -> {
            updateScoreText(animation);
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    private void updateScoreText(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // "#0.00" keeps at least one integer digit and exactly two decimals, so 0.5 shows as
        // "0.50" and 3.14159 as "3.14".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String str = decimalFormat.format(value);
        mScoreText.setText(str);
    }
}
