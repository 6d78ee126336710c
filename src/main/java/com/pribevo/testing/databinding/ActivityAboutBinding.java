/*
 * Declares the data binding for the about screen layout. It holds the views that have ids, the
 * bindable handler and text values, and the factory methods that inflate or bind
 * R.layout.activity_about. The setters are abstract and implemented by ActivityAboutBindingImpl,
 * which stores each value in the matching field that the getters here return. The inflate and bind
 * variants without a component argument forward to the ones that take
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.AboutActivity;
import com.pribevo.testing.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView birdImage;

  @NonNull
  public final ConstraintLayout groupIcon;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView newVersionText;

  @NonNull
  public final TextView titleText;

  /**
   * Receives every click action the implementation dispatches. While it is null, clicks do
   * nothing.
   */
  @Bindable
  public AboutActivity.AboutClickHandler mHandler;

  /**
   * Shown after a version label once bindings run. The contact fields below are likewise shown
   * behind label prefixes or handed to the handler on click.
   */
  @Bindable
  public String mVersionName;

  @Bindable
  public String mSubscriptionWechat;

  @Bindable
  public String mOfficialWechat;

  @Bindable
  public String mWechatOther;

  @Bindable
  public String mSoftwareIssueEmail;

  @Bindable
  public String mBusinessEmail;

  /**
   * Parameter order differs from field order, and ibBack, ivBird, ivIcon and the tv* views are
   * assigned to fields with other names here. Callers must pass views in this signature's order.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout groupIcon, ImageButton ibBack, ImageView ivBird, ImageView ivIcon,
      Toolbar toolbar, TextView tvAppName, TextView tvBottom, TextView tvLine,
      TextView tvTitle, TextView tvVersionNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ibBack;
    this.birdImage = ivBird;
    this.groupIcon = groupIcon;
    this.appIcon = ivIcon;
    this.toolbar = toolbar;
    this.appNameText = tvAppName;
    this.bottomText = tvBottom;
    this.lineText = tvLine;
    this.titleText = tvTitle;
    this.newVersionText = tvVersionNew;
  }

  public abstract void setHandler(@Nullable AboutActivity.AboutClickHandler handler);

  @Nullable
  public AboutActivity.AboutClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  public abstract void setSubscriptionWechat(@Nullable String subscriptionWechat);

  @Nullable
  public String getSubscriptionWechat() {
    return mSubscriptionWechat;
  }

  public abstract void setOfficialWechat(@Nullable String officialWechat);

  @Nullable
  public String getOfficialWechat() {
    return mOfficialWechat;
  }

  public abstract void setWechatOther(@Nullable String wechatOther);

  @Nullable
  public String getWechatOther() {
    return mWechatOther;
  }

  public abstract void setSoftwareIssueEmail(@Nullable String softwareIssueEmail);

  @Nullable
  public String getSoftwareIssueEmail() {
    return mSoftwareIssueEmail;
  }

  public abstract void setBusinessEmail(@Nullable String businessEmail);

  @Nullable
  public String getBusinessEmail() {
    return mBusinessEmail;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_about and returns the binding for it. The cast relies on
    // that binding being this class.
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
