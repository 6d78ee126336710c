/*
 * Declares the views and bindable variables of the activity_train layout. Seventeen view fields
 * are assigned once in the constructor from views the generated subclass has already located. Five
 * variables are stored in public @Bindable fields: isRecording as a MutableLiveData, viewModel,
 * volume as an ObservableFloat, paper and volumeMonitor. Their getters read those fields. Their
 * setters are abstract, which leaves change tracking and rebind scheduling to the subclass. Every
 * static inflate and bind overload resolves against R.layout.activity_train and uses the default
 * binding component when none is passed.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.R;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.train.view.SoundWaveView;
import com.pribevo.train.vm.TrainViewModel;
import com.pribevo.view.GridRecyclerView;

import app.core.login.handler.LoginHandler;

public abstract class ActivityTrainBinding extends ViewDataBinding {
  @NonNull
  public final AuBar abTrain;

  @NonNull
  public final ImageButton btMenu;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final ImageView ivVolumeStart;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final ProgressBar pbTrain;

  @NonNull
  public final GridRecyclerView rcvWords;

  @NonNull
  public final SoundWaveView soundWaveView;

  @NonNull
  public final SoundWaveView soundWaveViewR;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvInfoL;

  @NonNull
  public final TextView tvInfoR;

  @NonNull
  public final TextView tvRecordInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Assigning these public fields directly skips the abstract setters, and nothing in this class
   * then marks the binding dirty, so go through the set methods. Because isRecording is a
   * LiveData, data binding observes it only after a LifecycleOwner has been set on the binding.
   */
  @Bindable
  public MutableLiveData<Boolean> isRecording;

  @Bindable
  public TrainViewModel viewModel;

  @Bindable
  public ObservableFloat volume;

  @Bindable
  public TrainPaper paper;

  @Bindable
  public LoginHandler volumeMonitor;

  /**
   * The parameter order must match the generated subclass's super call, which also supplies the
   * local field count for its observed variables.
   */
  public ActivityTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuBar abTrain, ImageButton btMenu, ImageView ivTest, ImageView ivVolumeStart,
      ConstraintLayout llInfo, ProgressBar pbTrain, GridRecyclerView rcvWords,
      SoundWaveView soundWaveView, SoundWaveView soundWaveViewR, Toolbar toolbar,
      TextView tvIndicator, TextView tvInfoL, TextView tvInfoR, TextView tvRecordInfo,
      TextView tvTitle, View viewFirst, View viewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abTrain = abTrain;
    this.btMenu = btMenu;
    this.ivTest = ivTest;
    this.ivVolumeStart = ivVolumeStart;
    this.llInfo = llInfo;
    this.pbTrain = pbTrain;
    this.rcvWords = rcvWords;
    this.soundWaveView = soundWaveView;
    this.soundWaveViewR = soundWaveViewR;
    this.toolbar = toolbar;
    this.tvIndicator = tvIndicator;
    this.tvInfoL = tvInfoL;
    this.tvInfoR = tvInfoR;
    this.tvRecordInfo = tvRecordInfo;
    this.tvTitle = tvTitle;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false, default component). The caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true, the inflated views are also
    // added to root.
    return ViewDataBinding.<ActivityTrainBinding>inflateInternal(inflater, R.layout.activity_train, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainBinding>inflateInternal(inflater, R.layout.activity_train, null, false, component);
  }

  /**
   * Expects the root view of an activity_train layout, because the two-argument overload casts the
   * result to this class.
   */
  public static ActivityTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrainBinding)bind(component, view, R.layout.activity_train);
  }

  @Nullable
  public LoginHandler getVolumeMonitor() {
    return volumeMonitor;
  }

  public abstract void setVolumeMonitor(@Nullable LoginHandler handler);

  public abstract void setIsRecording(@Nullable MutableLiveData<Boolean> isRecording);

  @Nullable
  public MutableLiveData<Boolean> getIsRecording() {
    return isRecording;
  }

  public abstract void setVolume(@Nullable ObservableFloat subScore);

  @Nullable
  public ObservableFloat getVolume() {
    return volume;
  }

  public abstract void setPaper(@Nullable TrainPaper paper);

  @Nullable
  public TrainPaper getPaper() {
    return paper;
  }

  public abstract void setViewModel(@Nullable TrainViewModel viewModel);

  @Nullable
  public TrainViewModel getViewModel() {
    return viewModel;
  }
}
