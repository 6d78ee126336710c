/*
 * Declares the binding for the page_vip_privalege layout: one image view plus a bindable
 * VipPrivilege variable. The variable is read through getPrivilege and written through the
 * subclass's setPrivilege, which refreshes the views. inflate and bind pass the layout id to
 * ViewDataBinding, and overloads without a component use DataBindingUtil's default.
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

public abstract class PageVipPrivalegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView privilegeImage;

  /**
   * Public so the subclass's binding pass can read it. Assigning it directly skips the dirty flag
   * and the rebind that setPrivilege performs.
   */
  @Bindable
  public VipPrivilege mPrivilege;

  public PageVipPrivalegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView privilegeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privilegeImage = privilegeImage;
  }

  @Nullable
  public VipPrivilege getPrivilege() {
    return mPrivilege;
  }

  /**
   * Implementations store the value and schedule a rebind; null is allowed.
   */
  public abstract void setPrivilege(@Nullable VipPrivilege item);

  @NonNull
  public static PageVipPrivalegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageVipPrivalegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<PageVipPrivalegeBinding>inflateInternal(inflater, R.layout.page_vip_privalege, null, false, component);
  }

  @NonNull
  public static PageVipPrivalegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageVipPrivalegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PageVipPrivalegeBinding>inflateInternal(inflater, R.layout.page_vip_privalege, parent, attachToParent, component);
  }

  public static PageVipPrivalegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageVipPrivalegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of page_vip_privalege, because the lookup is keyed on that layout
    // id.
    return (PageVipPrivalegeBinding)bind(component, view, R.layout.page_vip_privalege);
  }
}
