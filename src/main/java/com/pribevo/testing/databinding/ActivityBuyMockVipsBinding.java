/*
 * Exposes the views of layout activity_buy_mock_vips as final fields and holds the screen's
 * bindable values in public fields with plain getters: VIP flags, two plans, price, discount, two
 * selection indexes, the user, an agreement flag and a pay listener. Every setter is abstract, so
 * a concrete subclass decides how a new value reaches the views. The static factories create an
 * instance either by inflating R.layout.activity_buy_mock_vips or by binding a view that is
 * already inflated, both through ViewDataBinding, and cast the result to this type.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.login.model.User;
import com.pribevo.mine.model.PlanItem;
import com.pribevo.mock.BuyMockVipsActivity;
import com.pribevo.testing.R;

public abstract class ActivityBuyMockVipsBinding extends ViewDataBinding {
  @NonNull
  public final Button buyButton;

  @NonNull
  public final CheckBox licenceCheck;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView buyAnyVipImage;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RadioButton vip1Radio;

  @NonNull
  public final AppCompatRadioButton vip2Radio;

  @NonNull
  public final RadioButton vipNoRadio;

  @NonNull
  public final RadioGroup vipRadioGroup;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView myPoint;

  @NonNull
  public final TextView needPoint;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView vipTip;

  @NonNull
  public final TextView vipTip8;

  @NonNull
  public final TextView lazyText;

  @NonNull
  public final TextView mockCheckText;

  @NonNull
  public final TextView vipTypeText;

  /**
   * The bindable fields start at Java defaults (false, 0, 0f, null) until something assigns them.
   * The getters below return them unchanged and never call the setters.
   */
  @Bindable
  public boolean mHasVip;

  @Bindable
  public BuyMockVipsActivity.PayPopup mListener;

  /**
   * The reference itself may be null, because setAgreed accepts null. Readers must check for null
   * before calling get() on it.
   */
  @Bindable
  public ObservableBoolean mAgreed;

  @Bindable
  public int mSelectedIndex;

  @Bindable
  public float mPrice;

  @Bindable
  public float mDiscount;

  @Bindable
  public PlanItem mVipPlan;

  @Bindable
  public PlanItem mAnyVipPlan;

  @Bindable
  public boolean mAnyVip;

  @Bindable
  public User mUser;

  @Bindable
  public int mSelectedVipPosition;

  /**
   * The base class receives the binding component, the root view and the number of observed local
   * fields. The views that follow are positional: a subclass must pass them in exactly this order.
   * Neighbours of the same type, such as icon1 to icon5 or the TextViews, would still pass the
   * type check if swapped, so fields would silently point at the wrong widgets.
   */
  public ActivityBuyMockVipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyButton, CheckBox licenceCheck, ConstraintLayout imageLayout,
      ConstraintLayout textLayout, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, ImageView icon5, ImageView backButton, ImageView buyAnyVipImage, View divider1,
      View divider2, LinearLayout priceLayout, RadioButton vip1Radio, AppCompatRadioButton vip2Radio,
      RadioButton vipNoRadio, RadioGroup vipRadioGroup, TextView text5, TextView text1,
      TextView text2, TextView coursePrice, TextView myPoint, TextView needPoint, TextView payPrice,
      TextView vipTip, TextView vipTip8, TextView lazyText, TextView mockCheckText,
      TextView vipTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.licenceCheck = licenceCheck;
    this.imageLayout = imageLayout;
    this.textLayout = textLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.backButton = backButton;
    this.buyAnyVipImage = buyAnyVipImage;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.priceLayout = priceLayout;
    this.vip1Radio = vip1Radio;
    this.vip2Radio = vip2Radio;
    this.vipNoRadio = vipNoRadio;
    this.vipRadioGroup = vipRadioGroup;
    this.text5 = text5;
    this.text1 = text1;
    this.text2 = text2;
    this.coursePrice = coursePrice;
    this.myPoint = myPoint;
    this.needPoint = needPoint;
    this.payPrice = payPrice;
    this.vipTip = vipTip;
    this.vipTip8 = vipTip8;
    this.lazyText = lazyText;
    this.mockCheckText = mockCheckText;
    this.vipTypeText = vipTypeText;
  }

  public abstract void setSelectedIndex(int selectedIndex);

  public abstract void setAnyVip(boolean anyVip);

  public abstract void setPrice(float price);

  /**
   * The user, listener, agreed and plan setters accept null, so code reading the matching getters
   * must handle null.
   */
  public abstract void setUser(@Nullable User user);

  public abstract void setListener(@Nullable BuyMockVipsActivity.PayPopup listener);

  public abstract void setAgreed(@Nullable ObservableBoolean agreed);

  public abstract void setSelectedVipPosition(int selectedVipPosition);

  public abstract void setDiscount(float discount);

  public abstract void setVipPlan(@Nullable PlanItem vipPlan);

  public abstract void setAnyVipPlan(@Nullable PlanItem anyVipPlan);

  public abstract void setHasVip(boolean hasVip);

  public boolean getHasVip() {
    return mHasVip;
  }

  @Nullable
  public BuyMockVipsActivity.PayPopup getListener() {
    return mListener;
  }

  @Nullable
  public ObservableBoolean getAgreed() {
    return mAgreed;
  }

  public int getSelectedIndex() {
    return mSelectedIndex;
  }

  public float getPrice() {
    return mPrice;
  }

  public float getDiscount() {
    return mDiscount;
  }

  @Nullable
  public PlanItem getVipPlan() {
    return mVipPlan;
  }

  @Nullable
  public PlanItem getAnyVipPlan() {
    return mAnyVipPlan;
  }

  public boolean getAnyVip() {
    return mAnyVip;
  }

  @Nullable
  public User getUser() {
    return mUser;
  }

  public int getSelectedVipPosition() {
    return mSelectedVipPosition;
  }

  /**
   * Delegates with the default binding component. inflateWithComponent passes a null parent and
   * attachToRoot false, so the returned root has no parent and no parent layout params until the
   * caller adds it to one.
   */
  @NonNull
  public static ActivityBuyMockVipsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyMockVipsBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated hierarchy is added to root. With a
    // null root there is nothing to attach to.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyMockVipsBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding for the layout id. The cast only succeeds if that
    // layout's binding is this type or a subclass; otherwise it throws ClassCastException.
    return (ActivityBuyMockVipsBinding)inflateInternal(inflater, R.layout.activity_buy_mock_vips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBuyMockVipsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBuyMockVipsBinding)inflateInternal(inflater, R.layout.activity_buy_mock_vips, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout elsewhere, for example by
   * setContentView, rather than inflated here.
   */
  @NonNull
  public static ActivityBuyMockVipsBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyMockVipsBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // ViewDataBinding.bind receives the component, the view and this layout's id, and the result
    // is cast to this type the same way the inflating path does.
    return (ActivityBuyMockVipsBinding)bind(_bindingComponent, view, R.layout.activity_buy_mock_vips);
  }
}
