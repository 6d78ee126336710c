/*
 * Exposes the four views bgTab, line1, mainFragmentContainer and tabLayout of the
 * activity_main_lang9 layout, plus a @Bindable MainViewModel field whose abstract setter a
 * subclass implements. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the base-class bind with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testing.vm.MainViewModel;

public abstract class ActivityMainLang9Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgTab;

  @NonNull
  public final View line1;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  public MainViewModel viewModel;

  public ActivityMainLang9Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgTab, View line1, FrameLayout mainFragmentContainer, TabLayout tabLayout) {
    // The view references are final, so the same views stay tied to this binding for its whole
    // life.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTab = bgTab;
    this.line1 = line1;
    this.mainFragmentContainer = mainFragmentContainer;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMainLang9Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the returned root is unattached until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainLang9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root takes its layout params from it, and attachToParent decides
    // whether it is also added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainLang9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, @Nullable boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainLang9Binding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_main_lang9, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainLang9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainLang9Binding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_main_lang9, null, false, component);
  }

  public static ActivityMainLang9Binding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLang9Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class bind with this layout's id and casts the result to this binding
    // type.
    return (ActivityMainLang9Binding)bind(component, view, com.pribevo.testing.R.layout.activity_main_lang9);
  }
}
