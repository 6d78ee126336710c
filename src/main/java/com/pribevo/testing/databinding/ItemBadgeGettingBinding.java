/*
 * Declares the binding type for the item_badge_getting layout, holding the ImageView ivBadge, the
 * ProgressBar pbTask, the TextViews tvBadgeDescribe and tvProgress, and the bindable Badge. A
 * subclass supplies setBadge. The static inflate and bind overloads without a component take
 * DataBindingUtil's default component and delegate to the overloads that inflate or bind with
 * R.layout.item_badge_getting.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.model.Badge;

public abstract class ItemBadgeGettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ProgressBar pbTask;

  @NonNull
  public final TextView tvBadgeDescribe;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  public Badge mBadge;

  /**
   * The four views are stored in the order the subclass passes them, so the subclass's argument
   * order must match these parameters.
   */
  public ItemBadgeGettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadge, ProgressBar pbTask, TextView tvBadgeDescribe, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.pbTask = pbTask;
    this.tvBadgeDescribe = tvBadgeDescribe;
    this.tvProgress = tvProgress;
  }

  public abstract void setBadge(@Nullable Badge badge);

  @Nullable
  public Badge getBadge() {
    return mBadge;
  }

  @NonNull
  public static ItemBadgeGettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBadgeGettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBadgeGettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads without a component end here; attachToRoot decides whether root
    // becomes the parent immediately.
    return ViewDataBinding.<ItemBadgeGettingBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.item_badge_getting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBadgeGettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBadgeGettingBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.item_badge_getting, null, false, component);
  }

  public static ItemBadgeGettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeGettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for view, and the result is cast to this type.
    return (ItemBadgeGettingBinding)bind(component, view, com.pribevo.testing.R.layout.item_badge_getting);
  }
}
