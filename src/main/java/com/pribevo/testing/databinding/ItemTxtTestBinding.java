/*
 * Gives typed access to the two text views of item_txt_test, held as pinText and wordText, and
 * declares no bindable variables. The static inflate and bind overloads create the binding from
 * the layout or attach it to an existing view. Those without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ItemTxtTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView pinText;

  @NonNull
  public final TextView wordText;

  /**
   * Parameter order matters here: the first TextView becomes pinText and the second becomes
   * wordText, and subclasses pass them by position.
   */
  public ItemTxtTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPin, TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinText = tvPin;
    this.wordText = tvWord;
  }

  @NonNull
  public static ItemTxtTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTxtTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTxtTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTxtTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_txt_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTxtTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTxtTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_txt_test, null, false, component);
  }

  @Deprecated
  public static ItemTxtTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from item_txt_test.
    return (ItemTxtTestBinding)ViewDataBinding.bind(component, view, R.layout.item_txt_test);
  }

  public static ItemTxtTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
