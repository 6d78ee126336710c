/*
 * Floating ad banner inflated from banner_ad_suspend through data binding. Tapping the close
 * button animates the ad image's dimension ratio and then sets the binding's reduce flag. Tapping
 * the image records an analytics event and opens WebViewActivity, passing the URL of the ad given
 * to setTestAd if there is one.
 */
package com.pribevo.testai.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.pribevo.mine.WebViewActivity;
import com.pribevo.other.model.TestAd;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.BannerAdSuspendBinding;

import app.common.util.AnalyticsTracker;

public class SuspendAdView extends ConstraintLayout {

    private BannerAdSuspendBinding binding;
    private TestAd testAd;


    public SuspendAdView(Context context) {
        this(context, null);
    }

    public SuspendAdView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.banner_ad_suspend, this, true);

        binding.btX.setOnClickListener(v -> animateClose(v));
        binding.ivAd.setOnClickListener(v -> onAdClick(context, v));
    }

    private void animateClose(View closeView) {

        // Cloned from the root's current constraints, so each frame changes only the image's ratio
        // and reapplies everything else unchanged.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.clRoot);

        // No duration is set, so the animator's default of 300 ms applies while the ratio shrinks
        // from 8 to 1.8.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(8, 1.8f);
        valueAnimator.addUpdateListener(animation -> updateRatio(constraintSet, animation));
        valueAnimator.start();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs once the ratio has reached 1.8.
                binding.setReduce(true);
            }
        });
    }

    private void onAdClick(Context context, View v) {
        // 浮窗广告1点击次数

        AnalyticsTracker.trackEvent(context, "Ctest_ad_custom_click", "1.统计浮窗广告1的点击跳转次数");

        Intent intent = new Intent(context, WebViewActivity.class);
        // Without an ad the activity still opens, just with no h5Url extra.
        if (testAd != null) {
            intent.putExtra("h5Url", testAd.getUrl());
        }
        context.startActivity(intent);
    }

    private void updateRatio(final ConstraintSet constraintSet, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();

        // The ratio is passed as text, for example "8.0" on the first frame.
        constraintSet.setDimensionRatio(binding.ivAd.getId(), "" + value);
        constraintSet.applyTo(binding.clRoot);

        Log.e("ConstraintSet", "-->" + value);
    }

    public void setTestAd(TestAd testAd) {
        this.testAd = testAd;
        // Stores the ad for click handling and pushes it to the layout's binding.
        if (binding != null) {
            binding.setTestAd(testAd);
        }
    }
}
