/*
 * Abstract binding for the item_headwear layout, exposing an AvatarView and an underlay View plus
 * one bindable AvatarWear value. The setter is abstract, so storing the value and updating views
 * belongs to a subclass, while the getter returns the stored field. Static inflate and bind
 * overloads forward to ViewDataBinding with R.layout.item_headwear, filling in the default
 * component when the caller passes none.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.model.AvatarWear;
import com.pribevo.testing.R;

public abstract class ItemHeadwearBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final View underlayView;

  @Bindable
  public AvatarWear avatarWear;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass will register.
   */
  public ItemHeadwearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, View underlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.underlayView = underlayView;
  }

  public abstract void setAvatarWear(@Nullable AvatarWear avatarWear);

  @Nullable
  public AvatarWear getAvatarWear() {
    return avatarWear;
  }

  @NonNull
  public static ItemHeadwearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadwearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view for the caller to place.
    return (ItemHeadwearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_headwear, null, false, component);
  }

  @NonNull
  public static ItemHeadwearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadwearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemHeadwearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_headwear, root, attachToRoot, component);
  }

  public static ItemHeadwearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadwearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view has to come from item_headwear for the returned
    // binding to match.
    return (ItemHeadwearBinding) ViewDataBinding.bind(component, view, R.layout.item_headwear);
  }
}
