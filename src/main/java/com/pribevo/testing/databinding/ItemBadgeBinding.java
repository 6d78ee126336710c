/*
 * Declares the binding type for the item_badge layout: it holds the ImageView ivBadge and the
 * bindable Badge field, leaves setBadge to a subclass, and offers static inflate and bind entry
 * points. The overloads without a component fetch DataBindingUtil's default component and delegate
 * to the overloads that take one, which inflate or bind with R.layout.item_badge.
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

import com.pribevo.mine.model.Badge;

public abstract class ItemBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @Bindable
  public Badge mBadge;

  /**
   * _localFieldCount is the number of observable slots the subclass will register;
   * ItemBadgeBindingImpl passes 1.
   */
  public ItemBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
  }

  public abstract void setBadge(@Nullable Badge badge);

  @Nullable
  public Badge getBadge() {
    return mBadge;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBadgeBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.item_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a parent.
    return ViewDataBinding.<ItemBadgeBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.item_badge, null, false, component);
  }

  public static ItemBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type.
    return (ItemBadgeBinding)bind(component, view, com.pribevo.testing.R.layout.item_badge);
  }
}
