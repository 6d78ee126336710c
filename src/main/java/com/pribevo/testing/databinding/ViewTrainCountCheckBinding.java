/*
 * Declares the typed view of the train count-check layout. It holds final references to six views
 * and bindable variables for the count, its step, a handler, a recommend flag and the selection.
 * The setters are abstract, so a concrete binding must store each value and schedule a rebind; the
 * getters here only return what that setter stored. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.view_train_count_check, and passes the default binding component
 * when the caller gives none.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.train.view.TrainCountCheckView;

public abstract class ViewTrainCountCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View checkedView;

  @NonNull
  public final View tagView;

  /**
   * Observable, so a concrete binding can follow later set() calls on the same object, not only
   * replacement of the field.
   */
  @Bindable
  public ObservableInt count;

  @Bindable
  public ObservableInt countStep;

  /**
   * Receives the adjustments made from the two arrow images; may be null, and the concrete binding
   * then ignores those clicks.
   */
  @Bindable
  public TrainCountCheckView.CountAdjuster handler;

  /**
   * Plain boolean, unlike the other variables: a change reaches the views only through
   * setRecommend, never by observation.
   */
  @Bindable
  public boolean recommend;

  @Bindable
  public ObservableBoolean select;

  /**
   * The subclass has already located the views; _localFieldCount is the number of observable slots
   * the superclass reserves for change listeners.
   */
  public ViewTrainCountCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, TextView countText, TextView titleText,
      View checkedView, View tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.countText = countText;
    this.titleText = titleText;
    this.checkedView = checkedView;
    this.tagView = tagView;
  }

  public abstract void setCount(@Nullable ObservableInt count);

  @Nullable
  public ObservableInt getCount() {
    return count;
  }

  public abstract void setCountStep(@Nullable ObservableInt countStep);

  @Nullable
  public ObservableInt getCountStep() {
    return countStep;
  }

  public abstract void setHandler(@Nullable TrainCountCheckView.CountAdjuster handler);

  @Nullable
  public TrainCountCheckView.CountAdjuster getHandler() {
    return handler;
  }

  public abstract void setRecommend(boolean recommend);

  public boolean isRecommend() {
    return recommend;
  }

  public abstract void setSelect(@Nullable ObservableBoolean select);

  @Nullable
  public ObservableBoolean getSelect() {
    return select;
  }

  @NonNull
  public static ViewTrainCountCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTrainCountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrainCountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewTrainCountCheckBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_train_count_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTrainCountCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewTrainCountCheckBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.view_train_count_check, null, false, component);
  }

  /**
   * Binds a view already inflated from view_train_count_check instead of inflating a new one.
   */
  public static ViewTrainCountCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrainCountCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTrainCountCheckBinding)ViewDataBinding.bind(component, view, R.layout.view_train_count_check);
  }
}
