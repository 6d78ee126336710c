/*
 * Holds typed references to the views of the activity_buy_mock_vip layout and to the variables
 * that layout binds: user, coin count and coin use, payment, pay handler, tip, VIP days, amount in
 * yuan and VIP flags. A binding comes from one of the static inflate or bind methods, which all
 * resolve the layout by R.layout.activity_buy_mock_vip and use the default binding component
 * unless one is passed. The constructor then stores each view once in a final field. Callers push
 * data in through the abstract setters and read the stored values back through the getters, which
 * only return the matching @Bindable fields.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mock.BuyMockVipActivity;
import com.pribevo.mock.model.MockPayment;
import com.pribevo.pay.view.PayMeans2View;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

/**
 * Abstract, so the setters get their bodies from a concrete binding class, and the variable values
 * reach the views there.
 */
public abstract class ActivityBuyMockVipBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and is assigned exactly once in the constructor from
   * the already inflated hierarchy.
   */
  @NonNull
  public final Button buyButton;

  @NonNull
  public final CheckBox becomeVipCheck;

  @NonNull
  public final CheckBox useCoinCheck;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView vipTagImage;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final LinearLayout pricesLayout;

  @NonNull
  public final PayMeans2View payMeansView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView becomeVipText;

  @NonNull
  public final TextView buyAnyCoursePriceText;

  @NonNull
  public final TextView buyAnyVipTipText;

  @NonNull
  public final TextView deductYuanText;

  @NonNull
  public final TextView lazyText;

  @NonNull
  public final TextView mockCheckText;

  @NonNull
  public final TextView mockPointFinalText;

  @NonNull
  public final TextView mockYuanFinalText;

  @NonNull
  public final TextView payYuanOriginalText;

  @NonNull
  public final TextView priceVipText;

  /**
   * Variable fields are public and mutable. Writing one directly does not go through the matching
   * setter below, so the views are not told about the change.
   */
  @Bindable
  public TestUser mUser;

  @Bindable
  public int mCoinCount;

  @Bindable
  public boolean mUseCoin;

  @Bindable
  public MockPayment mPayment;

  @Bindable
  public BuyMockVipActivity.PayHandler mPayState;

  /**
   * An ObservableBoolean, so a later change to the value it holds can be observed without calling
   * setCoinEnabled again with a new object.
   */
  @Bindable
  public ObservableBoolean mCoinEnabled;

  @Bindable
  public ObservableBoolean mVipChecked;

  @Bindable
  public String mTip;

  @Bindable
  public int mVipDays;

  /**
   * Kept as a float, so a value such as 12.5 keeps its fraction. Nothing in this class rounds or
   * formats it.
   */
  @Bindable
  public float mPayYuan;

  @Bindable
  public boolean mVip;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed variables from it.
   * The views arrive already found in the inflated tree and are only stored here, in parameter
   * order.
   */
  public ActivityBuyMockVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyButton, CheckBox becomeVipCheck, CheckBox useCoinCheck,
      ConstraintLayout textLayout, ImageView backImage, ImageView vipTagImage,
      LinearLayout exchangeLayout, LinearLayout payLayout, LinearLayout pricesLayout,
      PayMeans2View payMeansView, TextView textView5, TextView becomeVipText,
      TextView buyAnyCoursePriceText, TextView buyAnyVipTipText, TextView deductYuanText,
      TextView lazyText, TextView mockCheckText, TextView mockPointFinalText,
      TextView mockYuanFinalText, TextView payYuanOriginalText, TextView priceVipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.becomeVipCheck = becomeVipCheck;
    this.useCoinCheck = useCoinCheck;
    this.textLayout = textLayout;
    this.backImage = backImage;
    this.vipTagImage = vipTagImage;
    this.exchangeLayout = exchangeLayout;
    this.payLayout = payLayout;
    this.pricesLayout = pricesLayout;
    this.payMeansView = payMeansView;
    this.textView5 = textView5;
    this.becomeVipText = becomeVipText;
    this.buyAnyCoursePriceText = buyAnyCoursePriceText;
    this.buyAnyVipTipText = buyAnyVipTipText;
    this.deductYuanText = deductYuanText;
    this.lazyText = lazyText;
    this.mockCheckText = mockCheckText;
    this.mockPointFinalText = mockPointFinalText;
    this.mockYuanFinalText = mockYuanFinalText;
    this.payYuanOriginalText = payYuanOriginalText;
    this.priceVipText = priceVipText;
  }

  public abstract void setUser(@Nullable TestUser user);

  public abstract void setVipHideSwitch(int coinCount);

  public abstract void setCoinEnabled(@Nullable ObservableBoolean coinEnabled);

  public abstract void setPayYuan(float payYuan);

  public abstract void setVipDays(int vipDays);

  public abstract void setPayState(@Nullable BuyMockVipActivity.PayHandler payState);

  public abstract void setPayment(@Nullable MockPayment payment);

  public abstract void setTip(@Nullable String tip);

  public abstract void setVip(boolean vip);

  public abstract void setUseCoin(boolean useCoin);

  public abstract void setVipChecked(@Nullable ObservableBoolean vipChecked);

  /**
   * Returns whatever was last stored in mUser, or null if nothing has been stored yet.
   */
  @Nullable
  public TestUser getUser() {
    return mUser;
  }

  /**
   * Reads 0 until a value is written, as with any int field.
   */
  public int getCoinCount() {
    return mCoinCount;
  }

  public boolean isUseCoin() {
    return mUseCoin;
  }

  @Nullable
  public MockPayment getPayment() {
    return mPayment;
  }

  @Nullable
  public BuyMockVipActivity.PayHandler getPayState() {
    return mPayState;
  }

  @Nullable
  public ObservableBoolean getCoinEnabled() {
    return mCoinEnabled;
  }

  @Nullable
  public ObservableBoolean getVipChecked() {
    return mVipChecked;
  }

  @Nullable
  public String getTip() {
    return mTip;
  }

  public int getVipDays() {
    return mVipDays;
  }

  public float getPayYuan() {
    return mPayYuan;
  }

  public boolean isVip() {
    return mVip;
  }

  /**
   * Uses the default component, so binding adapters registered through
   * DataBindingUtil.setDefaultComponent apply. With attachToRoot true the new hierarchy is added
   * to root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityBuyMockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is added to a
   * ViewGroup.
   */
  @NonNull
  public static ActivityBuyMockVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyMockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it. The explicit type argument only types the result.
    return ViewDataBinding.<ActivityBuyMockVipBinding>inflateInternal(inflater, R.layout.activity_buy_mock_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBuyMockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyMockVipBinding>inflateInternal(inflater, R.layout.activity_buy_mock_vip, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBuyMockVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyMockVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_buy_mock_vip, since the lookup is
    // keyed on that layout id.
    return (ActivityBuyMockVipBinding)bind(component, view, R.layout.activity_buy_mock_vip);
  }
}
