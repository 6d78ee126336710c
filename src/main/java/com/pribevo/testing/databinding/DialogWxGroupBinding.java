/*
 * Abstract binding for the dialog_wx_group layout, holding public references to eight views and
 * the bindable WXGroup value. The static factories inflate the layout or bind an existing view
 * through the ViewDataBinding helpers, and return an instance of a subclass that implements
 * setWxGroup. getWxGroup returns the last value stored in mWxGroup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.other.exam.model.WXGroup;
import com.pribevo.testing.R;

public abstract class DialogWxGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button goWxButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView goScanText;

  @NonNull
  public final TextView saveQrText;

  @NonNull
  public final TextView wxText;

  @NonNull
  public final TextView wxCopyText;

  /**
   * Only the subclass setter assigns this field; getWxGroup returns it, and the result is null
   * until a value has been set.
   */
  @Bindable
  public WXGroup mWxGroup;

  /**
   * The subclass passes the views in parameter order, along with its observable slot count.
   */
  public DialogWxGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button goWxButton, ImageView closeImage, ConstraintLayout cardLayout,
      ImageView qrCodeImage, TextView goScanText, TextView saveQrText, TextView wxText,
      TextView wxCopyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goWxButton = goWxButton;
    this.closeImage = closeImage;
    this.cardLayout = cardLayout;
    this.qrCodeImage = qrCodeImage;
    this.goScanText = goScanText;
    this.saveQrText = saveQrText;
    this.wxText = wxText;
    this.wxCopyText = wxCopyText;
  }

  public abstract void setWxGroup(@Nullable WXGroup wxGroup);

  @Nullable
  public WXGroup getWxGroup() {
    return mWxGroup;
  }

  @NonNull
  public static DialogWxGroupBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root view is detached.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWxGroupBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWxGroupBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_wx_group; root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<DialogWxGroupBinding>inflateInternal(inflater, R.layout.dialog_wx_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWxGroupBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<DialogWxGroupBinding>inflateInternal(inflater, R.layout.dialog_wx_group, null, false, component);
  }

  public static DialogWxGroupBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWxGroupBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_wx_group.
    return (DialogWxGroupBinding)bind(component, view, R.layout.dialog_wx_group);
  }
}
