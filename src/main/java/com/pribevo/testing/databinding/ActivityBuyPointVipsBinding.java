/*
 * Declares the view fields of layout activity_buy_point_vips and five bindable variables: VIP
 * goods, point goods, a click handler, a social user and a test user. The setters are abstract,
 * and the getters return the backing fields as stored, so each may be null until assigned. The
 * static factories inflate R.layout.activity_buy_point_vips or bind an existing view through
 * ViewDataBinding, using the default component unless one is passed, and cast the result to this
 * type.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.vip.vm.BuyPointVipsActivity;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.pay.view.PayMeans2HView;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

public abstract class ActivityBuyPointVipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final ConstraintLayout vipGroup;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout payMeansLayout;

  @NonNull
  public final PayMeans2HView payMeansView;

  @NonNull
  public final RecyclerView pointList;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView vip1Text;

  @NonNull
  public final TextView vipNameText;

  @NonNull
  public final TextView warningText;

  @Bindable
  public TestGoods mVipGoods;

  @Bindable
  public TestGoods mPointGoods;

  @Bindable
  public BuyPointVipsActivity.ClickHandler mListener;

  @Bindable
  public SocialUser mSocialUser;

  @Bindable
  public TestUser mUser;

  /**
   * The base class receives the binding component, the root view and the number of observed local
   * fields, and each view is then stored. The view parameters are positional, so a subclass must
   * supply them in this order. Swapping neighbours of the same type, such as the four TextViews or
   * three ImageViews, would not fail any type check.
   */
  public ActivityBuyPointVipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button buyButton, ConstraintLayout vipGroup, ImageView avatar,
      ImageView background, ImageView checkIcon, LinearLayout payMeansLayout,
      PayMeans2HView payMeansView, RecyclerView pointList, TextView protocolText,
      TextView vip1Text, TextView vipNameText, TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buyButton = buyButton;
    this.vipGroup = vipGroup;
    this.avatar = avatar;
    this.background = background;
    this.checkIcon = checkIcon;
    this.payMeansLayout = payMeansLayout;
    this.payMeansView = payMeansView;
    this.pointList = pointList;
    this.protocolText = protocolText;
    this.vip1Text = vip1Text;
    this.vipNameText = vipNameText;
    this.warningText = warningText;
  }

  /**
   * Both goods setters take the same TestGoods type, so swapping vipGoods and pointGoods at a call
   * site compiles silently. All five setters accept null.
   */
  public abstract void setVipGoods(@Nullable TestGoods vipGoods);

  public abstract void setPointGoods(@Nullable TestGoods pointGoods);

  public abstract void setListener(@Nullable BuyPointVipsActivity.ClickHandler listener);

  public abstract void setSocialUser(@Nullable SocialUser socialUser);

  public abstract void setUser(@Nullable TestUser user);

  /**
   * The getters return the field as stored and never call the abstract setters.
   */
  @Nullable
  public TestGoods getVipGoods() {
    return mVipGoods;
  }

  @Nullable
  public TestGoods getPointGoods() {
    return mPointGoods;
  }

  @Nullable
  public BuyPointVipsActivity.ClickHandler getListener() {
    return mListener;
  }

  @Nullable
  public SocialUser getSocialUser() {
    return mSocialUser;
  }

  @Nullable
  public TestUser getUser() {
    return mUser;
  }

  /**
   * Inflates with no parent and attachToRoot false, via inflateWithComponent and the default
   * component.
   */
  @NonNull
  public static ActivityBuyPointVipsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyPointVipsBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyPointVipsBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast only holds if the binding that inflateInternal returns for this layout id is this
    // type or a subclass; otherwise it throws ClassCastException.
    return (ActivityBuyPointVipsBinding)inflateInternal(inflater, R.layout.activity_buy_point_vips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuyPointVipsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBuyPointVipsBinding)inflateInternal(inflater, R.layout.activity_buy_point_vips, null, false, component);
  }

  /**
   * Binds a view that is already inflated from activity_buy_point_vips, passing the default
   * component and this layout's id to ViewDataBinding.bind.
   */
  @NonNull
  public static ActivityBuyPointVipsBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyPointVipsBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityBuyPointVipsBinding)bind(_bindingComponent, view, R.layout.activity_buy_point_vips);
  }
}
