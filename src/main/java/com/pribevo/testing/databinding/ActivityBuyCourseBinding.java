/*
 * Declares the views and bindable variables of the activity_buy_course layout, with static
 * factories that inflate that layout or bind an existing view of it through ViewDataBinding. A
 * subclass looks the views up and passes them to the constructor, which only stores them in public
 * final fields. The variable setters are abstract, and each getter just returns its backing field,
 * which stays null until it is assigned. The non-deprecated factories use DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.model.TestGoods;
import com.pribevo.pay.model.TestOrder;
import com.pribevo.pay.view.PayMeans2HView;
import com.pribevo.study.course.vm.BuyCourseActivity;
import com.pribevo.study.course.vm.BuyCourseViewModel;
import com.pribevo.testing.R;

public abstract class ActivityBuyCourseBinding extends ViewDataBinding {
  @NonNull
  public final Button btBuy;

  @NonNull
  public final CheckBox cbBecomeVip;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView ivVipTag;

  @NonNull
  public final LinearLayout layoutBt;

  @NonNull
  public final LinearLayout layoutPayMeans;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final PayMeans2HView payMeansView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBecomeVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPointUseTxt;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDes;

  @NonNull
  public final TextView tvPriceVip;

  @NonNull
  public final TextView tvPriceVipTxt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View viewChecked;

  /**
   * The click target for the screen; it may be null.
   */
  @Bindable
  public BuyCourseActivity.ClickHandler mListener;

  @Bindable
  public String mImgUrl;

  @Bindable
  public TestGoods mGoods;

  @Bindable
  public TestOrder mOrder;

  /**
   * The only observable variable here; the String and model variables change only through their
   * setters.
   */
  @Bindable
  public ObservableBoolean mBecomeVip;

  @Bindable
  public String mSubTitle;

  @Bindable
  public BuyCourseViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class together with the root. Many parameters share the
   * TextView type, so passing views in the wrong order would store the wrong view without any
   * compile error.
   */
  public ActivityBuyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBuy, CheckBox cbBecomeVip, ImageButton ivBack, ImageView ivCourse,
      TextView ivVipTag, LinearLayout layoutBt, LinearLayout layoutPayMeans,
      ConstraintLayout layoutPrice, ConstraintLayout layoutVip, PayMeans2HView payMeansView,
      NestedScrollView scroll, Toolbar toolbar, TextView tvBecomeVip, TextView tvName,
      TextView tvPointUseTxt, TextView tvPrice, TextView tvPriceDes, TextView tvPriceVip,
      TextView tvPriceVipTxt, TextView tvTitle, TextView tvVipInfo, TextView tvWarning,
      View viewChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.cbBecomeVip = cbBecomeVip;
    this.ivBack = ivBack;
    this.ivCourse = ivCourse;
    this.ivVipTag = ivVipTag;
    this.layoutBt = layoutBt;
    this.layoutPayMeans = layoutPayMeans;
    this.layoutPrice = layoutPrice;
    this.layoutVip = layoutVip;
    this.payMeansView = payMeansView;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvBecomeVip = tvBecomeVip;
    this.tvName = tvName;
    this.tvPointUseTxt = tvPointUseTxt;
    this.tvPrice = tvPrice;
    this.tvPriceDes = tvPriceDes;
    this.tvPriceVip = tvPriceVip;
    this.tvPriceVipTxt = tvPriceVipTxt;
    this.tvTitle = tvTitle;
    this.tvVipInfo = tvVipInfo;
    this.tvWarning = tvWarning;
    this.viewChecked = viewChecked;
  }

  /**
   * Implemented by the subclass; getListener returns mListener, so the getter reflects whatever
   * that implementation assigns.
   */
  public abstract void setListener(@Nullable BuyCourseActivity.ClickHandler listener);

  @Nullable
  public BuyCourseActivity.ClickHandler getListener() {
    return mListener;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setGoods(@Nullable TestGoods goods);

  @Nullable
  public TestGoods getGoods() {
    return mGoods;
  }

  public abstract void setOrder(@Nullable TestOrder order);

  @Nullable
  public TestOrder getOrder() {
    return mOrder;
  }

  public abstract void setBecomeVip(@Nullable ObservableBoolean becomeVip);

  @Nullable
  public ObservableBoolean getBecomeVip() {
    return mBecomeVip;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setViewModel(@Nullable BuyCourseViewModel viewModel);

  @Nullable
  public BuyCourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The shortest path: default component, no parent, not attached.
   */
  @NonNull
  public static ActivityBuyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, where inflateInternal inflates R.layout.activity_buy_course
   * with the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityBuyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyCourseBinding>inflateInternal(inflater, R.layout.activity_buy_course, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component, so callers avoid the deprecated overload.
   */
  @NonNull
  public static ActivityBuyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyCourseBinding>inflateInternal(inflater, R.layout.activity_buy_course, null, false, component);
  }

  /**
   * For a view already inflated from activity_buy_course; the result is cast to this binding type.
   */
  public static ActivityBuyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyCourseBinding)ViewDataBinding.bind(component, view, R.layout.activity_buy_course);
  }
}
