/*
 * Declares the binding for layout activity_xs_test_pcm and exposes its one Button, btStart. Its
 * static factories either inflate the layout or bind an existing view through ViewDataBinding and
 * return the result cast to this type. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ActivityXsTestPcmBinding extends ViewDataBinding {

    @NonNull
    public final Button btStart;

    /**
     * _localFieldCount is the number of observable fields the concrete binding may register;
     * btStart is stored exactly as given.
     */
    public ActivityXsTestPcmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStart = btStart;
    }

    @NonNull
    public static ActivityXsTestPcmBinding inflate(@NonNull LayoutInflater inflater) {
        return com.pribevo.testing.databinding.ActivityXsTestPcmBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityXsTestPcmBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return com.pribevo.testing.databinding.ActivityXsTestPcmBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both deprecated inflate overloads use layout activity_xs_test_pcm; this form can attach the
     * inflated tree to root, while the two-argument form never attaches it.
     */
    @Deprecated
    @NonNull
    public static ActivityXsTestPcmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @Nullable boolean attachToRoot, Object component) {
        return (ActivityXsTestPcmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xs_test_pcm, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityXsTestPcmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityXsTestPcmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xs_test_pcm, null, false, component);
    }
    /**
     * Wraps a view that has already been inflated from activity_xs_test_pcm instead of inflating a
     * new one.
     */
    public static ActivityXsTestPcmBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityXsTestPcmBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityXsTestPcmBinding)bind(component, view, R.layout.activity_xs_test_pcm);
    }
}
