/*
 * Declares the binding for the item_buy_point_vip layout, exposing the root LinearLayout and a
 * bindable PointVip, and provides static factories. The inflate overloads inflate the layout,
 * optionally into a parent, and bind wraps a view that is already inflated. Overloads without a
 * component argument delegate to DataBindingUtil's default component. setPointVip is implemented
 * by ItemBuyPointVipBindingImpl, which also redraws the views.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.model.PointVip;

public abstract class ItemBuyPointVipBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout viewPointVip;
    @Bindable
    public PointVip mPointVip;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    public ItemBuyPointVipBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout viewPointVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPointVip = viewPointVip;
    }
    public abstract void setPointVip(@Nullable PointVip pointVip);
    @Nullable
    public PointVip getPointVip() {
        return mPointVip;
    }
    @NonNull
    public static ItemBuyPointVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBuyPointVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root element's XML layout params are not applied and the view is not
        // attached anywhere.
        return (ItemBuyPointVipBinding)ViewDataBinding.inflateInternal(inflater, com.pribevo.testing.R.layout.item_buy_point_vip, null, false, bindingComponent);
    }
    @NonNull
    public static ItemBuyPointVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemBuyPointVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBuyPointVipBinding)ViewDataBinding.inflateInternal(inflater, com.pribevo.testing.R.layout.item_buy_point_vip, root, attachToRoot, bindingComponent);
    }
    public static ItemBuyPointVipBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBuyPointVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_buy_point_vip, since the lookup is
        // keyed by that layout id.
        return (ItemBuyPointVipBinding)bind(bindingComponent, view, com.pribevo.testing.R.layout.item_buy_point_vip);
    }
}
