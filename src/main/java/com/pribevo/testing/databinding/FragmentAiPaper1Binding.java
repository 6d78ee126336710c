/*
 * Declares the binding type for the fragment_ai_paper1 layout, with one public final reference per
 * view and two bindable variables: an AiPaper and an AiPaperViewModel. A layout-specific subclass
 * supplies the two abstract setters, and the getters only return the stored fields. The static
 * inflate methods create a fresh view tree for this layout, while bind wraps one that already
 * exists. The overloads without a component use DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class FragmentAiPaper1Binding extends ViewDataBinding {
  @NonNull
  public final AuBar abArticle;

  @NonNull
  public final AuBar abTerm;

  @NonNull
  public final AuBar abWord;

  @NonNull
  public final ConstraintLayout barWrong;

  @NonNull
  public final Button btReload;

  @NonNull
  public final Button btWrong;

  @NonNull
  public final GridRecyclerView gridTerm;

  @NonNull
  public final GridRecyclerView gridWord;

  @NonNull
  public final ImageView ivBirdWait;

  @NonNull
  public final RecyclerView listArticle;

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
  public final TextView tvNoticeOrange;

  @NonNull
  public final TextView tvNoticeRed;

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
   * This holds the paper stored through the subclass's setAiPaper and is returned unchanged by
   * getAiPaper. It stays null until a value is set.
   */
  @Bindable
  public AiPaper mAiPaper;

  /**
   * This holds the view model stored through setAiPaperViewModel and is returned as is by
   * getAiPaperViewModel. It stays null until a value is set.
   */
  @Bindable
  public AiPaperViewModel mAiPaperViewModel;

  /**
   * Every view arrives already resolved and is kept in a final field, so these references never
   * change for the binding's lifetime. _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  public FragmentAiPaper1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AuBar abArticle, AuBar abTerm, AuBar abWord, ConstraintLayout barWrong, Button btReload,
      Button btWrong, GridRecyclerView gridTerm, GridRecyclerView gridWord, ImageView ivBirdWait,
      RecyclerView listArticle, LinearLayout llScore1, LinearLayout llScore2, LinearLayout llScore3,
      LinearLayout llScore4, NestedScrollView nScrollPaper, RecyclerView rcvCeiling,
      RelativeLayout rlResultArt, ConstraintLayout rlResultTerm, RelativeLayout rlResultWord,
      TextView tvNoticeOrange, TextView tvNoticeRed, TextView tvResultScoreArticle,
      TextView tvResultScoreTerm, TextView tvResultScoreWord, TextView tvSubjectArt,
      TextView tvSubjectTerm, TextView tvSubjectWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abArticle = abArticle;
    this.abTerm = abTerm;
    this.abWord = abWord;
    this.barWrong = barWrong;
    this.btReload = btReload;
    this.btWrong = btWrong;
    this.gridTerm = gridTerm;
    this.gridWord = gridWord;
    this.ivBirdWait = ivBirdWait;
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
    this.tvNoticeOrange = tvNoticeOrange;
    this.tvNoticeRed = tvNoticeRed;
    this.tvResultScoreArticle = tvResultScoreArticle;
    this.tvResultScoreTerm = tvResultScoreTerm;
    this.tvResultScoreWord = tvResultScoreWord;
    this.tvSubjectArt = tvSubjectArt;
    this.tvSubjectTerm = tvSubjectTerm;
    this.tvSubjectWord = tvSubjectWord;
  }

  /**
   * This is abstract so the layout-specific subclass decides how the value is stored and which
   * views refresh.
   */
  public abstract void setAiPaper(@Nullable AiPaper aiPaper);

  @Nullable
  public AiPaper getAiPaper() {
    return mAiPaper;
  }

  public abstract void setAiPaperViewModel(@Nullable AiPaperViewModel aiPaperViewModel);

  @Nullable
  public AiPaperViewModel getAiPaperViewModel() {
    return mAiPaperViewModel;
  }

  @NonNull
  public static FragmentAiPaper1Binding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and no attaching, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPaper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, layout parameters from any container are not applied to the
    // inflated root.
    return ViewDataBinding.<FragmentAiPaper1Binding>inflateInternal(inflater, R.layout.fragment_ai_paper1, null, false, component);
  }

  @NonNull
  public static FragmentAiPaper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This delegates with the default component. When attachToParent is true, the root is added to
    // parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPaper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passing the parent lets its layout parameters be applied to the root, even when
    // attachToParent is false.
    return ViewDataBinding.<FragmentAiPaper1Binding>inflateInternal(inflater, R.layout.fragment_ai_paper1, parent, attachToParent, component);
  }

  public static FragmentAiPaper1Binding bind(@NonNull View view) {
    // This wraps a view tree that is already inflated instead of creating one. The view should be
    // the root of fragment_ai_paper1.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiPaper1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, which fits views inflated from
    // fragment_ai_paper1.
    return (FragmentAiPaper1Binding)bind(component, view, R.layout.fragment_ai_paper1);
  }
}
