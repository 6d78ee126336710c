/*
 * Declares the view references and the three bindable values (content, title and icon) for the VIP
 * privilege card layout, and gives static factories to inflate or bind it. Every factory passes
 * R.layout.item_card_vip_privilege to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component. The three setters are abstract; a subclass stores each
 * value and decides when it reaches the views.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ItemCardVipPrivilegeBinding extends ViewDataBinding {
  /**
   * Public view fields exist only for the icon, the container and the title; content has no public
   * view reference here.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView titleView;

  /**
   * Read by getContent. A subclass writes it into a TextView it keeps to itself.
   */
  @Bindable
  public String mContent;

  @Bindable
  public String mTitle;

  @Bindable
  public Drawable mIcon;

  /**
   * The tvTitle parameter fills titleView. Subclasses must pass the image, the container and the
   * text in this order.
   */
  public ItemCardVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ConstraintLayout layoutContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.titleView = tvTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemCardVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller places the root view itself.
    return ViewDataBinding.<ItemCardVipPrivilegeBinding>inflateInternal(inflater, R.layout.item_card_vip_privilege, null, false, component);
  }

  @NonNull
  public static ItemCardVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardVipPrivilegeBinding>inflateInternal(inflater, R.layout.item_card_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_card_vip_privilege, because the result is cast to this
    // type.
    return (ItemCardVipPrivilegeBinding)bind(component, view, R.layout.item_card_vip_privilege);
  }
}
