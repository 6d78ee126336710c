/*
 * Gives typed access to five views of the pop_guide_drag layout and declares no bindable
 * variables. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.pop_guide_drag, and each bind overload casts the result of ViewDataBinding.bind for the
 * same layout id, so callers get the concrete subclass behind this abstract type. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class PopGuideDragBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout barPaper;

  @NonNull
  public final ImageView btOk;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final TextView tvGuide;

  /**
   * The view references are fixed here and are final, so a holder of the binding can keep using
   * them; _localFieldCount goes to the base class unchanged.
   */
  public PopGuideDragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout barPaper, ImageView btOk, ImageView ivArrow, ImageView ivHand, TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barPaper = barPaper;
    this.btOk = btOk;
    this.ivArrow = ivArrow;
    this.ivHand = ivHand;
    this.tvGuide = tvGuide;
  }

  @NonNull
  public static PopGuideDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout params for the inflated view, which is not
   * added to it; with true it is added to root.
   */
  @NonNull
  public static PopGuideDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGuideDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGuideDragBinding>inflateInternal(inflater, R.layout.pop_guide_drag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopGuideDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopGuideDragBinding>inflateInternal(inflater, R.layout.pop_guide_drag, null, false, component);
  }

  public static PopGuideDragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGuideDragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pop_guide_drag, since that is the layout id
    // passed to ViewDataBinding.bind.
    return (PopGuideDragBinding)bind(component, view, R.layout.pop_guide_drag);
  }
}
