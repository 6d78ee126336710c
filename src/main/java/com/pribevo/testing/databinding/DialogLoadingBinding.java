/*
 * Declares the binding contract for the loading dialog layout: it holds the three dot views and
 * two bindable observables, a string for the message and an int that counts animation turns, and
 * leaves their setters abstract for the implementing class. The static inflate and bind methods
 * all end in ViewDataBinding with R.layout.dialog_loading; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final View dotOne;

  @NonNull
  public final View dotTwo;

  @NonNull
  public final View dotThree;

  /**
   * Stored as observables so the implementation can register on them and rebind when their held
   * values change, not only when a setter is called.
   */
  @Bindable
  public ObservableField<String> mLoadStr;

  @Bindable
  public ObservableInt mAnimTurn;

  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotOne, View dotTwo, View dotThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotOne = dotOne;
    this.dotTwo = dotTwo;
    this.dotThree = dotThree;
  }

  public abstract void setLoadStr(@Nullable ObservableField<String> loadStr);

  @Nullable
  public ObservableField<String> getLoadStr() {
    return mLoadStr;
  }

  public abstract void setAnimTurn(@Nullable ObservableInt animTurn);

  @Nullable
  public ObservableInt getAnimTurn() {
    return mAnimTurn;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from the dialog_loading layout.
   */
  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingBinding) ViewDataBinding.bind(component, view, R.layout.dialog_loading);
  }
}
