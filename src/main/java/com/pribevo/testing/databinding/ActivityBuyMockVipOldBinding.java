/*
 * Holds typed references to the views of the activity_buy_mock_vip_old layout and to its bound
 * variables: user, coin count and coin use, payment, a PayPopup, tip, VIP days, amount in yuan and
 * VIP flags. Instances come from the static inflate or bind methods, all keyed on
 * R.layout.activity_buy_mock_vip_old, with the default binding component unless another is passed.
 * The constructor stores each view once in a final field. Data goes in through the abstract
 * setters. The getters return the @Bindable fields exactly as stored.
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

import com.pribevo.mock.model.MockPayment;
import com.pribevo.mock.vm.BuyMockVipOldActivity;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

/**
 * Abstract; the setters get their bodies from a concrete binding class, and that is where the
 * values reach the views.
 */
public abstract class ActivityBuyMockVipOldBinding extends ViewDataBinding {
  /**
   * View fields are final and non-null and are assigned once in the constructor from the inflated
   * tree.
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
   * Public mutable fields. A direct assignment bypasses the setter, so the views are not notified.
   */
  @Bindable
  public TestUser mUser;

  @Bindable
  public int mCoinCount;

  @Bindable
  public boolean mUseCoin;

  @Bindable
  public MockPayment mPayment;

  /**
   * Typed as BuyMockVipOldActivity.PayPopup even though the field name is mPayState. setPayState
   * and getPayState use the same type.
   */
  @Bindable
  public BuyMockVipOldActivity.PayPopup mPayState;

  /**
   * ObservableBoolean values can change after being set, and observers of the object see the
   * change without a new setter call.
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
   * A float amount, so fractional yuan such as 9.9 survive. This class applies no rounding.
   */
  @Bindable
  public float mPayYuan;

  @Bindable
  public boolean mVip;

  /**
   * _localFieldCount is passed up so ViewDataBinding can size its table of observed variables. The
   * views come already located and are only stored here.
   */
  public ActivityBuyMockVipOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buyButton, CheckBox becomeVipCheck, CheckBox useCoinCheck,
      ConstraintLayout textLayout, ImageView backImage, ImageView vipTagImage,
      LinearLayout exchangeLayout, LinearLayout payLayout, LinearLayout pricesLayout,
      TextView textView5, TextView becomeVipText, TextView buyAnyCoursePriceText,
      TextView buyAnyVipTipText, TextView deductYuanText, TextView lazyText,
      TextView mockCheckText, TextView mockPointFinalText, TextView mockYuanFinalText,
      TextView payYuanOriginalText, TextView priceVipText) {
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

  public abstract void setPayState(@Nullable BuyMockVipOldActivity.PayPopup payState);

  public abstract void setPayment(@Nullable MockPayment payment);

  public abstract void setTip(@Nullable String tip);

  public abstract void setVip(boolean vip);

  public abstract void setUseCoin(boolean useCoin);

  public abstract void setVipChecked(@Nullable ObservableBoolean vipChecked);

  /**
   * Returns the last stored user, or null if none has been set.
   */
  @Nullable
  public TestUser getUser() {
    return mUser;
  }

  /**
   * Reads 0 until written, like any unset int field.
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
  public BuyMockVipOldActivity.PayPopup getPayState() {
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

  /**
   * Reads false until written, like any unset boolean field.
   */
  public boolean isVip() {
    return mVip;
  }

  /**
   * Uses the default component. attachToRoot true adds the result to root; false uses root only
   * for layout params.
   */
  @NonNull
  public static ActivityBuyMockVipOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityBuyMockVipOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyMockVipOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding. The type argument only
    // types the result.
    return ViewDataBinding.<ActivityBuyMockVipOldBinding>inflateInternal(inflater, R.layout.activity_buy_mock_vip_old, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBuyMockVipOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyMockVipOldBinding>inflateInternal(inflater, R.layout.activity_buy_mock_vip_old, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating anew.
   */
  public static ActivityBuyMockVipOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyMockVipOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_buy_mock_vip_old, since the lookup
    // is keyed on that layout id.
    return (ActivityBuyMockVipOldBinding)bind(component, view, R.layout.activity_buy_mock_vip_old);
  }
}
