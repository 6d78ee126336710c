/*
 * Declares the phonemes screen's binding, which holds fourteen view references and three bindable
 * variables, and offers static inflate and bind entry points for the fragment_phonemes layout. The
 * setters are abstract, so an implementing class both stores the value and schedules a rebind; the
 * getters here only return the last stored value. Each inflate or bind overload without a
 * component argument hands DataBindingUtil's default component to the overload that takes one.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.model.TestAd;
import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testai.fragment.PhonemesFragment;
import com.pribevo.testing.R;

public abstract class FragmentPhonemesBinding extends ViewDataBinding {

  @NonNull
  public final Button testButton;
  @NonNull
  public final ConstraintLayout phonemeAdviceLayout;
  @NonNull
  public final ConstraintLayout phonemesLayout;
  @NonNull
  public final RecyclerView phonemeGrid;
  @NonNull
  public final ImageView adviceImage;
  @NonNull
  public final ImageView scoreImage;
  @NonNull
  public final ImageView aiAdImage;
  @NonNull
  public final ImageView vipAdImage;
  @NonNull
  public final RecyclerView phonemeList;
  @NonNull
  public final TextView adviceText;
  @NonNull
  public final TextView aiAdviceText;
  @NonNull
  public final TextView avScoreText;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final TextView phonemeTipText;

  /**
   * These fields are public, but the implementing class reads them into locals during
   * executeBindings. Writing through the setters is what marks the binding dirty, so a direct
   * assignment would not update the views.
   */
  @Bindable
  public AiPapersViewModel mViewModel;

  @Bindable
  public TestAd mTestAd;

  @Bindable
  public PhonemesFragment.PhonemesActions mListener;

  /**
   * Parameters are matched by position: the implementing class casts each bindings-array slot to
   * the type at that position, so any reordering here must be mirrored there.
   */
  public FragmentPhonemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTest, ConstraintLayout clPhonemeAdvice, ConstraintLayout clPhonemes,
      RecyclerView gridPhoneme, ImageView imPuAdvice, ImageView imScore, ImageView imgAdAi,
      ImageView imgAdVip, RecyclerView rcvPhoneme, TextView tvAdvice,
      TextView tvAdviceAi, TextView tvScoreAv, TextView tvTip, TextView tvTipPhoneme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testButton = btTest;
    this.phonemeAdviceLayout = clPhonemeAdvice;
    this.phonemesLayout = clPhonemes;
    this.phonemeGrid = gridPhoneme;
    this.adviceImage = imPuAdvice;
    this.scoreImage = imScore;
    this.aiAdImage = imgAdAi;
    this.vipAdImage = imgAdVip;
    this.phonemeList = rcvPhoneme;
    this.adviceText = tvAdvice;
    this.aiAdviceText = tvAdviceAi;
    this.avScoreText = tvScoreAv;
    this.tipText = tvTip;
    this.phonemeTipText = tvTipPhoneme;
  }

  /**
   * Abstract so that the implementing class can set its dirty bit and request a rebind; assigning
   * mViewModel directly would skip both steps.
   */
  public abstract void setViewModel(@Nullable AiPapersViewModel viewModel);

  @Nullable
  public AiPapersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementing class also registers the TestAd as an observable, so a whole-object change
   * inside it triggers a rebind.
   */
  public abstract void setTestAd(@Nullable TestAd testAd);

  @Nullable
  public TestAd getTestAd() {
    return mTestAd;
  }

  public abstract void setListener(@Nullable PhonemesFragment.PhonemesActions listener);

  @Nullable
  public PhonemesFragment.PhonemesActions getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentPhonemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a container are not applied; use the
    // ViewGroup overload when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPhonemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The type argument assumes that fragment_phonemes maps to this binding class.
    return ViewDataBinding.<FragmentPhonemesBinding>inflateInternal(inflater, R.layout.fragment_phonemes, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPhonemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPhonemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPhonemesBinding>inflateInternal(inflater, R.layout.fragment_phonemes, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that has already been inflated instead of creating a new one.
   */
  public static FragmentPhonemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPhonemesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that view was inflated from fragment_phonemes.
    return (FragmentPhonemesBinding)bind(bindingComponent, view, R.layout.fragment_phonemes);
  }
}
