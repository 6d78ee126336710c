/*
 * Declares the views and two bindable variables of the activity_bind_phone layout, with static
 * factories that inflate that layout or bind an existing view of it through ViewDataBinding. The
 * constructor only stores views that a subclass has already looked up, the setters are abstract,
 * and the getters return the stored fields.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.login.view.VerifyButton;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btBind;

  @NonNull
  public final VerifyButton btVerify;

  @NonNull
  public final LoginEditText letPhone;

  @NonNull
  public final LoginEditText letPw;

  @NonNull
  public final LoginEditText letPw2;

  @NonNull
  public final LoginEditText letVerify;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBind2;

  /**
   * A plain boolean cannot notify, so changes reach the views only through setUseVerify, not by
   * observation.
   */
  @Bindable
  public boolean mUseVerify;

  /**
   * An observable flag; it stays null until it is set.
   */
  @Bindable
  public ObservableBoolean mCanBind;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. Each view is
   * stored by parameter position, so two same-typed views passed in swapped order would not be
   * caught by the compiler.
   */
  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBind, VerifyButton btVerify, LoginEditText letPhone, LoginEditText letPw,
      LoginEditText letPw2, LoginEditText letVerify, View title, TextView tvBind, TextView tvBind2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBind = btBind;
    this.btVerify = btVerify;
    this.letPhone = letPhone;
    this.letPw = letPw;
    this.letPw2 = letPw2;
    this.letVerify = letVerify;
    this.title = title;
    this.tvBind = tvBind;
    this.tvBind2 = tvBind2;
  }

  public abstract void setUseVerify(boolean useVerify);

  public boolean getUseVerify() {
    return mUseVerify;
  }

  public abstract void setCanBind(@Nullable ObservableBoolean canBind);

  @Nullable
  public ObservableBoolean getCanBind() {
    return mCanBind;
  }

  /**
   * Uses the default component and no parent, so the inflated root is not attached anywhere.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  /**
   * The non-deprecated path with a parent; attachToRoot decides whether the inflated root is added
   * to that parent.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_bind_phone);
  }
}
