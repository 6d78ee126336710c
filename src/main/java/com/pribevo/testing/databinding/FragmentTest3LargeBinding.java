/*
 * Holds typed references to the views of the fragment_test3_large layout and to seven bindable
 * variables: three TestAd values, a click handler, a flag, an ObservableLong and a MainViewModel.
 * Static inflate and bind methods build an instance, with the work done by ViewDataBinding and
 * DataBindingUtil. The constructor stores each view once in a final field. Setters are abstract,
 * so a concrete subclass decides how a new value reaches the views, while the getters here only
 * return the stored fields.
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
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;

/**
 * Abstract because the variable setters have no body here; instances come from inflate or bind,
 * not from direct construction.
 */
public abstract class FragmentTest3LargeBinding extends ViewDataBinding {
  @NonNull
  public final Button aimButton;

  @NonNull
  public final Button testButton;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ConstraintLayout examQueryLayout;

  @NonNull
  public final ConstraintLayout exerciseLayout;

  @NonNull
  public final ConstraintLayout phonemesLayout;

  @NonNull
  public final ConstraintLayout rankLayout;

  @NonNull
  public final ConstraintLayout scoresLayout;

  @NonNull
  public final ConstraintLayout wrongLayout;

  @NonNull
  public final CurveView curveView;

  @NonNull
  public final RecyclerView testGrid;

  @NonNull
  public final ConstraintLayout test3Group;

  @NonNull
  public final ConstraintLayout testPapersGroup;

  @NonNull
  public final ImageView adTestImage;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final LottieAnimationView adTopAnimation;

  @NonNull
  public final RingView ringView;

  @NonNull
  public final TextView tvBlueAd;

  @NonNull
  public final TextView ccText;

  @NonNull
  public final TextView csText;

  @NonNull
  public final TextView djText;

  @NonNull
  public final TextView examText;

  @NonNull
  public final TextView examAimText;

  @NonNull
  public final TextView examTimeText;

  @NonNull
  public final TextView exerciseText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView papersText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView wrongText;

  @NonNull
  public final TextView wrongCountText;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View peakView;

  /**
   * Variable fields are public and mutable, and nothing here syncs them with the views; use the
   * setters rather than assigning them directly.
   */
  @Bindable
  public TestAd mSecondAd;

  @Bindable
  public Test3Fragment.ClickHandler mCallback;

  @Bindable
  public boolean mEnabled;

  @Bindable
  public TestAd mFirstAd;

  @Bindable
  public TestAd mThirdAd;

  /**
   * Unlike the other variables this is an observable holder, so later changes to its long value
   * can be watched after it is set, not just when the reference changes.
   */
  @Bindable
  public ObservableLong mObservedValue;

  @Bindable
  public MainViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding. The views follow in a fixed order
   * that callers must match, since many share a type and a swapped argument would still compile.
   */
  public FragmentTest3LargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button aimButton, Button testButton, ConstraintLayout adContainer,
      ConstraintLayout examQueryLayout, ConstraintLayout exerciseLayout,
      ConstraintLayout phonemesLayout, ConstraintLayout rankLayout,
      ConstraintLayout scoresLayout, ConstraintLayout wrongLayout, CurveView curveView,
      RecyclerView testGrid, ConstraintLayout test3Group, ConstraintLayout testPapersGroup,
      ImageView adTestImage, ImageView brandImage, LottieAnimationView adTopAnimation,
      RingView ringView, TextView tvBlueAd, TextView ccText, TextView csText, TextView djText,
      TextView examText, TextView examAimText, TextView examTimeText, TextView exerciseText,
      TextView levelText, TextView papersText, TextView rankTxt, TextView scoreText,
      TextView wrongText, TextView wrongCountText, View firstView, View secondView, View peakView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aimButton = aimButton;
    this.testButton = testButton;
    this.adContainer = adContainer;
    this.examQueryLayout = examQueryLayout;
    this.exerciseLayout = exerciseLayout;
    this.phonemesLayout = phonemesLayout;
    this.rankLayout = rankLayout;
    this.scoresLayout = scoresLayout;
    this.wrongLayout = wrongLayout;
    this.curveView = curveView;
    this.testGrid = testGrid;
    this.test3Group = test3Group;
    this.testPapersGroup = testPapersGroup;
    this.adTestImage = adTestImage;
    this.brandImage = brandImage;
    this.adTopAnimation = adTopAnimation;
    this.ringView = ringView;
    this.tvBlueAd = tvBlueAd;
    this.ccText = ccText;
    this.csText = csText;
    this.djText = djText;
    this.examText = examText;
    this.examAimText = examAimText;
    this.examTimeText = examTimeText;
    this.exerciseText = exerciseText;
    this.levelText = levelText;
    this.papersText = papersText;
    // The parameter is named rankTxt but fills the rankText field.
    this.rankText = rankTxt;
    this.scoreText = scoreText;
    this.wrongText = wrongText;
    this.wrongCountText = wrongCountText;
    this.firstView = firstView;
    this.secondView = secondView;
    this.peakView = peakView;
  }

  /**
   * Setter names differ from the getter names: this one pairs by its parameter name with
   * getSecondAd. The subclass implementation decides what is stored and refreshed.
   */
  public abstract void setTestAd(@Nullable TestAd secondAd);

  @Nullable
  public TestAd getSecondAd() {
    return mSecondAd;
  }

  /**
   * Paired with getCallback; a null handler is allowed.
   */
  public abstract void setHandler(@Nullable Test3Fragment.ClickHandler callback);

  @Nullable
  public Test3Fragment.ClickHandler getCallback() {
    return mCallback;
  }

  /**
   * Paired with getEnabled, which reads mEnabled.
   */
  public abstract void setShowQueryScore(boolean enabled);

  public boolean getEnabled() {
    return mEnabled;
  }

  /**
   * Paired with getFirstAd; a null ad is allowed.
   */
  public abstract void setFloatingAd(@Nullable TestAd firstAd);

  @Nullable
  public TestAd getFirstAd() {
    return mFirstAd;
  }

  /**
   * Paired with getThirdAd; a null ad is allowed.
   */
  public abstract void setSuspendAd(@Nullable TestAd thirdAd);

  @Nullable
  public TestAd getThirdAd() {
    return mThirdAd;
  }

  /**
   * Paired with getObservedValue; the argument is the holder itself, not a long value.
   */
  public abstract void setTimeCount(@Nullable ObservableLong observedValue);

  @Nullable
  public ObservableLong getObservedValue() {
    return mObservedValue;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, which may be null if none was
   * installed.
   */
  @NonNull
  public static FragmentTest3LargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTest3LargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and no parent
    // layout params are applied while inflating.
    return ViewDataBinding.<FragmentTest3LargeBinding>inflateInternal(inflater, R.layout.fragment_test3_large, null, false, component);
  }

  /**
   * Preferred when a parent is known, so the root's layout params are resolved against it; with
   * attachToRoot true the root is also added to that parent.
   */
  @NonNull
  public static FragmentTest3LargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTest3LargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout id; only the parent, attach flag and
    // component differ.
    return ViewDataBinding.<FragmentTest3LargeBinding>inflateInternal(inflater, R.layout.fragment_test3_large, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from fragment_test3_large, for example by a layout inflater
   * elsewhere.
   */
  public static FragmentTest3LargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTest3LargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_test3_large; a view from another layout
    // gives a binding this cast cannot accept.
    return (FragmentTest3LargeBinding)bind(component, view, R.layout.fragment_test3_large);
  }

  /**
   * Returns the last view model stored in mViewModel, or null before any is set.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
