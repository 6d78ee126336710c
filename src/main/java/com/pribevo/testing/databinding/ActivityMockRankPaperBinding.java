/*
 * Exposes the views of the activity_mock_rank_paper layout as typed fields and holds six bindable
 * variables whose setters a concrete subclass supplies. The static inflate and bind methods are
 * the entry points: overloads without a component add the default one from DataBindingUtil, and
 * every path ends in a ViewDataBinding call that builds the binding for
 * R.layout.activity_mock_rank_paper. The constructor stores each view once in a final field.
 * Callers push data through the abstract setters and read it back through getters that only return
 * the fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mock.model.MockRank;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testai.view.AuSeekBar;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;
import com.pribevo.view.GridRecyclerView;

/**
 * Abstract because the per-variable setters, and any work to refresh views when a value changes,
 * belong to a concrete subclass; callers can still hold this type.
 */
public abstract class ActivityMockRankPaperBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * for the life of the binding.
   */
  @NonNull
  public final AuBar mockTeacherBar;

  @NonNull
  public final AuSquare example1Square;

  @NonNull
  public final AuSquare example2Square;

  @NonNull
  public final AuSquare example3Square;

  @NonNull
  public final AuSquare example4Square;

  @NonNull
  public final AuSquare mock1Square;

  @NonNull
  public final AuSquare mock2Square;

  @NonNull
  public final AuSquare mock3Square;

  @NonNull
  public final AuSquare mock4Square;

  @NonNull
  public final AuSeekBar seekBar1;

  @NonNull
  public final AuSeekBar seekBar2;

  @NonNull
  public final AuSeekBar seekBar3;

  @NonNull
  public final AuSeekBar seekBar4;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button showArtButton;

  @NonNull
  public final ConstraintLayout artLayout;

  @NonNull
  public final ImageView avatarMockImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView cupImage;

  @NonNull
  public final ConstraintLayout teacherAndMeLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final LinearLayout subScoreLayout;

  @NonNull
  public final LinearLayout subScoreLayout4;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final GridRecyclerView mockWordGrid1;

  @NonNull
  public final GridRecyclerView mockWordGrid2;

  @NonNull
  public final Toolbar toolbar;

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
  public final TextView levelText;

  @NonNull
  public final TextView loadWordText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView scoreText;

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
  public final TextView titleText;

  @NonNull
  public final TextView topic1Text;

  @NonNull
  public final TextView topic2Text;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * This class never assigns the Bindable fields, so they hold whatever the concrete setters
   * store; with nothing stored, object fields are null and rank is 0 by Java defaults.
   */
  @Bindable
  public ObservableBoolean expanded;

  @Bindable
  public MockRank mockRank;

  /**
   * Unlike the Observable fields around it, this is a MutableLiveData, which updates a binding
   * only when the binding has a lifecycle owner set.
   */
  @Bindable
  public MutableLiveData<Boolean> dialogVisible;

  @Bindable
  public ObservableBoolean loading;

  /**
   * A plain int rather than an observable holder, so a new value needs a new setRank call.
   */
  @Bindable
  public int rank;

  @Bindable
  public ObservableInt scoreValue;

  /**
   * Views arrive in parameter order and each is stored under a renamed field; swapping two
   * same-typed arguments, such as two AuSquare or TextView ones, would still compile but mix up
   * the fields.
   */
  public ActivityMockRankPaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AuBar abMockTeacher, AuSquare asExample1, AuSquare asExample2,
      AuSquare asExample3, AuSquare asExample4, AuSquare asMock1, AuSquare asMock2,
      AuSquare asMock3, AuSquare asMock4, AuSeekBar auSeek1, AuSeekBar auSeek2,
      AuSeekBar auSeek3, AuSeekBar auSeek4, ImageButton btBack, Button btShowArt,
      ConstraintLayout clArt, ImageView ivAvatarMock, ImageView ivBanner, ImageView ivCup,
      ConstraintLayout layoutTeacherAndMe, View line, RecyclerView listArticle,
      LinearLayout llBtBottom, LinearLayout llSubScore, LinearLayout llSubScore4,
      LinearLayout llTopic, GridRecyclerView rcvMockWord1, GridRecyclerView rcvMockWord2,
      Toolbar toolbar, TextView tvFen10, TextView tvFen20, TextView tvFen30, TextView tvFen40,
      TextView tvInfo1, TextView tvInfo2, TextView tvInfo3, TextView tvInfo4, TextView tvLevel,
      TextView tvLoadWord, TextView tvNickname, TextView tvRecord, TextView tvScore,
      TextView tvScoreArt, TextView tvSub1, TextView tvSub2, TextView tvSub3, TextView tvSub4,
      TextView tvTitle, TextView tvTopic1, TextView tvTopic2, View view1, View view2) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for listening to
    // the variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.mockTeacherBar = abMockTeacher;
    this.example1Square = asExample1;
    this.example2Square = asExample2;
    this.example3Square = asExample3;
    this.example4Square = asExample4;
    this.mock1Square = asMock1;
    this.mock2Square = asMock2;
    this.mock3Square = asMock3;
    this.mock4Square = asMock4;
    this.seekBar1 = auSeek1;
    this.seekBar2 = auSeek2;
    this.seekBar3 = auSeek3;
    this.seekBar4 = auSeek4;
    this.backButton = btBack;
    this.showArtButton = btShowArt;
    this.artLayout = clArt;
    this.avatarMockImage = ivAvatarMock;
    this.bannerImage = ivBanner;
    this.cupImage = ivCup;
    this.teacherAndMeLayout = layoutTeacherAndMe;
    this.divider = line;
    this.articleList = listArticle;
    this.bottomButtonLayout = llBtBottom;
    this.subScoreLayout = llSubScore;
    this.subScoreLayout4 = llSubScore4;
    this.topicLayout = llTopic;
    this.mockWordGrid1 = rcvMockWord1;
    this.mockWordGrid2 = rcvMockWord2;
    this.toolbar = toolbar;
    this.fen10Text = tvFen10;
    this.fen20Text = tvFen20;
    this.fen30Text = tvFen30;
    this.fen40Text = tvFen40;
    this.info1Text = tvInfo1;
    this.info2Text = tvInfo2;
    this.info3Text = tvInfo3;
    this.info4Text = tvInfo4;
    this.levelText = tvLevel;
    this.loadWordText = tvLoadWord;
    this.nicknameText = tvNickname;
    this.recordText = tvRecord;
    this.scoreText = tvScore;
    this.scoreArtText = tvScoreArt;
    this.sub1Text = tvSub1;
    this.sub2Text = tvSub2;
    this.sub3Text = tvSub3;
    this.sub4Text = tvSub4;
    this.titleText = tvTitle;
    this.topic1Text = tvTopic1;
    this.topic2Text = tvTopic2;
    this.firstView = view1;
    this.secondView = view2;
  }

  public abstract void setExpanded(@Nullable ObservableBoolean expanded);

  /**
   * Returns the held ObservableBoolean itself, not a snapshot of its value.
   */
  @Nullable
  public ObservableBoolean getExpanded() {
    return expanded;
  }

  public abstract void setMockRank(@Nullable MockRank mockRank);

  @Nullable
  public MockRank getMockRank() {
    return mockRank;
  }

  public abstract void setDialogVisible(@Nullable MutableLiveData<Boolean> dialogVisible);

  @Nullable
  public MutableLiveData<Boolean> getDialogVisible() {
    return dialogVisible;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return loading;
  }

  public abstract void setRank(int rank);

  public int getRank() {
    return rank;
  }

  public abstract void setScoreValue(@Nullable ObservableInt scoreValue);

  @Nullable
  public ObservableInt getScoreValue() {
    return scoreValue;
  }

  /**
   * Uses the default component and no parent, so the root view is neither attached nor given
   * parent layout parameters.
   */
  @NonNull
  public static ActivityMockRankPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMockRankPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-aware inflation ends here; inflateInternal inflates
   * R.layout.activity_mock_rank_paper and returns the matching binding typed by the explicit type
   * argument.
   */
  @Deprecated
  @NonNull
  public static ActivityMockRankPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMockRankPaperBinding>inflateInternal(inflater, R.layout.activity_mock_rank_paper, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityMockRankPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMockRankPaperBinding>inflateInternal(inflater, R.layout.activity_mock_rank_paper, null, false, component);
  }

  /**
   * For a view hierarchy that was already inflated elsewhere; it adds the default component and
   * delegates.
   */
  public static ActivityMockRankPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMockRankPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id, so the cast narrows it to
    // this type.
    return (ActivityMockRankPaperBinding)bind(component, view, R.layout.activity_mock_rank_paper);
  }
}
