/*
 * Holds typed references to the views of the fragment_train layout and four bindable variables
 * (listener, view model, page and state), with abstract setters so a concrete subclass decides how
 * each assignment schedules a rebind. The getters return the stored fields as they are, so each is
 * null until its setter runs. The static inflate overloads inflate the layout, and the bind
 * overloads wrap a view that is already inflated. Every path reaches ViewDataBinding with
 * R.layout.fragment_train, and with the default component from DataBindingUtil unless a component
 * is passed in.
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

import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.train.view.TrainingSuspendBanner;
import com.pribevo.train.vm.TrainFragment;
import com.pribevo.view.ScllorTabView;

public abstract class FragmentTrainBinding extends ViewDataBinding {
  @NonNull
  public final TrainingSuspendBanner bannerTraining;

  @NonNull
  public final Button tab0Button;

  @NonNull
  public final Button tab1Button;

  @NonNull
  public final ScllorTabView indicator;

  @NonNull
  public final ConstraintLayout tabsLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bindable variables are assigned only through the abstract setters below, and data expressions
   * in the layout read them.
   */
  @Bindable
  public TrainFragment.TrainHandler mListener;

  @Bindable
  public MainViewModel mViewModel;

  @Bindable
  public ObservableInt mPage;

  @Bindable
  public ObservableInt mState;

  public FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrainingSuspendBanner bannerTraining, Button tab0Button, Button tab1Button,
      ScllorTabView indicator, ConstraintLayout tabsLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTraining = bannerTraining;
    this.tab0Button = tab0Button;
    this.tab1Button = tab1Button;
    this.indicator = indicator;
    this.tabsLayout = tabsLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the handler; it is the target of the tab and start-training clicks.
   */
  public abstract void setListener(@Nullable TrainFragment.TrainHandler listener);

  @Nullable
  public TrainFragment.TrainHandler getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable ObservableInt page);

  @Nullable
  public ObservableInt getPage() {
    return mPage;
  }

  public abstract void setState(@Nullable ObservableInt state);

  @Nullable
  public ObservableInt getState() {
    return mState;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and does not attach
    // the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_train under the optional parent and returns the binding typed to this
    // class; attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy that the caller must add to
    // a parent itself.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, null, false, component);
  }

  public static FragmentTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the fragment_train layout id and casts the ViewDataBinding it
    // gets back.
    return (FragmentTrainBinding)bind(component, view, R.layout.fragment_train);
  }
}
