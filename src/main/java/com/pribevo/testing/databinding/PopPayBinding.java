/*
 * Abstract data-binding class for the pop_pay layout. It holds fourteen typed view references:
 * payment-way controls, Alipay and WeChat groups, selection images, a license layout and text
 * views for title, name and prices. It also has five bindable variables: a PayCallback, two
 * PayMeans, an ObservableInt selected index and a TestGoods item. Each variable has a public
 * field, an abstract setter that a subclass implements and a getter that returns the field. The
 * static inflate and bind factories use R.layout.pop_pay and the default binding component when
 * none is given.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

import app.base.pay.popup.PayActions;

public abstract class PopPayBinding extends ViewDataBinding {
  @NonNull
  public final Button tvPayWay1;

  @NonNull
  public final LinearLayout alipayGroup;

  @NonNull
  public final LinearLayout wechatGroup;

  @NonNull
  public final ImageView alipayCheck;

  @NonNull
  public final ImageView ivFirstSelect;

  /**
   * Typed as a plain View, unlike ivFirstSelect, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View ivSecondSelect;

  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView alipayText;

  @NonNull
  public final TextView tvPayWay2;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView rmbText;

  @NonNull
  public final TextView titleText;

  /**
   * Each bindable field starts as null and changes only through its setter, which the subclass
   * implements.
   */
  @Bindable
  public PayActions.PayCallback mPayCallback;

  @Bindable
  public PayMeans mAliPayMeans;

  @Bindable
  public PayMeans mWxPayMeans;

  /**
   * An observable holder, so its int value can change through the holder itself without
   * setSelectedIndex being called again.
   */
  @Bindable
  public ObservableInt mSelectedIndex;

  @Bindable
  public TestGoods mTestGoods;

  /**
   * The subclass must pass the views in exactly this parameter order. Each one is assigned once
   * here and stays final.
   */
  public PopPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tvPayWay1, LinearLayout alipayGroup, LinearLayout wechatGroup, ImageView alipayCheck,
      ImageView ivFirstSelect, View ivSecondSelect, LinearLayout licenseLayout, TextView nameText,
      TextView alipayText, TextView tvPayWay2, TextView priceText, TextView originalPriceText,
      TextView rmbText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayWay1 = tvPayWay1;
    this.alipayGroup = alipayGroup;
    this.wechatGroup = wechatGroup;
    this.alipayCheck = alipayCheck;
    this.ivFirstSelect = ivFirstSelect;
    this.ivSecondSelect = ivSecondSelect;
    this.licenseLayout = licenseLayout;
    this.nameText = nameText;
    this.alipayText = alipayText;
    this.tvPayWay2 = tvPayWay2;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.rmbText = rmbText;
    this.titleText = titleText;
  }

  /**
   * The subclass implements this setter; it stores the callback in mPayCallback, which
   * getPayCallback returns.
   */
  public abstract void setPayCallback(@Nullable PayActions.PayCallback payCallback);

  @Nullable
  public PayActions.PayCallback getPayCallback() {
    return mPayCallback;
  }

  /**
   * The Alipay and WeChat payment means are separate variables, each with its own setter and
   * getter.
   */
  public abstract void setAliPayMeans(@Nullable PayMeans aliPayMeans);

  @Nullable
  public PayMeans getAliPayMeans() {
    return mAliPayMeans;
  }

  public abstract void setWxPayMeans(@Nullable PayMeans wxPayMeans);

  @Nullable
  public PayMeans getWxPayMeans() {
    return mWxPayMeans;
  }

  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  @Nullable
  public ObservableInt getSelectedIndex() {
    return mSelectedIndex;
  }

  public abstract void setTestGoods(@Nullable TestGoods testGoods);

  @Nullable
  public TestGoods getTestGoods() {
    // Returns null until a goods item is set.
    return mTestGoods;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into the given parent's layout parameters, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the pop_pay layout and builds the binding class that matches it, with the given
    // parent and attach choice.
    return ViewDataBinding.<PopPayBinding>inflateInternal(inflater, R.layout.pop_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<PopPayBinding>inflateInternal(inflater, R.layout.pop_pay, null, false, component);
  }

  public static PopPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from pop_pay instead of inflating a new one.
    return (PopPayBinding)bind(component, view, R.layout.pop_pay);
  }
}
