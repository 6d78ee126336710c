/*
 * Gives typed access to three views of the pop_guide_word_click layout: a ConstraintLayout, a
 * LottieAnimationView and a TextView, with no bindable variables. The inflate overloads differ
 * only in the parent, the attach choice and the binding component, and each one ends in
 * ViewDataBinding.inflateInternal for R.layout.pop_guide_word_click. The bind overloads attach to
 * a view that already exists, using the same layout id.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pribevo.testing.R;

public abstract class PopGuideWordClickBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final LottieAnimationView lottieGuide;

  @NonNull
  public final TextView tvTxt;

  /**
   * Takes the three views in field order and passes the remaining arguments to the base class
   * unchanged.
   */
  public PopGuideWordClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg, LottieAnimationView lottieGuide, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.lottieGuide = lottieGuide;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static PopGuideWordClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root argument may be null; in that case attachToRoot has no parent to attach to and no
   * layout params come from a parent.
   */
  @NonNull
  public static PopGuideWordClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGuideWordClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGuideWordClickBinding>inflateInternal(inflater, R.layout.pop_guide_word_click, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopGuideWordClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopGuideWordClickBinding>inflateInternal(inflater, R.layout.pop_guide_word_click, null, false, component);
  }

  public static PopGuideWordClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGuideWordClickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view being inflated from pop_guide_word_click, the id
    // given to ViewDataBinding.bind.
    return (PopGuideWordClickBinding)bind(component, view, R.layout.pop_guide_word_click);
  }
}
