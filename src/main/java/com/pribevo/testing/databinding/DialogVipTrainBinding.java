/*
 * Declares the dialog_vip_train binding. It holds six views as final fields and three bindable
 * values: a click handler, a free-count flag and a VIP flag. Their setters are abstract, so the
 * generated subclass does the storing, marking dirty and rebinding. The static inflate and bind
 * methods build or attach an instance through ViewDataBinding for that one layout resource.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import core.common.ui.dialog.VipTrainDialog;

public abstract class DialogVipTrainBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btTrain;

    @NonNull
    public final android.widget.Button btVip;

    @NonNull
    public final android.widget.Button btVip2;

    @NonNull
    public final View btX;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final View line;

    /**
     * Stored by the subclass setter and read at click time, not when views are bound.
     */
    @Bindable
    public VipTrainDialog.ClickHandler mHandler;

    /**
     * The subclass passes the view for each parameter by its slot in the bindings array.
     * _localFieldCount is how many observable objects it tracks; the implementation passes 0.
     */
    public DialogVipTrainBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btTrain,
            Button btVip, Button btVip2, View btX, ImageView imageView, View line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTrain = btTrain;
        this.btVip = btVip;
        this.btVip2 = btVip2;
        this.btX = btX;
        this.imageView = imageView;
        this.line = line;
    }

    /**
     * Returns false until setHasFreeCount has run, since the field starts at Java's default.
     */
    public boolean getHasFreeCount() {
        return mHasFreeCount;
    }

    public boolean getIsVip() {
        return mIsVip;
    }

    /**
     * Implementations also mark the value dirty and request a rebind, which a direct write to the
     * public field does not.
     */
    public abstract void setHandler(@Nullable VipTrainDialog.ClickHandler handler);

    public abstract void setHasFreeCount(boolean hasFreeCount);

    public abstract void setIsVip(boolean isVip);

    @Bindable
    public boolean mHasFreeCount;

    @Bindable
    public boolean mIsVip;

    @Nullable
    public VipTrainDialog.ClickHandler getHandler() {
        return mHandler;
    }
    @NonNull
    public static DialogVipTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the given parent and attach flag, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVipTrainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVipTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and never attached, so layout parameters from a parent are not applied.
        return (DialogVipTrainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_train, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogVipTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root.
        return (DialogVipTrainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_train, root, attachToRoot, component);
    }

    public static DialogVipTrainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVipTrainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id passed here is dialog_vip_train.
        return (DialogVipTrainBinding) ViewDataBinding.bind(component, view, R.layout.dialog_vip_train);
    }
}
