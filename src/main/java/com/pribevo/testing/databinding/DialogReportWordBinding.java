/*
 * Declares the view references and the bindable word string for the report-word dialog layout,
 * leaving setWordPin to a subclass that refreshes the views. The static inflate and bind methods
 * all route to the library with layout dialog_report_word, using DataBindingUtil's default
 * component when none is given.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

public abstract class DialogReportWordBinding extends ViewDataBinding {
  @NonNull
  public final Button btReport;

  @NonNull
  public final ImageView btX;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final EditText et1;

  @NonNull
  public final RecyclerView rcvTypes;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleR;

  /**
   * Read by executeBindings in the implementing class; writes should go through setWordPin, since
   * assigning the field directly marks nothing dirty.
   */
  @Bindable
  public String mWordPin;

  /**
   * _localFieldCount is the number of observables the subclass registers; the view arguments come
   * from the subclass's mapped binding slots.
   */
  public DialogReportWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btReport, ImageView btX, ConstraintLayout clBg, EditText et1,
      RecyclerView rcvTypes, TextView tv1, TextView tvTitle, TextView tvTitleR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReport = btReport;
    this.btX = btX;
    this.clBg = clBg;
    this.et1 = et1;
    this.rcvTypes = rcvTypes;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
    this.tvTitleR = tvTitleR;
  }

  public abstract void setWordPin(@Nullable String wordPin);

  @Nullable
  public String getWordPin() {
    return mWordPin;
  }

  @NonNull
  public static DialogReportWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReportWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogReportWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report_word, null, false, component);
  }

  public static DialogReportWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for dialog_report_word before the
    // result is cast.
    return (DialogReportWordBinding)bind(component, view, R.layout.dialog_report_word);
  }
}
