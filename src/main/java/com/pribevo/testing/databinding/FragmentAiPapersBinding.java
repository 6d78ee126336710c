/*
 * Declares the typed binding for the fragment_ai_papers layout. Public final fields give direct
 * access to its views, and three bindable fields hold the view model, page index and click
 * handler. Static factories either inflate the layout or bind an existing view. The implementing
 * subclass fills the view fields through the constructor and provides the abstract setters, while
 * the getters simply return the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testai.fragment.AiPapersFragment;
import com.pribevo.testing.R;

public abstract class FragmentAiPapersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnToMock;

  @NonNull
  public final Button btnToTest;

  @NonNull
  public final ConstraintLayout papersDataLayout;

  @NonNull
  public final ImageView papersNullImage;

  @NonNull
  public final LinearLayout paperTimesLayout;

  @NonNull
  public final LinearLayout scoreAvgLayout;

  @NonNull
  public final RelativeLayout wordsWrongLayout;

  @NonNull
  public final RecyclerView aiPapersList;

  @NonNull
  public final TextView testCountText;

  @NonNull
  public final TextView wrongCountText;

  @NonNull
  public final TextView papersNullText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView wordWrongText;

  /**
   * Read by the getters below. Values are written through the abstract setters, whose subclass
   * also decides how a change rebinds the views.
   */
  @Bindable
  public AiPapersViewModel mViewModel;

  /**
   * A plain int, so getPageIndex returns 0 until a value is set.
   */
  @Bindable
  public int mPageIndex;

  @Bindable
  public AiPapersFragment.ActionHandler mClickHandler;

  /**
   * _localFieldCount sets how many observable fields the subclass can register. The view arguments
   * come from the layout's bindings array in a fixed order that the subclass must match.
   */
  public FragmentAiPapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnToMock, Button btnToTest, ConstraintLayout papersDataLayout,
      ImageView papersNullImage, LinearLayout paperTimesLayout, LinearLayout scoreAvgLayout,
      RelativeLayout wordsWrongLayout, RecyclerView aiPapersList, TextView testCountText,
      TextView wrongCountText, TextView papersNullText, TextView tipText, TextView wordWrongText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToMock = btnToMock;
    this.btnToTest = btnToTest;
    this.papersDataLayout = papersDataLayout;
    this.papersNullImage = papersNullImage;
    this.paperTimesLayout = paperTimesLayout;
    this.scoreAvgLayout = scoreAvgLayout;
    this.wordsWrongLayout = wordsWrongLayout;
    this.aiPapersList = aiPapersList;
    this.testCountText = testCountText;
    this.wrongCountText = wrongCountText;
    this.papersNullText = papersNullText;
    this.tipText = tipText;
    this.wordWrongText = wordWrongText;
  }

  public abstract void setViewModel(@Nullable AiPapersViewModel viewModel);

  @Nullable
  public AiPapersViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPageIndex(int pageIndex);

  public int getPageIndex() {
    return mPageIndex;
  }

  public abstract void setClickHandler(@Nullable AiPapersFragment.ActionHandler clickHandler);

  @Nullable
  public AiPapersFragment.ActionHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentAiPapersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which the app may set through
    // setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentAiPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAiPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ai_papers and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentAiPapersBinding>inflateInternal(inflater, R.layout.fragment_ai_papers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAiPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentAiPapersBinding>inflateInternal(inflater, R.layout.fragment_ai_papers, null, false, component);
  }

  public static FragmentAiPapersBinding bind(@NonNull View view) {
    // Binds an already inflated view of fragment_ai_papers instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiPapersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ai_papers, since the lookup is keyed by
    // that layout id.
    return (FragmentAiPapersBinding)bind(component, view, R.layout.fragment_ai_papers);
  }
}
