/*
 * Holds the view tree of R.layout.layout_paper_train: seven non-null view references that the
 * constructor stores once, plus one bindable TrainPaper. Its setter is abstract, so a subclass
 * supplies the refresh logic. The inflate overloads build the views from the layout and bind wraps
 * a tree that already exists. Each path goes through ViewDataBinding, using the default component
 * unless one is passed.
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

import com.pribevo.testing.R;
import com.pribevo.train.model.TrainPaper;

public abstract class LayoutPaperTrainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout itemPaper;

  @NonNull
  public final ImageView ivPapersAi;

  @NonNull
  public final Button tvDelete;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewRect;

  /**
   * getTrainPaper returns this field as is, so it reads null until a subclass setter stores a
   * value.
   */
  @Bindable
  public TrainPaper mTrainPaper;

  /**
   * Views are assigned in parameter order, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public LayoutPaperTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ConstraintLayout itemPaper, ImageView ivPapersAi, Button tvDelete,
      TextView tvLevel, TextView tvTime, View viewRect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.itemPaper = itemPaper;
    this.ivPapersAi = ivPapersAi;
    this.tvDelete = tvDelete;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.viewRect = viewRect;
  }

  public abstract void setTrainPaper(@Nullable TrainPaper trainPaper);

  @Nullable
  public TrainPaper getTrainPaper() {
    return mTrainPaper;
  }

  /**
   * Here the parent is called root. With attachToRoot false, it only supplies layout parameters
   * and the new view is not added to it.
   */
  @NonNull
  public static LayoutPaperTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaperTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaperTrainBinding>inflateInternal(inflater, R.layout.layout_paper_train, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaperTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaperTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaperTrainBinding>inflateInternal(inflater, R.layout.layout_paper_train, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_paper_train instead of inflating a new one, using
   * the default component.
   */
  public static LayoutPaperTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaperTrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPaperTrainBinding)bind(component, view, R.layout.layout_paper_train);
  }
}
