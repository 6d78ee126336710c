/*
 * Declares typed references to the enterprise web layout's views and one bindable AdInfo variable,
 * with static factories that inflate activity_enterprise_web or bind an existing view of it. Views
 * are assigned once in the constructor, and mAdInfo changes only through the abstract setAdInfo
 * that a concrete subclass implements. Overloads without a component delegate with
 * DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.other.ad.model.AdInfo;
import com.pribevo.other.view.WebViewM;
import com.pribevo.testing.R;

public abstract class ActivityEnterpriseWebBinding extends ViewDataBinding {
  @NonNull
  public final Button btGo;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBt;

  @NonNull
  public final WebViewM webView;

  /**
   * getAdInfo returns this field directly, so it is null until a value has been stored through
   * setAdInfo.
   */
  @Bindable
  public AdInfo mAdInfo;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for registrations.
   */
  public ActivityEnterpriseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGo, ImageButton ibBack, Toolbar toolbar, TextView tvTitle, View viewBt,
      WebViewM webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGo = btGo;
    this.ibBack = ibBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewBt = viewBt;
    this.webView = webView;
  }

  public abstract void setAdInfo(@Nullable AdInfo adInfo);

  @Nullable
  public AdInfo getAdInfo() {
    return mAdInfo;
  }

  @NonNull
  public static ActivityEnterpriseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterpriseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, Object component) {
    // Inflates into root; with attachToRoot false, root only supplies layout params and the new
    // view is not added to it.
    return ViewDataBinding.<ActivityEnterpriseWebBinding>inflateInternal(inflater, R.layout.activity_enterprise_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the binding's root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityEnterpriseWebBinding>inflateInternal(inflater, R.layout.activity_enterprise_web, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityEnterpriseWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_enterprise_web.
    return (ActivityEnterpriseWebBinding)bind(component, view, R.layout.activity_enterprise_web);
  }
}
