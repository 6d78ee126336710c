/*
 * Declares the view references and bindable variables for the fragment_test_ai layout, together
 * with the static entry points that inflate or bind it. The constructor only stores the views it
 * is handed. The setters for the seven m-prefixed variables are abstract, so a concrete subclass
 * provides them, while the getters just return the fields. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_test_ai; the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.fragment.TestAiFragment;
import com.pribevo.testai.fragment.TestAiViewModel;
import com.pribevo.testai.view.ScoreTestView;
import com.pribevo.testing.R;
import com.pribevo.view.GridRecyclerView;

public abstract class FragmentTestAiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barAdvice;

  @NonNull
  public final LinearLayout barTestQuery;

  @NonNull
  public final LinearLayout barTestWrong;

  @NonNull
  public final Button btPthTest;

  @NonNull
  public final TextView btTest;

  @NonNull
  public final ConstraintLayout clFragment;

  @NonNull
  public final GridRecyclerView gridTest;

  @NonNull
  public final ImageView imgTestBg;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final View lineRecord;

  @NonNull
  public final LinearLayout llExamAim;

  @NonNull
  public final LinearLayout llExamTime;

  @NonNull
  public final LinearLayout llTestAd;

  @NonNull
  public final LinearLayout llTestBt;

  @NonNull
  public final LinearLayout llTestRecord;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvMaintainPhoneme;

  @NonNull
  public final View view24dp;

  @NonNull
  public final ScoreTestView viewScore;

  /**
   * The bindable fields are public and written by the subclass setters; reading them through the
   * getters gives the last value set, or null, false or null by default.
   */
  @Bindable
  public String mExamAim;

  @Bindable
  public String mAdUrl;

  @Bindable
  public TestAiFragment.TestAiActions mHandler;

  @Bindable
  public String mAdTitle;

  @Bindable
  public boolean mHasPth;

  /**
   * An observable, so a subclass can follow changes to its value as well as replacement of the
   * whole object.
   */
  @Bindable
  public ObservableLong mTimeCount;

  @Bindable
  public TestAiViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the
   * subclass may register. The views arrive already resolved from the inflated layout.
   */
  public FragmentTestAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barAdvice, LinearLayout barTestQuery, LinearLayout barTestWrong,
      Button btPthTest, TextView btTest, ConstraintLayout clFragment,
      GridRecyclerView gridTest, ImageView imgTestBg, ImageView ivAd, ImageView ivRecord,
      View lineRecord, LinearLayout llExamAim, LinearLayout llExamTime, LinearLayout llTestAd,
      LinearLayout llTestBt, LinearLayout llTestRecord, TextView title, TextView tvAd,
      TextView tvMaintainPhoneme, View view24dp, ScoreTestView viewScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barAdvice = barAdvice;
    this.barTestQuery = barTestQuery;
    this.barTestWrong = barTestWrong;
    this.btPthTest = btPthTest;
    this.btTest = btTest;
    this.clFragment = clFragment;
    this.gridTest = gridTest;
    this.imgTestBg = imgTestBg;
    this.ivAd = ivAd;
    this.ivRecord = ivRecord;
    this.lineRecord = lineRecord;
    this.llExamAim = llExamAim;
    this.llExamTime = llExamTime;
    this.llTestAd = llTestAd;
    this.llTestBt = llTestBt;
    this.llTestRecord = llTestRecord;
    this.title = title;
    this.tvAd = tvAd;
    this.tvMaintainPhoneme = tvMaintainPhoneme;
    this.view24dp = view24dp;
    this.viewScore = viewScore;
  }

  public abstract void setExamAim(@Nullable String examAim);

  @Nullable
  public String getExamAim() {
    return mExamAim;
  }

  public abstract void setAdUrl(@Nullable String adUrl);

  @Nullable
  public String getAdUrl() {
    return mAdUrl;
  }

  public abstract void setHandler(@Nullable TestAiFragment.TestAiActions handler);

  @Nullable
  public TestAiFragment.TestAiActions getHandler() {
    return mHandler;
  }

  public abstract void setAdTitle(@Nullable String adTitle);

  @Nullable
  public String getAdTitle() {
    return mAdTitle;
  }

  public abstract void setHasPth(boolean hasPth);

  /**
   * Returns a primitive, so it is false until a value is set.
   */
  public boolean getHasPth() {
    return mHasPth;
  }

  public abstract void setTimeCount(@Nullable ObservableLong timeCount);

  @Nullable
  public ObservableLong getTimeCount() {
    return mTimeCount;
  }

  public abstract void setViewModel(@Nullable TestAiViewModel viewModel);

  @Nullable
  public TestAiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentTestAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to that parent.
    return ViewDataBinding.<FragmentTestAiBinding>inflateInternal(inflater, R.layout.fragment_test_ai, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestAiBinding>inflateInternal(inflater, R.layout.fragment_test_ai, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_test_ai layout; bind checks the layout id it
   * is given, and the result is cast to this type.
   */
  public static FragmentTestAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTestAiBinding)bind(component, view, R.layout.fragment_test_ai);
  }
}
