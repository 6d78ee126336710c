/*
 * Declares the binding for R.layout.fragment_test2, exposing a plain View, a TabLayout and a
 * WrapContentViewPager as final fields. Its static entry points all end in
 * ViewDataBinding.inflateInternal or bind with that same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testing.R;
import com.pribevo.view.WrapContentViewPager;

public abstract class FragmentTest2Binding extends ViewDataBinding {

  /**
   * The views arrive by position, so this parameter order has to match the order the implementing
   * class passes them in.
   */
  public FragmentTest2Binding(Object _bindingComponent, View _root, int _localFieldCount, View line,
      TabLayout tabTest, WrapContentViewPager vpTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tabTest = tabTest;
    this.vpTest = vpTest;
  }

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabTest;

  @NonNull
  public final WrapContentViewPager vpTest;

  @NonNull
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTest2Binding>inflateInternal(inflater, R.layout.fragment_test2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<FragmentTest2Binding>inflateInternal(inflater, R.layout.fragment_test2, null, false, component);
  }

  public static FragmentTest2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTest2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_test2; the cast relies on the view coming from
    // that layout.
    return (FragmentTest2Binding)bind(component, view, R.layout.fragment_test2);
  }
}
