/*
 * Binds the fragment_my_zy_hw layout: a settings button, an avatar, a name, a rect view, a status
 * bar view and two ItemCardMyZyBinding card sub-bindings placed by a Flow helper. The layout reads
 * two variables, a TestUser and a MyZyHwFragment.MenuClickHandler, which go in through abstract
 * setters. The static inflate and bind methods pass R.layout.fragment_my_zy_hw to ViewDataBinding
 * and return this type.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;
import com.pribevo.zy.vm.MyZyHwFragment;

public abstract class FragmentMyZyHwBinding extends ViewDataBinding {
    @NonNull
    public final Button btSetting;

    /**
     * A nested binding for an included card layout; the card's views are reached through it.
     */
    @NonNull
    public final ItemCardMyZyBinding cardFirst;

    @NonNull
    public final ItemCardMyZyBinding cardSecond;

    @NonNull
    public final Flow flowCards;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewRect;

    @Bindable
    public TestUser mUser;

    @Bindable
    public MyZyHwFragment.MenuClickHandler mCallback;

    /**
     * The arguments named card4 and card5 land in cardFirst and cardSecond. Only the position
     * counts, not the argument name.
     */
    public FragmentMyZyHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button btSetting, ItemCardMyZyBinding card4, ItemCardMyZyBinding card5,
          Flow flow, ImageView ivAvatar, View statusBar, TextView tvName, View viewRect) {
        // The superclass is initialized before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSetting = btSetting;
        this.cardFirst = card4;
        this.cardSecond = card5;
        this.flowCards = flow;
        this.ivAvatar = ivAvatar;
        this.statusBar = statusBar;
        this.tvName = tvName;
        this.viewRect = viewRect;
    }

    public abstract void setUser(@Nullable TestUser user);

    @Nullable
    public TestUser getUser() {
        return mUser;
    }

    public abstract void setCallback(@Nullable MyZyHwFragment.MenuClickHandler callback);

    @Nullable
    public MyZyHwFragment.MenuClickHandler getCallback() {
        return mCallback;
    }

    /**
     * Uses the default component and no parent, so the root comes back detached.
     */
    @NonNull
    public static FragmentMyZyHwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyZyHwBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates fragment_my_zy_hw with no parent; the caller must attach getRoot() itself.
        return ViewDataBinding.<FragmentMyZyHwBinding>inflateInternal(inflater, R.layout.fragment_my_zy_hw, null, false, component);
    }

    /**
     * Passing the parent lets the inflater build layout params from it; attachToRoot decides
     * whether the root is also added to that parent.
     */
    @NonNull
    public static FragmentMyZyHwBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyZyHwBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyZyHwBinding>inflateInternal(inflater, R.layout.fragment_my_zy_hw, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated; it is expected to be the root of a fragment_my_zy_hw
     * layout.
     */
    public static FragmentMyZyHwBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyZyHwBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the superclass's ViewDataBinding result to this type.
        return (FragmentMyZyHwBinding)bind(component, view, R.layout.fragment_my_zy_hw);
    }
}
