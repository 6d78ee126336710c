/*
 * Declares the typed view holder for the test-report layout. Each public final field is one view
 * from R.layout.activity_test_report_zy, set once by the constructor. Three bindable variables
 * (click handler, ad, view model) are kept as fields, but their setters are abstract, so the
 * concrete subclass decides what a change triggers. All static inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that is
 * already inflated, so callers get an instance without naming the subclass.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.model.TestAd;
import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testing.R;
import com.pribevo.zy.vm.TestReportZyActivity;

public abstract class ActivityTestReportZyBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button testButton;

  @NonNull
  public final ConstraintLayout phonemeAdviceLayout;

  @NonNull
  public final ConstraintLayout phonemesLayout;

  @NonNull
  public final RecyclerView phonemeGrid;

  @NonNull
  public final ImageView scoreImage;

  @NonNull
  public final ImageView adVipImage;

  @NonNull
  public final RecyclerView phonemeRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView adviceText;

  @NonNull
  public final TextView adviceAiText;

  @NonNull
  public final TextView scoreAvText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipPhonemeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View lineView;

  /**
   * Written only through the abstract setClickHandler; the getter returns the last stored value,
   * or null if none was ever set.
   */
  @Bindable
  public TestReportZyActivity.ActionHandler clickHandler;

  /**
   * Set through the abstract setAd; whether storing it refreshes any view depends entirely on the
   * subclass.
   */
  @Bindable
  public TestAd ad;

  @Bindable
  public AiPapersViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments arrive already cast from the subclass's bindings array and are stored as given, so
   * their order must match the subclass's super call exactly.
   */
  public ActivityTestReportZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btBack, Button btTest, ConstraintLayout clPhonemeAdvice,
      ConstraintLayout clPhonemes, RecyclerView gridPhoneme, ImageView imScore, ImageView imgAdVip,
      RecyclerView rcvPhoneme, Toolbar toolbar, TextView tvAdvice, TextView tvAdviceAi,
      TextView tvScoreAv, TextView tvTip, TextView tvTipPhoneme, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = btBack;
    this.testButton = btTest;
    this.phonemeAdviceLayout = clPhonemeAdvice;
    this.phonemesLayout = clPhonemes;
    this.phonemeGrid = gridPhoneme;
    this.scoreImage = imScore;
    this.adVipImage = imgAdVip;
    this.phonemeRecycler = rcvPhoneme;
    this.toolbar = toolbar;
    this.adviceText = tvAdvice;
    this.adviceAiText = tvAdviceAi;
    this.scoreAvText = tvScoreAv;
    this.tipText = tvTip;
    this.tipPhonemeText = tvTipPhoneme;
    this.titleText = tvTitle;
    this.lineView = viewLine;
  }

  /**
   * Abstract so the subclass can mark the right dirty bits and request a rebind along with storing
   * the value.
   */
  public abstract void setClickHandler(@Nullable TestReportZyActivity.ActionHandler clickHandler);

  @Nullable
  public TestReportZyActivity.ActionHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setAd(@Nullable TestAd ad);

  @Nullable
  public TestAd getAd() {
    return ad;
  }

  public abstract void setViewModel(@Nullable AiPapersViewModel viewModel);

  @Nullable
  public AiPapersViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Shortest path: passes the default component on to the two-argument overload, which inflates
   * with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityTestReportZyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes through the four-argument overload with the default binding component, keeping the
   * caller's parent and attach choice.
   */
  @NonNull
  public static ActivityTestReportZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads call inflateInternal with activity_test_report_zy; every other
   * inflate variant ends in one of them, and component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityTestReportZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestReportZyBinding>inflateInternal(inflater, R.layout.activity_test_report_zy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTestReportZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestReportZyBinding>inflateInternal(inflater, R.layout.activity_test_report_zy, null, false, component);
  }

  /**
   * Uses the default component; the two-argument bind does the actual lookup.
   */
  public static ActivityTestReportZyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestReportZyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_test_report_zy, because bind is given
    // that layout id.
    return (ActivityTestReportZyBinding)bind(component, view, R.layout.activity_test_report_zy);
  }
}
