/*
 * Declares the binding for the train paper list item. It exposes the three views that have ids as
 * final fields and holds four bindable variables whose setters a subclass implements. Static
 * factories inflate or bind the item_paper_train layout. The getters return the stored fields
 * directly; whether a setter refreshes any view depends on the subclass.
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
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.train.model.TrainPaper;

public abstract class ItemPaperTrainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  /**
   * The bindable fields are public and are written by the subclass setters; assigning them
   * directly raises no dirty bit and schedules no rebind.
   */
  @Bindable
  public boolean mShowArrow;

  @Bindable
  public TrainPaper mTrainPaper;

  @Bindable
  public int mPosition;

  @Bindable
  public int mSize;

  /**
   * _localFieldCount tells the base class how many observable fields to watch for changes.
   */
  public ItemPaperTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, TextView scoreText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.scoreText = scoreText;
    this.timeText = timeText;
  }

  public abstract void setShowArrow(boolean showArrow);

  public boolean isShowArrow() {
    return mShowArrow;
  }

  public abstract void setTrainPaper(@Nullable TrainPaper trainPaper);

  @Nullable
  public TrainPaper getTrainPaper() {
    return mTrainPaper;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setSize(int size);

  public int getSize() {
    return mSize;
  }

  @NonNull
  public static ItemPaperTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaperTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view is inflated detached, without layout
    // params from a parent.
    return (ItemPaperTrainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paper_train, null, false, component);
  }

  @NonNull
  public static ItemPaperTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaperTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPaperTrainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paper_train, root, attachToRoot, component);
  }

  public static ItemPaperTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaperTrainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from item_paper_train.
    return (ItemPaperTrainBinding)ViewDataBinding.bind(component, view, R.layout.item_paper_train);
  }
}
