/*
 * Declares the typed view fields and bindable variables for the activity_buy_vip_zy layout, and
 * the static ways to inflate or bind that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both with the
 * same layout resource. An implementing subclass passes the mapped views to the constructor and
 * supplies the two abstract setters, which write the bindable handler and goods fields read by the
 * getters.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevo.mine.vip.vm.BuyVipZyActivity;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.pay.view.PayMeans2HView;
import com.pribevo.testing.R;

/**
 * Abstract, so only its generated subclass can be built; callers get an instance from inflate or
 * bind.
 */
public abstract class ActivityBuyVipZyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  /**
   * Typed as a binding of its own, so the card's inner views are reached through this object and
   * not as fields here.
   */
  @NonNull
  public final ItemCardVipPrivilegeBinding cardPrivilege1;

  @NonNull
  public final ItemCardVipPrivilegeBinding cardPrivilege2;

  @NonNull
  public final ItemCardVipPrivilegeBinding cardPrivilege3;

  @NonNull
  public final ItemCardVipPrivilegeBinding cardPrivilege4;

  @NonNull
  public final ConstraintLayout clScroll;

  @NonNull
  public final Flow flowFirst;

  @NonNull
  public final Flow flowSecond;

  @NonNull
  public final Flow flowTimeCd;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLineZcs;

  @NonNull
  public final ConstraintLayout layoutCardMy;

  @NonNull
  public final LinearLayout layoutPayMeans;

  @NonNull
  public final PayMeans2HView payMeansView;

  @NonNull
  public final RecyclerView rcvVipBought;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvCdHour;

  @NonNull
  public final TextView tvCdMinute;

  @NonNull
  public final TextView tvCdSecond;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvImprove;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvPayMeans;

  @NonNull
  public final TextView tvPractise3;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTimeDivider;

  @NonNull
  public final TextView tvTimeDivider1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTt;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final View viewCardMy;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewToolbarBg;

  @NonNull
  public final ViewPager2 vpComment;

  /**
   * Set only through setHandler in the subclass; getHandler returns it and it stays null until
   * set.
   */
  @Bindable
  public BuyVipZyActivity.BuyVipZyCallbacks mHandler;

  /**
   * Goods shown by the layout; written by setGoods and read back by getGoods.
   */
  @Bindable
  public TestGoods mGoods;

  /**
   * Arguments are assigned by position, and several names differ from their fields: bt1 becomes
   * btnBuy, card0 to card3 become cardPrivilege1 to cardPrivilege4, flow and flow2 become
   * flowFirst and flowSecond, and iv1 to iv3 become ivIcon1 to ivIcon3. A caller that swaps two
   * views of the same type puts them in the wrong fields without any error.
   */
  public ActivityBuyVipZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt1, ItemCardVipPrivilegeBinding card0,
      ItemCardVipPrivilegeBinding card1, ItemCardVipPrivilegeBinding card2,
      ItemCardVipPrivilegeBinding card3, ConstraintLayout clScroll, Flow flow,
      Flow flow2, Flow flowTimeCd, ImageView iv1, ImageView iv2, ImageView iv3,
      ImageView ivBanner, ImageView ivLineZcs, ConstraintLayout layoutCardMy,
      LinearLayout layoutPayMeans, PayMeans2HView payMeansView, RecyclerView rcvVipBought,
      NestedScrollView scroller, View statusBar, View titleBar, TextView tvCdHour,
      TextView tvCdMinute, TextView tvCdSecond, TextView tvComment, TextView tvImprove,
      TextView tvLicense, TextView tvPayMeans, TextView tvPractise3, TextView tvPrice,
      TextView tvPrivilege, TextView tvRmb, TextView tvTimeDivider, TextView tvTimeDivider1,
      TextView tvTitle, TextView tvVipTime, TextView tvVipTt, TextView tvYh, View viewCardMy,
      View viewStatus, View viewToolbarBg, ViewPager2 vpComment) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = bt1;
    this.cardPrivilege1 = card0;
    this.cardPrivilege2 = card1;
    this.cardPrivilege3 = card2;
    this.cardPrivilege4 = card3;
    this.clScroll = clScroll;
    this.flowFirst = flow;
    this.flowSecond = flow2;
    this.flowTimeCd = flowTimeCd;
    this.ivIcon1 = iv1;
    this.ivIcon2 = iv2;
    this.ivIcon3 = iv3;
    this.ivBanner = ivBanner;
    this.ivLineZcs = ivLineZcs;
    this.layoutCardMy = layoutCardMy;
    this.layoutPayMeans = layoutPayMeans;
    this.payMeansView = payMeansView;
    this.rcvVipBought = rcvVipBought;
    this.scroller = scroller;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvCdHour = tvCdHour;
    this.tvCdMinute = tvCdMinute;
    this.tvCdSecond = tvCdSecond;
    this.tvComment = tvComment;
    this.tvImprove = tvImprove;
    this.tvLicense = tvLicense;
    this.tvPayMeans = tvPayMeans;
    this.tvPractise3 = tvPractise3;
    this.tvPrice = tvPrice;
    this.tvPrivilege = tvPrivilege;
    this.tvRmb = tvRmb;
    this.tvTimeDivider = tvTimeDivider;
    this.tvTimeDivider1 = tvTimeDivider1;
    this.tvTitle = tvTitle;
    this.tvVipTime = tvVipTime;
    this.tvVipTt = tvVipTt;
    this.tvYh = tvYh;
    this.viewCardMy = viewCardMy;
    this.viewStatus = viewStatus;
    this.viewToolbarBg = viewToolbarBg;
    this.vpComment = vpComment;
  }

  /**
   * The implementation is expected to store the handler in mHandler, since getHandler only returns
   * that field.
   */
  public abstract void setHandler(@Nullable BuyVipZyActivity.BuyVipZyCallbacks handler);

  @Nullable
  public BuyVipZyActivity.BuyVipZyCallbacks getHandler() {
    return mHandler;
  }

  public abstract void setGoods(@Nullable TestGoods goods);

  @Nullable
  public TestGoods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ActivityBuyVipZyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyVipZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the usual LayoutInflater rule: when true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyVipZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the same layout resource, so the layout id appears in only
    // two places besides bind.
    return ViewDataBinding.<ActivityBuyVipZyBinding>inflateInternal(inflater, R.layout.activity_buy_vip_zy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuyVipZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipZyBinding>inflateInternal(inflater, R.layout.activity_buy_vip_zy, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_buy_vip_zy, without inflating anything.
   */
  public static ActivityBuyVipZyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipZyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class built a binding for this layout id, so the view must come
    // from activity_buy_vip_zy.
    return (ActivityBuyVipZyBinding)bind(component, view, R.layout.activity_buy_vip_zy);
  }
}
