/*
 * Abstract data-binding class for the dialog_permission layout. It exposes the layout's views as
 * public final fields and holds one bindable ObservableInt. Its static inflate and bind factories
 * pass the layout id to ViewDataBinding, which builds the concrete subclass. That subclass fills
 * the view fields through the constructor and implements setPermissionStatus.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button permissionButton;

  @NonNull
  public final Button closeButton;

  /**
   * Each of the four permission rows (file, location, mic, notify) has a layout, an icon, a switch
   * and a text, declared as parallel groups below.
   */
  @NonNull
  public final ConstraintLayout filePermissionLayout;

  @NonNull
  public final ConstraintLayout locPermissionLayout;

  @NonNull
  public final ConstraintLayout micPermissionLayout;

  @NonNull
  public final ConstraintLayout notifyPermissionLayout;

  @NonNull
  public final ImageView filePermissionIcon;

  @NonNull
  public final ImageView locPermissionIcon;

  @NonNull
  public final ImageView micPermissionIcon;

  @NonNull
  public final ImageView notifyPermissionIcon;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final Switch filePermissionSwitch;

  @NonNull
  public final Switch locPermissionSwitch;

  @NonNull
  public final Switch micPermissionSwitch;

  @NonNull
  public final Switch notifyPermissionSwitch;

  @NonNull
  public final TextView filePermissionText;

  @NonNull
  public final TextView locPermissionText;

  @NonNull
  public final TextView micPermissionText;

  @NonNull
  public final TextView notifyPermissionText;

  /**
   * The getter reads this field directly. It is written by the subclass's setPermissionStatus.
   */
  @Bindable
  public ObservableInt permissionStatus;

  /**
   * The subclass passes each view from its mapped bindings array in exactly this parameter order,
   * and _localFieldCount is the number of observables it may register.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button permissionButton, Button closeButton, ConstraintLayout filePermissionLayout,
      ConstraintLayout locPermissionLayout, ConstraintLayout micPermissionLayout,
      ConstraintLayout notifyPermissionLayout, ImageView filePermissionIcon,
      ImageView locPermissionIcon, ImageView micPermissionIcon, ImageView notifyPermissionIcon,
      ImageView signIcon, Switch filePermissionSwitch, Switch locPermissionSwitch,
      Switch micPermissionSwitch, Switch notifyPermissionSwitch, TextView filePermissionText,
      TextView locPermissionText, TextView micPermissionText, TextView notifyPermissionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionButton = permissionButton;
    this.closeButton = closeButton;
    this.filePermissionLayout = filePermissionLayout;
    this.locPermissionLayout = locPermissionLayout;
    this.micPermissionLayout = micPermissionLayout;
    this.notifyPermissionLayout = notifyPermissionLayout;
    this.filePermissionIcon = filePermissionIcon;
    this.locPermissionIcon = locPermissionIcon;
    this.micPermissionIcon = micPermissionIcon;
    this.notifyPermissionIcon = notifyPermissionIcon;
    this.signIcon = signIcon;
    this.filePermissionSwitch = filePermissionSwitch;
    this.locPermissionSwitch = locPermissionSwitch;
    this.micPermissionSwitch = micPermissionSwitch;
    this.notifyPermissionSwitch = notifyPermissionSwitch;
    this.filePermissionText = filePermissionText;
    this.locPermissionText = locPermissionText;
    this.micPermissionText = micPermissionText;
    this.notifyPermissionText = notifyPermissionText;
  }

  /**
   * A subclass receives the status either from this call or through setVariable with the matching
   * variable id.
   */
  public abstract void setPermissionStatus(@Nullable ObservableInt permissionStatus);

  @Nullable
  public ObservableInt getPermissionStatus() {
    return permissionStatus;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever DataBindingComponent was installed as the default in DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated into root, and attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_permission and returns the binding created for its
    // root, typed as this class.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_permission layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding is looked up by this layout id.
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
