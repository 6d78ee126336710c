/*
 * Holds the view tree of R.layout.item_word_set: eleven non-null view references that the
 * constructor fills once, plus two bindable variables, a WordSetItem and a LiveData<Boolean>.
 * Their setters are abstract, so a concrete subclass decides how the views refresh. Callers get an
 * instance from an inflate overload, which builds the views from the layout, or from bind, which
 * wraps a view tree that already exists. Every path ends in ViewDataBinding.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;
import com.pribevo.train.model.WordSetItem;

public abstract class ItemWordSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barTitle;

  @NonNull
  public final ImageView btCheck;

  @NonNull
  public final ImageView ivPeak;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcvWords1;

  @NonNull
  public final RecyclerView rcvWords234;

  @NonNull
  public final View square;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View viewPadding;

  /**
   * Only a subclass's setWordSetItem stores into this field, and getWordSetItem returns it as is,
   * so the getter reads null until a setter has run.
   */
  @Bindable
  public WordSetItem mWordSetItem;

  @Bindable
  public LiveData<Boolean> mLiveVip;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable values the
   * binding can track. Views are stored in parameter order, so callers must pass them in exactly
   * that order.
   */
  public ItemWordSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barTitle, ImageView btCheck, ImageView ivPeak, View line,
      RecyclerView rcvWords1, RecyclerView rcvWords234, View square, TextView tvAdvice,
      TextView tvTypeName, TextView tvVip, View viewPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitle = barTitle;
    this.btCheck = btCheck;
    this.ivPeak = ivPeak;
    this.line = line;
    this.rcvWords1 = rcvWords1;
    this.rcvWords234 = rcvWords234;
    this.square = square;
    this.tvAdvice = tvAdvice;
    this.tvTypeName = tvTypeName;
    this.tvVip = tvVip;
    this.viewPadding = viewPadding;
  }

  public abstract void setWordSetItem(@Nullable WordSetItem wordSetItem);

  @Nullable
  public WordSetItem getWordSetItem() {
    return mWordSetItem;
  }

  public abstract void setLiveVip(@Nullable LiveData<Boolean> liveVip);

  @Nullable
  public LiveData<Boolean> getLiveVip() {
    return mLiveVip;
  }

  /**
   * Uses the default binding component. With attachToParent false, the parent only supplies layout
   * parameters and the new root is not added to it.
   */
  @NonNull
  public static ItemWordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWordSetBinding>inflateInternal(inflater, R.layout.item_word_set, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and never attaches, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemWordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordSetBinding>inflateInternal(inflater, R.layout.item_word_set, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_word_set instead of inflating a new one. The layout id
   * is passed to ViewDataBinding to select the binding.
   */
  public static ItemWordSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWordSetBinding)bind(component, view, R.layout.item_word_set);
  }
}
