/*
 * Declares the typed handle for the dialog_uploading layout. It exposes three public view
 * references, which the constructor fills in, and one bindable ObservableInt state whose setter a
 * concrete subclass supplies. The static inflate and bind methods are the entry points. Each short
 * form passes DataBindingUtil's default component on to the longer form, which calls the
 * ViewDataBinding machinery with R.layout.dialog_uploading.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class DialogUploadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Holds the last value passed to setStateOb. It stays null until a state is set, and getStateOb
   * returns this same reference.
   */
  @Bindable
  public ObservableInt mStateOb;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments arrive already cast from the subclass's mapped view array.
   */
  public DialogUploadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOk, ImageView ivRecord, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOk = ivOk;
    this.ivRecord = ivRecord;
    this.pbLoading = pbLoading;
  }

  public abstract void setStateOb(@Nullable ObservableInt stateOb);

  @Nullable
  public ObservableInt getStateOb() {
    return mStateOb;
  }

  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned without being
    // added to any ViewGroup.
    return ViewDataBinding.<DialogUploadingBinding>inflateInternal(inflater, R.layout.dialog_uploading, null, false, component);
  }

  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadingBinding>inflateInternal(inflater, R.layout.dialog_uploading, root, attachToRoot, component);
  }

  public static DialogUploadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout's binding to build for this view, and the
    // result is cast to this type.
    return (DialogUploadingBinding)bind(component, view, R.layout.dialog_uploading);
  }
}
