/*
 * Holds the five views of the sheet_test_list layout and creates the binding either by inflating
 * that layout or by binding an existing view. It declares no variables, so callers fill the views
 * directly through these fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

public abstract class SheetTestListBinding extends ViewDataBinding {
  @NonNull
  public final Button btBottom;

  @NonNull
  public final Button btX;

  @NonNull
  public final RecyclerView rcvSubs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * The subclass passes in the views it already found in the inflated layout; each view is stored
   * once and never reassigned.
   */
  public SheetTestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBottom, Button btX, RecyclerView rcvSubs, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBottom = btBottom;
    this.btX = btX;
    this.rcvSubs = rcvSubs;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static SheetTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached, and the caller must place it in a hierarchy.
    return ViewDataBinding.<SheetTestListBinding>inflateInternal(inflater, R.layout.sheet_test_list, null, false, component);
  }

  @NonNull
  public static SheetTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent before the binding is returned.
    return ViewDataBinding.<SheetTestListBinding>inflateInternal(inflater, R.layout.sheet_test_list, parent, attachToParent, component);
  }

  public static SheetTestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetTestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from sheet_test_list.
    return (SheetTestListBinding)bind(component, view, R.layout.sheet_test_list);
  }
}
