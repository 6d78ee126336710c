/*
 * Declares the binding contract for the view_cb_phoneme layout: six located views are held as
 * final fields, and seven bindable variables are exposed through plain getters and abstract
 * setters. The variables are text, a Phoneme, an int score, a boolean enabled flag, a LiveData of
 * Boolean, an AiPaperViewModel and a float average score. The static inflate and bind methods pass
 * R.layout.view_cb_phoneme to ViewDataBinding's inflateInternal or bind and cast the result. A
 * subclass must implement each setter so that it stores the value and schedules a rebind.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testai.model.Phoneme;
import com.pribevo.testing.R;

public abstract class ViewCbPhonemeBinding extends ViewDataBinding {
  @NonNull
  public final Button btCheck;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreAvg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewGrey1;

  @NonNull
  public final View viewGrey2;

  @Bindable
  public String text;

  @Bindable
  public Phoneme phoneme;

  /**
   * Primitive variables score, enabled and averageScore start at 0, false and 0.0 and cannot be
   * null, so they carry no nullability annotation.
   */
  @Bindable
  public int score;

  @Bindable
  public boolean enabled;

  /**
   * Holds the LiveData object itself; its value is read only when a subclass binds it.
   */
  @Bindable
  public LiveData<Boolean> liveData;

  @Bindable
  public AiPaperViewModel viewModel;

  @Bindable
  public float averageScore;

  /**
   * Subclass supplies the views it located in the layout, in this parameter order, and the count
   * of observable slots it registers.
   */
  public ViewCbPhonemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCheck, TextView tvScore, TextView tvScoreAvg, TextView tvTips, View viewGrey1,
      View viewGrey2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheck = btCheck;
    this.tvScore = tvScore;
    this.tvScoreAvg = tvScoreAvg;
    this.tvTips = tvTips;
    this.viewGrey1 = viewGrey1;
    this.viewGrey2 = viewGrey2;
  }

  /**
   * Setting the public field directly skips this setter and schedules no rebind.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setPhoneme(@Nullable Phoneme phoneme);

  @Nullable
  public Phoneme getPhoneme() {
    return phoneme;
  }

  public abstract void setScore(int score);

  public int getScore() {
    return score;
  }

  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return enabled;
  }

  public abstract void setLiveData(@Nullable LiveData<Boolean> liveData);

  @Nullable
  public LiveData<Boolean> getLiveData() {
    return liveData;
  }

  public abstract void setViewModel(@Nullable AiPaperViewModel viewModel);

  @Nullable
  public AiPaperViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setAverageScore(float averageScore);

  public float getAverageScore() {
    return averageScore;
  }

  @NonNull
  public static ViewCbPhonemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the inflated root detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCbPhonemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCbPhonemeBinding>inflateInternal(inflater, R.layout.view_cb_phoneme, null, false, component);
  }

  @NonNull
  public static ViewCbPhonemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCbPhonemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCbPhonemeBinding>inflateInternal(inflater, R.layout.view_cb_phoneme, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from view_cb_phoneme; the result is cast to this type.
   */
  public static ViewCbPhonemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCbPhonemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCbPhonemeBinding)bind(component, view, R.layout.view_cb_phoneme);
  }
}
