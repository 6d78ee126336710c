/*
 * Declares the binding for the dialog_test_to_mock layout: nine typed view references that a
 * subclass passes in, and one bindable OnlineParam. The setter is abstract, so the subclass
 * decides how a new OnlineParam reaches the views. Each static inflate or bind overload that lacks
 * a component fills in the default component. Every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_test_to_mock.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.other.model.OnlineParam;
import com.pribevo.testing.R;

public abstract class DialogTestToMockBinding extends ViewDataBinding {
  /**
   * The views are final and are fixed when the binding is built; the subclass constructor supplies
   * them from its mapped bindings array.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final CheckBox noByeCheckBox;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView titleText;

  /**
   * Public and null until a value is set; getOnlineParam returns this field unchanged.
   */
  @Bindable
  public OnlineParam mOnlineParam;

  /**
   * Each argument goes straight into a final field by position, so the subclass must pass the
   * views in exactly this parameter order.
   */
  public DialogTestToMockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt0, Button bt1, CheckBox cbNoBye, ConstraintLayout dialog, ImageView ivDialog,
      View line, TextView tvContent, TextView tvContent2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = bt0;
    this.secondButton = bt1;
    this.noByeCheckBox = cbNoBye;
    this.dialogLayout = dialog;
    this.dialogImage = ivDialog;
    this.dividerLine = line;
    this.contentText = tvContent;
    this.contentText2 = tvContent2;
    this.titleText = tvTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setOnlineParam(@Nullable OnlineParam onlineParam);

  @Nullable
  public OnlineParam getOnlineParam() {
    return mOnlineParam;
  }

  /**
   * Builds a detached view tree with the default component, through the component overload below.
   */
  @NonNull
  public static DialogTestToMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static DialogTestToMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestToMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id selects which binding class the
    // library creates.
    return ViewDataBinding.<DialogTestToMockBinding>inflateInternal(inflater, R.layout.dialog_test_to_mock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTestToMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTestToMockBinding>inflateInternal(inflater, R.layout.dialog_test_to_mock, null, false, component);
  }

  /**
   * For a view tree that is already inflated from this layout, using the default component.
   */
  public static DialogTestToMockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestToMockBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds this layout's binding over an existing tree; the
    // result is cast to this base type.
    return (DialogTestToMockBinding)ViewDataBinding.bind(component, view, R.layout.dialog_test_to_mock);
  }
}
