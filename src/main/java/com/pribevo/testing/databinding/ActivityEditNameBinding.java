/*
 * Declares the typed binding for the activity_edit_name layout. Final fields hold its views and
 * are set once by the constructor, while @Bindable fields hold the five variables the layout
 * reads. Setters are abstract, so a generated subclass decides how a new value is marked changed
 * and rebound; the getters only return the stored fields. The static inflate and bind factories
 * create or attach a binding for this layout through ViewDataBinding, using DataBindingUtil's
 * default component when none is passed.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.login.EditNameActivity;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.view.LoginEditText;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

public abstract class ActivityEditNameBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final Button addHeadwearButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LoginEditText nicknameEdit;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView usernameLabel;

  /**
   * The abstract setters' implementations write these public fields. Assigning a field directly
   * skips their change notification and rebind request.
   */
  @Bindable
  public int headwearRes;

  @Bindable
  public ObservableBoolean avatarSelected;

  @Bindable
  public EditNameActivity.ActionHandler clickHandler;

  @Bindable
  public SocialUser socialUser;

  @Bindable
  public TestUser testUser;

  /**
   * Views arrive by position from the subclass, which pulls them out of its mapped bindings array.
   * The parameter order must match that call, or fields end up holding the wrong views.
   * _localFieldCount tells the base class how many observable variables it tracks.
   */
  public ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avView, Button addHeadwearBt, Button okBt, ImageView avatarImg,
      LoginEditText nicknameEt, TextView tipTv, TextView hintTv, TextView yhmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avView;
    this.addHeadwearButton = addHeadwearBt;
    this.okButton = okBt;
    this.avatarImage = avatarImg;
    this.nicknameEdit = nicknameEt;
    this.tipText = tipTv;
    this.hintText = hintTv;
    this.usernameLabel = yhmTv;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind; the matching getter only
   * reads the field.
   */
  public abstract void setHeadwearRes(int headwearRes);

  public int getHeadwearRes() {
    return headwearRes;
  }

  public abstract void setAvatarSelected(@Nullable ObservableBoolean avatarSelected);

  @Nullable
  public ObservableBoolean getAvatarSelected() {
    return avatarSelected;
  }

  public abstract void setClickHandler(@Nullable EditNameActivity.ActionHandler clickHandler);

  @Nullable
  public EditNameActivity.ActionHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setSocialUser(@Nullable SocialUser socialUser);

  @Nullable
  public SocialUser getSocialUser() {
    return socialUser;
  }

  public abstract void setTestUser(@Nullable TestUser testUser);

  @Nullable
  public TestUser getTestUser() {
    return testUser;
  }

  /**
   * Inflates without a parent, so the root stays detached until the caller adds it, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal builds the binding generated for this layout id, and the cast expects that
    // binding to be this type.
    return (ActivityEditNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_name, null,
        false, bindingComponent);
  }

  /**
   * With attachToRoot true the inflated views are added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityEditNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_name, root,
        attachToRoot, bindingComponent);
  }

  /**
   * view must be the root of an inflated activity_edit_name layout, since bind looks the binding
   * up by that layout id.
   */
  public static ActivityEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityEditNameBinding)bind(bindingComponent, view, R.layout.activity_edit_name);
  }
}
