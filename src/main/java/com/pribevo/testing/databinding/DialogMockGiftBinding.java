/*
 * Declares the typed view holder for the dialog_mock_gift layout, with final references to five
 * views and a bindable button text string. The static factories all go through
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_mock_gift. They use either the
 * default component set on DataBindingUtil or one the caller passes. setButtonText is abstract, so
 * the concrete binding can mark the text dirty and request a rebind; getButtonText only returns
 * the field.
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

public abstract class DialogMockGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final View topBackground;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView badgeText;

  /**
   * Write this through setButtonText. Assigning the field directly changes no view until something
   * else triggers a rebind.
   */
  @Bindable
  public String buttonText;

  public DialogMockGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBadge, View bgDialog, View bgTop, Button btOk, TextView tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = bgBadge;
    this.dialogBackground = bgDialog;
    this.topBackground = bgTop;
    this.okButton = btOk;
    this.badgeText = tvBadge;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return buttonText;
  }

  @NonNull
  public static DialogMockGiftBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, using the default component.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMockGiftBinding inflateLayoutInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Accepts a parent. With attachToRoot true, LayoutInflater adds the inflated root to it.
    return inflateLayoutWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMockGiftBinding inflateLayoutWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMockGiftBinding>inflateInternal(inflater, R.layout.dialog_mock_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMockGiftBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMockGiftBinding>inflateInternal(inflater, R.layout.dialog_mock_gift, null, false, component);
  }

  public static DialogMockGiftBinding bindView(@NonNull View view) {
    // Binds a view already inflated from dialog_mock_gift instead of creating a new one.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMockGiftBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    return (DialogMockGiftBinding)bind(component, view, R.layout.dialog_mock_gift);
  }
}
