/*
 * Declares the view fields of layout activity_buy_point_vip and two bindable variables, a click
 * handler and a TestUser, with abstract setters and getters that return the backing fields as
 * stored. ActivityBuyPointVipBindingImpl implements the setters. The static factories inflate or
 * bind that layout through ViewDataBinding, using the default component unless one is passed, and
 * cast the result to this type.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.vip.vm.BuyPointVipActivity;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

public abstract class ActivityBuyPointVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RecyclerView pointList;

  @Bindable
  public BuyPointVipActivity.ClickHandler mListener;

  @Bindable
  public TestUser mUser;

  /**
   * ActivityBuyPointVipBindingImpl passes bindings[1], [6], [8], [7] and [9] here. avatar and
   * background therefore come from the id-mapped slots 8 and 7, and the parameter order must stay
   * in step with those indexes.
   */
  public ActivityBuyPointVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button buyButton, ImageView avatar, ImageView background,
      RecyclerView pointList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buyButton = buyButton;
    this.avatar = avatar;
    this.background = background;
    this.pointList = pointList;
  }

  /**
   * In ActivityBuyPointVipBindingImpl, setUser also registers the user for property-change
   * callbacks, while the listener is only read when a click arrives.
   */
  public abstract void setListener(@Nullable BuyPointVipActivity.ClickHandler listener);

  public abstract void setUser(@Nullable TestUser user);

  @Nullable
  public BuyPointVipActivity.ClickHandler getListener() {
    return mListener;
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
  public static ActivityBuyPointVipBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyPointVipBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyPointVipBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast only holds if the binding that inflateInternal returns for this layout id is this
    // type or a subclass.
    return (ActivityBuyPointVipBinding)inflateInternal(inflater, R.layout.activity_buy_point_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuyPointVipBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBuyPointVipBinding)inflateInternal(inflater, R.layout.activity_buy_point_vip, null, false, component);
  }

  /**
   * Binds a view that is already inflated from activity_buy_point_vip, passing the default
   * component and this layout's id to ViewDataBinding.bind.
   */
  @NonNull
  public static ActivityBuyPointVipBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyPointVipBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityBuyPointVipBinding)bind(_bindingComponent, view, R.layout.activity_buy_point_vip);
  }
}
