/*
 * Declares the view references and the bindable PlanItem for the VIP plan card layout, and gives
 * static factories that inflate or bind that layout. Every factory passes
 * R.layout.item_card_plan_vip to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil's default component. setPlanItem is left abstract, so the subclass decides how a
 * new item reaches the views.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.model.PlanItem;
import com.pribevo.testing.R;

public abstract class ItemCardPlanVipBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardVip;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView timeView;

  @Bindable
  public PlanItem mPlanItem;

  /**
   * The parameter names differ from the fields they fill: ivBg goes to bgImage, tvPrice to
   * priceView and tvTime to timeView. Subclasses must pass the views in this order.
   */
  public ItemCardPlanVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardVip, ImageView ivBg, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVip = cardVip;
    this.bgImage = ivBg;
    this.priceView = tvPrice;
    this.timeView = tvTime;
  }

  /**
   * Implementations are expected to store the item in mPlanItem, which is what getPlanItem
   * returns.
   */
  public abstract void setPlanItem(@Nullable PlanItem planItem);

  @Nullable
  public PlanItem getPlanItem() {
    return mPlanItem;
  }

  @NonNull
  public static ItemCardPlanVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPlanVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the card is inflated detached, and the caller adds it
    // to a view group itself.
    return ViewDataBinding.<ItemCardPlanVipBinding>inflateInternal(inflater, R.layout.item_card_plan_vip, null, false, component);
  }

  @NonNull
  public static ItemCardPlanVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPlanVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardPlanVipBinding>inflateInternal(inflater, R.layout.item_card_plan_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardPlanVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardPlanVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_card_plan_vip, because the result is cast to this type.
    return (ItemCardPlanVipBinding)bind(component, view, R.layout.item_card_plan_vip);
  }
}
