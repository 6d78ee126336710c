/*
 * Abstract binding for the activity_buy_vips_kt layout. It holds final references to fifteen
 * views, which a subclass constructor passes in, and public fields for nine bindable variables.
 * Every setter is abstract, so a concrete subclass decides how a new value marks the views for
 * rebinding. The getters only return those fields, so they report whatever the subclass setter
 * last stored. Each static inflate and bind overload fills in the default binding component when
 * none is given and ends in ViewDataBinding with this layout id.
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
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.pribevo.mine.vip.vm.BuyVipsActivityKt;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;
import com.zhpan.indicator.IndicatorView;

public abstract class ActivityBuyVipsKtBinding extends ViewDataBinding {
  @NonNull
  public final Button btBuy;

  @NonNull
  public final View indicatorBg;

  @NonNull
  public final IndicatorView indicatorVip;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LottieAnimationView lottieAd;

  @NonNull
  public final View muskLine;

  @NonNull
  public final RecyclerView rcvVipBought;

  @NonNull
  public final RecyclerView rcvVps;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPrivilege8;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewVipBowl;

  @NonNull
  public final ViewPager2 vp2Vip;

  /**
   * These bindable fields are public, but they should be changed through the setters: writing a
   * field directly skips any dirty marking and rebinding that the subclass setter does.
   */
  @Bindable
  public TestGoods mTestGoods;

  @Bindable
  public int mVipHide;

  /**
   * Price and page are observable wrappers, so any code holding the same instance can change the
   * wrapped value in place without calling the setter again.
   */
  @Bindable
  public ObservableFloat mPrice;

  @Bindable
  public float mDiscount;

  @Bindable
  public ObservableInt mPage;

  @Bindable
  public TestUser mUser;

  @Bindable
  public BuyVipsActivityKt.VipBuyClickHandler mHandler;

  @Bindable
  public int mPrivilegeCount;

  @Bindable
  public int mDuration;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the subclass's
   * registrations. The view arguments are positional, so a subclass must pass them in exactly this
   * order or views end up in the wrong fields.
   */
  public ActivityBuyVipsKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBuy, View indicatorBg, IndicatorView indicatorVip, ImageButton ivBack, View line,
      LottieAnimationView lottieAd, View muskLine, RecyclerView rcvVipBought, RecyclerView rcvVps,
      Toolbar toolbar, TextView tvPrivilege8, TextView tvProtocol, TextView tvTitle,
      ImageView viewVipBowl, ViewPager2 vp2Vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.indicatorBg = indicatorBg;
    this.indicatorVip = indicatorVip;
    this.ivBack = ivBack;
    this.line = line;
    this.lottieAd = lottieAd;
    this.muskLine = muskLine;
    this.rcvVipBought = rcvVipBought;
    this.rcvVps = rcvVps;
    this.toolbar = toolbar;
    this.tvPrivilege8 = tvPrivilege8;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
    this.viewVipBowl = viewVipBowl;
    this.vp2Vip = vp2Vip;
  }

  /**
   * Left abstract: the subclass decides whether setting this value registers it for change events
   * and schedules a rebind.
   */
  public abstract void setTestGoods(@Nullable TestGoods testGoods);

  @Nullable
  public TestGoods getTestGoods() {
    return mTestGoods;
  }

  public abstract void setVipHide(int vipHide);

  public int getVipHide() {
    return mVipHide;
  }

  public abstract void setPrice(@Nullable ObservableFloat price);

  @Nullable
  public ObservableFloat getPrice() {
    return mPrice;
  }

  public abstract void setDiscount(float discount);

  public float getDiscount() {
    return mDiscount;
  }

  public abstract void setPage(@Nullable ObservableInt page);

  @Nullable
  public ObservableInt getPage() {
    return mPage;
  }

  public abstract void setUser(@Nullable TestUser user);

  @Nullable
  public TestUser getUser() {
    return mUser;
  }

  public abstract void setHandler(@Nullable BuyVipsActivityKt.VipBuyClickHandler handler);

  @Nullable
  public BuyVipsActivityKt.VipBuyClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setPrivilegeCount(int privilegeCount);

  public int getPrivilegeCount() {
    return mPrivilegeCount;
  }

  public abstract void setDuration(int duration);

  public int getDuration() {
    return mDuration;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
   * container; use the three-argument overload when a parent exists.
   */
  @NonNull
  public static ActivityBuyVipsKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyVipsKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated overloads
   * reach it with DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityBuyVipsKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipsKtBinding>inflateInternal(inflater, R.layout.activity_buy_vips_kt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuyVipsKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipsKtBinding>inflateInternal(inflater, R.layout.activity_buy_vips_kt, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one; the cast in the
   * two-argument overload assumes the view came from activity_buy_vips_kt.
   */
  public static ActivityBuyVipsKtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipsKtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyVipsKtBinding)bind(component, view, R.layout.activity_buy_vips_kt);
  }
}
