/*
 * Declares the typed view holder for the dialog_per_usage layout. It keeps final references to a
 * close button, two icons, a divider and seven text views, plus three bindable values: two
 * UsageItem entries and an ObservableBoolean. The static factories inflate
 * R.layout.dialog_per_usage or wrap an existing view, using DataBindingUtil's default component or
 * one the caller supplies. The setters are abstract, so storing values and refreshing views is
 * left to a concrete subclass; the getters only read the fields.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import app.common.permission.model.UsageItem;

public abstract class DialogPerUsageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView perFileIcon;

  @NonNull
  public final ImageView perRecordIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText1;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  /**
   * Returned by getPerFileUsage. The abstract setter taking the same-named parameter is
   * setPermissionTwo.
   */
  @Bindable
  public UsageItem perFileUsage;

  /**
   * Returned by getPerRecordUsage. The abstract setter taking the same-named parameter is
   * setPermissionOne.
   */
  @Bindable
  public UsageItem perRecordUsage;

  /**
   * Read with getEnabled and set through the abstract setEnabled. Unlike the two UsageItem fields,
   * it is an observable type.
   */
  @Bindable
  public ObservableBoolean enabled;

  public DialogPerUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibX, ImageView ivPerFile, ImageView ivPerRecord, View line, TextView tvCancel,
      TextView tvContent1, TextView tvContent2, TextView tvOk, TextView tvTitle,
      TextView tvTitle1, TextView tvTitle2) {
    // Only stores the views. Arguments follow the declared field order, from the close button
    // through titleText2.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = ibX;
    this.perFileIcon = ivPerFile;
    this.perRecordIcon = ivPerRecord;
    this.divider = line;
    this.cancelText = tvCancel;
    this.contentText1 = tvContent1;
    this.contentText2 = tvContent2;
    this.okText = tvOk;
    this.titleText = tvTitle;
    this.titleText1 = tvTitle1;
    this.titleText2 = tvTitle2;
  }

  /**
   * Its parameter is the value getPerFileUsage reads back, although the method name does not
   * follow that field's name.
   */
  public abstract void setPermissionTwo(@Nullable UsageItem perFileUsage);

  @Nullable
  public UsageItem getPerFileUsage() {
    return perFileUsage;
  }

  /**
   * Its parameter is the value getPerRecordUsage reads back, although the method name does not
   * follow that field's name.
   */
  public abstract void setPermissionOne(@Nullable UsageItem perRecordUsage);

  @Nullable
  public UsageItem getPerRecordUsage() {
    return perRecordUsage;
  }

  public abstract void setEnabled(@Nullable ObservableBoolean enabled);

  @Nullable
  public ObservableBoolean getEnabled() {
    return enabled;
  }

  @NonNull
  public static DialogPerUsageBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPerUsageBinding inflateLayoutInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPerUsageBinding inflateLayoutWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating factory ends here or in inflateLayoutWithComponent, and both name
    // R.layout.dialog_per_usage.
    return ViewDataBinding.<DialogPerUsageBinding>inflateInternal(inflater, R.layout.dialog_per_usage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPerUsageBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPerUsageBinding>inflateInternal(inflater, R.layout.dialog_per_usage, null, false, component);
  }

  public static DialogPerUsageBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from dialog_per_usage instead of inflating a new one.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPerUsageBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    return (DialogPerUsageBinding)bind(component, view, R.layout.dialog_per_usage);
  }
}
