/*
 * Declares the typed handle for the dialog_vip layout: seven public view references and one
 * bindable TestGoods whose setter a concrete subclass supplies. Callers get an instance through
 * inflate or bind, then set the goods, and the concrete binding derives the name and price text
 * from it. The short inflate and bind forms pass DataBindingUtil's default component to the forms
 * that call the ViewDataBinding machinery with R.layout.dialog_vip.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

public abstract class DialogVipBinding extends ViewDataBinding {
  @NonNull
  public final Button btGo;

  @NonNull
  public final ConstraintLayout groupBg;

  @NonNull
  public final ImageView ivCats;

  /**
   * Declared as a plain View, so callers need a cast to use it as any specific widget type.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * Null until setGoodsVip is called, and getGoodsVip hands back this same reference.
   */
  @Bindable
  public TestGoods mGoodsVip;

  /**
   * The views are passed in already cast, in the order the subclass reads them from its mapped
   * array.
   */
  public DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGo, ConstraintLayout groupBg, ImageView ivCats, View ivClose, TextView tvName,
      TextView tvPrice, TextView tvRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGo = btGo;
    this.groupBg = groupBg;
    this.ivCats = ivCats;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  public abstract void setGoodsVip(@Nullable TestGoods goodsVip);

  @Nullable
  public TestGoods getGoodsVip() {
    return mGoodsVip;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, null, false, component);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, component);
  }

  public static DialogVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout's binding to build for the view, and the
    // result is cast to this type.
    return (DialogVipBinding)bind(component, view, R.layout.dialog_vip);
  }
}
