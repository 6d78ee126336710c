/*
 * Declares the view holder for activity_badge. Two buttons, two image views, a plain View, a
 * TextView and a ViewPager are received in the constructor and kept as final fields. Four bindable
 * variables, three ObservableInt values (badge wall, badge got, badge total) and a
 * BadgeActivity.PageActions listener, are held in public fields with getters. Their setters are
 * abstract, so the subclass decides how each new value reaches the views. The inflate and bind
 * statics route through ViewDataBinding with this layout's id.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.mine.badge.BadgeActivity;
import com.pribevo.testing.R;

public abstract class ActivityBadgeBinding extends ViewDataBinding {

  @NonNull
  public final Button btBadgeGetting;

  @NonNull
  public final Button btBadgeWall;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBadgeGot;

  @NonNull
  public final ViewPager vpBadge;

  /**
   * Each count is an ObservableInt holder, so its value can change through the same instance
   * without the setter being called again.
   */
  @Bindable
  public ObservableInt mBadgeWall;

  /**
   * Writing these public fields directly skips the abstract setters and any update the subclass
   * ties to them.
   */
  @Bindable
  public BadgeActivity.PageActions mListener;

  @Bindable
  public ObservableInt mBadgeGot;

  @Bindable
  public ObservableInt mBadgeTotal;

  /**
   * The seven views are stored in this parameter order; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ActivityBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBadgeGetting, Button btBadgeWall, ImageView ivAvatar, ImageView ivBg, View line,
      TextView tvBadgeGot, ViewPager vpBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBadgeGetting = btBadgeGetting;
    this.btBadgeWall = btBadgeWall;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.line = line;
    this.tvBadgeGot = tvBadgeGot;
    this.vpBadge = vpBadge;
  }

  public abstract void setBadgeWall(@Nullable ObservableInt badgeWall);

  @Nullable
  public ObservableInt getBadgeWall() {
    return mBadgeWall;
  }

  public abstract void setListener(@Nullable BadgeActivity.PageActions listener);

  @Nullable
  public BadgeActivity.PageActions getListener() {
    return mListener;
  }

  public abstract void setBadgeGot(@Nullable ObservableInt badgeGot);

  @Nullable
  public ObservableInt getBadgeGot() {
    return mBadgeGot;
  }

  public abstract void setBadgeTotal(@Nullable ObservableInt badgeTotal);

  @Nullable
  public ObservableInt getBadgeTotal() {
    return mBadgeTotal;
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Only adds DataBindingUtil's default component to the call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated views to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBadgeBinding>inflateInternal(inflater, R.layout.activity_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached tree.
    return ViewDataBinding.<ActivityBadgeBinding>inflateInternal(inflater, R.layout.activity_badge, null, false, component);
  }

  public static ActivityBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_badge tree for the cast to this type to hold.
    return (ActivityBadgeBinding)bind(component, view, R.layout.activity_badge);
  }
}
