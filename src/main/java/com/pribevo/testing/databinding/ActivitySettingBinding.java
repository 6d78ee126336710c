/*
 * Gives typed access to the settings layout: final references to its widgets, six bindable
 * variables with getters, and static factories that inflate R.layout.activity_setting or bind a
 * view that already holds it. The setters are abstract, so a concrete subclass decides how a new
 * value marks the screen for refresh. The getters here only return the last stored value. Callers
 * obtain an instance through inflate or bind, then supply the variables so the views can be
 * filled.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.login.SettingActivity;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.mine.view.MyBtView;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each widget reference is handed to the constructor once and kept final, so it points at the
   * same view for the whole life of the binding.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final Button btBind;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View lineView;

  @NonNull
  public final MyBtView myBtDelete;

  @NonNull
  public final MyBtView myBtName;

  @NonNull
  public final MyBtView myBtOrg;

  @NonNull
  public final MyBtView myBtPhone;

  @NonNull
  public final MyBtView myBtPw;

  @NonNull
  public final MyBtView myBtQq;

  @NonNull
  public final MyBtView myBtWx;

  @NonNull
  public final TextView nickNameView;

  @NonNull
  public final Switch switchNotify;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  public ObservableBoolean bindQq;

  @Bindable
  public TestUser user;

  @Bindable
  public String phoneNumber;

  @Bindable
  public SocialUser socialUser;

  @Bindable
  public SettingActivity.SettingHandler handler;

  @Bindable
  public ObservableBoolean bindWx;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, Button btBind, Button ivBack, ImageView ivBg, View lineView,
      MyBtView myBtDelete, MyBtView myBtName, MyBtView myBtOrg, MyBtView myBtPhone,
      MyBtView myBtPw, MyBtView myBtQq, MyBtView myBtWx, TextView nickNameView,
      Switch switchNotify, Toolbar toolbar, TextView tvDelete, TextView tvTitle, View viewLine) {
    // _localFieldCount tells the base class how many observable slots a subclass may register for
    // change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btBind = btBind;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.lineView = lineView;
    this.myBtDelete = myBtDelete;
    this.myBtName = myBtName;
    this.myBtOrg = myBtOrg;
    this.myBtPhone = myBtPhone;
    this.myBtPw = myBtPw;
    this.myBtQq = myBtQq;
    this.myBtWx = myBtWx;
    this.nickNameView = nickNameView;
    this.switchNotify = switchNotify;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * ObservableBoolean can report later changes of its own, so an implementation can subscribe to
   * the new value as well as store it.
   */
  public abstract void setBindQq(@Nullable ObservableBoolean bindQq);

  @Nullable
  public ObservableBoolean getBindQq() {
    return bindQq;
  }

  public abstract void setUser(@Nullable TestUser user);

  @Nullable
  public TestUser getUser() {
    return user;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public abstract void setSocialUser(@Nullable SocialUser socialUser);

  @Nullable
  public SocialUser getSocialUser() {
    return socialUser;
  }

  /**
   * The handler is the target of the screen's click events.
   */
  public abstract void setHandler(@Nullable SettingActivity.SettingHandler handler);

  @Nullable
  public SettingActivity.SettingHandler getHandler() {
    return handler;
  }

  public abstract void setBindWx(@Nullable ObservableBoolean bindWx);

  @Nullable
  public ObservableBoolean getBindWx() {
    return bindWx;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent, so the inflated layout is not attached
    // to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflation of R.layout.activity_setting producing an
    // ActivitySettingBinding.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached hierarchy.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view that already holds the activity_setting layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to R.layout.activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
