/*
 * Declares the binding for the fragment_test layout, which exposes a View named line, a TabLayout
 * and a WrapContentViewPager as final fields set by the constructor and has no bindable variables.
 * Every static inflate and bind overload reaches ViewDataBinding with R.layout.fragment_test,
 * supplying the default component when the caller gives none.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testing.R;
import com.pribevo.view.WrapContentViewPager;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabTest;

  @NonNull
  public final WrapContentViewPager vpTest;

  /**
   * The views arrive already resolved, and _localFieldCount is passed straight to ViewDataBinding.
   */
  public FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TabLayout tabTest, WrapContentViewPager vpTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tabTest = tabTest;
    this.vpTest = vpTest;
  }

  /**
   * Inflates without a parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this overload and the next one name R.layout.fragment_test, and every other inflate
    // call ends in one of them.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_test.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
