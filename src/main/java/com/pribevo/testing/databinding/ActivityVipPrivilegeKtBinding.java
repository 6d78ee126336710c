/*
 * Abstract binding for activity_vip_privilege_kt that exposes the layout's toolbar, back button,
 * title, tabs, pager and page indicator as final fields, and offers static factories that inflate
 * the layout or bind an existing root. It declares no bindable variables, so callers configure the
 * views directly through the fields.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testing.R;
import com.zhpan.indicator.IndicatorView;

public abstract class ActivityVipPrivilegeKtBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorVip;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final TabLayout tabPrivilege;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp2Privilege;

  /**
   * The subclass supplies the local field count and the views, already located and cast in this
   * positional order; each view is stored once and never reassigned.
   */
  public ActivityVipPrivilegeKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorVip, ImageButton ivBack, TabLayout tabPrivilege, Toolbar toolbar,
      TextView tvTitle, ViewPager2 vp2Privilege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorVip = indicatorVip;
    this.ivBack = ivBack;
    this.tabPrivilege = tabPrivilege;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vp2Privilege = vp2Privilege;
  }

  /**
   * Uses the default DataBindingComponent and returns a root that is not attached to any parent.
   */
  @NonNull
  public static ActivityVipPrivilegeKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the layout is added to root; otherwise root only supplies the layout
   * parameters.
   */
  @NonNull
  public static ActivityVipPrivilegeKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipPrivilegeKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout's id, which selects the binding
    // class that gets created.
    return ViewDataBinding.<ActivityVipPrivilegeKtBinding>inflateInternal(inflater, R.layout.activity_vip_privilege_kt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipPrivilegeKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipPrivilegeKtBinding>inflateInternal(inflater, R.layout.activity_vip_privilege_kt, null, false, component);
  }

  /**
   * For a view already inflated from activity_vip_privilege_kt; the view passed must be that
   * layout's root.
   */
  public static ActivityVipPrivilegeKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPrivilegeKtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (ActivityVipPrivilegeKtBinding)bind(component, view, R.layout.activity_vip_privilege_kt);
  }
}
