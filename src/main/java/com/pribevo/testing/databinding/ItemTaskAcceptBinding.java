/*
 * Declares the binding for a point-task row. It exposes a go button, a coin icon, a progress bar,
 * four text views and the root ConstraintLayout, plus the bindable PointTask. The static inflate
 * and bind methods create the concrete binding for R.layout.item_task_accept with the default or a
 * given component. Subclasses implement setTask to push the task into these views.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.model.PointTask;
import com.pribevo.testing.R;

public abstract class ItemTaskAcceptBinding extends ViewDataBinding {
  @NonNull
  public final Button goButton;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ProgressBar taskProgressBar;

  @NonNull
  public final TextView addOneText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleText;

  /**
   * The layout's ConstraintLayout is exposed as a public field here, taken from the constructor's
   * last argument.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  public PointTask mTask;

  /**
   * Arguments are stored by position, from goButton first to the root layout last, so every caller
   * must pass the views in this order.
   */
  public ItemTaskAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGo, ImageView ivCoin, ProgressBar pbTask, TextView tvAddOne,
      TextView tvContent, TextView tvProgress, TextView tvTitle,
      ConstraintLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goButton = btGo;
    this.coinIcon = ivCoin;
    this.taskProgressBar = pbTask;
    this.addOneText = tvAddOne;
    this.contentText = tvContent;
    this.progressText = tvProgress;
    this.titleText = tvTitle;
    this.rootLayout = view;
  }

  public abstract void setTask(@Nullable PointTask task);

  /**
   * Returns the last task given to setTask, or null before that.
   */
  @Nullable
  public PointTask getTask() {
    return mTask;
  }

  @NonNull
  public static ItemTaskAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached to any parent; the caller adds the root view to a container.
    return (ItemTaskAcceptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_accept, null, false,
        component);
  }

  @NonNull
  public static ItemTaskAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTaskAcceptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_accept, root,
        attachToRoot, component);
  }

  public static ItemTaskAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskAcceptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of binding an existing view laid out from item_task_accept.
    return (ItemTaskAcceptBinding)bind(component, view, R.layout.item_task_accept);
  }
}
