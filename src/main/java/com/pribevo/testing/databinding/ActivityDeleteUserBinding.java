/*
 * Declares the abstract binding for the delete-user layout: it holds that layout's views and a
 * bindable TestUser, and offers static inflate and bind helpers that create the binding through
 * the data binding library. Subclasses supply setUser and the view updates.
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
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

public abstract class ActivityDeleteUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDeleteWarning;

  @NonNull
  public final TextView tvMock;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvVip;

  /**
   * Written by setUser in the subclass, which also marks views for rebinding; getUser returns it
   * as is.
   */
  @Bindable
  public TestUser mUser;

  /**
   * _localFieldCount is the number of observables the subclass can register; the views arrive
   * already cast from its bindings array.
   */
  public ActivityDeleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBack, Button btDelete, ImageView ivAvatar, TextView tvDeleteWarning, TextView tvMock,
      TextView tvPoint, TextView tvPost, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btDelete = btDelete;
    this.ivAvatar = ivAvatar;
    this.tvDeleteWarning = tvDeleteWarning;
    this.tvMock = tvMock;
    this.tvPoint = tvPoint;
    this.tvPost = tvPost;
    this.tvVip = tvVip;
  }

  public abstract void setUser(@Nullable TestUser user);

  @Nullable
  public TestUser getUser() {
    return mUser;
  }

  /**
   * The overloads without a component take the default component from DataBindingUtil and delegate
   * to the deprecated ones, which inflate R.layout.activity_delete_user.
   */
  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteUserBinding>inflateInternal(inflater, R.layout.activity_delete_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteUserBinding>inflateInternal(inflater, R.layout.activity_delete_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_delete_user; the cast relies on the binding found
   * for that layout.
   */
  public static ActivityDeleteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeleteUserBinding)bind(component, view, R.layout.activity_delete_user);
  }
}
