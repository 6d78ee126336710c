/*
 * Declares the single view field and the one bindable TextSelect variable for the text_select
 * layout, along with the static inflate and bind entry points. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.text_select, and both bind overloads reach the
 * parent's bind with that id. The concrete subclass supplies the abstract setter.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.other.adapter.TextSelect;
import com.pribevo.testing.R;

public abstract class TextSelectBinding extends ViewDataBinding {
  @NonNull
  public final View viewChecked;

  /**
   * Assigned by the subclass setter; getTextSelect returns it as is.
   */
  @Bindable
  public TextSelect mTextSelect;

  /**
   * viewChecked is the only view exposed here; the root and label stay private to the subclass.
   */
  public TextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewChecked = viewChecked;
  }

  public abstract void setTextSelect(@Nullable TextSelect textSelect);

  @Nullable
  public TextSelect getTextSelect() {
    return mTextSelect;
  }

  @NonNull
  public static TextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TextSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached.
    return (TextSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_select, null, false, component);
  }

  public static TextSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a text_select layout for this cast to succeed.
    return (TextSelectBinding)bind(component, view, R.layout.text_select);
  }
}
