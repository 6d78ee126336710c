/*
 * A RelativeLayout that inflates tab_bubble_up and exposes its title and bubble views. slideOut
 * expands the bubble and moves the title up by its own height over 400 ms, and slideIn collapses
 * the bubble and brings the title back to rest.
 */
package com.pribevo.testai.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class BubbleUpTab extends RelativeLayout {

    private float topY;
    private float bottomY;
    private float startY;
    private float endY;
    private float offset = 0f;
    private String label = "登录";
    public TextView titleView;
    public BubbleUpView bubbleView;


    public BubbleUpTab(Context context) {

        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tab_bubble_up, this);

        titleView = findViewById(R.id.tv_title);
        bubbleView = findViewById(R.id.bbu);
    }

    public void slideIn() {
        // The height is read at call time; before layout it is 0 and the title does not move.
        int textViewHeight = titleView.getHeight();

        bubbleView.collapse();
        ObjectAnimator shiftIn = ObjectAnimator.ofFloat(titleView, "translationY", -textViewHeight, 0.0f);
        shiftIn.setDuration(400).start();
    }

    public void slideOut() {
        int textViewHeight = titleView.getHeight();

        bubbleView.expand();
        ObjectAnimator out = ObjectAnimator.ofFloat(titleView, "translationY", 0.0f, -textViewHeight);
        out.setDuration(400).start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        titleView.getHeight();

    }

    public BubbleUpTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
}
