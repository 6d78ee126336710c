/*
 * Binds the about screen layout (activity_about_zy) to typed view fields and to three bindable
 * values: a version name, an email and a click handler. The static inflate and bind methods create
 * an instance for that layout, and the constructor stores the views handed to it. A concrete
 * subclass supplies the setters, which decide how a new value reaches the views, while the getters
 * here just return the last stored field.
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

import com.pribevo.mine.vm.AboutZyActivity;
import com.pribevo.testing.R;

public abstract class ActivityAboutZyBinding extends ViewDataBinding {
  @NonNull
  public final Button btBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAppName;

  @Bindable
  public String versionName;

  @Bindable
  public String email;

  @Bindable
  public AboutZyActivity.ClickHandler handler;

  /**
   * The views arrive already located by the caller and are stored once as final fields;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityAboutZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBack, ImageView ivBg, ImageView ivIcon, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvAppName = tvAppName;
  }

  /**
   * Abstract, so the concrete binding decides how a new value updates the views; getVersionName
   * only returns the stored field, which is null until a setter runs.
   */
  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return versionName;
  }

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return email;
  }

  public abstract void setHandler(@Nullable AboutZyActivity.ClickHandler handler);

  @Nullable
  public AboutZyActivity.ClickHandler getHandler() {
    return handler;
  }

  /**
   * Uses the default binding component, with a null parent and attachToRoot false, so the returned
   * root view is not attached anywhere.
   */
  @NonNull
  public static ActivityAboutZyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutZyBinding>inflateInternal(inflater, R.layout.activity_about_zy, null, false, component);
  }

  /**
   * With attachToRoot true the inflated views are added to root; the binding is returned in either
   * case.
   */
  @NonNull
  public static ActivityAboutZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutZyBinding>inflateInternal(inflater, R.layout.activity_about_zy, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_about_zy, using the default component; the result
   * is cast to this type.
   */
  public static ActivityAboutZyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutZyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutZyBinding)bind(component, view, R.layout.activity_about_zy);
  }
}
