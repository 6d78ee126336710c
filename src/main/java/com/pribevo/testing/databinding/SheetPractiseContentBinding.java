/*
 * Holds the three views of the sheet_practise_content layout, with static factories that inflate
 * that layout or bind an existing view of it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout. Both bind overloads go through the base bind
 * lookup, so the result is a subclass that fills the fields in its constructor. There are no
 * bindable variables, so the binding only exposes views.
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

/**
 * The fields are final and set once from the subclass's mapped views; no adapter is set on rcvSubs
 * here.
 */
public abstract class SheetPractiseContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btX;

  @NonNull
  public final RecyclerView rcvSubs;

  @NonNull
  public final TextView tvTitle;

  public SheetPractiseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btX, RecyclerView rcvSubs, TextView tvTitle) {
    // The local field count comes from the subclass and is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btX = btX;
    this.rcvSubs = rcvSubs;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SheetPractiseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Following LayoutInflater rules, a non-null root with attachToRoot false supplies layout
   * parameters without adding the view.
   */
  @NonNull
  public static SheetPractiseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetPractiseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetPractiseContentBinding>inflateInternal(inflater, R.layout.sheet_practise_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetPractiseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetPractiseContentBinding>inflateInternal(inflater, R.layout.sheet_practise_content, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of this layout for the base lookup to
   * match.
   */
  public static SheetPractiseContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetPractiseContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetPractiseContentBinding)bind(component, view, R.layout.sheet_practise_content);
  }
}
