/*
 * Abstract binding for the item_goods_vip layout: it exposes eight views (a background image and
 * seven text views for gifts, prices and time) and one bindable TestGoods value that the
 * implementation spreads over them. Only the setter is abstract; the subclass registers the object
 * for property changes and schedules a rebind. The static inflate and bind overloads resolve to
 * ViewDataBinding calls for R.layout.item_goods_vip, using the default binding component when none
 * is given.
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
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

public abstract class ItemGoodsVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView gift1Text;

  @NonNull
  public final TextView gift2Text;

  @NonNull
  public final TextView gift3Text;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceOriginalText;

  @NonNull
  public final TextView pricePerText;

  @NonNull
  public final TextView timeText;

  /**
   * The single variable read by every view update in the implementation; with null, the texts are
   * cleared and the price is formatted from 0.
   */
  @Bindable
  public TestGoods testGoods;

  /**
   * The views arrive already cast by the implementation from its mapBindings array, in the order
   * declared here.
   */
  public ItemGoodsVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, TextView gift1Text, TextView gift2Text, TextView gift3Text,
      TextView priceText, TextView priceOriginalText, TextView pricePerText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.gift1Text = gift1Text;
    this.gift2Text = gift2Text;
    this.gift3Text = gift3Text;
    this.priceText = priceText;
    this.priceOriginalText = priceOriginalText;
    this.pricePerText = pricePerText;
    this.timeText = timeText;
  }

  public abstract void setTestGoods(@Nullable TestGoods testGoods);

  @Nullable
  public TestGoods getTestGoods() {
    return testGoods;
  }

  @NonNull
  public static ItemGoodsVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false produces a view not yet added to any parent.
    return (ItemGoodsVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_vip, null, false, component);
  }

  @NonNull
  public static ItemGoodsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemGoodsVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_vip, root, attachToRoot, component);
  }

  /**
   * bind wraps a view already inflated from item_goods_vip instead of inflating a new one.
   */
  public static ItemGoodsVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGoodsVipBinding) ViewDataBinding.bind(component, view, R.layout.item_goods_vip);
  }
}
