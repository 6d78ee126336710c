/*
 * Declares the binding for R.layout.fragment_test3. It holds many final view references, filled
 * once through the constructor, plus seven @Bindable variables: three TestAd slots, a click
 * callback, a showAd flag, an ObservableLong and a MainViewModel. Each variable is a public field
 * with a plain getter and an abstract setter, so a subclass supplies the rebinding behavior. The
 * static inflate and bind overloads all resolve to the fragment_test3 layout id, and the ones
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pribevo.other.model.TestAd;
import com.pribevo.other.view.CurveView;
import com.pribevo.testai.fragment.Test3Fragment;
import com.pribevo.testai.view.RingView;
import com.pribevo.testai.view.SuspendAdView;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;

public abstract class FragmentTest3Binding extends ViewDataBinding {

  /**
   * The views arrive by position. Several are stored under a different name: btAim becomes btnAim,
   * btCloseFloatingAd becomes btnCloseFloatingAd, btTest becomes btnTest, the cl prefixes become
   * layout, curve becomes curveView, suspendAv becomes suspendAdView, view becomes viewFirst and
   * view1 becomes viewSecond. When tracing a view from the layout, search by the field name.
   */
  public FragmentTest3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAim, Button btCloseFloatingAd, Button btTest, ConstraintLayout clAd1,
      ConstraintLayout clExamQuery, ConstraintLayout clExercise,
      ConstraintLayout clPhonemes, ConstraintLayout clRank, ConstraintLayout clScores,
      ConstraintLayout clWrong, CurveView curve, RecyclerView gridTest,
      ConstraintLayout groupTest3, ConstraintLayout groupTestPapers, ImageView ivAdFloating,
      ImageView ivAdTest, ImageView ivBrand, LottieAnimationView lottieAdTop, RingView ringView,
      SuspendAdView suspendAv, TextView tvAdBlue, TextView tvCc, TextView tvCs, TextView tvDj,
      TextView tvExam, TextView tvExamAim, TextView tvExamTime, TextView tvExercise,
      TextView tvLevel, TextView tvPapers, TextView tvRankTxt, TextView tvScore, TextView tvWrong1,
      TextView tvWrongCount, View view, View view1, View viewPeak) {
    // The local field count passed up decides how many observable fields the superclass can track
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAim = btAim;
    this.btnCloseFloatingAd = btCloseFloatingAd;
    this.btnTest = btTest;
    this.layoutAd1 = clAd1;
    this.layoutExamQuery = clExamQuery;
    this.layoutExercise = clExercise;
    this.layoutPhonemes = clPhonemes;
    this.layoutRank = clRank;
    this.layoutScores = clScores;
    this.layoutWrong = clWrong;
    this.curveView = curve;
    this.gridTest = gridTest;
    this.groupTest3 = groupTest3;
    this.groupTestPapers = groupTestPapers;
    this.ivAdFloating = ivAdFloating;
    this.ivAdTest = ivAdTest;
    this.ivBrand = ivBrand;
    this.lottieAdTop = lottieAdTop;
    this.ringView = ringView;
    this.suspendAdView = suspendAv;
    this.tvAdBlue = tvAdBlue;
    this.tvCc = tvCc;
    this.tvCs = tvCs;
    this.tvDj = tvDj;
    this.tvExam = tvExam;
    this.tvExamAim = tvExamAim;
    this.tvExamTime = tvExamTime;
    this.tvExercise = tvExercise;
    this.tvLevel = tvLevel;
    this.tvPapers = tvPapers;
    this.tvRankTxt = tvRankTxt;
    this.tvScore = tvScore;
    this.tvWrong1 = tvWrong1;
    this.tvWrongCount = tvWrongCount;
    this.viewFirst = view;
    this.viewSecond = view1;
    this.viewPeak = viewPeak;
  }

  @Bindable
  public TestAd floatingAd;

  @Bindable
  public TestAd topAd;

  @Bindable
  public Test3Fragment.ClickHandler callback;

  /**
   * A primitive boolean, so it reads false until setShowAd runs.
   */
  @Bindable
  public boolean showAd;

  @Bindable
  public TestAd bottomAd;

  /**
   * A mutable holder; the getter returns null until one is set, and callers must check for that.
   */
  @Bindable
  public ObservableLong elapsed;

  @Bindable
  public MainViewModel viewModel;

  @NonNull
  public final Button btnAim;

  @NonNull
  public final Button btnCloseFloatingAd;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ConstraintLayout layoutAd1;

  @NonNull
  public final ConstraintLayout layoutExamQuery;

  @NonNull
  public final ConstraintLayout layoutExercise;

  @NonNull
  public final ConstraintLayout layoutPhonemes;

  @NonNull
  public final ConstraintLayout layoutRank;

  @NonNull
  public final ConstraintLayout layoutScores;

  @NonNull
  public final ConstraintLayout layoutWrong;

  @NonNull
  public final CurveView curveView;

  @NonNull
  public final RecyclerView gridTest;

  @NonNull
  public final ConstraintLayout groupTest3;

  @NonNull
  public final ConstraintLayout groupTestPapers;

  @NonNull
  public final ImageView ivAdFloating;

  @NonNull
  public final ImageView ivAdTest;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final LottieAnimationView lottieAdTop;

  @NonNull
  public final RingView ringView;

  @NonNull
  public final SuspendAdView suspendAdView;

  @NonNull
  public final TextView tvAdBlue;

  @NonNull
  public final TextView tvCc;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvExamAim;

  @NonNull
  public final TextView tvExamTime;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPapers;

  @NonNull
  public final TextView tvRankTxt;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWrong1;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewPeak;

  /**
   * Each getter returns its field as is, with no default substituted for null.
   */
  @Nullable
  public TestAd getFloatingAd() {
    return floatingAd;
  }

  @Nullable
  public TestAd getTopAd() {
    return topAd;
  }

  @Nullable
  public Test3Fragment.ClickHandler getCallback() {
    return callback;
  }

  /**
   * Has no null case, because the field is primitive.
   */
  public boolean isShowAd() {
    return showAd;
  }

  @Nullable
  public TestAd getBottomAd() {
    return bottomAd;
  }

  @Nullable
  public ObservableLong getElapsed() {
    return elapsed;
  }

  @Nullable
  public MainViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The abstract setters leave it to the implementing class to decide how a new value marks views
   * dirty and triggers a rebind.
   */
  public abstract void setFloatingAd(@Nullable TestAd floatingAd);

  public abstract void setCallback(@Nullable Test3Fragment.ClickHandler callback);

  public abstract void setShowAd(boolean showAd);

  public abstract void setTopAd(@Nullable TestAd topAd);

  public abstract void setBottomAd(@Nullable TestAd bottomAd);

  public abstract void setElapsed(@Nullable ObservableLong elapsed);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @NonNull
  public static FragmentTest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTest3Binding>inflateInternal(inflater, R.layout.fragment_test3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTest3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<FragmentTest3Binding>inflateInternal(inflater, R.layout.fragment_test3, null, false, component);
  }

  public static FragmentTest3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTest3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from fragment_test3; the cast relies on the view coming from that
    // layout.
    return (FragmentTest3Binding)bind(component, view, R.layout.fragment_test3);
  }
}
