/*
 * Declares the binding for the activity_test_ai layout. It holds final references to fifteen of
 * the layout's views, which the constructor sets once, and eight @Bindable inputs for the screen's
 * state, timers, test type, score and engine code. Each input has a plain getter and an abstract
 * setter, so a concrete subclass decides how assigning a value schedules a view refresh. The
 * static inflate and bind factories all end in ViewDataBinding with R.layout.activity_test_ai.
 * They use the default DataBindingUtil component unless a component is passed in.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pribevo.testai.view.VolumeView;
import com.pribevo.testing.R;
import com.pribevo.view.GridRecyclerView;

public abstract class ActivityTestAiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final GridRecyclerView gridWord;

  @NonNull
  public final ImageView ivTesting;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ProgressBar pbTest;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout textShow;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimePrepare;

  @NonNull
  public final VolumeView volumeTest;

  /**
   * A plain int, unlike the other inputs, so a change reaches the views only through setEngineCode
   * and never by observation.
   */
  @Bindable
  public int engineCode;

  /**
   * A LiveData holder, not an Observable like the remaining non-int inputs.
   */
  @Bindable
  public MutableLiveData<Boolean> screenLarge;

  @Bindable
  public ObservableInt state;

  @Bindable
  public ObservableFloat subScore;

  @Bindable
  public ObservableInt subTime;

  @Bindable
  public ObservableInt testType;

  @Bindable
  public ObservableInt timeCount;

  @Bindable
  public ObservableInt timePrepare;

  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks. Each view
   * argument is stored as given, so the caller must already have cast it to its declared type.
   */
  public ActivityTestAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSubmit, GridRecyclerView gridWord, ImageView ivTesting, View line,
      LinearLayout llIndicator, ProgressBar pbTest, ScrollView scroll, LinearLayout textShow,
      TextView title, Toolbar toolbar, TextView tvInfo, TextView tvShow, TextView tvTime,
      TextView tvTimePrepare, VolumeView volumeTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.gridWord = gridWord;
    this.ivTesting = ivTesting;
    this.line = line;
    this.llIndicator = llIndicator;
    this.pbTest = pbTest;
    this.scroll = scroll;
    this.textShow = textShow;
    this.title = title;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvShow = tvShow;
    this.tvTime = tvTime;
    this.tvTimePrepare = tvTimePrepare;
    this.volumeTest = volumeTest;
  }

  /**
   * The subclass stores the value, marks it changed and requests a rebind. The getters only return
   * the field and have no side effects.
   */
  public abstract void setEngineCode(int engineCode);

  public int getEngineCode() {
    return engineCode;
  }

  public abstract void setScreenLarge(@Nullable MutableLiveData<Boolean> screenLarge);

  @Nullable
  public MutableLiveData<Boolean> getScreenLarge() {
    return screenLarge;
  }

  public abstract void setState(@Nullable ObservableInt state);

  @Nullable
  public ObservableInt getState() {
    return state;
  }

  public abstract void setSubScore(@Nullable ObservableFloat subScore);

  @Nullable
  public ObservableFloat getSubScore() {
    return subScore;
  }

  public abstract void setSubTime(@Nullable ObservableInt subTime);

  @Nullable
  public ObservableInt getSubTime() {
    return subTime;
  }

  public abstract void setTestType(@Nullable ObservableInt testType);

  @Nullable
  public ObservableInt getTestType() {
    return testType;
  }

  public abstract void setTimeCount(@Nullable ObservableInt timeCount);

  @Nullable
  public ObservableInt getTimeCount() {
    return timeCount;
  }

  public abstract void setTimePrepare(@Nullable ObservableInt timePrepare);

  @Nullable
  public ObservableInt getTimePrepare() {
    return timePrepare;
  }

  /**
   * Inflates a new, unattached hierarchy with the default component, through the two-argument
   * overload below.
   */
  @NonNull
  public static ActivityTestAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityTestAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestAiBinding>inflateInternal(inflater, R.layout.activity_test_ai, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the inflated hierarchy is not attached to any container.
   */
  @NonNull
  @Deprecated
  public static ActivityTestAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestAiBinding>inflateInternal(inflater, R.layout.activity_test_ai, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_test_ai instead of inflating a new one, and casts
   * the result to this type.
   */
  public static ActivityTestAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestAiBinding)bind(component, view, R.layout.activity_test_ai);
  }
}
