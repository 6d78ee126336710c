/*
 * Declares the view holder for activity_auto_test_dir, which exposes two buttons and has no
 * bindable variables, so callers use it only to reach those views after inflating or binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and the
 * shorter forms fill in DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ActivityAutoTestDirBinding extends ViewDataBinding {

  @NonNull
  public final Button bt27;

  @NonNull
  public final Button btFeedback;

  /**
   * The two buttons are taken in this order and kept as final fields; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ActivityAutoTestDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt27, Button btFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt27 = bt27;
    this.btFeedback = btFeedback;
  }

  @NonNull
  public static ActivityAutoTestDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutoTestDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoTestDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated views to root only when attachToRoot is true and root is not null.
    return ViewDataBinding.<ActivityAutoTestDirBinding>inflateInternal(inflater, R.layout.activity_auto_test_dir, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAutoTestDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout root's layout_ parameters until the caller
    // adds the view to a container.
    return ViewDataBinding.<ActivityAutoTestDirBinding>inflateInternal(inflater, R.layout.activity_auto_test_dir, null, false, component);
  }

  public static ActivityAutoTestDirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoTestDirBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_auto_test_dir tree for the cast to hold.
    return (ActivityAutoTestDirBinding)bind(component, view, R.layout.activity_auto_test_dir);
  }
}
