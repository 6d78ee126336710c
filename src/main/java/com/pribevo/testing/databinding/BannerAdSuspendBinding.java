/*
 * Declares the view fields and two bindable properties, adVisible and ad, for the
 * banner_ad_suspend layout, together with static inflate and bind entry points. The constructor
 * only stores the views it is given. Updating the views is left to a concrete subclass, which must
 * implement the abstract setters setReduce and setTestAd. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.other.model.TestAd;
import com.pribevo.testing.R;

public abstract class BannerAdSuspendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btX;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View view;

  @Bindable
  public boolean adVisible;

  @Bindable
  public TestAd ad;

  /**
   * The views are stored in the parameter order shown, which a subclass constructor has to follow
   * when it passes them from its bindings array.
   */
  public BannerAdSuspendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btX, ConstraintLayout clAd, ConstraintLayout clRoot, ImageView ivAd, TextView tv1,
      TextView tv2, TextView tv3, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btX = btX;
    this.clAd = clAd;
    this.clRoot = clRoot;
    this.ivAd = ivAd;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view = view;
  }

  /**
   * Abstract, so its effect depends on the subclass; isAdVisible below returns the adVisible field
   * as it stands.
   */
  public abstract void setReduce(boolean adVisible);

  public boolean isAdVisible() {
    return adVisible;
  }

  public abstract void setTestAd(@Nullable TestAd ad);

  @Nullable
  public TestAd getAd() {
    return ad;
  }

  @NonNull
  public static BannerAdSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerAdSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerAdSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.banner_ad_suspend, attaching it to parent only when attachToParent is
    // true, and returns the binding made for its root.
    return ViewDataBinding.<BannerAdSuspendBinding>inflateInternal(inflater, R.layout.banner_ad_suspend, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BannerAdSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerAdSuspendBinding>inflateInternal(inflater, R.layout.banner_ad_suspend, null, false, component);
  }

  public static BannerAdSuspendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerAdSuspendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from banner_ad_suspend; the cast
    // assumes the view is that layout's root.
    return (BannerAdSuspendBinding)bind(component, view, R.layout.banner_ad_suspend);
  }
}
