/*
 * Declares the typed binding for R.layout.activity_login, whose views are split under two
 * ConstraintLayouts and sit in a ScrollView. The constructor stores every view as a public final
 * field. Ten @Bindable fields hold mode flags (login, bind, password visibility, loading, verify
 * loading), a countdown, coupon and nickname strings, an agreed flag and the ClickHandler. Setters
 * are abstract for a subclass to implement, and getters return the field as stored. The static
 * inflate and bind overloads all resolve to ViewDataBinding with R.layout.activity_login and,
 * unless one is given, the default binding component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.login.LoginActivity;
import com.pribevo.login.view.VerifyButton;
import com.pribevo.testai.view.BubbleUpIndicator;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnBind;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final VerifyButton verifyButton;
    @NonNull
    public final VerifyButton verifyLoginButton;
    @NonNull
    public final ConstraintLayout bindEditsLayout;
    @NonNull
    public final ConstraintLayout loginEditsLayout;
    @NonNull
    public final BubbleUpIndicator bubbleUpIndicator;
    @NonNull
    public final ImageView ivLoginImage;
    @NonNull
    public final LoginEditText phoneEdit;
    @NonNull
    public final LoginEditText loginPhoneEdit;
    @NonNull
    public final LoginEditText passwordEdit;
    @NonNull
    public final LoginEditText confirmPasswordEdit;
    @NonNull
    public final LoginEditText loginPasswordEdit;
    @NonNull
    public final LoginEditText verifyCodeEdit;
    @NonNull
    public final LoginEditText loginVerifyCodeEdit;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView switchVerifyText;
    @NonNull
    public final TextView bindPleaseText;
    @NonNull
    public final TextView findOldUserText;
    @NonNull
    public final TextView tvPwLoginLink;
    @NonNull
    public final TextView helloText;
    @NonNull
    public final TextView loginQqText;
    @NonNull
    public final TextView tvWeixin;
    @NonNull
    public final TextView tvRegisterLink;
    @NonNull
    public final TextView tvBindingService;
  /**
   * The flags are ObservableBoolean, so their value can flip without replacing the object; the
   * matching setter swaps the whole wrapper.
   */
  @Bindable
    public ObservableBoolean mLoginMode;
  @Bindable
    public ObservableBoolean mPasswordVisible;
  @Bindable
    public ObservableBoolean mBindMode;
  @Bindable
    public ObservableBoolean mVerifyLoading;
  /**
   * Plain String variables send no change events of their own; views see a new coupon or nickname
   * only after setCoupon or setNickName.
   */
  @Bindable
    public String mCoupon;
  @Bindable
    public String mNickName;
  @Bindable
    public LoginActivity.ClickHandler mListener;
  /**
   * The countdown is an ObservableInt, so its value can change while the same wrapper stays bound.
   */
  @Bindable
    public ObservableInt mCountdown;
  @Bindable
    public boolean mAgreed;
  @Bindable
    public ObservableBoolean mLoading;

  /**
   * Views arrive by position: nine TextViews, seven LoginEditTexts, three Buttons, two
   * VerifyButtons and two ConstraintLayouts share types. The subclass call order alone decides
   * which widget each field receives.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btBack, Button btBind, Button btLogin, VerifyButton btVerify,
        VerifyButton btVerifyLogin, ConstraintLayout editsBind, ConstraintLayout editsLogin,
        BubbleUpIndicator indicatorBbu, ImageView ivLogin, LoginEditText letPhone,
        LoginEditText letPhoneLogin, LoginEditText letPw, LoginEditText letPw2,
        LoginEditText letPwLogin, LoginEditText letVerify, LoginEditText letVerifyLogin,
        ScrollView scroll, TextView switchVerify, TextView tvBindPlease, TextView tvFindOldUser,
        TextView tvForgetPw, TextView tvHello, TextView tvLoginQq, TextView tvLoginWx,
        TextView tvRegisterPolicy, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btBack;
    this.btnBind = btBind;
    this.btnLogin = btLogin;
    this.verifyButton = btVerify;
    this.verifyLoginButton = btVerifyLogin;
    this.bindEditsLayout = editsBind;
    this.loginEditsLayout = editsLogin;
    this.bubbleUpIndicator = indicatorBbu;
    this.ivLoginImage = ivLogin;
    this.phoneEdit = letPhone;
    this.loginPhoneEdit = letPhoneLogin;
    this.passwordEdit = letPw;
    this.confirmPasswordEdit = letPw2;
    this.loginPasswordEdit = letPwLogin;
    this.verifyCodeEdit = letVerify;
    this.loginVerifyCodeEdit = letVerifyLogin;
    this.scrollView = scroll;
    this.switchVerifyText = switchVerify;
    this.bindPleaseText = tvBindPlease;
    this.findOldUserText = tvFindOldUser;
    // Some field and parameter names differ: tvPwLoginLink receives tvForgetPw, tvWeixin receives
    // tvLoginWx, and tvRegisterLink receives tvRegisterPolicy. Trace views by the parameter when
    // following the layout.
    this.tvPwLoginLink = tvForgetPw;
    this.helloText = tvHello;
    this.loginQqText = tvLoginQq;
    this.tvWeixin = tvLoginWx;
    this.tvRegisterLink = tvRegisterPolicy;
    this.tvBindingService = tvService;
  }

  public abstract void setLoginMode(@Nullable ObservableBoolean loginMode);

  @Nullable
  public ObservableBoolean getLoginMode() {
    return mLoginMode;
  }

  public abstract void setPasswordVisible(@Nullable ObservableBoolean passwordVisible);

  @Nullable
  public ObservableBoolean getPasswordVisible() {
    return mPasswordVisible;
  }

  public abstract void setBindMode(@Nullable ObservableBoolean bindMode);

  @Nullable
  public ObservableBoolean getBindMode() {
    return mBindMode;
  }

  public abstract void setVerifyLoading(@Nullable ObservableBoolean verifyLoading);

  @Nullable
  public ObservableBoolean getVerifyLoading() {
    return mVerifyLoading;
  }

  public abstract void setCoupon(@Nullable String coupon);

  @Nullable
  public String getCoupon() {
    return mCoupon;
  }

  public abstract void setNickName(@Nullable String nickName);

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  public abstract void setListener(@Nullable LoginActivity.ClickHandler listener);

  @Nullable
  public LoginActivity.ClickHandler getListener() {
    return mListener;
  }

  public abstract void setCountdown(@Nullable ObservableInt countdown);

  @Nullable
  public ObservableInt getCountdown() {
    return mCountdown;
  }

  /**
   * Primitive flag: it starts false and is never null.
   */
  public abstract void setAgreed(boolean agreed);

  /**
   * The getter uses the isX form because the value is a primitive boolean.
   */
  public boolean isAgreed() {
    return mAgreed;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view has no parent until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated  use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(
        inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * @Deprecated  use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(
        inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login; no new views are created.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated  use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes it resolves to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
