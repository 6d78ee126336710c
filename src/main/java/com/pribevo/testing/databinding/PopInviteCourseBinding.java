/*
 * Abstract data-binding class for the pop_invite_course layout. It keeps typed references to the
 * cancel button, the share image and the root LinearLayout, plus a bindable LoginHandler that the
 * popup's clicks are sent to. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.pop_invite_course, and uses
 * DataBindingUtil's default component when the caller gives none. setHandler is abstract; the
 * subclass stores the handler in mHandler, which getHandler reads.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import app.base.social.handler.LoginHandler;

public abstract class PopInviteCourseBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView shareWechatView;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public LoginHandler mHandler;

  /**
   * The three views come from the subclass, already found in the inflated hierarchy.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  public PopInviteCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ImageView shareWechatView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.shareWechatView = shareWechatView;
    this.rootLayout = rootLayout;
  }

  public abstract void setHandler(@Nullable LoginHandler handler);

  @Nullable
  public LoginHandler getHandler() {
    // Returns whatever the last setHandler stored, or null before any handler is set.
    return mHandler;
  }

  @NonNull
  public static PopInviteCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component, so the returned root is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopInviteCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopInviteCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the layout's parent-relative attributes
    // resolve without adding the view to that parent.
    return ViewDataBinding.<PopInviteCourseBinding>inflateInternal(inflater, R.layout.pop_invite_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopInviteCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean layout parameters from the root element are not resolved
    // against any container.
    return ViewDataBinding.<PopInviteCourseBinding>inflateInternal(inflater, R.layout.pop_invite_course, null, false, component);
  }

  public static PopInviteCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopInviteCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view instead of inflating one, using the layout id to pick the
    // matching binding class.
    return (PopInviteCourseBinding)bind(component, view, R.layout.pop_invite_course);
  }
}
