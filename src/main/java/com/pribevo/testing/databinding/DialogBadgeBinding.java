/*
 * Gives typed access to the views of the dialog_badge layout and holds two bindable inputs, a
 * Badge and an ObservableInt count, for a subclass to show. The view fields are set once in the
 * constructor. Both setters are abstract, so the subclass decides how each change reaches the
 * views, while the getters just read the fields. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component, and all of them end in inflateInternal or
 * bind with R.layout.dialog_badge.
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

import com.pribevo.mine.model.Badge;
import com.pribevo.testing.R;

public abstract class DialogBadgeBinding extends ViewDataBinding {
  @NonNull
  public final View bgBadge;

  @NonNull
  public final View bgDialog;

  @NonNull
  public final View bgTop;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvBadge;

  /**
   * Nullable. Set it through setBadge, because writing the field alone leaves the subclass unaware
   * of the change.
   */
  @Bindable
  public Badge badge;

  /**
   * Nullable. Being an ObservableInt, it can change after it is set, and any listening is up to
   * the subclass setter.
   */
  @Bindable
  public ObservableInt badgeCount;

  /**
   * Parameters are stored in the fields of the same name, in declaration order. A subclass must
   * pass the views in exactly this order.
   */
  public DialogBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgBadge, View bgDialog, View bgTop, Button btOk, ImageView ivBadge, TextView tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBadge = bgBadge;
    this.bgDialog = bgDialog;
    this.bgTop = bgTop;
    this.btOk = btOk;
    this.ivBadge = ivBadge;
    this.tvBadge = tvBadge;
  }

  public abstract void setBadge(@Nullable Badge badge);

  @Nullable
  public Badge getBadge() {
    return badge;
  }

  public abstract void setBadgeCount(@Nullable ObservableInt badgeCount);

  @Nullable
  public ObservableInt getBadgeCount() {
    return badgeCount;
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable 
      ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the inflated
    // views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBadgeBinding>inflateInternal(inflater, R.layout.dialog_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller attaches the returned root view
    // itself.
    return ViewDataBinding.<DialogBadgeBinding>inflateInternal(inflater, R.layout.dialog_badge, null, false, component);
  }

  /**
   * The view must come from the dialog_badge layout, because the result is cast to this type.
   */
  public static DialogBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBadgeBinding)bind(component, view, R.layout.dialog_badge);
  }
}
