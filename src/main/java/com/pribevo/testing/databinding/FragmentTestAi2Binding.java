/*
 * Provides typed access to the views of the fragment_test_ai2 layout and to the variables that the
 * layout's expressions read. The constructor stores one final reference per view, and the
 * `@Bindable` fields hold the current variable values. Each variable's setter is abstract, so a
 * concrete subclass decides how a new value reaches the views. The static `inflate` and `bind`
 * methods create that subclass through `ViewDataBinding`. The overloads without a component
 * argument pass `DataBindingUtil.getDefaultComponent()`.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.fragment.TestAi2Fragment;
import com.pribevo.testai.fragment.TestAiViewModel;
import com.pribevo.testai.view.PhonemeBarChart;
import com.pribevo.view.CircleProgressBar;

/**
 * Callers get instances only through the static factories, since the class is abstract.
 */
public abstract class FragmentTestAi2Binding extends ViewDataBinding {
  @NonNull
  public final TextView aimLevel;

  @NonNull
  public final TextView aimTime;

  @NonNull
  public final LinearLayout barTestQuery;

  @NonNull
  public final Button btPthTest;

  @NonNull
  public final TextView btTest;

  @NonNull
  public final Button btTestChart;

  @NonNull
  public final PhonemeBarChart chartP;

  @NonNull
  public final ConstraintLayout clAims;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final CircleProgressBar cpbScore;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView imgTestBg;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final View lineAims;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llBts;

  @NonNull
  public final LinearLayout llTestRecord;

  @NonNull
  public final LinearLayout llTf;

  @NonNull
  public final LinearLayout llWrongSet;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View viewCard;

  @NonNull
  public final ConstraintLayout viewCircleBg;

  @NonNull
  public final View viewGlCircle;

  /**
   * The variable fields are public, but assigning one directly calls no setter. Only the matching
   * abstract setter can pass the new value on to the views.
   */
  @Bindable
  public String tip;

  @Bindable
  public String label;

  /**
   * Primitive variables such as `score`, `count` and `level` read as 0 until set. The object
   * variables read as null.
   */
  @Bindable
  public float score;

  @Bindable
  public int count;

  @Bindable
  public String status;

  @Bindable
  public int level;

  /**
   * `timer` and `recording` are holders whose value can change in place. Swapping the holder
   * itself needs `setTimer` or `setRecording`, while changing its value leaves the field
   * untouched.
   */
  @Bindable
  public ObservableLong timer;

  @Bindable
  public ObservableBoolean recording;

  @Bindable
  public TestAiViewModel viewModel;

  @Bindable
  public TestAi2Fragment.ActionHandler testState;

  public FragmentTestAi2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aimLevel, TextView aimTime, LinearLayout barTestQuery, Button btPthTest,
      TextView btTest, Button btTestChart, PhonemeBarChart chartP, ConstraintLayout clAims,
      ConstraintLayout clChart, CircleProgressBar cpbScore, Guideline glLeft, Guideline glRight,
      ImageView imgTestBg, ImageView ivRecord, View lineAims, LinearLayout llAd, LinearLayout llBts,
      LinearLayout llTestRecord, LinearLayout llTf, LinearLayout llWrongSet, TextView tvAd,
      TextView tvCountDown, TextView tvScore, View viewCard, ConstraintLayout viewCircleBg,
      View viewGlCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aimLevel = aimLevel;
    this.aimTime = aimTime;
    this.barTestQuery = barTestQuery;
    this.btPthTest = btPthTest;
    this.btTest = btTest;
    this.btTestChart = btTestChart;
    this.chartP = chartP;
    this.clAims = clAims;
    this.clChart = clChart;
    this.cpbScore = cpbScore;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.imgTestBg = imgTestBg;
    this.ivRecord = ivRecord;
    this.lineAims = lineAims;
    this.llAd = llAd;
    this.llBts = llBts;
    this.llTestRecord = llTestRecord;
    this.llTf = llTf;
    this.llWrongSet = llWrongSet;
    this.tvAd = tvAd;
    this.tvCountDown = tvCountDown;
    this.tvScore = tvScore;
    this.viewCard = viewCard;
    this.viewCircleBg = viewCircleBg;
    this.viewGlCircle = viewGlCircle;
  }

  /**
   * Each setter is left abstract, while the getter only returns the field last stored.
   */
  public abstract void setTip(@Nullable String tip);

  @Nullable
  public String getTip() {
    return tip;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  public abstract void setScore(float score);

  public float getScore() {
    return score;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return status;
  }

  public abstract void setTestState(@Nullable TestAi2Fragment.ActionHandler testState);

  @Nullable
  public TestAi2Fragment.ActionHandler getTestState() {
    return testState;
  }

  public abstract void setRecording(@Nullable ObservableBoolean recording);

  @Nullable
  public ObservableBoolean getRecording() {
    return recording;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return count;
  }

  public abstract void setTimer(@Nullable ObservableLong timer);

  @Nullable
  public ObservableLong getTimer() {
    return timer;
  }

  public abstract void setViewModel(@Nullable TestAiViewModel viewModel);

  @Nullable
  public TestAiViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setLevel(int level);

  public int getLevel() {
    return level;
  }

  @NonNull
  public static FragmentTestAi2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and `attachToRoot`
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestAi2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and `attachToRoot` true, the inflated tree is added to that root. With
    // false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestAi2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // `inflateInternal` inflates `fragment_test_ai2` and returns its binding. The cast throws
    // `ClassCastException` if that binding is not of this type.
    return (FragmentTestAi2Binding) ViewDataBinding.inflateInternal(inflater, com.pribevo.testing.R.layout.fragment_test_ai2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentTestAi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root means the top view gets no layout parameters from a parent, and nothing is
    // attached.
    return (FragmentTestAi2Binding) ViewDataBinding.inflateInternal(inflater, com.pribevo.testing.R.layout.fragment_test_ai2, null, false, bindingComponent);
  }

  public static FragmentTestAi2Binding bind(@NonNull View view) {
    // Binds an already inflated view tree, for example one produced by the framework, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestAi2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells `ViewDataBinding.bind` which binding to build for `view`. A view from
    // another layout would make the cast fail.
    return (FragmentTestAi2Binding)bind(bindingComponent, view, com.pribevo.testing.R.layout.fragment_test_ai2);
  }
}
