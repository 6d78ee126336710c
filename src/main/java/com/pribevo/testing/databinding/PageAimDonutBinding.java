/*
 * Declares the binding type for the page_aim_donut layout: final references to its views, three
 * bindable variables (a view model and two ObservableInt week values), and static factories. The
 * factories either inflate the layout or attach to an already inflated root through
 * ViewDataBinding, using the default DataBindingComponent unless one is given. The setters are
 * abstract, so a concrete subclass decides how a new value is tracked and applied. The getters
 * only return what that setter last stored, which is null until it is called.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.fragment.TestAimViewModel;
import com.pribevo.testing.R;

public abstract class PageAimDonutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView donutPointer;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView ndfxText;
    @NonNull
    public final TextView scoreDiffText;
    @NonNull
    public final TextView scoreUponText;
    @Bindable
    public TestAimViewModel mViewModel;
    @Bindable
    public ObservableInt mLearnWeek;
    @Bindable
    public ObservableInt mLearnWeekMax;
    @NonNull
    public final ImageView donutView;

    /**
     * The parameter order differs from the field order; ivDonut is stored in donutView.
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    public PageAimDonutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDonut
        , ImageView ivDonutPointer
        , TextView tvLevel
        , TextView tvNdfx
        , TextView tvScoreDif
        , TextView tvScoreUpon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donutPointer = ivDonutPointer;
        this.levelText = tvLevel;
        this.ndfxText = tvNdfx;
        this.scoreDiffText = tvScoreDif;
        this.scoreUponText = tvScoreUpon;
        this.donutView = ivDonut;
    }

    @NonNull
    public static PageAimDonutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add the returned root to a view hierarchy.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageAimDonutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageAimDonutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it. The cast
        // holds only when this layout maps to this binding type.
        return (PageAimDonutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_aim_donut, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Use this for a root already inflated from page_aim_donut, for example by a view-based
     * adapter.
     */
    public static PageAimDonutBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageAimDonutBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (PageAimDonutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_aim_donut, null, false,
                bindingComponent);
    }

    @Deprecated
    public static PageAimDonutBinding bindViewWithComponent(@NonNull View root,
            @Nullable Object bindingComponent) {
        // bind returns the binding for a root of this layout id, creating it if none is attached.
        return (PageAimDonutBinding)bind(bindingComponent, root, R.layout.page_aim_donut);
    }

    public abstract void setLearnWeek(@Nullable ObservableInt learnWeek);
    @Nullable
    public ObservableInt getLearnWeek() {
        return mLearnWeek;
    }

    public abstract void setLearnWeekMax(@Nullable ObservableInt learnWeekMax);
    @Nullable
    public ObservableInt getLearnWeekMax() {
        return mLearnWeekMax;
    }

    public abstract void setViewModel(@Nullable TestAimViewModel viewModel);
    @Nullable
    public TestAimViewModel getViewModel() {
        return mViewModel;
    }
}
