/*
 * Declares the ten views of the dialog_test_share layout and one bindable variable, shareData of
 * type ShareDialogCallbacks.ShareInfo. Static inflate and bind helpers create or attach the
 * binding through ViewDataBinding.inflateInternal or bind, using the dialog_test_share layout id.
 * setShareData is left to a subclass, and getShareData returns whatever value that setter last
 * stored in the public field.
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

import app.module.share.dialog.ShareDialogCallbacks;

/**
 * View fields are final and set once in the constructor. Code that needs to change them has to go
 * through the layout and this constructor together.
 */
public abstract class DialogTestShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgDialog;

  @NonNull
  public final Button btX;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDia;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivZone;

  @NonNull
  public final View lineDia;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvDia2;

  @NonNull
  public final TextView tvWechat;

  @Bindable
  public ShareDialogCallbacks.ShareInfo shareData;

  /**
   * The order of the view parameters must match the order in which a subclass pulls them from its
   * bindings array.
   */
  public DialogTestShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgDialog, Button btX, ImageView ivCircle, ImageView ivDia, ImageView ivWechat,
      ImageView ivZone, View lineDia, TextView tvDia, TextView tvDia2, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDialog = bgDialog;
    this.btX = btX;
    this.ivCircle = ivCircle;
    this.ivDia = ivDia;
    this.ivWechat = ivWechat;
    this.ivZone = ivZone;
    this.lineDia = lineDia;
    this.tvDia = tvDia;
    this.tvDia2 = tvDia2;
    this.tvWechat = tvWechat;
  }

  /**
   * A subclass is expected to store the value in shareData and schedule a rebind. The parameter
   * may be null.
   */
  public abstract void setShareData(@Nullable ShareDialogCallbacks.ShareInfo mShareData);

  @Nullable
  public ShareDialogCallbacks.ShareInfo getShareData() {
    return shareData;
  }

  @NonNull
  public static DialogTestShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTestShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root straight away.
    return ViewDataBinding.<DialogTestShareBinding>inflateInternal(inflater, R.layout.dialog_test_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTestShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTestShareBinding>inflateInternal(inflater, R.layout.dialog_test_share, null, false, component);
  }

  public static DialogTestShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_test_share.
    return (DialogTestShareBinding)bind(component, view, R.layout.dialog_test_share);
  }
}
