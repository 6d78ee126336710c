/*
 * Declares the binding surface for a training-paper result screen: final references to 26 views,
 * eleven bindable variables and static factories. The constructor receives the views once and
 * stores them in fields that are never reassigned. Variables are changed through abstract setters
 * that a subclass implements, and each getter returns the field's current value. Every inflate and
 * bind method resolves the activity_train_paper layout and uses DataBindingUtil's default
 * component unless a component is passed in.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevo.other.model.TestAd;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.train.vm.TrainPaperActivity;
import com.pribevo.train.vm.TrainPaperViewModel;

public abstract class ActivityTrainPaperBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AuSquare auSquareCorrect;

  @NonNull
  public final AuSquare auSquareMy;

  @NonNull
  public final Button btUpgrade;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibBackWhite;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final ImageView ivCupBg;

  @NonNull
  public final LinearLayout layoutBt;

  @NonNull
  public final ConstraintLayout layoutScore;

  @NonNull
  public final RecyclerView rcvWrongOut;

  @NonNull
  public final RecyclerView rcvWrongWords1;

  @NonNull
  public final RecyclerView rcvWrongWords2;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvLastScore;

  @NonNull
  public final TextView tvCorrectCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTrain;

  @NonNull
  public final TextView tvZqdy;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewPager2 vp2Words;

  /**
   * The bindable variables hold whatever the subclass setters last stored; object fields read null
   * and primitive ones read 0 until a setter runs.
   */
  @Bindable
  public TrainPaperActivity.ResultClickHandler mHandler;

  @Bindable
  public float mProgress;

  @Bindable
  public int mCurrentIndex;

  @Bindable
  public TrainPaper mTrainPaper;

  @Bindable
  public float mScore;

  /**
   * The LiveData and ObservableBoolean variables are holders whose contents can change without any
   * setter call; a setter only swaps the holder itself.
   */
  @Bindable
  public MutableLiveData<Boolean> mScreenLarge;

  @Bindable
  public TestAd mAd;

  @Bindable
  public ObservableBoolean mBackVisible;

  @Bindable
  public TrainPaperViewModel mViewModel;

  @Bindable
  public ObservableBoolean mMyAdVisible;

  @Bindable
  public ObservableBoolean mCorrectAdVisible;

  /**
   * _localFieldCount goes to the base class as the number of observable slots a subclass may
   * register; each view argument is stored in the field of the same name, so callers must pass the
   * views in this exact order.
   */
  public ActivityTrainPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AuSquare auSquareCorrect, AuSquare auSquareMy, Button btUpgrade,
      ImageButton ibBack, ImageButton ibBackWhite, ImageView ivCup, ImageView ivCupBg,
      LinearLayout layoutBt, ConstraintLayout layoutScore, RecyclerView rcvWrongOut,
      RecyclerView rcvWrongWords1, RecyclerView rcvWrongWords2, ConstraintLayout toolbar,
      TextView tvDuration, TextView tvIndicator, TextView tvLastScore, TextView tvCorrectCount,
      TextView tvScore, TextView tvWrongCount, TextView tvTitle2, TextView tvTrain, TextView tvZqdy,
      View view1, View viewStatus, ViewPager2 vp2Words) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.auSquareCorrect = auSquareCorrect;
    this.auSquareMy = auSquareMy;
    this.btUpgrade = btUpgrade;
    this.ibBack = ibBack;
    this.ibBackWhite = ibBackWhite;
    this.ivCup = ivCup;
    this.ivCupBg = ivCupBg;
    this.layoutBt = layoutBt;
    this.layoutScore = layoutScore;
    this.rcvWrongOut = rcvWrongOut;
    this.rcvWrongWords1 = rcvWrongWords1;
    this.rcvWrongWords2 = rcvWrongWords2;
    this.toolbar = toolbar;
    this.tvDuration = tvDuration;
    this.tvIndicator = tvIndicator;
    this.tvLastScore = tvLastScore;
    this.tvCorrectCount = tvCorrectCount;
    this.tvScore = tvScore;
    this.tvWrongCount = tvWrongCount;
    this.tvTitle2 = tvTitle2;
    this.tvTrain = tvTrain;
    this.tvZqdy = tvZqdy;
    this.view1 = view1;
    this.viewStatus = viewStatus;
    this.vp2Words = vp2Words;
  }

  /**
   * These setters are abstract so a subclass can store the value, mark it dirty and schedule a
   * rebind; writing the public field directly does none of that and leaves the views unchanged.
   */
  public abstract void setHandler(@Nullable TrainPaperActivity.ResultClickHandler handler);

  @Nullable
  public TrainPaperActivity.ResultClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setProgress(float progress);

  public float getProgress() {
    return mProgress;
  }

  public abstract void setCurrentIndex(int currentIndex);

  public int getCurrentIndex() {
    return mCurrentIndex;
  }

  public abstract void setTrainPaper(@Nullable TrainPaper trainPaper);

  @Nullable
  public TrainPaper getTrainPaper() {
    return mTrainPaper;
  }

  public abstract void setScore(float score);

  public float getScore() {
    return mScore;
  }

  public abstract void setScreenLarge(@Nullable MutableLiveData<Boolean> screenLarge);

  @Nullable
  public MutableLiveData<Boolean> getScreenLarge() {
    return mScreenLarge;
  }

  public abstract void setAd(@Nullable TestAd ad);

  @Nullable
  public TestAd getAd() {
    return mAd;
  }

  public abstract void setBackVisible(@Nullable ObservableBoolean backVisible);

  @Nullable
  public ObservableBoolean getBackVisible() {
    return mBackVisible;
  }

  public abstract void setViewModel(@Nullable TrainPaperViewModel viewModel);

  @Nullable
  public TrainPaperViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMyAdVisible(@Nullable ObservableBoolean myAdVisible);

  @Nullable
  public ObservableBoolean getMyAdVisible() {
    return mMyAdVisible;
  }

  public abstract void setCorrectAdVisible(@Nullable ObservableBoolean correctAdVisible);

  @Nullable
  public ObservableBoolean getCorrectAdVisible() {
    return mCorrectAdVisible;
  }

  @NonNull
  public static ActivityTrainPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; with no parent, the new root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrainPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent through unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_train_paper and returns its binding; when
    // attachToParent is true the root is added to parent.
    return ViewDataBinding.<ActivityTrainPaperBinding>inflateInternal(inflater, R.layout.activity_train_paper, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTrainPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityTrainPaperBinding>inflateInternal(inflater, R.layout.activity_train_paper, null, false, component);
  }

  public static ActivityTrainPaperBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for this view, and the result is
    // cast to this type.
    return (ActivityTrainPaperBinding)bind(component, view, R.layout.activity_train_paper);
  }
}
