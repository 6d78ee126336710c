/*
 * Declares the view references for the view_indicator_bubble_up layout (two tabs, each with a
 * BubbleUpView and a text), one bindable IndicatorAnimator, and static helpers that inflate the
 * layout or bind an existing view. The setter is abstract, so a subclass decides how a new
 * animator reaches the views.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.view.BubbleUpIndicator;
import com.pribevo.testai.view.BubbleUpView;
import com.pribevo.testing.R;

public abstract class ViewIndicatorBubbleUpBinding extends ViewDataBinding {
    @NonNull
    public final BubbleUpView firstBubbleUp;
    @NonNull
    public final BubbleUpView secondBubbleUp;
    @NonNull
    public final RelativeLayout firstTab;
    @NonNull
    public final RelativeLayout secondTab;
    @NonNull
    public final TextView firstTabText;
    @NonNull
    public final TextView secondTabText;
    /**
     * Holds the animator that the subclass setter stores, and the getter returns it as it stands.
     */
    @Bindable
    public BubbleUpIndicator.IndicatorAnimator mIndicatorState;

    /**
     * The views come in index pairs: bbu0, tab0 and tvTab0 fill the first-tab fields, and bbu1,
     * tab1 and tvTab1 fill the second.
     */
    public ViewIndicatorBubbleUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BubbleUpView bbu0, BubbleUpView bbu1
        , RelativeLayout tab0, RelativeLayout tab1
        , TextView tvTab0, TextView tvTab1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBubbleUp = bbu0;
        this.secondBubbleUp = bbu1;
        this.firstTab = tab0;
        this.secondTab = tab1;
        this.firstTabText = tvTab0;
        this.secondTabText = tvTab1;
    }

    public abstract void setIndicatorState(@Nullable BubbleUpIndicator.IndicatorAnimator IndicatorState);
    @Nullable
    public BubbleUpIndicator.IndicatorAnimator getIndicatorState() {
        return mIndicatorState;
    }

    @NonNull
    public static ViewIndicatorBubbleUpBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates using DataBindingUtil's default component, which is null unless one was set.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewIndicatorBubbleUpBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is detached.
        return (ViewIndicatorBubbleUpBinding)ViewDataBinding.<ViewIndicatorBubbleUpBinding>inflateInternal(inflater,
            R.layout.view_indicator_bubble_up, null, false, component);
    }

    @NonNull
    public static ViewIndicatorBubbleUpBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root still supplies layout params, but the inflated view is
        // not added to it.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewIndicatorBubbleUpBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ViewIndicatorBubbleUpBinding)ViewDataBinding.<ViewIndicatorBubbleUpBinding>inflateInternal(inflater,
            R.layout.view_indicator_bubble_up, root, attachToRoot, component);
    }

    public static ViewIndicatorBubbleUpBinding bindView(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewIndicatorBubbleUpBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.view_indicator_bubble_up.
        return (ViewIndicatorBubbleUpBinding)ViewDataBinding.bind(component, view, R.layout.view_indicator_bubble_up);
    }
}
