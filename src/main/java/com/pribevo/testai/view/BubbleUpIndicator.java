/*
 * A two-tab indicator inflated from a data-binding layout, with its IndicatorAnimator bound as the
 * indicator state. Selecting a tab records it in selectedIndex, raises that tab's bubble while
 * lowering the other's, slides the two tab texts in opposite directions, and tells the listener.
 * At start index 0 is selected: the first bubble is raised and its text is shifted up once layout
 * has run.
 */
package com.pribevo.testai.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ViewIndicatorBubbleUpBinding;

public class BubbleUpIndicator extends LinearLayout {
    private ViewIndicatorBubbleUpBinding binding;

    public BubbleUpIndicator(Context context) {
        super(context);
        initViews(context);
    }

    private int selectedIndex = 0;
    private OnIndicatorListener listener;

    private void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_indicator_bubble_up, this, true);
        animator = new IndicatorAnimator();
        binding.setIndicatorState(animator);
        // Runs 100 ms later; before layout getHeight() is 0, which would give no shift.
        this.postDelayed(() -> shiftUp(), 100);

    }

    private void shiftUp() {
        binding.firstBubbleUp.resetHigh();
        // The text moves up by 30% of its height, e.g. 40 px gives 12 px.
        float offset = binding.firstTabText.getHeight() * 0.3f;
        binding.firstTabText.setTranslationY(-offset);
    }

    private IndicatorAnimator animator;

    public void select(int index) {
        animator.animateTo(index);
    }

    public void setStep(int index) { select(index); }

    public void setListener(OnIndicatorListener listener) {
        this.listener = listener;
    }

    public interface OnIndicatorListener{
        void onIndicatorChanged(int index);
    }

    public class IndicatorAnimator {

        public void animateTo(int target) {
            // Reselecting the current tab does nothing and does not notify; an index other than 0
            // or 1 is stored and notified without animating.
            if (selectedIndex == target)
                return;
            selectedIndex = target;

            float offset = binding.firstTabText.getHeight() * 0.3f;

            // out moves a text from rest to -offset and in brings a text back from -offset;
            // setTarget below decides which text each one moves.
            ObjectAnimator out = ObjectAnimator.ofFloat(binding.firstTabText, "translationY", 0.0f, -offset).setDuration(300);
            ObjectAnimator in = ObjectAnimator.ofFloat(binding.secondTabText, "translationY", -offset, 0.0f).setDuration(300);

            switch (selectedIndex) {
                case 0:
                    binding.firstBubbleUp.expand();
                    binding.secondBubbleUp.collapse();

                    // Selecting the first tab lifts its text and drops the second one back to
                    // rest.
                    out.setTarget(binding.firstTabText);
                    in.setTarget(binding.secondTabText);

                    out.start();
                    in.start();

                    break;
                case 1:
                    binding.secondBubbleUp.expand();
                    binding.firstBubbleUp.collapse();

                    out.setTarget(binding.secondTabText);
                    in.setTarget(binding.firstTabText);

                    out.start();
                    in.start();

                    break;

            }
            if (listener != null)
                listener.onIndicatorChanged(selectedIndex);

        }
    }

    public BubbleUpIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
}
