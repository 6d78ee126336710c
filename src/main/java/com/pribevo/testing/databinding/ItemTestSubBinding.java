/*
 * Declares the views and variables of a row that holds a rating bar and a subtitle text. Its
 * bindable variables are a float score, an int index and an ObservableInt index, which subclasses
 * must accept through the abstract setters. The getters return the stored fields directly. The
 * static inflate and bind overloads create or attach a binding for the item_test_sub layout. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one explicitly.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ItemTestSubBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar testRating;

  @NonNull
  public final TextView subTitle;

  @Bindable
  public float mScore;

  @Bindable
  public int mIndex;

  @Bindable
  public ObservableInt mIndexObservable;

  /**
   * The caller supplies the rating bar and subtitle view already found in the tree. The
   * constructor only keeps references to them and passes the count of observed fields on to
   * ViewDataBinding.
   */
  public ItemTestSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar testRating, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testRating = testRating;
    this.subTitle = tvSubTitle;
  }

  public abstract void setScore(float score);

  public abstract void setIndex(int index);

  public abstract void setIndexObservable(@Nullable ObservableInt indexObservable);

  @Nullable
  public ObservableInt getIndexObservable() {
    return mIndexObservable;
  }

  public float getScore() {
    return mScore;
  }

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemTestSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTestSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_test_sub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTestSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTestSubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_test_sub, null, false, component);
  }

  @Deprecated
  public static ItemTestSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_test_sub. The cast assumes that
    // the view came from that layout.
    return (ItemTestSubBinding)ViewDataBinding.bind(component, view, R.layout.item_test_sub);
  }

  public static ItemTestSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
