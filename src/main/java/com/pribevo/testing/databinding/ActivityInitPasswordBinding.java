/*
 * Declares the base binding for the password-setup layout: final references to the nine views it
 * exposes, two bindable observable variables, and static helpers that inflate or bind the layout
 * and cast the result. The setters are abstract, so the subclass decides how a new value is
 * observed and reaches the views. The getters only return the stored fields.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.login.view.VerifyButton;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;

public abstract class ActivityInitPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btBind;

  @NonNull
  public final VerifyButton btVerify;

  @NonNull
  public final ConstraintLayout clPw1;

  @NonNull
  public final LoginEditText letPhone;

  @NonNull
  public final LoginEditText letPw;

  @NonNull
  public final LoginEditText letVerify;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBind2;

  /**
   * Held as observables, so a subclass can react when the wrapped value changes and not only when
   * the object is replaced.
   */
  @Bindable
  public ObservableBoolean mBtClickable;

  @Bindable
  public ObservableInt mPage;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the view
   * arguments arrive already cast from the bindings array.
   */
  public ActivityInitPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBind, VerifyButton btVerify, ConstraintLayout clPw1, LoginEditText letPhone,
      LoginEditText letPw, LoginEditText letVerify, View title, TextView tvBind, TextView tvBind2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBind = btBind;
    this.btVerify = btVerify;
    this.clPw1 = clPw1;
    this.letPhone = letPhone;
    this.letPw = letPw;
    this.letVerify = letVerify;
    this.title = title;
    this.tvBind = tvBind;
    this.tvBind2 = tvBind2;
  }

  public abstract void setBtClickable(@Nullable ObservableBoolean btClickable);

  @Nullable
  public ObservableBoolean getBtClickable() {
    return mBtClickable;
  }

  public abstract void setPage(@Nullable ObservableInt page);

  @Nullable
  public ObservableInt getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityInitPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the binding component set as default on DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityInitPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_init_password, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityInitPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ActivityInitPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_init_password, parent, attachToParent, bindingComponent);
  }

  public static ActivityInitPasswordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds to a view already inflated from this layout; the cast fails if the binding found for
    // that view is of another type.
    return (ActivityInitPasswordBinding)bind(bindingComponent, view, R.layout.activity_init_password);
  }
}
