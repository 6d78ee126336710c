/*
 * Declares the view handles and two bindable variables of the wrong-set screen layout: an action
 * handler and an ObservableInt page. A concrete subclass must supply both setters. Each inflate
 * overload ends in inflateInternal with R.layout.activity_wrong_set, and those lacking a component
 * argument pass DataBindingUtil's default. bind instead wraps a view that was already inflated.
 * The getters hand back whatever the last setter stored, or null before any call.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.WrongSetActivity;
import com.pribevo.testai.view.RingView;
import com.pribevo.testing.R;

public abstract class ActivityWrongSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btTestCustom;

  @NonNull
  public final Button btTestCustomFast;

  @NonNull
  public final RecyclerView rcvWrongSet;

  @NonNull
  public final RingView ringView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final TextView tvWrongCount;

  @Bindable
  public WrongSetActivity.ActionHandler mWrongSetHandler;

  /**
   * Kept as the ObservableInt object itself, so whoever holds it can change the page value through
   * it without replacing this field.
   */
  @Bindable
  public ObservableInt mPage;

  /**
   * The views are passed in already located, and _localFieldCount goes to the base class
   * unchanged.
   */
  public ActivityWrongSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTestCustom, Button btTestCustomFast, RecyclerView rcvWrongSet, RingView ringView,
      Toolbar toolbar, TextView tvAd, TextView tvWrong, TextView tvWrongCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTestCustom = btTestCustom;
    this.btTestCustomFast = btTestCustomFast;
    this.rcvWrongSet = rcvWrongSet;
    this.ringView = ringView;
    this.toolbar = toolbar;
    this.tvAd = tvAd;
    this.tvWrong = tvWrong;
    this.tvWrongCount = tvWrongCount;
  }

  /**
   * Abstract, so storing the value and any rebind it triggers are up to the concrete binding; the
   * getter below only reads the field.
   */
  public abstract void setWrongSetHandler(@Nullable WrongSetActivity.ActionHandler wrongSetHandler);

  @Nullable
  public WrongSetActivity.ActionHandler getWrongSetHandler() {
    return mWrongSetHandler;
  }

  public abstract void setPage(@Nullable ObservableInt page);

  @Nullable
  public ObservableInt getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityWrongSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWrongSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWrongSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWrongSetBinding>inflateInternal(inflater, R.layout.activity_wrong_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWrongSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWrongSetBinding>inflateInternal(inflater, R.layout.activity_wrong_set, null, false, component);
  }

  public static ActivityWrongSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWrongSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view, and the result is
    // cast to this type.
    return (ActivityWrongSetBinding)bind(component, view, R.layout.activity_wrong_set);
  }
}
