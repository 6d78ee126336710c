/*
 * Declares the typed handle for the head_train_list layout: one LinearLayout field plus bindable
 * TrainPapersViewModel and int position fields. Subclasses implement setViewModel and
 * setTrainType, while getViewModel and getPosition return the stored fields. The inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with R.layout.head_train_list. They use
 * DataBindingUtil's default component unless one is given.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.train.vm.TrainPapersViewModel;

public abstract class HeadTrainListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btsLayout;

  @Bindable
  public TrainPapersViewModel mViewModel;

  @Bindable
  public int mPosition;

  /**
   * The view arrives as tvBts and is stored as btsLayout; the local field count is passed straight
   * to ViewDataBinding.
   */
  public HeadTrainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tvBts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btsLayout = tvBts;
  }

  public abstract void setViewModel(@Nullable TrainPapersViewModel viewModel);

  @Nullable
  public TrainPapersViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTrainType(int position);

  /**
   * Returns the stored mPosition field. Nothing in this class writes it, so it reads 0 until
   * something assigns it.
   */
  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static HeadTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is passed, its layout params apply to the root; attachToRoot true also adds
    // the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadTrainListBinding>inflateInternal(inflater, R.layout.head_train_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeadTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadTrainListBinding>inflateInternal(inflater, R.layout.head_train_list, null, false, component);
  }

  public static HeadTrainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadTrainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from head_train_list, since the layout id selects
    // the implementation the binding library builds.
    return (HeadTrainListBinding)bind(component, view, R.layout.head_train_list);
  }
}
