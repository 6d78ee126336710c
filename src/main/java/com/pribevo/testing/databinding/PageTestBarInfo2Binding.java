/*
 * Declares the view fields and factory methods for the page_test_bar_info2 layout: five text views
 * and two plain views, all fixed at construction. inflate and bind pass the layout id to
 * ViewDataBinding, which builds the concrete binding and its views. Overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class PageTestBarInfo2Binding extends ViewDataBinding {
  @NonNull
  public final TextView award1;

  @NonNull
  public final TextView award2;

  @NonNull
  public final TextView award3;

  @NonNull
  public final TextView awardTitle;

  @NonNull
  public final TextView waitForWhat;

  @NonNull
  public final View bgView;

  @NonNull
  public final View rectView;

  /**
   * Takes views the subclass has already looked up, in this parameter order, and passes the count
   * of observed fields on to ViewDataBinding.
   */
  public PageTestBarInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView award1, TextView award2, TextView award3, TextView awardTitle,
      TextView waitForWhat, View bgView, View rectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.award1 = award1;
    this.award2 = award2;
    this.award3 = award3;
    this.awardTitle = awardTitle;
    this.waitForWhat = waitForWhat;
    this.bgView = bgView;
    this.rectView = rectView;
  }

  @NonNull
  public static PageTestBarInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTestBarInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageTestBarInfo2Binding>inflateInternal(inflater, R.layout.page_test_bar_info2, null, false, component);
  }

  @NonNull
  public static PageTestBarInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageTestBarInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent; with it false, parent only
    // supplies layout params.
    return ViewDataBinding.<PageTestBarInfo2Binding>inflateInternal(inflater, R.layout.page_test_bar_info2, parent, attachToParent, component);
  }

  public static PageTestBarInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageTestBarInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of page_test_bar_info2, because the lookup is keyed on that layout
    // id.
    return (PageTestBarInfo2Binding)bind(component, view, R.layout.page_test_bar_info2);
  }
}
