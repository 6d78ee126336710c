/*
 * Abstract data-binding class for the dialog_policy_refresh layout. It exposes two buttons and
 * three text views as public final fields and declares no bindable variables. Its static inflate
 * and bind factories pass the layout id to ViewDataBinding, which returns the concrete subclass.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class DialogPolicyRefreshBinding extends ViewDataBinding {
  @NonNull
  public final Button noButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView checkLicenceText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titlePrivacyText;

  /**
   * The subclass supplies the views in this order from its mapped array, with a _localFieldCount
   * of 0.
   */
  public DialogPolicyRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button noButton, Button okButton, TextView checkLicenceText, TextView contentText,
      TextView titlePrivacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = noButton;
    this.okButton = okButton;
    this.checkLicenceText = checkLicenceText;
    this.contentText = contentText;
    this.titlePrivacyText = titlePrivacyText;
  }

  @NonNull
  public static DialogPolicyRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on the DataBindingComponent set as the default in DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPolicyRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPolicyRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_policy_refresh and returns its binding. It attaches
    // the root to root only when attachToRoot is true.
    return ViewDataBinding.<DialogPolicyRefreshBinding>inflateInternal(inflater, R.layout.dialog_policy_refresh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPolicyRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<DialogPolicyRefreshBinding>inflateInternal(inflater, R.layout.dialog_policy_refresh, null, false, component);
  }

  public static DialogPolicyRefreshBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_policy_refresh layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPolicyRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so the cast matches the binding it returns.
    return (DialogPolicyRefreshBinding)bind(component, view, R.layout.dialog_policy_refresh);
  }
}
