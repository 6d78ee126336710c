/*
 * Defines the abstract data-binding class for the pop_train_setting layout. It holds one final,
 * non-null reference per exposed view, plus a set of @Bindable variables: a listener, LiveData and
 * Observable holders, a plain int and a TrainType. The abstract setters are implemented by a
 * concrete subclass, and the getters here only read the stored m-fields. Callers get an instance
 * from the static inflate or bind helpers, which all pass R.layout.pop_train_setting to
 * ViewDataBinding. The subclass supplies the views through the constructor and decides how each
 * setter refreshes the layout.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;
import com.pribevo.train.model.TrainType;
import com.pribevo.train.view.NumberSetView;
import com.pribevo.train.view.TrainCountCheckView;
import com.pribevo.train.view.TrainSettingPop;
import com.pribevo.train.view.TrainTypeCard;

public abstract class PopTrainSettingBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so a binding points at the same
   * view objects for its whole life; to work with a fresh view tree, inflate a new binding.
   */
  @NonNull
  public final TrainCountCheckView firstCheckView;

  @NonNull
  public final TrainCountCheckView secondCheckView;

  @NonNull
  public final TrainCountCheckView thirdCheckView;

  @NonNull
  public final ConstraintLayout checkCountLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final NumberSetView numberSetView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView trainTypeList;

  @NonNull
  public final TrainTypeCard myTypeCard;

  @NonNull
  public final TrainTypeCard trainTypeList1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView wrongTypeCard;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View viewChecked;

  @Bindable
  public TrainSettingPop.SettingListener mListener;

  @Bindable
  public LiveData<Integer> mCountLive;

  @Bindable
  public LiveData<Integer> mMinuteLive;

  /**
   * A plain int carries no change notification of its own, unlike the ObservableInt fields below.
   */
  @Bindable
  public int mSelectedIndex;

  @Bindable
  public LiveData<Boolean> mFlagLive;

  /**
   * These fields hold Observable holders rather than values, so a caller keeping the same holder
   * can change its value with set() without touching the field.
   */
  @Bindable
  public ObservableInt mStepCount;

  @Bindable
  public ObservableFloat mSpeedFactor;

  @Bindable
  public ObservableBoolean mAutoPlayEnabled;

  @Bindable
  public ObservableBoolean mCollectEnabled;

  @Bindable
  public ObservableInt mTotalCount;

  @Bindable
  public ObservableInt mOutputTotalCount;

  @Bindable
  public ObservableBoolean mWrongOnly;

  @Bindable
  public ObservableBoolean mCountMode;

  @Bindable
  public TrainType mTrainType;

  /**
   * Only a subclass can call this constructor because the class is abstract; _localFieldCount goes
   * to ViewDataBinding to size the observable slots the subclass registers, and each view argument
   * is stored as given.
   */
  public PopTrainSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrainCountCheckView firstCheckView, TrainCountCheckView secondCheckView,
      TrainCountCheckView thirdCheckView, ConstraintLayout checkCountLayout,
      ConstraintLayout titleLayout, NumberSetView numberSetView, LinearLayout rootLayout,
      RecyclerView trainTypeList, TrainTypeCard myTypeCard, TrainTypeCard trainTypeList1,
      TextView tvCount, TextView tvMinute, TextView wrongTypeCard, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3, View viewChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckView = firstCheckView;
    this.secondCheckView = secondCheckView;
    this.thirdCheckView = thirdCheckView;
    this.checkCountLayout = checkCountLayout;
    this.titleLayout = titleLayout;
    this.numberSetView = numberSetView;
    this.rootLayout = rootLayout;
    this.trainTypeList = trainTypeList;
    this.myTypeCard = myTypeCard;
    this.trainTypeList1 = trainTypeList1;
    this.tvCount = tvCount;
    this.tvMinute = tvMinute;
    this.wrongTypeCard = wrongTypeCard;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewChecked = viewChecked;
  }

  /**
   * Each setter is abstract, so what it stores and which views it refreshes is defined by the
   * subclass; the getter that follows only reads a field.
   */
  public abstract void setHandler(@Nullable TrainSettingPop.SettingListener listener);

  @Nullable
  public TrainSettingPop.SettingListener getListener() {
    return mListener;
  }

  public abstract void setLiveCollectCount(@Nullable LiveData<Integer> countLive);

  @Nullable
  public LiveData<Integer> getCountLive() {
    return mCountLive;
  }

  public abstract void setLiveWrongCount(@Nullable LiveData<Integer> minuteLive);

  @Nullable
  public LiveData<Integer> getMinuteLive() {
    return mMinuteLive;
  }

  /**
   * This setter takes a primitive int, so unlike the others it can never receive null.
   */
  public abstract void setTypeWordCount(int selectedIndex);

  public int getSelectedIndex() {
    return mSelectedIndex;
  }

  public abstract void setLiveVip(@Nullable LiveData<Boolean> flagLive);

  @Nullable
  public LiveData<Boolean> getFlagLive() {
    return mFlagLive;
  }

  public abstract void setCountIndex(@Nullable ObservableInt stepCount);

  @Nullable
  public ObservableInt getStepCount() {
    return mStepCount;
  }

  public abstract void setNextCdTime(@Nullable ObservableFloat speedFactor);

  @Nullable
  public ObservableFloat getSpeedFactor() {
    return mSpeedFactor;
  }

  public abstract void setDemoAutoPlay(@Nullable ObservableBoolean autoPlayEnabled);

  @Nullable
  public ObservableBoolean getAutoPlayEnabled() {
    return mAutoPlayEnabled;
  }

  public abstract void setAuCompare(@Nullable ObservableBoolean collectEnabled);

  @Nullable
  public ObservableBoolean getCollectEnabled() {
    return mCollectEnabled;
  }

  public abstract void setCount(@Nullable ObservableInt totalCount);

  @Nullable
  public ObservableInt getTotalCount() {
    return mTotalCount;
  }

  public abstract void setShowSelectCount(@Nullable ObservableInt outputTotalCount);

  @Nullable
  public ObservableInt getOutputTotalCount() {
    return mOutputTotalCount;
  }

  public abstract void setShowPin(@Nullable ObservableBoolean wrongOnly);

  @Nullable
  public ObservableBoolean getWrongOnly() {
    return mWrongOnly;
  }

  public abstract void setDemoPlay(@Nullable ObservableBoolean countMode);

  @Nullable
  public ObservableBoolean getCountMode() {
    return mCountMode;
  }

  public abstract void setTrainType(@Nullable TrainType trainType);

  @Nullable
  public TrainType getTrainType() {
    return mTrainType;
  }

  /**
   * Chains through the component overload with the default component, ending in inflateInternal
   * with a null parent and attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static PopTrainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the inflated root to root; when false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static PopTrainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTrainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the inflateInternal result to this class for the
    // pop_train_setting layout.
    return ViewDataBinding.<PopTrainSettingBinding>inflateInternal(inflater, R.layout.pop_train_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopTrainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopTrainSettingBinding>inflateInternal(inflater, R.layout.pop_train_setting, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from pop_train_setting, using the default component.
   */
  public static PopTrainSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTrainSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the cast narrows it to this layout's
    // binding.
    return (PopTrainSettingBinding)bind(component, view, R.layout.pop_train_setting);
  }
}
