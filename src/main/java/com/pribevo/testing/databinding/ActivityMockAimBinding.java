/*
 * Provides the typed handle for the activity_mock_aim layout. Each bound view is kept as a final
 * field that the constructor fills once. Four bindable variables (day count, handler, aim text,
 * topic index) live in public fields, and their setters are left abstract for a subclass that
 * recomputes the views. Static inflate and bind methods create an instance from a LayoutInflater
 * or an existing view by passing the layout id to ViewDataBinding. The shorter forms use the
 * default binding component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pribevo.mine.view.SelectItemView;
import com.pribevo.mock.vm.MockAimActivity;
import com.pribevo.testing.R;

public abstract class ActivityMockAimBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCheckAli;

  @NonNull
  public final ImageView ivCheckWx;

  @NonNull
  public final View line;

  @NonNull
  public final SelectItemView selectLevel;

  @NonNull
  public final SelectItemView selectTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopic1;

  @NonNull
  public final TextView tvTopic2;

  /**
   * These fields hold the bindable state that the getters below return; the subclass assigns them
   * inside its setters, so writing a field directly triggers no view refresh.
   */
  @Bindable
  public ObservableLong mDayCount;

  @Bindable
  public MockAimActivity.AimHandler mAimHandler;

  @Bindable
  public LiveData<String> mLiveAim;

  @Bindable
  public ObservableInt mTopicIndex;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable variables the
   * subclass will register, and each view argument is stored as given with no null check.
   */
  public ActivityMockAimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOk, Button ivBack, ImageView ivBanner, ImageView ivCheckAli, ImageView ivCheckWx,
      View line, SelectItemView selectLevel, SelectItemView selectTime, Toolbar toolbar,
      TextView tvTitle, TextView tvTopic, TextView tvTopic1, TextView tvTopic2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivCheckAli = ivCheckAli;
    this.ivCheckWx = ivCheckWx;
    this.line = line;
    this.selectLevel = selectLevel;
    this.selectTime = selectTime;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvTopic1 = tvTopic1;
    this.tvTopic2 = tvTopic2;
  }

  /**
   * Left abstract so the implementing class can register the observable and schedule a rebind
   * along with storing it.
   */
  public abstract void setDayCount(@Nullable ObservableLong dayCount);

  @Nullable
  public ObservableLong getDayCount() {
    return mDayCount;
  }

  public abstract void setAimHandler(@Nullable MockAimActivity.AimHandler aimHandler);

  @Nullable
  public MockAimActivity.AimHandler getAimHandler() {
    return mAimHandler;
  }

  public abstract void setLiveAim(@Nullable LiveData<String> liveAim);

  @Nullable
  public LiveData<String> getLiveAim() {
    return mLiveAim;
  }

  public abstract void setTopicIndex(@Nullable ObservableInt topicIndex);

  @Nullable
  public ObservableInt getTopicIndex() {
    return mTopicIndex;
  }

  /**
   * Passes the default binding component; when attachToRoot is true the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityMockAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMockAimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate form ends in inflateInternal with R.layout.activity_mock_aim, and the explicit
   * type argument fixes the returned binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityMockAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMockAimBinding>inflateInternal(inflater, R.layout.activity_mock_aim, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMockAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityMockAimBinding>inflateInternal(inflater, R.layout.activity_mock_aim, null, false, component);
  }

  public static ActivityMockAimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMockAimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_mock_aim layout.
    return (ActivityMockAimBinding)bind(component, view, R.layout.activity_mock_aim);
  }
}
