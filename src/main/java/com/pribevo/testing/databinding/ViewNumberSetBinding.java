/*
 * Declares the binding type for the number-setting layout, holding its two image views, its count
 * text view and one @Bindable ObservableFloat. setNumber is left abstract so a subclass can
 * register the observable and write its value into tvCount. The static inflate and bind overloads
 * add the default component when none is given, then inflate or bind R.layout.view_number_set and
 * cast the result.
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
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ViewNumberSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCount;

  /**
   * Change this through setNumber rather than by writing the field; only the setter registers the
   * observer and requests a rebind in ViewNumberSetBindingImpl.
   */
  @Bindable
  public ObservableFloat number;

  public ViewNumberSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvCount = tvCount;
  }

  public abstract void setNumber(@Nullable ObservableFloat number);

  @Nullable
  public ObservableFloat getNumber() {
    return number;
  }

  @NonNull
  public static ViewNumberSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent view, the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNumberSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNumberSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNumberSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_number_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNumberSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNumberSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_number_set, null, false, component);
  }

  public static ViewNumberSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNumberSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewNumberSetBinding)bind(component, view, R.layout.view_number_set);
  }
}
