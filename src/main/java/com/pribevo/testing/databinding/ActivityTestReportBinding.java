/*
 * Declares the binding contract for the test-report layout: public references to its button, tab
 * strip, divider views and pager, three bindable variables, and factory methods that inflate or
 * bind the layout. The subclass fills the view fields through the constructor and implements the
 * three setters, and the getters here return the stored variables.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testai.AiPapersActivity;
import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testai.view.PapersViewPager;
import com.pribevo.testing.R;

public abstract class ActivityTestReportBinding extends ViewDataBinding {

    @NonNull
    public final Button btBack;

    @NonNull
    public final View linePapers;

    @NonNull
    public final TabLayout tabPapers;

    @NonNull
    public final View lineFirst;

    @NonNull
    public final View lineSecond;

    @NonNull
    public final PapersViewPager papersViewPager;

    /**
     * The subclass setters assign these fields; the getters below return them, and each is null
     * until its setter runs.
     */
    @Bindable
    public AiPapersViewModel viewModel;

    @Bindable
    public AiPapersActivity.TabClickHandler handler;

    @Bindable
    public MutableLiveData<Boolean> screenLarge;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; view1 and view2
     * become lineFirst and lineSecond.
     */
    public ActivityTestReportBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btBack,
        View linePapers, TabLayout tabPapers, View view1, View view2,
        PapersViewPager vpPapers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.linePapers = linePapers;
        this.tabPapers = tabPapers;
        this.lineFirst = view1;
        this.lineSecond = view2;
        this.papersViewPager = vpPapers;
    }

    public abstract void setViewModel(@Nullable AiPapersViewModel viewModel);

    public abstract void setHandler(@Nullable AiPapersActivity.TabClickHandler handler);

    public abstract void setScreenLarge(@Nullable MutableLiveData<Boolean> screenLarge);

    @Nullable
    public AiPapersViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public AiPapersActivity.TabClickHandler getHandler() {
        return handler;
    }

    @Nullable
    public MutableLiveData<Boolean> getScreenLarge() {
        return screenLarge;
    }

    /**
     * Every inflate overload ends in inflateInternal with activity_test_report; the forms without
     * a parent inflate without attaching.
     */
    @NonNull
    public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout parameters and, when attachToRoot is true, also receives the
     * inflated view.
     */
    @NonNull
    public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestReportBinding>inflateInternal(inflater, R.layout.activity_test_report, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTestReportBinding>inflateInternal(inflater, R.layout.activity_test_report, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the cast expects that view's layout to be
     * activity_test_report.
     */
    public static ActivityTestReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTestReportBinding)ViewDataBinding.bind(component, view, R.layout.activity_test_report);
    }
}
