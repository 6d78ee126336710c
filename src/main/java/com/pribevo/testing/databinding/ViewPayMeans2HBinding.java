/*
 * Abstract binding for layout view_pay_means2_h. It keeps seven view references passed to its
 * constructor and three @Bindable variables whose setters are left abstract. The static inflate
 * and bind methods use the default binding component when none is given, and cast the
 * ViewDataBinding result to this type.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.model.PayMeans;
import com.pribevo.testing.R;

public abstract class ViewPayMeans2HBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupPrimary;

  @NonNull
  public final LinearLayout groupSecondary;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView ivDetailCheck;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSelectedMeansName;

  @NonNull
  public final TextView tvDetailName;

  /**
   * Read by the getters below; the abstract setters are the declared way to change them.
   */
  @Bindable
  public PayMeans primaryMeans;

  @Bindable
  public PayMeans secondaryMeans;

  @Bindable
  public ObservableInt selectedIndex;

  /**
   * _localFieldCount goes to ViewDataBinding. The parameter ivCheckAli is stored in the divider
   * field.
   */
  public ViewPayMeans2HBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupPrimary, LinearLayout groupSecondary, ImageView ivCheckAli,
      ImageView ivDetailCheck, View line, TextView tvSelectedMeansName, TextView tvDetailName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.divider = ivCheckAli;
    this.ivDetailCheck = ivDetailCheck;
    this.line = line;
    this.tvSelectedMeansName = tvSelectedMeansName;
    this.tvDetailName = tvDetailName;
  }

  public abstract void setPrimaryMeans(@Nullable PayMeans selectedMeans);

  @Nullable
  public PayMeans getPrimaryMeans() {
    return primaryMeans;
  }

  public abstract void setSecondaryMeans(@Nullable PayMeans detail);

  @Nullable
  public PayMeans getSecondaryMeans() {
    return secondaryMeans;
  }

  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  @Nullable
  public ObservableInt getSelectedIndex() {
    return selectedIndex;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ViewPayMeans2HBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ViewPayMeans2HBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayMeans2HBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPayMeans2HBinding>inflateInternal(inflater, R.layout.view_pay_means2_h, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPayMeans2HBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPayMeans2HBinding>inflateInternal(inflater, R.layout.view_pay_means2_h, null, false, component);
  }

  /**
   * Wraps an already inflated view of view_pay_means2_h instead of inflating a new one.
   */
  public static ViewPayMeans2HBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPayMeans2HBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPayMeans2HBinding)bind(component, view, R.layout.view_pay_means2_h);
  }
}
