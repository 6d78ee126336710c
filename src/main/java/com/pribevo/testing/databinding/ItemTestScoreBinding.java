/*
 * Declares the binding for the item_test_score layout, with a subtitle text view and bindable
 * score and index values. Its subclass implements the abstract setters, and the getters return the
 * stored fields. Every static bind and inflate overload casts the result of ViewDataBinding for
 * this layout id; the overloads without a component use DataBindingUtil's default component.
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

public abstract class ItemTestScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitleView;

  /**
   * These fields are written by the subclass setters; until then getScore returns 0.0 and getIndex
   * returns 0.
   */
  @Bindable
  public float mScore;

  @Bindable
  public int mIndex;

  /**
   * The tvSubTitle argument is stored as subTitleView, and the local field count is forwarded to
   * the base class.
   */
  public ItemTestScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleView = tvSubTitle;
  }

  public abstract void setScore(float score);

  public float getScore() {
    return this.mScore;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return this.mIndex;
  }

  /**
   * Wraps a view that already exists, using the default component.
   */
  public static ItemTestScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestScoreBinding) ViewDataBinding.bind(component, view, R.layout.item_test_score);
  }

  @NonNull
  public static ItemTestScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return (ItemTestScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_test_score, null, false,
        component);
  }

  @NonNull
  public static ItemTestScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ItemTestScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_test_score, root,
        attachToRoot, component);
  }
}
