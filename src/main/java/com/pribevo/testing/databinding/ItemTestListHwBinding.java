/*
 * Declares the binding for the item_test_list_hw layout, with a title view, a divider view and
 * bindable score and index values. Its subclass implements the setters, while the getters return
 * the stored fields. Every static inflate and bind overload casts the result of ViewDataBinding
 * for this layout id; the overloads without a component use DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ItemTestListHwBinding extends ViewDataBinding {
  @NonNull
  public final TextView testTitle;

  @NonNull
  public final View divider;

  /**
   * The subclass setters write mScore and mIndex; before any setter call they hold the defaults
   * 0.0 and 0.
   */
  @Bindable
  public float mScore;

  @Bindable
  public int mIndex;

  /**
   * The base class is told how many observable fields to track; the views arrive already located
   * by the subclass.
   */
  public ItemTestListHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView testTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testTitle = testTitle;
    this.divider = divider;
  }

  public abstract void setScore(float score);

  public float getScore() {
    return this.mScore;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return this.mIndex;
  }

  @NonNull
  public static ItemTestListHwBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestListHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTestListHwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_test_list_hw, null,
        false, component);
  }

  @NonNull
  public static ItemTestListHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestListHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemTestListHwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_test_list_hw, root,
        attachToRoot, component);
  }

  /**
   * Wraps a view that already exists, using the default component, and casts the binding found for
   * it to this type.
   */
  public static ItemTestListHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestListHwBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestListHwBinding) ViewDataBinding.bind(component, view, R.layout.item_test_list_hw);
  }
}
