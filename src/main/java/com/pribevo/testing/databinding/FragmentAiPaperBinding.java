/*
 * Declares the binding type for the fragment_ai_paper layout: final references to its score bars,
 * grids, list, result panels and text views, plus a bindable AiPaper and AiPaperViewModel. The
 * setters are abstract and left to a layout-specific subclass, while the getters return the stored
 * fields. Static inflate methods build a new view tree from the layout, and bind attaches to a
 * tree that exists. Calls that give no component fall back to DataBindingUtil's default.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.R;
import com.pribevo.view.GridRecyclerView;
import com.pribevo.view.MyListView;

public abstract class FragmentAiPaperBinding extends ViewDataBinding {
  @NonNull
  public final AuBar abArticle;

  @NonNull
  public final AuBar abTerm;

  @NonNull
  public final AuBar abWord;

  @NonNull
  public final GridRecyclerView gridTerm;

  @NonNull
  public final GridRecyclerView gridWord;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final MyListView listArticle;

  @NonNull
  public final LinearLayout llScore1;

  @NonNull
  public final LinearLayout llScore2;

  @NonNull
  public final LinearLayout llScore3;

  @NonNull
  public final LinearLayout llScore4;

  @NonNull
  public final NestedScrollView nScrollPaper;

  @NonNull
  public final RecyclerView rcvCeiling;

  @NonNull
  public final RelativeLayout rlResultArt;

  @NonNull
  public final ConstraintLayout rlResultTerm;

  @NonNull
  public final RelativeLayout rlResultWord;

  @NonNull
  public final TextView tvResultScoreArticle;

  @NonNull
  public final TextView tvResultScoreTerm;

  @NonNull
  public final TextView tvResultScoreWord;

  @NonNull
  public final TextView tvSubjectArt;

  @NonNull
  public final TextView tvSubjectTerm;

  @NonNull
  public final TextView tvSubjectWord;

  /**
   * This is the paper that the subclass's setAiPaper stores. getAiPaper reads it back, and it is
   * null until set.
   */
  @Bindable
  public AiPaper mAiPaper;

  /**
   * This is the view model that setAiPaperViewModel stores. It is null until set, and
   * getAiPaperViewModel reads it back.
   */
  @Bindable
  public AiPaperViewModel mAiPaperViewModel;

  /**
   * The views are handed in already resolved and kept in final fields, so they stay the same for
   * the binding's lifetime. _localFieldCount goes to the base class as the number of observable
   * fields the subclass watches.
   */
  public FragmentAiPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuBar abArticle, AuBar abTerm, AuBar abWord, GridRecyclerView gridTerm,
      GridRecyclerView gridWord, ImageView ivNotice, MyListView listArticle, LinearLayout llScore1,
      LinearLayout llScore2, LinearLayout llScore3, LinearLayout llScore4,
      NestedScrollView nScrollPaper, RecyclerView rcvCeiling, RelativeLayout rlResultArt,
      ConstraintLayout rlResultTerm, RelativeLayout rlResultWord, TextView tvResultScoreArticle,
      TextView tvResultScoreTerm, TextView tvResultScoreWord, TextView tvSubjectArt,
      TextView tvSubjectTerm, TextView tvSubjectWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abArticle = abArticle;
    this.abTerm = abTerm;
    this.abWord = abWord;
    this.gridTerm = gridTerm;
    this.gridWord = gridWord;
    this.ivNotice = ivNotice;
    this.listArticle = listArticle;
    this.llScore1 = llScore1;
    this.llScore2 = llScore2;
    this.llScore3 = llScore3;
    this.llScore4 = llScore4;
    this.nScrollPaper = nScrollPaper;
    this.rcvCeiling = rcvCeiling;
    this.rlResultArt = rlResultArt;
    this.rlResultTerm = rlResultTerm;
    this.rlResultWord = rlResultWord;
    this.tvResultScoreArticle = tvResultScoreArticle;
    this.tvResultScoreTerm = tvResultScoreTerm;
    this.tvResultScoreWord = tvResultScoreWord;
    this.tvSubjectArt = tvSubjectArt;
    this.tvSubjectTerm = tvSubjectTerm;
    this.tvSubjectWord = tvSubjectWord;
  }

  public abstract void setAiPaper(@Nullable AiPaper aiPaper);

  @Nullable
  public AiPaper getAiPaper() {
    return mAiPaper;
  }

  /**
   * The subclass decides how this value is stored and which views it refreshes.
   */
  public abstract void setAiPaperViewModel(@Nullable AiPaperViewModel aiPaperViewModel);

  @Nullable
  public AiPaperViewModel getAiPaperViewModel() {
    return mAiPaperViewModel;
  }

  @NonNull
  public static FragmentAiPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, container layout parameters are not applied to the new root.
    return ViewDataBinding.<FragmentAiPaperBinding>inflateInternal(inflater, R.layout.fragment_ai_paper, null, false, component);
  }

  @NonNull
  public static FragmentAiPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiPaperBinding>inflateInternal(inflater, R.layout.fragment_ai_paper, parent, attachToParent, component);
  }

  public static FragmentAiPaperBinding bind(@NonNull View view) {
    // This binds to a view tree that is already inflated, with the default component. The view
    // should be the root of fragment_ai_paper.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiPaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds for views inflated from fragment_ai_paper, the layout passed to the base
    // bind.
    return (FragmentAiPaperBinding)bind(component, view, R.layout.fragment_ai_paper);
  }
}
