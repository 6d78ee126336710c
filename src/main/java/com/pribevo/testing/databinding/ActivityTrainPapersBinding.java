/*
 * Abstract data binding for the activity_train_papers layout: it holds final references to the
 * layout's views, two bindable variables (page and screenLarge) and static factories that inflate
 * the layout or bind an existing view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_train_papers. The concrete subclass in the same
 * package implements the two setters and the logic that updates the views. Callers use the view
 * fields directly and push state through setPage and setScreenLarge.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testing.R;

public abstract class ActivityTrainPapersBinding extends ViewDataBinding {
  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btLoad;

  @NonNull
  public final Button btTrain;

  @NonNull
  public final LinearLayout layoutBt;

  @NonNull
  public final View linePapers;

  @NonNull
  public final TabLayout tabPapers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpPapers;

  /**
   * Observable page number; the subclass registers on it so that a change to its value schedules a
   * rebind of the views that depend on it.
   */
  @Bindable
  public ObservableInt page;

  @Bindable
  public MutableLiveData<Boolean> screenLarge;

  /**
   * Receives views already located and cast by the subclass, in this exact positional order, plus
   * the number of observable local fields the subclass tracks; each view is stored once and never
   * reassigned.
   */
  public ActivityTrainPapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBack, Button btLoad, Button btTrain, LinearLayout layoutBt, View linePapers,
      TabLayout tabPapers, Toolbar toolbar, ViewPager2 vpPapers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btLoad = btLoad;
    this.btTrain = btTrain;
    this.layoutBt = layoutBt;
    this.linePapers = linePapers;
    this.tabPapers = tabPapers;
    this.toolbar = toolbar;
    this.vpPapers = vpPapers;
  }

  /**
   * The subclass implementation also marks the page-dependent views for rebinding and notifies
   * listeners of this binding.
   */
  public abstract void setPage(@Nullable ObservableInt page);

  @Nullable
  public ObservableInt getPage() {
    return page;
  }

  public abstract void setScreenLarge(@Nullable MutableLiveData<Boolean> screenLarge);

  @Nullable
  public MutableLiveData<Boolean> getScreenLarge() {
    return screenLarge;
  }

  /**
   * Shortest factory: it uses the default DataBindingComponent and leaves the inflated root
   * without a parent.
   */
  @NonNull
  public static ActivityTrainPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the layout is added to root; otherwise root only supplies the layout
   * parameters.
   */
  @NonNull
  public static ActivityTrainPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal with this layout's id, which
    // decides the binding class that gets created.
    return ViewDataBinding.<ActivityTrainPapersBinding>inflateInternal(inflater, R.layout.activity_train_papers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTrainPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainPapersBinding>inflateInternal(inflater, R.layout.activity_train_papers, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_train_papers without inflating it again; the view
   * passed must be that layout's root.
   */
  public static ActivityTrainPapersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainPapersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (ActivityTrainPapersBinding)bind(component, view, R.layout.activity_train_papers);
  }
}
