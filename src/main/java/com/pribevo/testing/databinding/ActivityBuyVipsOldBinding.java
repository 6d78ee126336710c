/*
 * Abstract binding for the activity_buy_vips_old layout. It stores twenty-five view references,
 * which a subclass passes in by position, and twelve bindable variable fields. Every setter is
 * abstract and left for the subclass to implement, and the getters only return the stored fields.
 * The static inflate and bind overloads fill in the default binding component when none is given,
 * and each one reaches this layout id through ViewDataBinding.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.pribevo.mine.vip.BuyVipsActivityOld;
import com.pribevo.mine.vip.model.VipPlan;
import com.pribevo.testing.R;
import com.jakewharton.android.viewpagerindicator.ImagePageIndicator;

public abstract class ActivityBuyVipsOldBinding extends ViewDataBinding {
  @NonNull
  public final Button btBuy;

  /**
   * This binding pairs a ViewPager with an ImagePageIndicator, while ActivityBuyVipsKtBinding
   * pairs a ViewPager2 with an IndicatorView, so code shared by the two screens cannot treat these
   * fields as the same type.
   */
  @NonNull
  public final ImagePageIndicator indicatorVip;

  @NonNull
  public final ImageView ivFeature1;

  @NonNull
  public final ImageView ivFeature2;

  @NonNull
  public final ImageView ivFeature3;

  @NonNull
  public final ImageView ivFeature4;

  @NonNull
  public final ImageView ivFeature5;

  @NonNull
  public final ImageView ivFeature6;

  @NonNull
  public final ImageView ivFeature7;

  @NonNull
  public final ImageView ivFeature8;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView lottieAd;

  @NonNull
  public final RecyclerView rcvVipBought;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only feature texts 1, 5, 7 and 8 have fields, while all eight feature images do. Code that
   * pairs images with texts by number has no text view for 2, 3, 4 or 6.
   */
  @NonNull
  public final TextView tvFeature1;

  @NonNull
  public final TextView tvFeature5;

  @NonNull
  public final TextView tvFeature7;

  @NonNull
  public final TextView tvFeature8;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrivilege8;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewVipBowl is a plain View here but an ImageView in ActivityBuyVipsKtBinding.
   */
  @NonNull
  public final View viewVipBowl;

  @NonNull
  public final ViewPager vpVips;

  @Bindable
  public int mVipHide;

  @Bindable
  public VipPlan mVipPlan;

  @Bindable
  public BuyVipsActivityOld.PayActionHandler mHandler;

  @Bindable
  public float mDiscount;

  @Bindable
  public int mDuration;

  /**
   * The observable wrappers for enabled, privilege count, price and page can be changed in place
   * by any code holding the same instance. In ActivityBuyVipsKtBinding, the privilege count is a
   * plain int instead.
   */
  @Bindable
  public ObservableBoolean mEnabled;

  @Bindable
  public ObservableInt mPrivilegeCount;

  @Bindable
  public ObservableFloat mPrice;

  @Bindable
  public ObservableInt mPage;

  /**
   * These three are plain Strings, so a new text can only be applied by calling its setter again,
   * unlike the observable fields above.
   */
  @Bindable
  public String mPriceText;

  @Bindable
  public String mDurationText;

  @Bindable
  public String mTipText;

  /**
   * Parameters iv1 to iv8 go into ivFeature1 to ivFeature8, and tv1, tv5, tv7 and tv8 go into
   * tvFeature1, tvFeature5, tvFeature7 and tvFeature8. A subclass must pass every view in exactly
   * this order.
   */
  public ActivityBuyVipsOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBuy, ImagePageIndicator indicatorVip, ImageView iv1, ImageView iv2,
      ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6,
      ImageView iv7, ImageView iv8, ImageButton ivBack, ImageView ivBg, View line,
      LottieAnimationView lottieAd, RecyclerView rcvVipBought, Toolbar toolbar, TextView tv1,
      TextView tv5, TextView tv7, TextView tv8, TextView tvDiscount,
      TextView tvPrivilege8, TextView tvTitle, View viewVipBowl, ViewPager vpVips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.indicatorVip = indicatorVip;
    this.ivFeature1 = iv1;
    this.ivFeature2 = iv2;
    this.ivFeature3 = iv3;
    this.ivFeature4 = iv4;
    this.ivFeature5 = iv5;
    this.ivFeature6 = iv6;
    this.ivFeature7 = iv7;
    this.ivFeature8 = iv8;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.line = line;
    this.lottieAd = lottieAd;
    this.rcvVipBought = rcvVipBought;
    this.toolbar = toolbar;
    this.tvFeature1 = tv1;
    this.tvFeature5 = tv5;
    this.tvFeature7 = tv7;
    this.tvFeature8 = tv8;
    this.tvDiscount = tvDiscount;
    this.tvPrivilege8 = tvPrivilege8;
    this.tvTitle = tvTitle;
    this.viewVipBowl = viewVipBowl;
    this.vpVips = vpVips;
  }

  public abstract void setVipHide(int vipHide);

  public int getVipHide() {
    return mVipHide;
  }

  public abstract void setVipPlan(@Nullable VipPlan vipPlan);

  @Nullable
  public VipPlan getVipPlan() {
    return mVipPlan;
  }

  public abstract void setHandler(@Nullable BuyVipsActivityOld.PayActionHandler handler);

  @Nullable
  public BuyVipsActivityOld.PayActionHandler getHandler() {
    return mHandler;
  }

  public abstract void setDiscount(float discount);

  public float getDiscount() {
    return mDiscount;
  }

  public abstract void setDuration(int duration);

  public int getDuration() {
    return mDuration;
  }

  public abstract void setEnabled(@Nullable ObservableBoolean enabled);

  @Nullable
  public ObservableBoolean getEnabled() {
    return mEnabled;
  }

  /**
   * Whether a change to this value is observed and triggers a rebind is left to the subclass.
   */
  public abstract void setPrivilegeCount(@Nullable ObservableInt privilegeCount);

  @Nullable
  public ObservableInt getPrivilegeCount() {
    return mPrivilegeCount;
  }

  public abstract void setPrice(@Nullable ObservableFloat price);

  @Nullable
  public ObservableFloat getPrice() {
    return mPrice;
  }

  public abstract void setPage(@Nullable ObservableInt page);

  @Nullable
  public ObservableInt getPage() {
    return mPage;
  }

  public abstract void setPriceText(@Nullable String priceText);

  @Nullable
  public String getPriceText() {
    return mPriceText;
  }

  public abstract void setDurationText(@Nullable String durationText);

  @Nullable
  public String getDurationText() {
    return mDurationText;
  }

  public abstract void setTipText(@Nullable String tipText);

  @Nullable
  public String getTipText() {
    return mTipText;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityBuyVipsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyVipsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the non-deprecated overloads reach it
   * with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityBuyVipsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipsOldBinding>inflateInternal(inflater, R.layout.activity_buy_vips_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuyVipsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipsOldBinding>inflateInternal(inflater, R.layout.activity_buy_vips_old, null, false, component);
  }

  public static ActivityBuyVipsOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding finds for the view, so the view must come from
   * activity_buy_vips_old.
   */
  @Deprecated
  public static ActivityBuyVipsOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyVipsOldBinding)bind(component, view, R.layout.activity_buy_vips_old);
  }
}
