/*
 * Declares the typed binding for the delete word dialog layout. It exposes two buttons, a
 * checkbox, a divider view, two text views and a WordPhonemeView, plus a bindable
 * ObservableBoolean noBye whose setter a subclass implements. Static inflate and bind methods
 * create the binding from R.layout.dialog_delete_word.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.train.view.WordPhonemeView;

public abstract class DialogDeleteWordBinding extends ViewDataBinding {
  @NonNull
  public final Button btZero;

  @NonNull
  public final Button btOne;

  @NonNull
  public final CheckBox checkNoBye;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WordPhonemeView wordPhonemeView;

  @Bindable
  public ObservableBoolean noBye;

  /**
   * The subclass passes the views in this order. Parameter names differ from fields: bt0 becomes
   * btZero, bt1 btOne, cbNoBye checkNoBye and line viewLine.
   */
  public DialogDeleteWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt0, Button bt1, CheckBox cbNoBye, View line, TextView tvInfo,
      TextView tvTitle, WordPhonemeView wordPhonemeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btZero = bt0;
    this.btOne = bt1;
    this.checkNoBye = cbNoBye;
    this.viewLine = line;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.wordPhonemeView = wordPhonemeView;
  }

  /**
   * The implementation stores, observes and binds the value to the checkbox.
   */
  public abstract void setNoBye(@Nullable ObservableBoolean noBye);

  @Nullable
  public ObservableBoolean getNoBye() {
    // Holds whatever setNoBye last stored, and is null before that.
    return noBye;
  }

  @NonNull
  public static DialogDeleteWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component to the two-argument form, which returns an
    // unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on R.layout.dialog_delete_word producing this binding type.
    return (DialogDeleteWordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_word, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogDeleteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the inflated root outside any ViewGroup.
    return (DialogDeleteWordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_word, null, false, bindingComponent);
  }

  public static DialogDeleteWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteWordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing, already inflated view instead of inflating a new one.
    return (DialogDeleteWordBinding)bind(bindingComponent, view, R.layout.dialog_delete_word);
  }
}
