/*
 * Declares the view references and the two TestGoods variables for layout_vip_select_1, along with
 * static methods that inflate that layout or bind an existing view and return it as this type. The
 * setters are abstract; in LayoutVipSelect1BindingImpl they store the value, register it for
 * observation and schedule a rebind. The getters here only return the stored field.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

public abstract class LayoutVipSelect1Binding extends ViewDataBinding {
  @NonNull
  public final View clSelected;

  @NonNull
  public final ConstraintLayout groupRoot;

  @NonNull
  public final View lineGuid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final View viewCard;

  @NonNull
  public final View viewChecked;

  /**
   * selectGoods is the chosen product; testGoods is the product this layout shows. The subclass
   * compares their goodsId values to style the selection.
   */
  @Bindable
  public TestGoods selectGoods;

  @Bindable
  public TestGoods testGoods;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views arrive
   * already located from the inflated hierarchy.
   */
  public LayoutVipSelect1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View clSelected, ConstraintLayout groupRoot, View lineGuid, TextView tvName, TextView tvPrice,
      TextView tvRmb, TextView tvTag, TextView tvTxt1, View viewCard, View viewChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelected = clSelected;
    this.groupRoot = groupRoot;
    this.lineGuid = lineGuid;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvTag = tvTag;
    this.tvTxt1 = tvTxt1;
    this.viewCard = viewCard;
    this.viewChecked = viewChecked;
  }

  /**
   * Use this setter instead of assigning the public field. A direct assignment skips observer
   * registration, the dirty bit and the rebind, so the views would not update.
   */
  public abstract void setSelectGoods(@Nullable TestGoods selectGoods);

  @Nullable
  public TestGoods getSelectGoods() {
    return selectGoods;
  }

  public abstract void setTestGoods(@Nullable TestGoods testGoods);

  @Nullable
  public TestGoods getTestGoods() {
    return testGoods;
  }

  @NonNull
  public static LayoutVipSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_vip_select_1, attaches it to root only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<LayoutVipSelect1Binding>inflateInternal(inflater, R.layout.layout_vip_select_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVipSelect1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root gets no layout params from a parent.
    return ViewDataBinding.<LayoutVipSelect1Binding>inflateInternal(inflater, R.layout.layout_vip_select_1, null, false, component);
  }

  public static LayoutVipSelect1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipSelect1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_vip_select_1.
    return (LayoutVipSelect1Binding)bind(component, view, R.layout.layout_vip_select_1);
  }
}
