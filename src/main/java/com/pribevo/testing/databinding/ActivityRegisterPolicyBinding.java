/*
 * Typed holder for activity_register_policy that exposes two buttons, a progress bar, a toolbar, a
 * title, a bar view and a WebView as final fields, with static inflate and bind factories. The
 * constructor stores its seven view arguments by position in field declaration order, so a
 * subclass must pass the views in that order. Overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated variants, which all use
 * R.layout.activity_register_policy.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ActivityRegisterPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewBar;

  @NonNull
  public final WebView webView;

  /**
   * The argument order must match the field order; ActivityRegisterPolicyBindingImpl passes
   * bindings[7], [2], [4], [1], [3], [6] and [5] here.
   */
  public ActivityRegisterPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOk, ImageButton ibBack, ProgressBar pbWeb, Toolbar toolbar,
      TextView tvTitle, View viewBar, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = btOk;
    this.buttonBack = ibBack;
    this.progressBarWeb = pbWeb;
    this.toolbar = toolbar;
    this.titleText = tvTitle;
    this.viewBar = viewBar;
    this.webView = wv;
  }

  @NonNull
  public static ActivityRegisterPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_policy, null, false, component);
  }

  @NonNull
  public static ActivityRegisterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the view is added to
    // it.
    return ViewDataBinding.<ActivityRegisterPolicyBinding>inflateInternal(inflater, R.layout.activity_register_policy, root, attachToRoot, component);
  }

  public static ActivityRegisterPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_register_policy.
    return (ActivityRegisterPolicyBinding)bind(component, view, R.layout.activity_register_policy);
  }
}
