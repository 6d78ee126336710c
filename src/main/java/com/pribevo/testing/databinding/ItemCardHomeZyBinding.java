/*
 * Declares the binding for the item_card_home_zy layout. It exposes the icon ImageView and the
 * root ConstraintLayout, plus four bindable values: a background drawable, a title, an image
 * drawable and an int id. Each value has an abstract setter implemented by
 * ItemCardHomeZyBindingImpl and a getter that returns the stored field. Static inflate and bind
 * methods build or attach the binding, using DataBindingUtil's default component unless one is
 * passed.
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

public abstract class ItemCardHomeZyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout layout;
    /**
     * Written by setCardBg and read back by getBgColor.
     */
    @Bindable
    public Drawable mBgColor;
    @Bindable
    public String mTitle;
    /**
     * Written by setImage and read back by getDrawable.
     */
    @Bindable
    public Drawable mDrawable;
    /**
     * Written by setImgId; unlike the other values it is an int, so it defaults to 0 rather than
     * null.
     */
    @Bindable
    public int mImgId;

    /**
     * The subclass passes 0 for _localFieldCount, since none of these values is observed for
     * property changes.
     */
    public ItemCardHomeZyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ConstraintLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layout = layout;
    }
    public abstract void setCardBg(@Nullable Drawable bgColor);
    @Nullable
    public Drawable getBgColor() {
        return mBgColor;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setImage(@Nullable Drawable drawable);
    @Nullable
    public Drawable getDrawable() {
        return mDrawable;
    }
    public abstract void setImgId(int imgId);
    public int getImgId() {
        return mImgId;
    }
    @NonNull
    public static ItemCardHomeZyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCardHomeZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root element's XML layout params are not applied and
        // nothing is attached.
        return (ItemCardHomeZyBinding)ViewDataBinding.inflateInternal(inflater, com.pribevo.testing.R.layout.item_card_home_zy, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCardHomeZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCardHomeZyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCardHomeZyBinding)ViewDataBinding.inflateInternal(inflater, com.pribevo.testing.R.layout.item_card_home_zy, root, attachToRoot, bindingComponent);
    }
    public static ItemCardHomeZyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCardHomeZyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_card_home_zy, since the lookup is keyed by that
        // layout id.
        return (ItemCardHomeZyBinding)bind(bindingComponent, view, com.pribevo.testing.R.layout.item_card_home_zy);
    }
}
