/*
 * Defines the abstract binding for pop_wrong_word, with fifteen final view fields and eight
 * @Bindable variables. Six of those variables are Observable holders; the other two are a
 * WordAudioDialog.WordDetail and a String title. A subclass implements the setters and receives
 * the views through the constructor, and the getters here only return the stored fields. Instances
 * come from the inflate and bind helpers, which all end in ViewDataBinding with
 * R.layout.pop_wrong_word and the default component unless one is passed.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;
import com.pribevo.train.view.WordPhonemeView;

import app.common.ui.dialog.WordAudioDialog;

public abstract class PopWrongWordBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor; the binding only holds these
   * views and does not configure them itself.
   */
  @NonNull
  public final AuSquare auSquareCorrect;

  @NonNull
  public final AuSquare auSquareMy;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final TextView btBeta;

  @NonNull
  public final TextView btLast;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final ImageButton btPlayVs;

  @NonNull
  public final ImageButton ivRecordBtn;

  @NonNull
  public final ImageButton ibX;

  @NonNull
  public final TextView tvDye;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvZqdy;

  @NonNull
  public final ViewPager2 vp2Words;

  @NonNull
  public final WordPhonemeView wordPhonemeView;

  /**
   * Observable holders: set() on the same holder changes the value without replacing the field,
   * while swapping holders goes through the abstract setters.
   */
  @Bindable
  public ObservableBoolean mFlipped;

  @Bindable
  public ObservableInt mSelectedIndex;

  @Bindable
  public ObservableInt mTotalCount;

  /**
   * Unlike the Observable fields, mWordInfo and mTitle are plain references with no change
   * listener of their own; since a String cannot change, a new title has to be stored as a new
   * reference.
   */
  @Bindable
  public WordAudioDialog.WordDetail mWordInfo;

  @Bindable
  public String mTitle;

  @Bindable
  public ObservableInt mWrongCount;

  @Bindable
  public ObservableBoolean mPlaying;

  @Bindable
  public ObservableInt mCurrentIndex;

  /**
   * Only a subclass can call this constructor; _localFieldCount goes to ViewDataBinding, and every
   * view argument is stored as given.
   */
  public PopWrongWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuSquare auSquareCorrect, AuSquare auSquareMy, ImageButton btBack, TextView btBeta,
      TextView btLast, TextView btNext, ImageButton btPlayVs, ImageButton ivRecordBtn, ImageButton ibX,
      TextView tvDye, TextView tvCollect, TextView tvSelect, TextView tvZqdy, ViewPager2 vp2Words,
      WordPhonemeView wordPhonemeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auSquareCorrect = auSquareCorrect;
    this.auSquareMy = auSquareMy;
    this.btBack = btBack;
    this.btBeta = btBeta;
    this.btLast = btLast;
    this.btNext = btNext;
    this.btPlayVs = btPlayVs;
    this.ivRecordBtn = ivRecordBtn;
    this.ibX = ibX;
    this.tvDye = tvDye;
    this.tvCollect = tvCollect;
    this.tvSelect = tvSelect;
    this.tvZqdy = tvZqdy;
    this.vp2Words = vp2Words;
    this.wordPhonemeView = wordPhonemeView;
  }

  /**
   * The setters are abstract, so the subclass decides which field each one stores and which views
   * it refreshes; each getter reads one m-field, null until something is stored.
   */
  public abstract void setRecording(@Nullable ObservableBoolean flipped);

  @Nullable
  public ObservableBoolean getFlipped() {
    return mFlipped;
  }

  public abstract void setIndexOb(@Nullable ObservableInt selectedIndex);

  @Nullable
  public ObservableInt getSelectedIndex() {
    return mSelectedIndex;
  }

  public abstract void setCount(@Nullable ObservableInt totalCount);

  @Nullable
  public ObservableInt getTotalCount() {
    return mTotalCount;
  }

  public abstract void setHandler(@Nullable WordAudioDialog.WordDetail wordInfo);

  @Nullable
  public WordAudioDialog.WordDetail getWordInfo() {
    return mWordInfo;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTestState(@Nullable ObservableInt wrongCount);

  @Nullable
  public ObservableInt getWrongCount() {
    return mWrongCount;
  }

  public abstract void setCanTest(@Nullable ObservableBoolean playing);

  @Nullable
  public ObservableBoolean getPlaying() {
    return mPlaying;
  }

  public abstract void setCollectOb(@Nullable ObservableInt currentIndex);

  @Nullable
  public ObservableInt getCurrentIndex() {
    return mCurrentIndex;
  }

  /**
   * Uses the default component, a null parent and attachToRoot false, so the inflated root comes
   * back detached.
   */
  @NonNull
  public static PopWrongWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, LayoutInflater adds the root to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PopWrongWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWrongWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the inflateInternal result to this binding for
    // pop_wrong_word.
    return ViewDataBinding.<PopWrongWordBinding>inflateInternal(inflater, R.layout.pop_wrong_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopWrongWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopWrongWordBinding>inflateInternal(inflater, R.layout.pop_wrong_word, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from pop_wrong_word, with the default component.
   */
  public static PopWrongWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWrongWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this layout's binding.
    return (PopWrongWordBinding)bind(component, view, R.layout.pop_wrong_word);
  }
}
