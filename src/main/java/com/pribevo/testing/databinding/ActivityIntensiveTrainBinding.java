/*
 * Holds the views of the activity_intensive_train layout as final fields, plus three bindable
 * variables: a view model, an action handler and a loading flag, which a concrete subclass applies
 * to those views. The static inflate methods build the layout and return its binding, and the bind
 * methods wrap a view tree that already exists. Callers then supply the variables through the
 * abstract setters, and the getters return the stored fields.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;
import com.pribevo.train.view.WordPhonemeView;
import com.pribevo.train.vm.IntensiveTrainActivity;
import com.pribevo.train.vm.IntensiveTrainViewModel;
import com.pribevo.view.PercentView;

/**
 * The getters read the m-prefixed fields directly, so a getter reflects a variable only after an
 * implementation of the matching setter has written that field.
 */
public abstract class ActivityIntensiveTrainBinding extends ViewDataBinding {
  @NonNull
  public final AuSquare asTrain;

  @NonNull
  public final AuSquare asTrainMy;

  @NonNull
  public final TextView pauseButton;

  @NonNull
  public final Flow flowBt;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final ImageView ivAsk;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final ProgressBar pbTask;

  @NonNull
  public final PercentView progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvInfoL;

  @NonNull
  public final ImageView tvSelect;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrongTimes;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final WordPhonemeView wordPhoneme;

  @Bindable
  public IntensiveTrainViewModel mViewModel;

  @Bindable
  public IntensiveTrainActivity.ActionHandler mTrainHandler;

  /**
   * The flag is held as LiveData so the views can follow its value over time. Data binding
   * observes LiveData only once the binding has a lifecycle owner.
   */
  @Bindable
  public MutableLiveData<Boolean> mLoading;

  public ActivityIntensiveTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuSquare asTrain, AuSquare asTrainMy, TextView pauseButton, Flow flowBt,
      ImageView collectIcon, ImageView ivAsk, ImageView stateIcon,
      ProgressBar pbTask, PercentView progressBar, Toolbar toolbar, TextView tvIndicator,
      TextView tvInfoL, ImageView tvSelect, TextView tvState, TextView tvTitle,
      TextView tvWrongTimes, View view1, View view2, WordPhonemeView wordPhoneme) {
    // The base constructor takes the binding component, the root view and the number of observable
    // local fields the binding tracks. The view fields below are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.asTrain = asTrain;
    this.asTrainMy = asTrainMy;
    this.pauseButton = pauseButton;
    this.flowBt = flowBt;
    this.collectIcon = collectIcon;
    this.ivAsk = ivAsk;
    this.stateIcon = stateIcon;
    this.pbTask = pbTask;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvIndicator = tvIndicator;
    this.tvInfoL = tvInfoL;
    this.tvSelect = tvSelect;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvWrongTimes = tvWrongTimes;
    this.view1 = view1;
    this.view2 = view2;
    this.wordPhoneme = wordPhoneme;
  }

  public abstract void setViewModel(@Nullable IntensiveTrainViewModel viewModel);

  @Nullable
  public IntensiveTrainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTrainHandler(@Nullable IntensiveTrainActivity.ActionHandler trainHandler);

  @Nullable
  public IntensiveTrainActivity.ActionHandler getTrainHandler() {
    return mTrainHandler;
  }

  public abstract void setLoading(@Nullable MutableLiveData<Boolean> loading);

  @Nullable
  public MutableLiveData<Boolean> getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityIntensiveTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil. The returned root has no parent, so
    // the caller must attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntensiveTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityIntensiveTrainBinding>inflateInternal(inflater, R.layout.activity_intensive_train, null, false, component);
  }

  @NonNull
  public static ActivityIntensiveTrainBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntensiveTrainBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root. With a null root,
    // attachToRoot has no effect.
    return ViewDataBinding.<ActivityIntensiveTrainBinding>inflateInternal(inflater, R.layout.activity_intensive_train, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, this reuses a view tree that already exists, such as one set earlier with
   * setContentView.
   */
  public static ActivityIntensiveTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntensiveTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from activity_intensive_train, the layout id passed
    // to the base bind.
    return (ActivityIntensiveTrainBinding)bind(component, view, R.layout.activity_intensive_train);
  }
}
