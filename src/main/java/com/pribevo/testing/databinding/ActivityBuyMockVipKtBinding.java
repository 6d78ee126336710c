/*
 * Holds typed references to the views of the activity_buy_mock_vip_kt layout and to the five
 * variables it binds: user, order, quantity, goods and an action handler. Static inflate and bind
 * methods resolve the layout by R.layout.activity_buy_mock_vip_kt and use the default binding
 * component unless one is given. The constructor stores every view once. No variable here is an
 * observable type, so every change reaches the layout through one of the abstract setters. The
 * getters just return the stored fields.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mock.vm.BuyMockVipKtActivity;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.pay.model.TestOrder;
import com.pribevo.pay.view.PayMeans2HView;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

/**
 * Abstract; the five setters get their bodies from a concrete binding class, which is where the
 * variables are applied to the views.
 */
public abstract class ActivityBuyMockVipKtBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is set once in the constructor; callers must not
   * expect to swap a view afterwards.
   */
  @NonNull
  public final Button buyButton;

  @NonNull
  public final CheckBox useCoin;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final LinearLayout coinDeGroup;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView vipTagText;

  @NonNull
  public final LinearLayout payMeansLayout;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final PayMeans2HView payMeansView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView becomeVipText;

  @NonNull
  public final TextView buyAnyCoursePriceText;

  @NonNull
  public final TextView deductYuanText;

  @NonNull
  public final TextView lazyText;

  @NonNull
  public final TextView mockCheckText;

  @NonNull
  public final TextView mockYuanFinalText;

  @NonNull
  public final TextView priceMaxAllText;

  @NonNull
  public final TextView priceVipText;

  @NonNull
  public final TextView vipInfoText;

  @NonNull
  public final TextView warningText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View checkedView;

  /**
   * Variable fields are public and mutable. Assigning one directly skips its setter, so the views
   * are not told to update.
   */
  @Bindable
  public TestUser mUser;

  @Bindable
  public TestOrder mOrder;

  /**
   * An int, so it reads 0 until setQuantity or a direct write changes it.
   */
  @Bindable
  public int mQuantity;

  @Bindable
  public TestGoods mGoods;

  /**
   * Holds an action handler from BuyMockVipKtActivity. Despite the field name mPayState, its type
   * is ActionHandler, and the setter and getter use that same type.
   */
  @Bindable
  public BuyMockVipKtActivity.ActionHandler mPayState;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed variables. Each
   * view argument is stored unchanged, in parameter order.
   */
  public ActivityBuyMockVipKtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buyButton, CheckBox useCoin, ConstraintLayout textLayout,
      LinearLayout coinDeGroup, ImageView backImage, TextView vipTagText,
      LinearLayout payMeansLayout, ConstraintLayout clVip, LinearLayout payLayout,
      PayMeans2HView payMeansView, TextView textView5, ConstraintLayout toolbarLayout,
      TextView text11, TextView text12, TextView text13, TextView becomeVipText,
      TextView buyAnyCoursePriceText, TextView deductYuanText, TextView lazyText,
      TextView mockCheckText, TextView mockYuanFinalText, TextView priceMaxAllText,
      TextView priceVipText, TextView vipInfoText, TextView warningText, View checkedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.useCoin = useCoin;
    this.textLayout = textLayout;
    this.coinDeGroup = coinDeGroup;
    this.backImage = backImage;
    this.vipTagText = vipTagText;
    this.payMeansLayout = payMeansLayout;
    this.clVip = clVip;
    this.payLayout = payLayout;
    this.payMeansView = payMeansView;
    this.textView5 = textView5;
    this.toolbarLayout = toolbarLayout;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.becomeVipText = becomeVipText;
    this.buyAnyCoursePriceText = buyAnyCoursePriceText;
    this.deductYuanText = deductYuanText;
    this.lazyText = lazyText;
    this.mockCheckText = mockCheckText;
    this.mockYuanFinalText = mockYuanFinalText;
    this.priceMaxAllText = priceMaxAllText;
    this.priceVipText = priceVipText;
    this.vipInfoText = vipInfoText;
    this.warningText = warningText;
    this.checkedView = checkedView;
  }

  public abstract void setGoods(@Nullable TestGoods goods);

  public abstract void setPayState(@Nullable BuyMockVipKtActivity.ActionHandler payState);

  public abstract void setQuantity(int quantity);

  public abstract void setOrder(@Nullable TestOrder order);

  public abstract void setUser(@Nullable TestUser user);

  /**
   * Returns the last stored user, or null before any user is set.
   */
  @Nullable
  public TestUser getUser() {
    return mUser;
  }

  @Nullable
  public TestOrder getOrder() {
    return mOrder;
  }

  public int getQuantity() {
    return mQuantity;
  }

  @Nullable
  public TestGoods getGoods() {
    return mGoods;
  }

  @Nullable
  public BuyMockVipKtActivity.ActionHandler getPayState() {
    return mPayState;
  }

  /**
   * Uses the default component. With attachToRoot true the hierarchy is added to root; with false,
   * root only provides layout params.
   */
  @NonNull
  public static ActivityBuyMockVipKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent ViewGroup, so the caller must attach the root view itself.
   */
  @NonNull
  public static ActivityBuyMockVipKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyMockVipKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout id, which inflates the layout
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityBuyMockVipKtBinding>inflateInternal(inflater, R.layout.activity_buy_mock_vip_kt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBuyMockVipKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyMockVipKtBinding>inflateInternal(inflater, R.layout.activity_buy_mock_vip_kt, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityBuyMockVipKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyMockVipKtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from activity_buy_mock_vip_kt, because the lookup
    // keys on that layout id.
    return (ActivityBuyMockVipKtBinding)bind(component, view, R.layout.activity_buy_mock_vip_kt);
  }
}
