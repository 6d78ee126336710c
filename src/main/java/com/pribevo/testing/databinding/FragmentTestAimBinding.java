/*
 * Declares the abstract binding for the fragment_test_aim layout. It holds fifteen non-null view
 * references and four bindable variables: a TestAimActions listener, current and total
 * ObservableInt counters, and a TestAimViewModel. The setters are abstract, so an implementing
 * subclass stores values and updates views. The static inflate and bind methods create or attach
 * an instance through ViewDataBinding, with either the default component or a given one.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.fragment.TestAimFragment;
import com.pribevo.testai.fragment.TestAimViewModel;
import com.pribevo.testai.view.RuleView;
import com.pribevo.testing.R;
import com.pribevo.view.WrapContentViewPager;
import com.jakewharton.android.viewpagerindicator.ImagePageIndicator;

public abstract class FragmentTestAimBinding extends ViewDataBinding {

    /**
     * The bindable fields are public so that an implementing subclass can assign them in its
     * setters. Each getter returns the last value stored, or null before any set.
     */
    @Bindable
    public TestAimFragment.TestAimActions mListener;
    @Bindable
    public ObservableInt mCurrentIndex;
    @Bindable
    public ObservableInt mTotalCount;
    @Bindable
    public TestAimViewModel mViewModel;
    @NonNull
    public final Button btnNextStep;
    @NonNull
    public final ImageView imPuAdvice;
    @NonNull
    public final ImageView ivAdAdvice;
    @NonNull
    public final LinearLayout llAnalyze1;
    @NonNull
    public final LinearLayout llAnalyze2;
    @NonNull
    public final LinearLayout llAnalyze3;
    @NonNull
    public final ImagePageIndicator pageIndicator;
    @NonNull
    public final RuleView ruleView;
    @NonNull
    public final TextView tvAdAdvice;
    @NonNull
    public final TextView tvAdvice;
    @NonNull
    public final TextView tvAdviceAi;
    @NonNull
    public final TextView tvStudyMinute;
    @NonNull
    public final TextView tvToAdvice;
    @NonNull
    public final ImageView viewBg;
    @NonNull
    public final WrapContentViewPager vpAim;

    public FragmentTestAimBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNextStep, ImageView imPuAdvice, ImageView ivAdAdvice, LinearLayout llAnalyze1,
        LinearLayout llAnalyze2, LinearLayout llAnalyze3, ImagePageIndicator pageIndicator,
        RuleView ruleView, TextView tvAdAdvice, TextView tvAdvice, TextView tvAdviceAi,
        TextView tvStudyMinute, TextView tvToAdvice, ImageView viewBg, WrapContentViewPager vpAim) {
        // _localFieldCount sizes the base class's table of observable registrations, one slot per
        // observed variable or field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.imPuAdvice = imPuAdvice;
        this.ivAdAdvice = ivAdAdvice;
        this.llAnalyze1 = llAnalyze1;
        this.llAnalyze2 = llAnalyze2;
        this.llAnalyze3 = llAnalyze3;
        this.pageIndicator = pageIndicator;
        this.ruleView = ruleView;
        this.tvAdAdvice = tvAdAdvice;
        this.tvAdvice = tvAdvice;
        this.tvAdviceAi = tvAdviceAi;
        this.tvStudyMinute = tvStudyMinute;
        this.tvToAdvice = tvToAdvice;
        this.viewBg = viewBg;
        this.vpAim = vpAim;
    }

    /**
     * Storing the value, marking it dirty and scheduling a rebind are left to the implementation.
     */
    public abstract void setListener(@Nullable TestAimFragment.TestAimActions listener);

    @Nullable
    public TestAimFragment.TestAimActions getListener() {
        return mListener;
    }

    public abstract void setCurrentIndex(@Nullable ObservableInt currentIndex);

    @Nullable
    public ObservableInt getCurrentIndex() {
        return mCurrentIndex;
    }

    public abstract void setTotalCount(@Nullable ObservableInt totalCount);

    @Nullable
    public ObservableInt getTotalCount() {
        return mTotalCount;
    }

    public abstract void setViewModel(@Nullable TestAimViewModel viewModel);

    @Nullable
    public TestAimViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTestAimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestAimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_test_aim and returns its binding. When attachToRoot is
        // false, root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<FragmentTestAimBinding>inflateInternal(inflater, R.layout.fragment_test_aim, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTestAimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTestAimBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent given, the view is inflated detached and gets no layout parameters from a
        // parent.
        return ViewDataBinding.<FragmentTestAimBinding>inflateInternal(inflater, R.layout.fragment_test_aim, null, false, component);
    }

    public static FragmentTestAimBinding bind(@NonNull View view) {
        // Meant for a view already inflated from fragment_test_aim, and uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTestAimBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for the view through the base class's static bind with the
        // fragment_test_aim layout id, then casts it to this type.
        return (FragmentTestAimBinding)bind(component, view, R.layout.fragment_test_aim);
    }
}
