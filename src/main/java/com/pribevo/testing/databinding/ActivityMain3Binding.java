/*
 * Gives typed access to the activity_main3 layout's views and holds one view-model variable. The
 * views are a TabLayout, its FrameLayout background, two plain View references and the fragment
 * container. Every inflate overload reaches ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload reaches ViewDataBinding.bind. DataBindingUtil's default component is
 * used when none is passed.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testing.vm.MainViewModel;

public abstract class ActivityMain3Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgTab;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  public MainViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable slots exist for this layout.
   */
  public ActivityMain3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgTab, View line, View line1, FrameLayout mainFragmentContainer,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTab = bgTab;
    this.line = line;
    this.line1 = line1;
    this.mainFragmentContainer = mainFragmentContainer;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMain3Binding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_main3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain3Binding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_main3, null, false, component);
  }

  public static ActivityMain3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_main3.
   */
  @Deprecated
  public static ActivityMain3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMain3Binding)bind(component, view, com.pribevo.testing.R.layout.activity_main3);
  }
}
