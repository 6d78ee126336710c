/*
 * Typed holder for the activity_ranks layout that exposes the back button, tab strip and pager as
 * final fields and offers static inflate and bind factories. Each overload without a component
 * fills in DataBindingUtil's default component and delegates to its deprecated counterpart. Every
 * factory resolves R.layout.activity_ranks through ViewDataBinding.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testing.R;

public abstract class ActivityRanksBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TabLayout tabRanks;

  @NonNull
  public final ViewPager vpRanks;

  /**
   * _localFieldCount is the number of observable slots a subclass reserves;
   * ActivityRanksBindingImpl passes 0. The views are stored in parameter order.
   */
  public ActivityRanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, TabLayout tabRanks, ViewPager vpRanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.tabRanks = tabRanks;
    this.vpRanks = vpRanks;
  }

  @NonNull
  public static ActivityRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranks, null, false, component);
  }

  @NonNull
  public static ActivityRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<ActivityRanksBinding>inflateInternal(inflater, R.layout.activity_ranks, root, attachToRoot, component);
  }

  public static ActivityRanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRanksBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_ranks.
    return (ActivityRanksBinding)bind(component, view, R.layout.activity_ranks);
  }
}
