/*
 * Declares the twelve views and four @Bindable variables of the activity_paper_one_sub layout. The
 * variables are adInfo, handler, liveData and aiPaper, each with a getter returning the stored
 * field and an abstract setter left to a subclass. The views are fixed at construction, while the
 * variables change only through those setters. Static inflate overloads end in
 * ViewDataBinding.inflateInternal with the activity_paper_one_sub layout id, and bind casts the
 * result of the base-class lookup. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pribevo.other.ad.model.AdInfo;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.vm.PaperOneSubActivity;

public abstract class ActivityPaperOneSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final ImageView ivMock;

  @NonNull
  public final ConstraintLayout layoutBt;

  @NonNull
  public final ConstraintLayout layoutBtAd;

  @NonNull
  public final ConstraintLayout layoutScore;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvBeat;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreSub;

  @NonNull
  public final TextView tvTitleScore;

  @NonNull
  public final View viewStatus;

  @Bindable
  public AdInfo adInfo;

  @Bindable
  public PaperOneSubActivity.PaperActions handler;

  /**
   * LiveData.getValue() returns null until a value is set, so a reader of this field can see null
   * as well as true or false.
   */
  @Bindable
  public LiveData<Boolean> liveData;

  @Bindable
  public AiPaper aiPaper;

  /**
   * Each view argument is one view from the inflated layout, and the base class receives
   * _localFieldCount as the number of observable slots to track.
   */
  public ActivityPaperOneSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, ImageView ivCup, ImageView ivMock, ConstraintLayout layoutBt,
      ConstraintLayout layoutBtAd, ConstraintLayout layoutScore, TextView tvArticle,
      TextView tvBeat, TextView tvScore, TextView tvScoreSub, TextView tvTitleScore,
      View viewStatus) {
    // The base constructor runs first; the view fields are then assigned once and, being final,
    // never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivCup = ivCup;
    this.ivMock = ivMock;
    this.layoutBt = layoutBt;
    this.layoutBtAd = layoutBtAd;
    this.layoutScore = layoutScore;
    this.tvArticle = tvArticle;
    this.tvBeat = tvBeat;
    this.tvScore = tvScore;
    this.tvScoreSub = tvScoreSub;
    this.tvTitleScore = tvTitleScore;
    this.viewStatus = viewStatus;
  }

  public abstract void setAdInfo(@Nullable AdInfo adInfo);

  @Nullable
  public AdInfo getAdInfo() {
    // Returns the stored field directly, so it reflects the last setAdInfo call even before
    // bindings run.
    return adInfo;
  }

  public abstract void setHandler(@Nullable PaperOneSubActivity.PaperActions mHandler);

  @Nullable
  public PaperOneSubActivity.PaperActions getHandler() {
    return handler;
  }

  public abstract void setLiveData(@Nullable LiveData<Boolean> liveData);

  @Nullable
  public LiveData<Boolean> getLiveData() {
    return liveData;
  }

  public abstract void setAiPaper(@Nullable AiPaper aiPaper);

  @Nullable
  public AiPaper getAiPaper() {
    return aiPaper;
  }

  @NonNull
  public static ActivityPaperOneSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaperOneSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root takes its layout params from it, and attachToParent decides
    // whether it is also added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaperOneSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, @Nullable boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaperOneSubBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_paper_one_sub, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaperOneSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, which is the path the one-argument inflate
    // takes.
    return ViewDataBinding.<ActivityPaperOneSubBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_paper_one_sub, null, false, component);
  }

  public static ActivityPaperOneSubBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaperOneSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class bind with this layout's id and casts the result to this binding
    // type.
    return (ActivityPaperOneSubBinding)bind(component, view, com.pribevo.testing.R.layout.activity_paper_one_sub);
  }
}
