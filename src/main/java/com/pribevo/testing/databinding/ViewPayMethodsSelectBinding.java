/*
 * Declares the views and the two bindable inputs, mOnItemClickListener and mPayType, of the
 * view_pay_methods_select layout, leaving both setters abstract so a subclass supplies the
 * observing and rebinding. The static inflate and bind overloads all end in inflateInternal or the
 * library bind call with that layout id. The shorter forms fill in DataBindingUtil's default
 * component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.pribevo.testing.R;

import app.common.ui.listener.ItemClickListener;

public abstract class ViewPayMethodsSelectBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCheckAli;
    @NonNull
    public final android.widget.ImageView ivCheckWx;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView tvPayAli;
    @NonNull
    public final android.widget.TextView tvPayWx;
    /**
     * Read by the subclass when a click happens, which passes it 1 or 2 for the tapped option.
     */
    @Bindable
    public ItemClickListener mOnItemClickListener;
    /**
     * Observable selection value; the subclass watches it so a set() on it redraws the check
     * marks.
     */
    @Bindable
    public androidx.databinding.ObservableInt mPayType;

    public ViewPayMethodsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCheckAli
        , android.widget.ImageView ivCheckWx
        , android.view.View line
        , android.widget.TextView tvPayAli
        , android.widget.TextView tvPayWx
    ) {
        // _localFieldCount tells the base class how many observable inputs the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckAli = ivCheckAli;
        this.ivCheckWx = ivCheckWx;
        this.line = line;
        this.tvPayAli = tvPayAli;
        this.tvPayWx = tvPayWx;
    }
    public abstract void setOnItemClickListener(@Nullable ItemClickListener OnItemClickListener);
    @Nullable
    public ItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
    @Nullable
    public androidx.databinding.ObservableInt getPayType() {
        return mPayType;
    }
    public abstract void setPayType(@Nullable androidx.databinding.ObservableInt PayType);
    @NonNull
    public static ViewPayMethodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated view is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPayMethodsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPayMethodsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root with attachToRoot false: the caller has to add the returned root view itself.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewPayMethodsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.view_pay_methods_select, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPayMethodsSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPayMethodsSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from view_pay_methods_select, with the supplied component.
        return (ViewPayMethodsSelectBinding) bind(component, view, R.layout.view_pay_methods_select);
    }

}
