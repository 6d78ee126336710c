/*
 * Declares the typed widget references and the four bindable variables for the activity_test_aim
 * layout, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_test_aim, and DataBindingUtil's default component is used when the caller
 * gives none. The widget fields are set once in the constructor and never reassigned, while the
 * bindable variables are stored here but changed only through abstract setters that a subclass
 * implements.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.fragment.TestAimViewModel;
import com.pribevo.testai.view.RuleView;
import com.pribevo.testai.vm.TestAimActivity;
import com.pribevo.testing.R;
import com.pribevo.view.WrapContentViewPager;
import com.jakewharton.android.viewpagerindicator.ImagePageIndicator;

/**
 * Abstract base whose public final fields give callers direct access to the layout's widgets;
 * instances are obtained through the static inflate and bind methods below.
 */
public abstract class ActivityTestAimBinding extends ViewDataBinding {
  @NonNull
  public final Button btNextStep;

  @NonNull
  public final ImageView imPuAdvice;

  @NonNull
  public final ImageView ivAdAdvice;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final LinearLayout llAnalyze1;

  @NonNull
  public final LinearLayout llAnalyze2;

  @NonNull
  public final LinearLayout llAnalyze3;

  @NonNull
  public final ImagePageIndicator pageIndicator;

  @NonNull
  public final RuleView ruleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdAdvice;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvAdviceAi;

  @NonNull
  public final TextView tvStudyMinute;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAdvice;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final WrapContentViewPager vpAim;

  /**
   * Holds the page observable last passed to setPage; it stays null until a setter runs, and
   * getPage returns it as stored.
   */
  @Bindable
  public ObservableInt page;

  /**
   * Holds the minimum aim score observable last passed to setMinAimScore; it is null until set.
   */
  @Bindable
  public ObservableInt minAimScore;

  /**
   * Holds the click receiver; the subclass reads it when a click arrives, not while binding.
   */
  @Bindable
  public TestAimActivity.TestAimHandler handler;

  @Bindable
  public TestAimViewModel viewModel;

  /**
   * Stores the widgets the caller has already located, unchanged; _localFieldCount is passed to
   * the base class as the number of observable slots the subclass tracks.
   */
  public ActivityTestAimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNextStep, ImageView imPuAdvice, ImageView ivAdAdvice, Button ivBack,
      LinearLayout llAnalyze1, LinearLayout llAnalyze2, LinearLayout llAnalyze3,
      ImagePageIndicator pageIndicator, RuleView ruleView, Toolbar toolbar, TextView tvAdAdvice,
      TextView tvAdvice, TextView tvAdviceAi, TextView tvStudyMinute, TextView tvTitle,
      TextView tvToAdvice, ImageView viewBg, View viewStatus, WrapContentViewPager vpAim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNextStep = btNextStep;
    this.imPuAdvice = imPuAdvice;
    this.ivAdAdvice = ivAdAdvice;
    this.ivBack = ivBack;
    this.llAnalyze1 = llAnalyze1;
    this.llAnalyze2 = llAnalyze2;
    this.llAnalyze3 = llAnalyze3;
    this.pageIndicator = pageIndicator;
    this.ruleView = ruleView;
    this.toolbar = toolbar;
    this.tvAdAdvice = tvAdAdvice;
    this.tvAdvice = tvAdvice;
    this.tvAdviceAi = tvAdviceAi;
    this.tvStudyMinute = tvStudyMinute;
    this.tvTitle = tvTitle;
    this.tvToAdvice = tvToAdvice;
    this.viewBg = viewBg;
    this.viewStatus = viewStatus;
    this.vpAim = vpAim;
  }

  /**
   * The setters are abstract so the concrete binding can record which variable changed and
   * schedule a rebind, while each getter just returns its field.
   */
  public abstract void setPage(@Nullable ObservableInt page);

  @Nullable
  public ObservableInt getPage() {
    return this.page;
  }

  public abstract void setMinAimScore(@Nullable ObservableInt minAimScore);

  @Nullable
  public ObservableInt getMinAimScore() {
    return this.minAimScore;
  }

  public abstract void setHandler(@Nullable TestAimActivity.TestAimHandler handler);

  @Nullable
  public TestAimActivity.TestAimHandler getHandler() {
    return this.handler;
  }

  public abstract void setViewModel(@Nullable TestAimViewModel viewModel);

  @Nullable
  public TestAimViewModel getViewModel() {
    return this.viewModel;
  }

  /**
   * Uses the default component and no parent, so the inflated root is left unattached.
   */
  @NonNull
  public static ActivityTestAimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot decides whether the inflated view is
   * also added to it.
   */
  @NonNull
  public static ActivityTestAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestAimBinding>inflateInternal(inflater, R.layout.activity_test_aim, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument form with an explicit component: no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityTestAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestAimBinding>inflateInternal(inflater, R.layout.activity_test_aim, null, false, component);
  }

  public static ActivityTestAimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestAimBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against R.layout.activity_test_aim, and the result is cast to
    // this type.
    return (ActivityTestAimBinding)bind(component, view, R.layout.activity_test_aim);
  }
}
