/*
 * Declares the binding type for a layout with two LinearLayout groups and a divider view, plus two
 * PayMeans variables and an ObservableInt index. The setters are abstract, leaving it to a
 * concrete subclass to apply the variables to the views, while the getters return the stored
 * fields. The static factories fill in DataBindingUtil.getDefaultComponent() when no component is
 * given, then inflate or bind R.layout.view_pay_means2 and cast the result to this type.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.model.PayMeans;
import com.pribevo.testing.R;

public abstract class ViewPayMeans2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupPrimary;

  @NonNull
  public final LinearLayout groupSecondary;

  @NonNull
  public final View divider;

  @Bindable
  public PayMeans primaryMeans;

  @Bindable
  public PayMeans secondaryMeans;

  /**
   * Because this is an ObservableInt, changes to it can be observed after it is set; this class
   * itself only stores it.
   */
  @Bindable
  public ObservableInt selectedIndex;

  /**
   * Takes views already mapped by a subclass and passes _localFieldCount straight to
   * ViewDataBinding.
   */
  public ViewPayMeans2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupPrimary, LinearLayout groupSecondary, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.divider = divider;
  }

  public abstract void setPrimaryMeans(@Nullable PayMeans primaryMeans);

  @Nullable
  public PayMeans getPrimaryMeans() {
    return primaryMeans;
  }

  public abstract void setSecondaryMeans(@Nullable PayMeans secondaryMeans);

  @Nullable
  public PayMeans getSecondaryMeans() {
    return secondaryMeans;
  }

  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  @Nullable
  public ObservableInt getSelectedIndex() {
    return selectedIndex;
  }

  @NonNull
  public static ViewPayMeans2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPayMeans2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayMeans2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPayMeans2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pay_means2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPayMeans2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewPayMeans2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pay_means2, null, false, component);
  }

  public static ViewPayMeans2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPayMeans2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding.bind with this layout's id to attach to a view that is already
    // inflated.
    return (ViewPayMeans2Binding)bind(component, view, R.layout.view_pay_means2);
  }
}
