/*
 * Declares the binding type for the course-invite layout: public fields for a button, an
 * InvitingView, a title text and a web view, plus five bindable variables with getters. The
 * variable setters are abstract, so the concrete subclass decides how each assignment marks views
 * stale. The static inflate and bind methods build that subclass from the layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.study.course.vm.CourseInviteFragment;
import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.study.invite.view.InvitingView;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;

public abstract class FragmentCourseInviteBinding extends ViewDataBinding {
  /**
   * These variable fields are written by the subclass setters and read back by the getters below
   * and by the subclass's executeBindings.
   */
  @Bindable
  public CourseInviteFragment.ClickHandler mHandler;

  @Bindable
  public HelpInfo mHelpInfo;

  @Bindable
  public MainViewModel mMainViewModel;

  @Bindable
  public boolean mShowTitle;

  @Bindable
  public ObservableInt mState;

  @NonNull
  public final Button btGo;

  @NonNull
  public final InvitingView invitingView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Named mWebView here although the constructor parameter and the layout id are wv.
   */
  @NonNull
  public final WebView mWebView;

  /**
   * Views arrive from the subclass already cast from its bindings array; _localFieldCount is how
   * many observable slots the base class reserves.
   */
  public FragmentCourseInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btGo, InvitingView invitingView, TextView tvTitle,
      WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGo = btGo;
    this.invitingView = invitingView;
    this.tvTitle = tvTitle;
    this.mWebView = wv;
  }

  public abstract void setHandler(@Nullable CourseInviteFragment.ClickHandler handler);

  @Nullable
  public CourseInviteFragment.ClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setHelpInfo(@Nullable HelpInfo helpInfo);

  @Nullable
  public HelpInfo getHelpInfo() {
    return mHelpInfo;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setShowTitle(boolean showTitle);

  /**
   * A primitive boolean, so it reads false until a setter assigns it.
   */
  public boolean getShowTitle() {
    return mShowTitle;
  }

  /**
   * The state is held as the ObservableInt object itself, so readers see its current value through
   * get().
   */
  public abstract void setState(@Nullable ObservableInt state);

  @Nullable
  public ObservableInt getState() {
    return mState;
  }

  @NonNull
  public static FragmentCourseInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<FragmentCourseInviteBinding>inflateInternal(inflater, R.layout.fragment_course_invite, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCourseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCourseInviteBinding>inflateInternal(inflater, R.layout.fragment_course_invite, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated course-invite view instead of inflating a new one.
   */
  public static FragmentCourseInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseInviteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCourseInviteBinding)bind(bindingComponent, view, R.layout.fragment_course_invite);
  }
}
