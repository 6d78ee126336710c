/*
 * Holds typed references to the views of the fragment_mock_paper_word_old layout, plus three
 * bindable variables that layout expressions read: a score-visibility flag, a Mock and a
 * MockPaperViewModel. Callers get an instance from the static inflate overloads, which build the
 * view tree from the layout resource, or from bind, which attaches to a view tree that already
 * exists. Each returns this abstract type, and the concrete instance behind it implements the
 * three setters. The view references are fixed in the constructor, while the variables stay null
 * until a setter supplies them.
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

import com.pribevo.mock.model.Mock;
import com.pribevo.mock.vm.MockPaperViewModel;
import com.pribevo.testai.view.AuSeekBar;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;
import com.pribevo.view.GridRecyclerView;

public abstract class FragmentMockPaperWordOldBinding extends ViewDataBinding {
  @NonNull
  public final AuSquare exampleSquare1;

  @NonNull
  public final AuSquare exampleSquare2;

  @NonNull
  public final AuSquare exampleSquare3;

  @NonNull
  public final AuSquare exampleSquare4;

  @NonNull
  public final AuSquare mockSquare1;

  @NonNull
  public final AuSquare mockSquare2;

  @NonNull
  public final AuSquare mockSquare3;

  @NonNull
  public final AuSquare mockSquare4;

  @NonNull
  public final AuSeekBar seekBar1;

  @NonNull
  public final AuSeekBar seekBar2;

  @NonNull
  public final AuSeekBar seekBar3;

  @NonNull
  public final AuSeekBar seekBar4;

  @NonNull
  public final Button showArtButton;

  @NonNull
  public final ConstraintLayout artLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final LinearLayout subScoreLayout;

  @NonNull
  public final LinearLayout subScore4Layout;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final GridRecyclerView mockWordGrid1;

  @NonNull
  public final GridRecyclerView mockWordGrid2;

  @NonNull
  public final TextView fen10Text;

  @NonNull
  public final TextView fen20Text;

  @NonNull
  public final TextView fen30Text;

  @NonNull
  public final TextView fen40Text;

  @NonNull
  public final TextView info1Text;

  @NonNull
  public final TextView info2Text;

  @NonNull
  public final TextView info3Text;

  @NonNull
  public final TextView info4Text;

  @NonNull
  public final TextView scoreArtText;

  @NonNull
  public final TextView sub1Text;

  @NonNull
  public final TextView sub2Text;

  @NonNull
  public final TextView sub3Text;

  @NonNull
  public final TextView sub4Text;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final TextView topic1Text;

  @NonNull
  public final TextView topic2Text;

  @Bindable
  public ObservableBoolean scoreVisible;

  @Bindable
  public Mock mock;

  @Bindable
  public MockPaperViewModel viewModel;

  /**
   * Takes the binding component, the root view and the count of observable local fields for the
   * base class, then one view per reference field in declaration order. The parameters are
   * positional, so reordering them would silently swap views of the same type, such as the four
   * squares or the four seek bars.
   */
  public FragmentMockPaperWordOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuSquare exampleSquare1, AuSquare exampleSquare2, AuSquare exampleSquare3,
      AuSquare exampleSquare4, AuSquare mockSquare1, AuSquare mockSquare2, AuSquare mockSquare3,
      AuSquare mockSquare4, AuSeekBar seekBar1, AuSeekBar seekBar2, AuSeekBar seekBar3,
      AuSeekBar seekBar4, Button showArtButton, ConstraintLayout artLayout, ImageView bannerImage,
      RecyclerView articleList, LinearLayout subScoreLayout, LinearLayout subScore4Layout,
      LinearLayout topicLayout, GridRecyclerView mockWordGrid1, GridRecyclerView mockWordGrid2,
      TextView fen10Text, TextView fen20Text, TextView fen30Text, TextView fen40Text,
      TextView info1Text, TextView info2Text, TextView info3Text, TextView info4Text,
      TextView scoreArtText, TextView sub1Text, TextView sub2Text, TextView sub3Text,
      TextView sub4Text, TextView toastText, TextView topic1Text, TextView topic2Text) {
    // The base class is initialised with the root and component before any field is assigned,
    // since Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.exampleSquare1 = exampleSquare1;
    this.exampleSquare2 = exampleSquare2;
    this.exampleSquare3 = exampleSquare3;
    this.exampleSquare4 = exampleSquare4;
    this.mockSquare1 = mockSquare1;
    this.mockSquare2 = mockSquare2;
    this.mockSquare3 = mockSquare3;
    this.mockSquare4 = mockSquare4;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
    this.showArtButton = showArtButton;
    this.artLayout = artLayout;
    this.bannerImage = bannerImage;
    this.articleList = articleList;
    this.subScoreLayout = subScoreLayout;
    this.subScore4Layout = subScore4Layout;
    this.topicLayout = topicLayout;
    this.mockWordGrid1 = mockWordGrid1;
    this.mockWordGrid2 = mockWordGrid2;
    this.fen10Text = fen10Text;
    this.fen20Text = fen20Text;
    this.fen30Text = fen30Text;
    this.fen40Text = fen40Text;
    this.info1Text = info1Text;
    this.info2Text = info2Text;
    this.info3Text = info3Text;
    this.info4Text = info4Text;
    this.scoreArtText = scoreArtText;
    this.sub1Text = sub1Text;
    this.sub2Text = sub2Text;
    this.sub3Text = sub3Text;
    this.sub4Text = sub4Text;
    this.toastText = toastText;
    this.topic1Text = topic1Text;
    this.topic2Text = topic2Text;
  }

  /**
   * Abstract, so the concrete binding decides how a new flag reaches the views; null is an
   * accepted argument.
   */
  public abstract void setScoreVisible(@Nullable ObservableBoolean scoreVisible);

  /**
   * Returns the stored field, which is null until a setter runs or the public field is assigned
   * directly.
   */
  @Nullable
  public ObservableBoolean getScoreVisible() {
    return scoreVisible;
  }

  public abstract void setMock(@Nullable Mock mock);

  @Nullable
  public Mock getMock() {
    return mock;
  }

  public abstract void setViewModel(@Nullable MockPaperViewModel viewModel);

  @Nullable
  public MockPaperViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which may be null when none was set,
   * and inflates without a parent.
   */
  @NonNull
  public static FragmentMockPaperWordOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMockPaperWordOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view takes no layout parameters from a
    // container and is not added to one, so the caller must attach it.
    return ViewDataBinding.<FragmentMockPaperWordOldBinding>inflateInternal(inflater, R.layout.fragment_mock_paper_word_old, null, false, component);
  }

  /**
   * Delegates with the default component; root supplies layout parameters and, when attachToRoot
   * is true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentMockPaperWordOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMockPaperWordOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take an explicit component, and the non-deprecated inflate and
    // bind methods reach them by passing the default one.
    return ViewDataBinding.<FragmentMockPaperWordOldBinding>inflateInternal(inflater, R.layout.fragment_mock_paper_word_old, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The view should come from
   * fragment_mock_paper_word_old, because the layout id passed below tells the library which
   * binding to build.
   */
  public static FragmentMockPaperWordOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockPaperWordOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast back to this type.
    return (FragmentMockPaperWordOldBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mock_paper_word_old);
  }
}
