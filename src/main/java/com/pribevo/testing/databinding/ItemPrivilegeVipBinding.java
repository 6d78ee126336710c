/*
 * Base binding for the item_privilege_vip layout, holding an icon ImageView and one bindable
 * VipPrivilege. Static factories inflate R.layout.item_privilege_vip or attach to an existing view
 * through the data binding runtime.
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

import com.pribevo.mine.vip.model.VipPrivilege;
import com.pribevo.testing.R;

public abstract class ItemPrivilegeVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Last value passed to setVipPrivilege; it may be null and is read on each rebind.
   */
  @Bindable
  public VipPrivilege mVipPrivilege;

  public ItemPrivilegeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * Implementations store the privilege, observe it and schedule a rebind.
   */
  public abstract void setVipPrivilege(@Nullable VipPrivilege vipPrivilege);

  @Nullable
  public VipPrivilege getVipPrivilege() {
    return mVipPrivilege;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static ItemPrivilegeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrivilegeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivilegeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrivilegeVipBinding>inflateInternal(inflater, R.layout.item_privilege_vip, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ItemPrivilegeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrivilegeVipBinding>inflateInternal(inflater, R.layout.item_privilege_vip, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_privilege_vip; the cast fails for other layouts.
   */
  public static ItemPrivilegeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivilegeVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrivilegeVipBinding)bind(component, view, R.layout.item_privilege_vip);
  }
}
