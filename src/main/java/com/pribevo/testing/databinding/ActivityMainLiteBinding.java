/*
 * Exposes the activity_main_lite layout's views and its two variables to code that creates the
 * binding through the static inflate or bind methods. Those methods pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. They supply DataBindingUtil's default
 * component wherever the caller gives none. The setters are abstract, so a subclass decides how
 * changes are tracked, and the getters read back the public fields it writes.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.testlite.vm.MainLiteActivity;

/**
 * Base type for activity_main_lite: three tab buttons, the nav bar and the fragment container. It
 * holds a TabSelector handler from MainLiteActivity and the MainViewModel from com.pribevo.testing.
 */
public abstract class ActivityMainLiteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final LinearLayout rgNav;

  @NonNull
  public final RadioButton tabMy;

  @NonNull
  public final RadioButton tabStudy;

  @NonNull
  public final RadioButton tabTest;

  /**
   * Written through the abstract setHandler and returned unchanged by getHandler. It may be null.
   */
  @Bindable
  public MainLiteActivity.TabSelector mHandler;

  @Bindable
  public MainViewModel mViewModel;

  public ActivityMainLiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFragmentContainer, LinearLayout rgNav, RadioButton tabMy,
      RadioButton tabStudy, RadioButton tabTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentContainer = mainFragmentContainer;
    this.rgNav = rgNav;
    this.tabMy = tabMy;
    this.tabStudy = tabStudy;
    this.tabTest = tabTest;
  }

  public abstract void setHandler(@Nullable MainLiteActivity.TabSelector handler);

  @Nullable
  public MainLiteActivity.TabSelector getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the two-argument form, so the result has no parent and is not attached.
   */
  @NonNull
  public static ActivityMainLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainLiteBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_main_lite, root, attachToRoot, component);
  }

  /**
   * Calls inflateInternal with root null and attachToRoot false, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityMainLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainLiteBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_main_lite, null, false, component);
  }

  public static ActivityMainLiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout is activity_main_lite.
   */
  @Deprecated
  public static ActivityMainLiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainLiteBinding)bind(component, view, com.pribevo.testing.R.layout.activity_main_lite);
  }
}
