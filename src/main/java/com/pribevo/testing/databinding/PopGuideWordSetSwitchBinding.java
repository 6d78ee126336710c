/*
 * Gives typed access to seven views of the pop_guide_word_set_switch layout: a button, the root
 * ConstraintLayout, two GuideTxt1 views, two plain View masks and a MaskImageView, with no
 * bindable variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.pop_guide_word_set_switch, and every bind overload passes the same layout id to
 * ViewDataBinding.bind. Without a component argument, DataBindingUtil.getDefaultComponent() is
 * used.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.other.view.GuideTxt1;
import com.pribevo.other.view.MaskImageView;
import com.pribevo.testing.R;

public abstract class PopGuideWordSetSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final GuideTxt1 guideTxt1;

  @NonNull
  public final GuideTxt1 guideTxt2;

  @NonNull
  public final View mask1;

  @NonNull
  public final View mask2;

  @NonNull
  public final MaskImageView maskBg;

  /**
   * The seven views arrive in field order and are assigned once; mask1 and mask2 are only typed as
   * View.
   */
  public PopGuideWordSetSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOk, ConstraintLayout clRoot, GuideTxt1 guideTxt1, GuideTxt1 guideTxt2, View mask1,
      View mask2, MaskImageView maskBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.clRoot = clRoot;
    this.guideTxt1 = guideTxt1;
    this.guideTxt2 = guideTxt2;
    this.mask1 = mask1;
    this.mask2 = mask2;
    this.maskBg = maskBg;
  }

  @NonNull
  public static PopGuideWordSetSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopGuideWordSetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGuideWordSetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGuideWordSetSwitchBinding>inflateInternal(inflater, R.layout.pop_guide_word_set_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopGuideWordSetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopGuideWordSetSwitchBinding>inflateInternal(inflater, R.layout.pop_guide_word_set_switch, null, false, component);
  }

  /**
   * For a view that is already inflated; it takes the same path as the deprecated overload with
   * the default component.
   */
  public static PopGuideWordSetSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGuideWordSetSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopGuideWordSetSwitchBinding)bind(component, view, R.layout.pop_guide_word_set_switch);
  }
}
