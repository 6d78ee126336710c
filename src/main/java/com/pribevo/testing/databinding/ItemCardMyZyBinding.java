/*
 * Declares the binding for the item_card_my_zy layout, exposing its icon ImageView, its root
 * ConstraintLayout and two bindable values, a drawable and a title. The setters are abstract; a
 * subclass must store into mDrawable and mTitle for the getters to return them. Static inflate and
 * bind methods create the binding or attach it to an existing view. Each falls back to
 * DataBindingUtil's default component when none is given.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardMyZyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout layout;
    /**
     * Holds whatever the subclass setter last stored; null until then.
     */
    @Bindable
    public Drawable mDrawable;
    @Bindable
    public String mTitle;

    /**
     * The caller passes views already located in the inflated layout, and they are kept as public
     * final fields.
     */
    public ItemCardMyZyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ConstraintLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layout = layout;
    }
    public abstract void setDrawable(@Nullable Drawable drawable);
    @Nullable
    public Drawable getDrawable() {
        return mDrawable;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static ItemCardMyZyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCardMyZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_card_my_zy without a parent; the cast holds only if that
        // layout's binding is of this type.
        return (ItemCardMyZyBinding)ViewDataBinding.inflateInternal(inflater, com.pribevo.testing.R.layout.item_card_my_zy, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCardMyZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCardMyZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return (ItemCardMyZyBinding)ViewDataBinding.inflateInternal(inflater, com.pribevo.testing.R.layout.item_card_my_zy, root, attachToRoot, bindingComponent);
    }
    public static ItemCardMyZyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCardMyZyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from item_card_my_zy, keyed by that layout id.
        return (ItemCardMyZyBinding)bind(bindingComponent, view, com.pribevo.testing.R.layout.item_card_my_zy);
    }
}
