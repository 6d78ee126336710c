/*
 * Abstract binding for the dialog_word_set_guide layout: it holds public references to six views
 * and the bindable page counter, and offers static factories that either inflate the layout or
 * bind an already inflated view. Both paths go through the ViewDataBinding helpers, which return a
 * concrete subclass that implements setPage and applies the bindings. Callers pass an
 * ObservableInt so that the page indicator follows page changes.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevo.testing.R;

public abstract class DialogWordSetGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button okButton;

  @NonNull
  public final View closeButton;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ViewPager2 pagePager;

  /**
   * Only the subclass setter assigns this field, and getPage returns it; a null value is read as
   * page 0 when bindings run.
   */
  @Bindable
  public ObservableInt mPage;

  /**
   * The subclass constructor passes the views it located in the inflated hierarchy, together with
   * the number of observable slots it tracks, which is one for this layout.
   */
  public DialogWordSetGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okButton, View closeButton, ConstraintLayout cardLayout, View divider,
      LinearLayout indicatorLayout, ViewPager2 pagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.closeButton = closeButton;
    this.cardLayout = cardLayout;
    this.divider = divider;
    this.indicatorLayout = indicatorLayout;
    this.pagePager = pagePager;
  }

  public abstract void setPage(@Nullable ObservableInt page);

  @Nullable
  public ObservableInt getPage() {
    return mPage;
  }

  @NonNull
  public static DialogWordSetGuideBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the layout is inflated detached.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWordSetGuideBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWordSetGuideBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_word_set_guide and returns its binding; root and attachToRoot behave as they
    // do in LayoutInflater.inflate.
    return ViewDataBinding.<DialogWordSetGuideBinding>inflateInternal(inflater, R.layout.dialog_word_set_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWordSetGuideBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWordSetGuideBinding>inflateInternal(inflater, R.layout.dialog_word_set_guide, null, false, component);
  }

  public static DialogWordSetGuideBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWordSetGuideBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from dialog_word_set_guide; the cast assumes the view
    // belongs to that layout.
    return (DialogWordSetGuideBinding)bind(component, view, R.layout.dialog_word_set_guide);
  }
}
