/*
 * Declares the views and two bindable strings, wxId and tips, for the dialog_test_ba_reward
 * layout, and gives static inflate and bind entry points that all lead to
 * ViewDataBinding.inflateInternal or bind with that layout id. Subclasses supply the setters,
 * which store the string in the public field and schedule a rebind, and the getters return that
 * same field.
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
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

/**
 * The seven final view fields are assigned once by the constructor and are never null, per their
 * annotations.
 */
public abstract class DialogTestBaRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBadge;

  @NonNull
  public final View bgDialog;

  @NonNull
  public final View bgTop;

  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tvWxHint;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCoupon;

  /**
   * Holds the last value given to setWxId and is read back by getWxId and by the subclass when it
   * builds the hint text.
   */
  @Bindable
  public String wxId;

  @Bindable
  public String tips;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The subclass
   * passes 0 because both variables are plain strings.
   */
  public DialogTestBaRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBadge, View bgDialog, View bgTop, Button btOk, TextView tvWxHint,
      TextView tvBadge, TextView tvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBadge = bgBadge;
    this.bgDialog = bgDialog;
    this.bgTop = bgTop;
    this.btOk = btOk;
    this.tvWxHint = tvWxHint;
    this.tvBadge = tvBadge;
    this.tvCoupon = tvCoupon;
  }

  public abstract void setWxId(@Nullable String wxId);

  @Nullable
  public String getWxId() {
    return wxId;
  }

  public abstract void setTips(@Nullable String tips);

  @Nullable
  public String getTips() {
    return tips;
  }

  @NonNull
  public static DialogTestBaRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root view is not attached to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTestBaRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestBaRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. With a null root,
    // attachToRoot has no parent to join.
    return ViewDataBinding.<DialogTestBaRewardBinding>inflateInternal(inflater, R.layout.dialog_test_ba_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTestBaRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTestBaRewardBinding>inflateInternal(inflater, R.layout.dialog_test_ba_reward, null, false, component);
  }

  public static DialogTestBaRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestBaRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from dialog_test_ba_reward.
    return (DialogTestBaRewardBinding)bind(component, view, R.layout.dialog_test_ba_reward);
  }
}
