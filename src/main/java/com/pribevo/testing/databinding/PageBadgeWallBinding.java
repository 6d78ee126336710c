/*
 * Declares the typed binding for the page_badge_wall layout, which groups badges into four
 * sections: fight, level, task and train. Each section has a container, a list, a title and a
 * progress text. The class also exposes five bindable variables, one ObservableInt count per
 * section plus a BadgesViewModel, each with a getter here and a setter left to the subclass.
 * Static factories inflate the layout, optionally into a parent, or bind an existing view. The
 * WithComponent variants take an explicit binding component, and the others pass the default one.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.badge.BadgesViewModel;
import com.pribevo.testing.R;

public abstract class PageBadgeWallBinding extends ViewDataBinding {
  /**
   * Stores each argument under a section-named field. For example, cl1 becomes fightLayout, cl2
   * levelLayout, cl3 taskLayout and clTrain trainLayout.
   */
  public PageBadgeWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
      ConstraintLayout clTrain, RecyclerView rcvBadgeFight, RecyclerView rcvBadgeLevel,
      RecyclerView rcvBadgeTask, RecyclerView rcvBadgeTrain, TextView tvBadgeFight,
      TextView tvBadgeFightProgress, TextView tvBadgeLevel, TextView tvBadgeLevelProgress,
      TextView tvBadgeTask, TextView tvBadgeTaskProgress, TextView tvBadgeTrain,
      TextView tvBadgeTrainProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fightLayout = cl1;
    this.levelLayout = cl2;
    this.taskLayout = cl3;
    this.trainLayout = clTrain;
    this.fightList = rcvBadgeFight;
    this.levelList = rcvBadgeLevel;
    this.taskList = rcvBadgeTask;
    this.trainList = rcvBadgeTrain;
    this.fightTitle = tvBadgeFight;
    this.fightProgressText = tvBadgeFightProgress;
    this.levelTitle = tvBadgeLevel;
    this.levelProgressText = tvBadgeLevelProgress;
    this.taskTitle = tvBadgeTask;
    this.taskProgressText = tvBadgeTaskProgress;
    this.trainTitle = tvBadgeTrain;
    this.trainProgressText = tvBadgeTrainProgress;
  }

  @Nullable
  public ObservableInt getFightCount() {
    // Returns whatever setFightCount last stored, which may be null.
    return fightCount;
  }

  /**
   * Left to the subclass; null is accepted.
   */
  public abstract void setFightCount(@Nullable ObservableInt fightCount);

  @Nullable
  public ObservableInt getTaskCount() {
    return taskCount;
  }

  public abstract void setTaskCount(@Nullable ObservableInt taskCount);

  @Nullable
  public ObservableInt getTrainCount() {
    return trainCount;
  }

  public abstract void setTrainCount(@Nullable ObservableInt trainCount);

  @Nullable
  public ObservableInt getLevelCount() {
    return levelCount;
  }

  public abstract void setLevelCount(@Nullable ObservableInt levelCount);

  @Nullable
  public BadgesViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BadgesViewModel viewModel);

  @NonNull
  public final ConstraintLayout fightLayout;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final ConstraintLayout trainLayout;

  @NonNull
  public final RecyclerView fightList;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final RecyclerView trainList;

  @NonNull
  public final TextView fightTitle;

  @NonNull
  public final TextView fightProgressText;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final TextView levelProgressText;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView taskProgressText;

  @NonNull
  public final TextView trainTitle;

  @NonNull
  public final TextView trainProgressText;

  /**
   * The counts are ObservableInt, so a change to the number itself can be observed, not only the
   * replacement of the holder.
   */
  @Bindable
  public ObservableInt fightCount;

  @Bindable
  public ObservableInt taskCount;

  @Bindable
  public ObservableInt trainCount;

  @Bindable
  public ObservableInt levelCount;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  public BadgesViewModel viewModel;

  @NonNull
  public static PageBadgeWallBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBadgeWallBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_badge_wall, null, false, component);
  }

  @NonNull
  public static PageBadgeWallBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBadgeWallBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_badge_wall, root, attachToRoot, component);
  }

  public static PageBadgeWallBinding bindView(@NonNull View view) {
    // Binds a view that already holds the page_badge_wall layout instead of inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageBadgeWallBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PageBadgeWallBinding)bind(component, view, R.layout.page_badge_wall);
  }
}
