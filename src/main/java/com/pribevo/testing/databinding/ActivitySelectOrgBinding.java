/*
 * Typed holder for activity_select_org that exposes a back button, a tab layout, a toolbar, a
 * title text and a ViewPager as final fields, together with static inflate and bind factories. The
 * overloads without a component add DataBindingUtil's default component and hand off to the
 * deprecated overloads. Those overloads resolve R.layout.activity_select_org through
 * ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testing.R;

public abstract class ActivitySelectOrgBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are stored by position; ActivitySelectOrgBindingImpl passes bindings[2], [4], [1], [3]
   * and [5] in this order.
   */
  public ActivitySelectOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, TabLayout tabLayout, Toolbar toolbar, TextView tvTitle,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = ibBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = tvTitle;
    this.viewPager = vp;
  }

  @NonNull
  public static ActivitySelectOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_org, null, false, component);
  }

  @NonNull
  public static ActivitySelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the view is added to
    // it.
    return ViewDataBinding.<ActivitySelectOrgBinding>inflateInternal(inflater, R.layout.activity_select_org, root, attachToRoot, component);
  }

  public static ActivitySelectOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_select_org.
    return (ActivitySelectOrgBinding)bind(component, view, R.layout.activity_select_org);
  }
}
