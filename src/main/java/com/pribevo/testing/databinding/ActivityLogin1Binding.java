/*
 * Declares the typed binding for R.layout.activity_login1. The constructor stores seventeen views
 * as public final fields, and ten @Bindable fields hold login state: loading, licence check,
 * agreement, password visibility, login type, verify countdown, phone number, page index, a
 * login-success LiveData, and the LoginHandler. Each variable has an abstract setter for a
 * subclass to implement and a getter that returns the field unchanged. Instances come from the
 * inflate overloads or from bind, which all go through ViewDataBinding with
 * R.layout.activity_login1 and the default component unless one is passed.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.login.view.VerifyButton;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;

import lib.core.common.base.LoginHandler;

public abstract class ActivityLogin1Binding extends ViewDataBinding {
    @NonNull
    public final Button goButton;
    @NonNull
    public final VerifyButton verifyButton;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final CheckBox licenceCheckBox;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LoginEditText phoneEdit;
    @NonNull
    public final LoginEditText passwordEdit;
    @NonNull
    public final LoginEditText verifyCodeEdit;
    @NonNull
    public final LinearLayout agreementsLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView changePhoneText;
    @NonNull
    public final TextView forgetPasswordText;
    @NonNull
    public final TextView loginQqText;
    @NonNull
    public final TextView loginWxText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView switchLoginTypeText;
    @NonNull
    public final TextView toLoginText;
  @Bindable
    public ObservableBoolean mLoading;
  @Bindable
    public ObservableBoolean mLicenceChecked;
  /**
   * A primitive, so it has no null state and starts false. Unlike the observable wrappers around
   * it, it changes only when the field is replaced, normally through setAgreed.
   */
  @Bindable
    public boolean mAgreed;
  @Bindable
    public ObservableBoolean mPasswordVisible;
  @Bindable
    public LoginHandler mViewModel;
  @Bindable
    public ObservableInt mLoginType;
  @Bindable
    public ObservableInt mVerifyCountdown;
  @Bindable
    public ObservableField<String> mPhoneNumber;
  @Bindable
    public ObservableInt mPageIndex;
  /**
   * Data binding observes a LiveData variable only while a lifecycle owner is set on the binding.
   */
  @Bindable
    public MutableLiveData<Boolean> mLoginSuccess;

  /**
   * Views arrive by position, and many share a type: seven TextViews, three LoginEditTexts and two
   * Buttons. The subclass must keep this exact order, or a field gets the wrong widget.
   */
  public ActivityLogin1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btGo, VerifyButton btVerify, Button btX, CheckBox cbLicence, ImageView ivIcon,
        LoginEditText letPhone, LoginEditText letPw, LoginEditText letVerify,
        LinearLayout llAgreements, ConstraintLayout root, TextView tvChangPhone,
        TextView tvForgetPw, TextView tvLoginQq, TextView tvLoginWx, TextView tvPhone,
        TextView tvSwitchLoginType, TextView tvTo1login) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goButton = btGo;
    this.verifyButton = btVerify;
    this.closeButton = btX;
    this.licenceCheckBox = cbLicence;
    this.iconImage = ivIcon;
    this.phoneEdit = letPhone;
    this.passwordEdit = letPw;
    this.verifyCodeEdit = letVerify;
    this.agreementsLayout = llAgreements;
    // This root parameter is a ConstraintLayout inside the layout. It is separate from _root,
    // which the superclass receives as the binding's root view.
    this.rootLayout = root;
    this.changePhoneText = tvChangPhone;
    this.forgetPasswordText = tvForgetPw;
    this.loginQqText = tvLoginQq;
    this.loginWxText = tvLoginWx;
    this.phoneText = tvPhone;
    this.switchLoginTypeText = tvSwitchLoginType;
    this.toLoginText = tvTo1login;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  public abstract void setLicenceChecked(@Nullable ObservableBoolean licenceChecked);

  @Nullable
  public ObservableBoolean getLicenceChecked() {
    return mLicenceChecked;
  }

  /**
   * The getter uses the isX form because the value is a primitive boolean.
   */
  public abstract void setAgreed(boolean agreed);

  public boolean isAgreed() {
    return mAgreed;
  }

  public abstract void setPasswordVisible(@Nullable ObservableBoolean passwordVisible);

  @Nullable
  public ObservableBoolean getPasswordVisible() {
    return mPasswordVisible;
  }

  public abstract void setViewModel(@Nullable LoginHandler ViewModel);

  @Nullable
  public LoginHandler getViewModel() {
    return mViewModel;
  }

  /**
   * Replacing the ObservableInt swaps the whole wrapper object; changes to its value are reported
   * by the wrapper itself, without a setter call.
   */
  public abstract void setLoginType(@Nullable ObservableInt LoginType);

  @Nullable
  public ObservableInt getLoginType() {
    return mLoginType;
  }

  public abstract void setVerifyCountdown(@Nullable ObservableInt VerifyCountdown);

  @Nullable
  public ObservableInt getVerifyCountdown() {
    return mVerifyCountdown;
  }

  public abstract void setPhoneNumber(@Nullable ObservableField<String> PhoneNumber);

  @Nullable
  public ObservableField<String> getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setPageIndex(@Nullable ObservableInt PageIndex);

  @Nullable
  public ObservableInt getPageIndex() {
    return mPageIndex;
  }

  public abstract void setLoginSuccess(@Nullable MutableLiveData<Boolean> LoginSuccess);

  @Nullable
  public MutableLiveData<Boolean> getLoginSuccess() {
    return mLoginSuccess;
  }

  @NonNull
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds binding.getRoot() to a hierarchy or
    // passes it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated  use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityLogin1Binding>inflateInternal(
        inflater, R.layout.activity_login1, root, attachToRoot, component);
  }

  /**
   * @Deprecated  use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLogin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogin1Binding>inflateInternal(
        inflater, R.layout.activity_login1, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login1 instead of creating new views.
   */
  public static ActivityLogin1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated  use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLogin1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes it resolves to this type.
    return (ActivityLogin1Binding)bind(component, view, R.layout.activity_login1);
  }
}
