/*
 * Declares the view fields and two bindable variables for the tab_vip_privilege layout, along with
 * the static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the parent's
 * bind with the same id. The concrete subclass mapped to the layout does the wiring, which is why
 * the setters are abstract here.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.vip.model.VipPrivilege;
import com.pribevo.testing.R;

public abstract class TabVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final View lineTab;

  @NonNull
  public final TextView tvTab;

  /**
   * Written by the subclass setter; getPrivilege only returns it and triggers no binding.
   */
  @Bindable
  public VipPrivilege mPrivilege;

  @Bindable
  public ObservableInt mPrivilegeId;

  /**
   * _localFieldCount is the number of observable slots the subclass registers values into.
   */
  public TabVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab, View lineTab, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
    this.lineTab = lineTab;
    this.tvTab = tvTab;
  }

  public abstract void setPrivilege(@Nullable VipPrivilege privilege);

  @Nullable
  public VipPrivilege getPrivilege() {
    return mPrivilege;
  }

  public abstract void setPrivilegeId(@Nullable ObservableInt privilegeId);

  @Nullable
  public ObservableInt getPrivilegeId() {
    return mPrivilegeId;
  }

  @NonNull
  public static TabVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id maps to a subclass of this type.
    return (TabVipPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TabVipPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_vip_privilege, null, false, component);
  }

  public static TabVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tab_vip_privilege layout for this cast to succeed.
    return (TabVipPrivilegeBinding)bind(component, view, R.layout.tab_vip_privilege);
  }
}
