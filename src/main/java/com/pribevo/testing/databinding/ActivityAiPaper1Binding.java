/*
 * Holds the typed views of the AI paper screen (activity_ai_paper1) and the seven values bound to
 * it: tab index, VIP flag, progress, paper, loading state, a LoginHandler and the view model. The
 * constructor stores views supplied by the caller. The static inflate and bind methods create an
 * instance for that layout with the default or a given binding component. Each value has an
 * abstract setter, so a concrete binding decides how a change reaches the views, and a getter that
 * returns the stored field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testing.R;
import com.pribevo.testai.view.PapersViewPager;
import com.pribevo.view.ScllorTabView;

import core.app.ui.helper.LoginHandler;

public abstract class ActivityAiPaper1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bannerScore;

  @NonNull
  public final Barrier barrierScoreBottom;

  @NonNull
  public final Barrier barrierScoreRight;

  @NonNull
  public final Button btTab0;

  @NonNull
  public final Button btTab1;

  @NonNull
  public final Button btToVip;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibShare;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final ImageButton ivCzfx;

  @NonNull
  public final ScllorTabView tabIndicator;

  @NonNull
  public final TabLayout tabPaperAiTool;

  @NonNull
  public final ConstraintLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBeat;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScore0;

  @NonNull
  public final View view;

  @NonNull
  public final View viewGuideGuide;

  @NonNull
  public final View viewToolbar;

  @NonNull
  public final View viewToolbarB;

  @NonNull
  public final PapersViewPager vpPaperAi;

  /**
   * Primitive, so it reads 0 until setTabIndex is called and has no null state.
   */
  @Bindable
  public int tabIndex;

  @Bindable
  public LoginHandler paperTool;

  /**
   * Likewise false until setVip is called; its getter uses the boolean is prefix.
   */
  @Bindable
  public boolean vip;

  /**
   * The field keeps a reference to the ObservableInt container rather than its current value;
   * getProgress returns that container, or null if none was set. loading below holds a
   * MutableLiveData the same way.
   */
  @Bindable
  public ObservableInt progress;

  @Bindable
  public com.pribevo.testai.model.AiPaper aiPaper;

  @Bindable
  public MutableLiveData<Boolean> loading;

  @Bindable
  public AiPaperViewModel viewModel;

  /**
   * Each view reference is final and assigned once here; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ActivityAiPaper1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout bannerScore, Barrier barrierScoreBottom,
      Barrier barrierScoreRight, Button btTab0, Button btTab1, Button btToVip, ImageButton ibBack,
      ImageButton ibShare, ImageView ivBg1, ImageView ivBg2, ImageView ivBg3, ImageView ivCup,
      ImageButton ivCzfx, ScllorTabView tabIndicator, TabLayout tabPaperAiTool,
      ConstraintLayout tabs, Toolbar toolbar, TextView tvBeat, TextView tvScore, TextView tvScore0,
      View view, View viewGuideGuide, View viewToolbar, View viewToolbarB, PapersViewPager vpPaperAi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerScore = bannerScore;
    this.barrierScoreBottom = barrierScoreBottom;
    this.barrierScoreRight = barrierScoreRight;
    this.btTab0 = btTab0;
    this.btTab1 = btTab1;
    this.btToVip = btToVip;
    this.ibBack = ibBack;
    this.ibShare = ibShare;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivCup = ivCup;
    this.ivCzfx = ivCzfx;
    this.tabIndicator = tabIndicator;
    this.tabPaperAiTool = tabPaperAiTool;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvBeat = tvBeat;
    this.tvScore = tvScore;
    this.tvScore0 = tvScore0;
    this.view = view;
    this.viewGuideGuide = viewGuideGuide;
    this.viewToolbar = viewToolbar;
    this.viewToolbarB = viewToolbarB;
    this.vpPaperAi = vpPaperAi;
  }

  /**
   * Abstract, so the concrete binding decides how a new index updates the views; getTabIndex only
   * returns the field.
   */
  public abstract void setTabIndex(int tabIndex);

  public int getTabIndex() {
    return tabIndex;
  }

  public abstract void setPaperTool(@Nullable LoginHandler paperTool);

  @Nullable
  public LoginHandler getPaperTool() {
    return paperTool;
  }

  public abstract void setVip(boolean vip);

  public boolean isVip() {
    return vip;
  }

  public abstract void setProgress(@Nullable ObservableInt progress);

  @Nullable
  public ObservableInt getProgress() {
    return progress;
  }

  public abstract void setAiPaper(@Nullable com.pribevo.testai.model.AiPaper aiPaper);

  @Nullable
  public com.pribevo.testai.model.AiPaper getAiPaper() {
    return aiPaper;
  }

  public abstract void setLoading(@Nullable MutableLiveData<Boolean> loading);

  @Nullable
  public MutableLiveData<Boolean> getLoading() {
    return loading;
  }

  public abstract void setViewModel(@Nullable AiPaperViewModel viewModel);

  @Nullable
  public AiPaperViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Same as the overload with a parent, but with a null parent and attachToRoot false, so the
   * returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityAiPaper1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated form lets a caller pass its own binding component instead of the default; a
    // null component is accepted.
    return ViewDataBinding.<ActivityAiPaper1Binding>inflateInternal(inflater, R.layout.activity_ai_paper1, null, false, component);
  }

  /**
   * With attachToRoot true the inflated views are added to root; the binding is returned in either
   * case.
   */
  @NonNull
  public static ActivityAiPaper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaper1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPaper1Binding>inflateInternal(inflater, R.layout.activity_ai_paper1, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from activity_ai_paper1, using the default component.
   */
  public static ActivityAiPaper1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaper1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the activity_ai_paper1
    // layout.
    return (ActivityAiPaper1Binding)bind(component, view, R.layout.activity_ai_paper1);
  }
}
