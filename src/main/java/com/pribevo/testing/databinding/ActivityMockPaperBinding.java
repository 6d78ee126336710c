/*
 * Provides the typed handle for the activity_mock_paper layout. The constructor stores eleven
 * views as final fields, and five bindable variables are kept in public fields whose setters are
 * left abstract for a subclass. Two of these variables are plain booleans, not observables, so
 * their changes reach the views only through their setters. The static inflate and bind methods
 * build an instance from a LayoutInflater or an existing view by passing
 * R.layout.activity_mock_paper to ViewDataBinding, using the default binding component unless one
 * is supplied.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.mock.model.Mock;
import com.pribevo.mock.vm.MockPaperActivity;
import com.pribevo.testing.R;
import com.pribevo.view.ScllorTabView;

public abstract class ActivityMockPaperBinding extends ViewDataBinding {
  @NonNull
  public final Button btBottom;

  @NonNull
  public final ConstraintLayout clBts;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ScllorTabView indicatorRect;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final TabLayout tabMockPaper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vpMockPaper;

  @Bindable
  public MockPaperActivity.BottomActions mPaperHandler;

  @Bindable
  public Mock mMock;

  /**
   * Unlike the two booleans below, an ObservableBoolean can notify the binding when its value
   * changes, once the subclass registers it.
   */
  @Bindable
  public ObservableBoolean mLoadingState;

  /**
   * Both plain booleans stay false until a setter runs.
   */
  @Bindable
  public boolean mPaperFinished;

  @Bindable
  public boolean mTabVisible;

  /**
   * _localFieldCount is handed to ViewDataBinding, and each view argument is stored as given with
   * no null check.
   */
  public ActivityMockPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBottom, ConstraintLayout clBts, ConstraintLayout clTab,
      ScllorTabView indicatorRect, Button ivBack, TabLayout tabMockPaper, Toolbar toolbar,
      TextView tvService, TextView tvTitle, View viewLine, ViewPager vpMockPaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBottom = btBottom;
    this.clBts = clBts;
    this.clTab = clTab;
    this.indicatorRect = indicatorRect;
    this.ivBack = ivBack;
    this.tabMockPaper = tabMockPaper;
    this.toolbar = toolbar;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.vpMockPaper = vpMockPaper;
  }

  public abstract void setPaperHandler(@Nullable MockPaperActivity.BottomActions paperHandler);

  @Nullable
  public MockPaperActivity.BottomActions getPaperHandler() {
    return mPaperHandler;
  }

  public abstract void setMock(@Nullable Mock mock);

  @Nullable
  public Mock getMock() {
    return mMock;
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  /**
   * Abstract; the subclass decides how the new value reaches the views.
   */
  public abstract void setPaperFinished(boolean paperFinished);

  public boolean isPaperFinished() {
    return mPaperFinished;
  }

  public abstract void setShowJs(boolean tabVisible);

  /**
   * Returns mTabVisible as stored and does not query any view.
   */
  public boolean isTabVisible() {
    return mTabVisible;
  }

  /**
   * Passes the default binding component; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMockPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends in inflateInternal with this layout id and the explicit binding
    // type.
    return ViewDataBinding.<ActivityMockPaperBinding>inflateInternal(inflater, R.layout.activity_mock_paper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityMockPaperBinding>inflateInternal(inflater, R.layout.activity_mock_paper, null, false, component);
  }

  public static ActivityMockPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMockPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_mock_paper layout.
    return (ActivityMockPaperBinding)bind(component, view, R.layout.activity_mock_paper);
  }
}
