/*
 * Declares the binding for the item_test_main_hw layout, with an icon image view and a bindable
 * Information record. Its subclass implements setInformation, and the getter returns the stored
 * field. Every static bind and inflate overload casts the result of ViewDataBinding for this
 * layout id; the overloads without a component use DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.zy.model.Information;

public abstract class ItemTestMainHwBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * The record may be null; the getter returns it exactly as the setter stored it.
   */
  @Bindable
  public Information mInformation;

  /**
   * The ivIcon argument is stored as iconView, and the local field count is forwarded to the base
   * class.
   */
  public ItemTestMainHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = ivIcon;
  }

  public abstract void setInformation(@Nullable Information information);

  @Nullable
  public Information getInformation() {
    return this.mInformation;
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ItemTestMainHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestMainHwBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestMainHwBinding) ViewDataBinding.bind(component, view, R.layout.item_test_main_hw);
  }

  @NonNull
  public static ItemTestMainHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestMainHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return (ItemTestMainHwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_test_main_hw, null,
        false, component);
  }

  @NonNull
  public static ItemTestMainHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestMainHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemTestMainHwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_test_main_hw, root,
        attachToRoot, component);
  }
}
