/*
 * Declares the view references and two bindable inputs for the video sheet dialog layout: an
 * action object typed VideoCourseSheet.Actions and an ObservableBoolean for the switch. Their
 * setters are abstract, so the subclass decides how each change reaches the views, while the
 * getters return the stored fields. Static inflate and bind methods route to the library with
 * layout dialog_sheet_video, defaulting to DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.study.course.view.VideoCourseSheet;
import com.pribevo.testing.R;

public abstract class DialogSheetVideoBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final ConstraintLayout clCacheClear;

  @NonNull
  public final ConstraintLayout clDownAll;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final Switch switchShow;

  @NonNull
  public final View viewBack;

  /**
   * Returned by getCourseItem; assigning it directly bypasses the abstract setter.
   */
  @Bindable
  public VideoCourseSheet.Actions mCourseItem;

  /**
   * Unlike a plain boolean, an ObservableBoolean can notify listeners of later set() calls;
   * getSwitchChecked returns this field as stored.
   */
  @Bindable
  public ObservableBoolean mSwitchChecked;

  /**
   * Stores each view reference once; the fields are final and marked non-null.
   */
  public DialogSheetVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, ConstraintLayout clCacheClear, ConstraintLayout clDownAll,
      LinearLayout llRoot, Switch switchShow, View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.clCacheClear = clCacheClear;
    this.clDownAll = clDownAll;
    this.llRoot = llRoot;
    this.switchShow = switchShow;
    this.viewBack = viewBack;
  }

  public abstract void setCourseItem(@Nullable VideoCourseSheet.Actions courseItem);

  @Nullable
  public VideoCourseSheet.Actions getCourseItem() {
    return mCourseItem;
  }

  public abstract void setSwitchChecked(@Nullable ObservableBoolean switchChecked);

  @Nullable
  public ObservableBoolean getSwitchChecked() {
    return mSwitchChecked;
  }

  @NonNull
  public static DialogSheetVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSheetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSheetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sheet_video, null, false, component);
  }

  public static DialogSheetVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSheetVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's binding to belong to dialog_sheet_video.
    return (DialogSheetVideoBinding)bind(component, view, R.layout.dialog_sheet_video);
  }
}
