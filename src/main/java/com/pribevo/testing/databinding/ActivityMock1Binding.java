/*
 * Declares the public surface of the mock-exam screen binding: the views it exposes, four bindable
 * variables, and static factories that inflate the activity_mock1 layout or bind an already
 * inflated view. The setters are abstract; the concrete subclass implements them, observes the
 * values and pushes them into the views. The getters here only return the last stored value. The
 * shorter inflate and bind forms pass DataBindingUtil's default component on to the deprecated
 * forms that take one explicitly.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMock1Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button goButton;
    @NonNull
    public final android.widget.Button introButton;
    @NonNull
    public final android.widget.Button mocksButton;
    @NonNull
    public final android.widget.Button xButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final com.pribevo.other.view.ViewPagerZoom viewPager;
    /**
     * Backing fields for the bindable variables. Write them through the setters, because assigning
     * a field directly registers no observer and requests no rebind.
     */
    @Bindable
    public androidx.databinding.ObservableInt mPage;
    @Bindable
    public androidx.databinding.ObservableInt mMockLastCount;
    @Bindable
    public com.pribevo.mock.vm.Mock1Activity.ClickHandler mHandler;
    @Bindable
    public androidx.lifecycle.MutableLiveData<Boolean> mScreenLarge;

    /**
     * Stores the views located by the subclass; _localFieldCount is the number of observable slots
     * the subclass will register.
     */
    public ActivityMock1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btGo
        , android.widget.Button btIntro
        , android.widget.Button btMocks
        , android.widget.Button btX
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , View viewDivider
        , com.pribevo.other.view.ViewPagerZoom vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goButton = btGo;
        this.introButton = btIntro;
        this.mocksButton = btMocks;
        this.xButton = btX;
        this.toolbar = toolbar;
        this.divider = viewDivider;
        this.viewPager = vp;
    }
    /**
     * Abstract, because observing the value, marking the binding dirty and rebinding belong to the
     * implementation.
     */
    public abstract void setPage(@Nullable androidx.databinding.ObservableInt page);
    @Nullable
    public androidx.databinding.ObservableInt getPage() {
        return mPage;
    }
    public abstract void setMockLastCount(@Nullable androidx.databinding.ObservableInt mockLastCount);
    @Nullable
    public androidx.databinding.ObservableInt getMockLastCount() {
        return mMockLastCount;
    }
    public abstract void setHandler(@Nullable com.pribevo.mock.vm.Mock1Activity.ClickHandler handler);
    @Nullable
    public com.pribevo.mock.vm.Mock1Activity.ClickHandler getHandler() {
        return mHandler;
    }
    public abstract void setScreenLarge(@Nullable androidx.lifecycle.MutableLiveData<Boolean> screenLarge);
    @Nullable
    public androidx.lifecycle.MutableLiveData<Boolean> getScreenLarge() {
        return mScreenLarge;
    }
    @NonNull
    public static ActivityMock1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. When attachToRoot is true, the new view is added to
        // root, as with a plain LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMock1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMock1Binding) ViewDataBinding.inflateInternal(inflater, com.pribevo.testing.R.layout.activity_mock1, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMock1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMock1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return (ActivityMock1Binding) ViewDataBinding.inflateInternal(inflater, com.pribevo.testing.R.layout.activity_mock1, null, false, component);
    }
    public static ActivityMock1Binding bind(@NonNull View view) {
        // Binds a view already inflated from activity_mock1; the cast below assumes the view came
        // from that layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMock1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMock1Binding)bind(component, view, com.pribevo.testing.R.layout.activity_mock1);
    }
}
