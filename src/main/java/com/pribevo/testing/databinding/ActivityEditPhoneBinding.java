/*
 * Declares the typed binding for the edit-phone layout. It holds twelve non-null view references
 * handed in by a subclass constructor and four bindable variables whose setters the subclass
 * implements. Static factories inflate or bind R.layout.activity_edit_phone. The getters only
 * return the stored fields, so each reads null until its setter has run.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.login.view.VerifyButton;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;

public abstract class ActivityEditPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final VerifyButton btVerify;

  @NonNull
  public final LoginEditText letPhone;

  @NonNull
  public final LoginEditText letNewPhone;

  @NonNull
  public final LoginEditText letPassword;

  @NonNull
  public final LoginEditText letVerifyCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindTip;

  @NonNull
  public final TextView tvNewPhone;

  @NonNull
  public final TextView tvVerify;

  @Bindable
  public ObservableBoolean inputVerify;

  @Bindable
  public String phoneNum;

  @Bindable
  public ObservableBoolean canClickOk;

  @Bindable
  public ObservableInt page;

  /**
   * Arguments are matched by position, not name: letPhone2 becomes letNewPhone, letPw becomes
   * letPassword, letVerify becomes letVerifyCode, sv becomes scrollView and tvBind2 becomes
   * tvBindTip. The four LoginEditText and four TextView parameters share types, so a reordered
   * call still compiles but wires the wrong views.
   */
  public ActivityEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOk, VerifyButton btVerify, LoginEditText letPhone, LoginEditText letPhone2,
      LoginEditText letPw, LoginEditText letVerify, ScrollView sv, View title,
      TextView tvBind, TextView tvBind2, TextView tvNewPhone, TextView tvVerify) {
    // _localFieldCount is the number of observable slots the subclass may register;
    // ActivityEditPhoneBindingImpl passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.btVerify = btVerify;
    this.letPhone = letPhone;
    this.letNewPhone = letPhone2;
    this.letPassword = letPw;
    this.letVerifyCode = letVerify;
    this.scrollView = sv;
    this.title = title;
    this.tvBind = tvBind;
    this.tvBindTip = tvBind2;
    this.tvNewPhone = tvNewPhone;
    this.tvVerify = tvVerify;
  }

  /**
   * Implemented by the subclass, which registers the observable and marks it dirty; the getter
   * below only reads the field that implementation assigns.
   */
  public abstract void setInputVerify(@Nullable ObservableBoolean inputVerify);

  @Nullable
  public ObservableBoolean getInputVerify() {
    return inputVerify;
  }

  public abstract void setPhoneNum(@Nullable String phoneNum);

  @Nullable
  public String getPhoneNum() {
    return phoneNum;
  }

  public abstract void setCanClickOk(@Nullable ObservableBoolean canClickOk);

  @Nullable
  public ObservableBoolean getCanClickOk() {
    return canClickOk;
  }

  public abstract void setPage(@Nullable ObservableInt page);

  @Nullable
  public ObservableInt getPage() {
    return page;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, LayoutInflater uses root
   * only for layout parameters.
   */
  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_phone and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<ActivityEditPhoneBinding>inflateInternal(inflater, R.layout.activity_edit_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPhoneBinding>inflateInternal(inflater, R.layout.activity_edit_phone, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static ActivityEditPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the binding for activity_edit_phone; the
    // result is cast to this type.
    return (ActivityEditPhoneBinding)bind(component, view, R.layout.activity_edit_phone);
  }
}
