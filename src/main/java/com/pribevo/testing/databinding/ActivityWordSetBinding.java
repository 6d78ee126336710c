/*
 * Declares the view handles and the two bindable variables of the word-set screen layout: a click
 * handler and a view model. ActivityWordSetBindingImpl implements the setters, storing each value
 * and scheduling a rebind. Every inflate overload ends in inflateInternal with
 * R.layout.activity_word_set, and those without a component argument pass DataBindingUtil's
 * default component. bind instead wraps a view that is already inflated. The getters return
 * whatever the last setter call stored, and null until one is made.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.pribevo.testing.R;
import com.pribevo.train.vm.WordSetActivity;
import com.pribevo.train.vm.WordSetViewModel;

public abstract class ActivityWordSetBinding extends ViewDataBinding {
  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btImprove;

  @NonNull
  public final Button btTestCustom;

  @NonNull
  public final Button btTestCustomFast;

  @NonNull
  public final Button btTrain;

  @NonNull
  public final ConstraintLayout groupBts;

  @NonNull
  public final LottieAnimationView lottieAdTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpWordSet;

  /**
   * Read by the concrete binding only when a click arrives, not during binding, so a click before
   * any handler is set does nothing.
   */
  @Bindable
  public WordSetActivity.WordSetClickHandler mWordSetHandler;

  /**
   * Source of the counts, mode and page that drive the button texts, backgrounds and visibilities.
   */
  @Bindable
  public WordSetViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the concrete binding tracks; the views arrive already
   * located in the inflated hierarchy.
   */
  public ActivityWordSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBack, Button btImprove, Button btTestCustom, Button btTestCustomFast, Button btTrain,
      ConstraintLayout groupBts, LottieAnimationView lottieAdTop, TabLayout tabLayout,
      ViewPager2 vpWordSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btImprove = btImprove;
    this.btTestCustom = btTestCustom;
    this.btTestCustomFast = btTestCustomFast;
    this.btTrain = btTrain;
    this.groupBts = groupBts;
    this.lottieAdTop = lottieAdTop;
    this.tabLayout = tabLayout;
    this.vpWordSet = vpWordSet;
  }

  public abstract void setWordSetHandler(@Nullable WordSetActivity.WordSetClickHandler wordSetHandler);

  @Nullable
  public WordSetActivity.WordSetClickHandler getWordSetHandler() {
    return mWordSetHandler;
  }

  public abstract void setViewModel(@Nullable WordSetViewModel viewModel);

  @Nullable
  public WordSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload taking a component, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordSetBinding>inflateInternal(inflater, R.layout.activity_word_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordSetBinding>inflateInternal(inflater, R.layout.activity_word_set, null, false, component);
  }

  public static ActivityWordSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityWordSetBinding)bind(component, view, R.layout.activity_word_set);
  }
}
