/*
 * Declares the btX, llTestRandom and rcvTest views of the dialog_test_list layout, with no
 * bindable variables, plus static inflate and bind helpers. Every helper ends in
 * ViewDataBinding.inflateInternal or bind with the dialog_test_list layout id, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

/**
 * Callers reach the views through these fields. For example, the RecyclerView's adapter has to be
 * set from outside, since the layout binds nothing.
 */
public abstract class DialogTestListBinding extends ViewDataBinding {
  @NonNull
  public final Button btX;

  @NonNull
  public final LinearLayout llTestRandom;

  @NonNull
  public final RecyclerView rcvTest;

  /**
   * The local field count comes from the subclass, which passes 0.
   */
  public DialogTestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btX, LinearLayout llTestRandom, RecyclerView rcvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btX = btX;
    this.llTestRandom = llTestRandom;
    this.rcvTest = rcvTest;
  }

  @NonNull
  public static DialogTestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as part of inflation.
    return ViewDataBinding.<DialogTestListBinding>inflateInternal(inflater, R.layout.dialog_test_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTestListBinding>inflateInternal(inflater, R.layout.dialog_test_list, null, false, component);
  }

  public static DialogTestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_test_list.
    return (DialogTestListBinding)bind(component, view, R.layout.dialog_test_list);
  }
}
