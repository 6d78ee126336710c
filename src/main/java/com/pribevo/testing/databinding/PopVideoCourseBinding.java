/*
 * Defines the abstract binding for pop_video_course, with final references to five views and one
 * @Bindable ObservableBoolean, mHideViewed, whose setter a subclass implements. The static inflate
 * and bind helpers mirror each other. Each ends in a ViewDataBinding call with
 * R.layout.pop_video_course and the default component unless one is given.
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

import com.pribevo.testing.R;

public abstract class PopVideoCourseBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final ConstraintLayout clDownAll;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final Switch showSwitch;

  @NonNull
  public final View viewBack;

  /**
   * The field holds the holder, so set() on it leaves this reference unchanged; swapping in
   * another holder goes through setHideViewed.
   */
  @Bindable
  public ObservableBoolean mHideViewed;

  /**
   * The subclass passes each view in; all five are stored once and never reassigned.
   */
  public PopVideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, ConstraintLayout clDownAll, LinearLayout llRoot, Switch showSwitch,
      View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.clDownAll = clDownAll;
    this.llRoot = llRoot;
    this.showSwitch = showSwitch;
    this.viewBack = viewBack;
  }

  public abstract void setHideViewed(@Nullable ObservableBoolean hideViewed);

  @Nullable
  public ObservableBoolean getHideViewed() {
    return mHideViewed;
  }

  /**
   * Goes through the component overload with a null parent and attachToRoot false, so the root is
   * returned detached.
   */
  @NonNull
  public static PopVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopVideoCourseBinding>inflateInternal(inflater, R.layout.pop_video_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopVideoCourseBinding>inflateInternal(inflater, R.layout.pop_video_course, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from pop_video_course, with the default component.
   */
  public static PopVideoCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVideoCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopVideoCourseBinding)bind(component, view, R.layout.pop_video_course);
  }
}
