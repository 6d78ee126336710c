/*
 * Abstract binding base for the item_task layout, holding its id-bearing views and the bindable
 * task. Every static inflate and bind overload funnels into ViewDataBinding with that single
 * layout id, using the default component unless one is given. Subclasses supply setTask and the
 * view updates; ItemTaskBindingImpl does so below.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.model.PointTask;
import com.pribevo.testing.R;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button goButton;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Set by ItemTaskBindingImpl.setTask; null until a task is set, which is what getTask then
   * returns.
   */
  @Bindable
  public PointTask task;

  public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button goButton, ImageView coinIcon, ImageView taskIcon, View line, TextView titleView,
      ConstraintLayout container) {
    // _localFieldCount is the number of observable slots the subclass uses; ItemTaskBindingImpl
    // passes 1 for the task.
    super(_bindingComponent, _root, _localFieldCount);
    this.goButton = goButton;
    this.coinIcon = coinIcon;
    this.taskIcon = taskIcon;
    this.line = line;
    this.titleView = titleView;
    this.container = container;
  }

  public abstract void setTask(@Nullable PointTask task);

  @Nullable
  public PointTask getTask() {
    return task;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads add the default component; without a parent view the layout is inflated
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding class for item_task is produced; the cast narrows the
    // generic result.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
