/*
 * Declares the view references and bindable values for the activity_buy_vips layout, together with
 * the static factories that inflate or bind that layout. The constructor stores each view argument
 * in a field with a different name (btBuy becomes buyButton, tv1 becomes nicknameText and so on),
 * so callers use the field names. Every setter is abstract and left to a concrete subclass, while
 * the getters return the public fields directly. The factory overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the actual work.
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
import com.pribevo.mine.vip.BuyVipsActivity;
import com.pribevo.mine.vip.model.VipPlan;
import com.pribevo.testing.R;
import com.jakewharton.android.viewpagerindicator.ImagePageIndicator;

public abstract class ActivityBuyVipsBinding extends ViewDataBinding {
  @NonNull
  public final Button buyButton;
  @NonNull
  public final ImagePageIndicator vipIndicator;
  @NonNull
  public final ImageView vipImage1;
  @NonNull
  public final ImageView vipImage2;
  @NonNull
  public final ImageView vipImage3;
  @NonNull
  public final ImageView vipImage4;
  @NonNull
  public final ImageView vipImage5;
  @NonNull
  public final ImageView vipImage6;
  @NonNull
  public final ImageView vipImage7;
  @NonNull
  public final ImageView vipImage8;
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final ImageView backgroundImage;
  @NonNull
  public final View dividerLine;
  @NonNull
  public final LottieAnimationView adAnimation;
  @NonNull
  public final RecyclerView boughtList;
  @NonNull
  public final Toolbar titleToolbar;
  @NonNull
  public final TextView nicknameText;
  @NonNull
  public final TextView vipDateText;
  @NonNull
  public final TextView vipPriceText;
  @NonNull
  public final TextView vipTagText;
  @NonNull
  public final TextView discountText;
  @NonNull
  public final TextView privilegeText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View vipBowlView;
  @NonNull
  public final ViewPager vipPager;
  @Bindable
  public int selectedIndex;

  @Bindable
  public VipPlan vipPlan;

  @Bindable
  public BuyVipsActivity.ClickHandler selectionCallback;

  @Bindable
  public float discount;

  @Bindable
  public int duration;

  @Bindable
  public String priceText;

  @Bindable
  public String subtitle;

  @Bindable
  public String footerText;

  /**
   * These are held as ObservableInt, ObservableFloat and ObservableBoolean containers, so their
   * value can change without the field itself being reassigned.
   */
  @Bindable
  public ObservableInt observableCount;

  @Bindable
  public ObservableInt observableRank;

  @Bindable
  public ObservableFloat observableDiscount;

  @Bindable
  public ObservableBoolean observableFlag;

  /**
   * Views are paired with fields purely by position, so swapping two arguments of the same type
   * compiles and wires the wrong views; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityBuyVipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBuy, ImagePageIndicator indicatorVip, ImageView iv1, ImageView iv2,
      ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6,
      ImageView iv7, ImageView iv8, ImageButton ivBack, ImageView ivBg,
      View line, LottieAnimationView lottieAd, RecyclerView rcvVipBought,
      Toolbar toolbar, TextView tv1, TextView tv5, TextView tv7,
      TextView tv8, TextView tvDiscount, TextView tvPrivilege8, TextView tvTitle,
      View viewVipBowl, ViewPager vpVips) {
    // The base class is set up before any field is assigned, as Java requires the super call to
    // come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = btBuy;
    this.vipIndicator = indicatorVip;
    this.vipImage1 = iv1;
    this.vipImage2 = iv2;
    this.vipImage3 = iv3;
    this.vipImage4 = iv4;
    this.vipImage5 = iv5;
    this.vipImage6 = iv6;
    this.vipImage7 = iv7;
    this.vipImage8 = iv8;
    this.backButton = ivBack;
    this.backgroundImage = ivBg;
    this.dividerLine = line;
    this.adAnimation = lottieAd;
    this.boughtList = rcvVipBought;
    this.titleToolbar = toolbar;
    this.nicknameText = tv1;
    this.vipDateText = tv5;
    this.vipPriceText = tv7;
    this.vipTagText = tv8;
    this.discountText = tvDiscount;
    this.privilegeText = tvPrivilege8;
    this.titleText = tvTitle;
    this.vipBowlView = viewVipBowl;
    this.vipPager = vpVips;
  }

  /**
   * Only the getters are concrete; how a value is stored and rebound is up to the subclass.
   */
  public abstract void setSelectedIndex(int selectedIndex);

  public int getSelectedIndex() {
    return selectedIndex;
  }

  public abstract void setVipPlan(@Nullable VipPlan vipPlan);

  @Nullable
  public VipPlan getVipPlan() {
    return vipPlan;
  }

  public abstract void setSelectionCallback(@Nullable BuyVipsActivity.ClickHandler selectionCallback);

  @Nullable
  public BuyVipsActivity.ClickHandler getSelectionCallback() {
    return selectionCallback;
  }

  public abstract void setDiscount(float discount);

  public float getDiscount() {
    return discount;
  }

  public abstract void setDuration(int duration);

  public int getDuration() {
    return duration;
  }

  public abstract void setPriceText(@Nullable String priceText);

  @Nullable
  public String getPriceText() {
    return priceText;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  public abstract void setFooterText(@Nullable String footerText);

  @Nullable
  public String getFooterText() {
    return footerText;
  }

  public abstract void setObservableCount(@Nullable ObservableInt observableCount);

  @Nullable
  public ObservableInt getObservableCount() {
    return observableCount;
  }

  public abstract void setObservableRank(@Nullable ObservableInt observableRank);

  @Nullable
  public ObservableInt getObservableRank() {
    return observableRank;
  }

  public abstract void setObservableDiscount(@Nullable ObservableFloat observableDiscount);

  @Nullable
  public ObservableFloat getObservableDiscount() {
    return observableDiscount;
  }

  public abstract void setObservableFlag(@Nullable ObservableBoolean observableFlag);

  @Nullable
  public ObservableBoolean getObservableFlag() {
    return observableFlag;
  }

  @NonNull
  public static ActivityBuyVipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyVipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyVipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_buy_vips through ViewDataBinding; as with LayoutInflater, root
    // supplies the layout params and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ActivityBuyVipsBinding>inflateInternal(inflater, R.layout.activity_buy_vips, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBuyVipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and false, the layout has no parent, so the layout params on its top
    // element are not applied.
    return ViewDataBinding.<ActivityBuyVipsBinding>inflateInternal(inflater, R.layout.activity_buy_vips, null, false, bindingComponent);
  }

  public static ActivityBuyVipsBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from activity_buy_vips.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id resolving to this binding type; the component is passed
    // through unchanged.
    return (ActivityBuyVipsBinding)bind(bindingComponent, view, R.layout.activity_buy_vips);
  }
}
