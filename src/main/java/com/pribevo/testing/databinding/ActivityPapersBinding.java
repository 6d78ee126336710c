/*
 * Declares the binding contract for the papers layout: final fields for its views, two bindable
 * variables and static factories. The generated subclass implements the setters, while the getters
 * here only return what those setters stored. Every factory goes through ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_papers, so the instance produced matches that
 * layout. The default variants pass DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testing.R;

public abstract class ActivityPapersBinding extends ViewDataBinding {
  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btInfo;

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
  public final ViewPager vpPapers;

  /**
   * This field is null until the subclass's setPage assigns it, and getPage returns it unchanged.
   */
  @Bindable
  public ObservableInt page;

  @Bindable
  public MutableLiveData<Boolean> screenLarge;

  public ActivityPapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBack, Button btInfo, Button btLoad, Button btTrain, LinearLayout layoutBt,
      View linePapers, TabLayout tabPapers, Toolbar toolbar, ViewPager vpPapers) {
    // The local field count tells the base class how many observable variables the subclass may
    // register listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btInfo = btInfo;
    this.btLoad = btLoad;
    this.btTrain = btTrain;
    this.layoutBt = layoutBt;
    this.linePapers = linePapers;
    this.tabPapers = tabPapers;
    this.toolbar = toolbar;
    this.vpPapers = vpPapers;
  }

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

  @NonNull
  public static ActivityPapersBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPapersBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root view is added to the given parent during inflation.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPapersBinding bindDefault(@NonNull View view) {
    // Binds a view that is already inflated, instead of inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPapersBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false attach give a detached tree whose root is reached through getRoot.
    return (ActivityPapersBinding)inflateInternal(inflater, R.layout.activity_papers, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityPapersBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityPapersBinding)inflateInternal(inflater, R.layout.activity_papers, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityPapersBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPapersBinding)bind(bindingComponent, view, R.layout.activity_papers);
  }
}
