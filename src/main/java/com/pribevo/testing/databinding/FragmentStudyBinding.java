/*
 * Declares the bound views and variables of the study screen. The views are a training banner, two
 * tab buttons, a tab indicator, the tabs container and a view pager. Four bindable variables hold
 * a click handler, the main view model, the selected tab and the tab count. Each variable has a
 * plain getter here and an abstract setter, so the subclass decides how a new value is stored and
 * rebound. Every static inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.fragment_study, filling in the default component when none is given.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.study.vm.StudyFragment;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.train.view.TrainingSuspendBanner;
import com.pribevo.view.ScllorTabView;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final TrainingSuspendBanner bannerTraining;

  @NonNull
  public final Button tabButton0;

  @NonNull
  public final Button tabButton1;

  @NonNull
  public final ScllorTabView tabIndicator;

  @NonNull
  public final ConstraintLayout tabsLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Like the other bindable fields, this stays null until its setter supplies a value, and the
   * getter then returns null.
   */
  @Bindable
  public StudyFragment.StudyClickHandler mStudyTab;

  @Bindable
  public MainViewModel mMainViewModel;

  /**
   * Both tab values are held as ObservableInt objects rather than plain ints.
   */
  @Bindable
  public ObservableInt mSelectedTab;

  @Bindable
  public ObservableInt mTabCount;

  /**
   * Each view argument is stored unchanged in its final field, so the order must match the one the
   * concrete binding passes.
   */
  public FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrainingSuspendBanner bannerTraining, Button tabButton0, Button tabButton1,
      ScllorTabView tabIndicator, ConstraintLayout tabsLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTraining = bannerTraining;
    this.tabButton0 = tabButton0;
    this.tabButton1 = tabButton1;
    this.tabIndicator = tabIndicator;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  public abstract void setStudyTab(@Nullable StudyFragment.StudyClickHandler StudyTab);

  @Nullable
  public StudyFragment.StudyClickHandler getStudyTab() {
    return mStudyTab;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel MainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setSelectedTab(@Nullable ObservableInt SelectedTab);

  @Nullable
  public ObservableInt getSelectedTab() {
    return mSelectedTab;
  }

  /**
   * Setter for the tab count that getTabCount returns; it is the only abstract setter here for
   * that value.
   */
  public abstract void setState(@Nullable ObservableInt TabCount);

  @Nullable
  public ObservableInt getTabCount() {
    return mTabCount;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentStudyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_study, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentStudyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_study, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from fragment_study and fills in DataBindingUtil's default component.
   */
  public static FragmentStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentStudyBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.fragment_study);
  }
}
