/*
 * Gives typed access to the views of the fragment_mock_paper_word layout, including four AuBar
 * views, two GridRecyclerViews and one RecyclerView. It also holds two bindable values: a
 * MockPaperViewModel and an ObservableBoolean show flag. Every static inflate or bind overload
 * ends in a ViewDataBinding call for R.layout.fragment_mock_paper_word, and an omitted component
 * is filled with DataBindingUtil's default. The constructor passes the root and component to
 * ViewDataBinding first, then stores each view reference once. The setters are abstract and left
 * to the concrete subclass; the getters only return the backing fields.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mock.vm.MockPaperViewModel;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.R;
import com.pribevo.view.GridRecyclerView;

public abstract class FragmentMockPaperWordBinding extends ViewDataBinding {
  @NonNull
  public final AuBar auBar1;

  @NonNull
  public final AuBar auBar2;

  @NonNull
  public final AuBar auBar3;

  @NonNull
  public final AuBar auBar4;

  @NonNull
  public final Button btShowArt;

  @NonNull
  public final ConstraintLayout clArt;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView listArticle;

  @NonNull
  public final LinearLayout llSubScore;

  @NonNull
  public final LinearLayout llSubScore4;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final GridRecyclerView rcvMockWord1;

  @NonNull
  public final GridRecyclerView rcvMockWord2;

  @NonNull
  public final TextView tvFen10;

  @NonNull
  public final TextView tvFen20;

  @NonNull
  public final TextView tvFen30;

  @NonNull
  public final TextView tvFen40;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo4;

  @NonNull
  public final TextView tvLoadWord;

  @NonNull
  public final TextView tvScoreArt;

  @NonNull
  public final TextView tvSub1;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TextView tvSub3;

  @NonNull
  public final TextView tvSub4;

  @NonNull
  public final TextView tvTopic1;

  @NonNull
  public final TextView tvTopic2;

  /**
   * Returned as-is by getViewModel; it stays null until setViewModel in the subclass assigns it.
   */
  @Bindable
  public MockPaperViewModel mViewModel;

  /**
   * An ObservableBoolean notifies listeners when its value changes, so flipping it can update the
   * layout without calling setShowArt again.
   */
  @Bindable
  public ObservableBoolean mShowArt;

  /**
   * The thirty view arguments must come in this exact order and match the layout's views: several
   * share a type, so a swapped pair still compiles but binds the wrong view. _localFieldCount
   * tells ViewDataBinding how many observable variables to track.
   */
  public FragmentMockPaperWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuBar auBar1, AuBar auBar2, AuBar auBar3, AuBar auBar4, Button btShowArt,
      ConstraintLayout clArt, ImageView ivBanner, RecyclerView listArticle,
      LinearLayout llSubScore, LinearLayout llSubScore4, LinearLayout llTopic,
      GridRecyclerView rcvMockWord1, GridRecyclerView rcvMockWord2, TextView tvFen10,
      TextView tvFen20, TextView tvFen30, TextView tvFen40, TextView tvInfo1, TextView tvInfo2,
      TextView tvInfo3, TextView tvInfo4, TextView tvLoadWord, TextView tvScoreArt, TextView tvSub1,
      TextView tvSub2, TextView tvSub3, TextView tvSub4, TextView tvTopic1, TextView tvTopic2) {
    // Must come first in the constructor; it also records the root view that getRoot later
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.auBar1 = auBar1;
    this.auBar2 = auBar2;
    this.auBar3 = auBar3;
    this.auBar4 = auBar4;
    this.btShowArt = btShowArt;
    this.clArt = clArt;
    this.ivBanner = ivBanner;
    this.listArticle = listArticle;
    this.llSubScore = llSubScore;
    this.llSubScore4 = llSubScore4;
    this.llTopic = llTopic;
    this.rcvMockWord1 = rcvMockWord1;
    this.rcvMockWord2 = rcvMockWord2;
    this.tvFen10 = tvFen10;
    this.tvFen20 = tvFen20;
    this.tvFen30 = tvFen30;
    this.tvFen40 = tvFen40;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvLoadWord = tvLoadWord;
    this.tvScoreArt = tvScoreArt;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvSub3 = tvSub3;
    this.tvSub4 = tvSub4;
    this.tvTopic1 = tvTopic1;
    this.tvTopic2 = tvTopic2;
  }

  /**
   * Abstract, so storing the value and requesting a rebind happen in the subclass.
   */
  public abstract void setViewModel(@Nullable MockPaperViewModel viewModel);

  @Nullable
  public MockPaperViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null argument is allowed, and getShowArt then returns null, so callers must check before
   * reading the flag.
   */
  public abstract void setShowArt(@Nullable ObservableBoolean showArt);

  @Nullable
  public ObservableBoolean getShowArt() {
    return mShowArt;
  }

  /**
   * Calls the two-argument inflate, so this overload ends with a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static FragmentMockPaperWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds DataBindingUtil's default component, then calls the four-argument form.
   */
  @NonNull
  public static FragmentMockPaperWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMockPaperWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, or none when it is null.
    return ViewDataBinding.<FragmentMockPaperWordBinding>inflateInternal(inflater, R.layout.fragment_mock_paper_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMockPaperWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent is involved; the caller must add getRoot to a
    // container itself.
    return ViewDataBinding.<FragmentMockPaperWordBinding>inflateInternal(inflater, R.layout.fragment_mock_paper_word, null, false, component);
  }

  /**
   * Attaches this binding to a view tree that already exists instead of inflating a new one.
   */
  public static FragmentMockPaperWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockPaperWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns this binding type for R.layout.fragment_mock_paper_word,
    // so view should be the root of that layout.
    return (FragmentMockPaperWordBinding)bind(component, view, R.layout.fragment_mock_paper_word);
  }
}
