/*
 * Declares the typed binding for the test chart layout. It keeps final references to twenty-two
 * views, among them three chart views, their containers, a scroll view and several text views. It
 * also holds bindable score, total count, countdown and rank ints, a TestUser, and a ClickHandler
 * stored as chart data. A concrete subclass supplies the abstract setters that push these values
 * into the views, while the getters only return what was last stored. Instances come from the
 * inflate overloads, which create the activity_test_chart layout, or from bind on an already
 * inflated root.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.rank.TestChartActivity;
import com.pribevo.rank.view.TestChart;
import com.pribevo.rank.view.TestHorizontalChart;
import com.pribevo.user.model.TestUser;

public abstract class ActivityTestChartBinding extends ViewDataBinding {
  @NonNull
  public final Button btCountBuy;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRankTestBa;

  @NonNull
  public final TestChart testChart;

  @NonNull
  public final TestHorizontalChart testCountChart;

  @NonNull
  public final TestHorizontalChart testScoreChart;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout testTimeChartLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout testCountChartLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout testScoreChartLayout;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRankTest;

  @NonNull
  public final NestedScrollView svCharts;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvAheadOf;

  @NonNull
  public final TextView tvChartCount;

  @NonNull
  public final TextView tvChartScore;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvMTCS;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankT;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The int variables start at 0 and the object variables at null until their setters run, so
   * getters called before any binding return those defaults.
   */
  @Bindable
  public int mScore;

  @Bindable
  public int mTotalCount;

  @Bindable
  public int mCountDown;

  @Bindable
  public TestChartActivity.ClickHandler mChartData;

  @Bindable
  public int mRank;

  @Bindable
  public TestUser mTestUser;

  /**
   * Several parameter names differ from the field names, so the mapping is by position. btBuy
   * fills btCountBuy and cardRankTestBa fills clRankTestBa. chartTest, chartTestCount and
   * chartTestScore fill the three chart fields, clChartTest, clChartTestCount and clChartTestScore
   * fill the three layout fields, and tvMtcs fills tvMTCS.
   */
  public ActivityTestChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBuy, androidx.constraintlayout.widget.ConstraintLayout cardRankTestBa,
      TestChart chartTest, TestHorizontalChart chartTestCount, TestHorizontalChart chartTestScore,
      androidx.constraintlayout.widget.ConstraintLayout clChartTest,
      androidx.constraintlayout.widget.ConstraintLayout clChartTestCount,
      androidx.constraintlayout.widget.ConstraintLayout clChartTestScore, ImageButton ibBack,
      ImageView ivAvatar, ImageView ivRankTest, NestedScrollView svCharts,
      androidx.appcompat.widget.Toolbar toolbar, TextView tvAheadOf, TextView tvChartCount,
      TextView tvChartScore, TextView tvCountDown, TextView tvMtcs, TextView tvName, TextView tvRankT,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCountBuy = btBuy;
    this.clRankTestBa = cardRankTestBa;
    this.testChart = chartTest;
    this.testCountChart = chartTestCount;
    this.testScoreChart = chartTestScore;
    this.testTimeChartLayout = clChartTest;
    this.testCountChartLayout = clChartTestCount;
    this.testScoreChartLayout = clChartTestScore;
    this.ibBack = ibBack;
    this.ivAvatar = ivAvatar;
    this.ivRankTest = ivRankTest;
    this.svCharts = svCharts;
    this.toolbar = toolbar;
    this.tvAheadOf = tvAheadOf;
    this.tvChartCount = tvChartCount;
    this.tvChartScore = tvChartScore;
    this.tvCountDown = tvCountDown;
    this.tvMTCS = tvMtcs;
    this.tvName = tvName;
    this.tvRankT = tvRankT;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The abstract setters are the only path by which these values reach the views; the subclass
   * decides which views each one updates.
   */
  public abstract void setScore(int score);

  public abstract void setTotalCount(int totalCount);

  public abstract void setCountDown(int countDown);

  public abstract void setChartData(@Nullable TestChartActivity.ClickHandler chartData);

  public int getScore() {
    return mScore;
  }

  public int getTotalCount() {
    return mTotalCount;
  }

  public int getCountDown() {
    return mCountDown;
  }

  @Nullable
  public TestChartActivity.ClickHandler getChartData() {
    return mChartData;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only provides layout
   * parameters, and the caller attaches the returned root.
   */
  @NonNull
  public static ActivityTestChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestChartBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_test_chart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters are generated for the root and nothing is
   * attached.
   */
  @NonNull
  @Deprecated
  public static ActivityTestChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestChartBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_test_chart, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_test_chart layout. The layout id selects
   * which binding to create before the cast.
   */
  public static ActivityTestChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestChartBinding)bind(component, view, com.pribevo.testing.R.layout.activity_test_chart);
  }

  /**
   * Like the other setters, the rank and TestUser setters are abstract, and getRank and
   * getTestUser return whatever they last stored.
   */
  public abstract void setRank(int rank);

  public int getRank() {
    return mRank;
  }

  @Nullable
  public TestUser getTestUser() {
    return mTestUser;
  }

  public abstract void setTestUser(@Nullable TestUser testUser);
}
