/*
 * Declares the view fields and the observable state that a concrete binding fills in, plus static
 * helpers that inflate the fragment_test_zy_hw layout or bind a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take
 * one. Subclasses must implement setState, which stores the value that getState returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

public abstract class FragmentTestZyHwBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btTest;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rcvTestMain;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvLoad;

  /**
   * Holds the observable last passed to setState; it is null until one is set.
   */
  @Bindable
  public ObservableInt state;

  /**
   * The view arguments are the views that the subclass found in the inflated layout, and
   * _localFieldCount is the number of observables it watches.
   */
  public FragmentTestZyHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btTest, ImageView ivAvatar, ImageView ivBanner, RecyclerView rcvTestMain,
      View statusBar, TextView tvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTest = btTest;
    this.ivAvatar = ivAvatar;
    this.ivBanner = ivBanner;
    this.rcvTestMain = rcvTestMain;
    this.statusBar = statusBar;
    this.tvLoad = tvLoad;
  }

  public abstract void setState(@Nullable ObservableInt state);

  @Nullable
  public ObservableInt getState() {
    return state;
  }

  @NonNull
  public static FragmentTestZyHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestZyHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestZyHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentTestZyHwBinding>inflateInternal(inflater, R.layout.fragment_test_zy_hw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTestZyHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestZyHwBinding>inflateInternal(inflater, R.layout.fragment_test_zy_hw, null, false, component);
  }

  public static FragmentTestZyHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestZyHwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_test_zy_hw.
    return (FragmentTestZyHwBinding)ViewDataBinding.bind(component, view, R.layout.fragment_test_zy_hw);
  }
}
