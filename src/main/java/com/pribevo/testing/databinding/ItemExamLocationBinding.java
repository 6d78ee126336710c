/*
 * Declares the abstract binding for the item_exam_location layout. It holds a RecyclerView and
 * eight text views as final fields, plus two bindable values, an ExamLocation and an int position,
 * whose setters a subclass supplies. The static inflate and bind overloads pick the
 * item_exam_location resource and, unless one is given, DataBindingUtil's default component. They
 * then delegate to ViewDataBinding and cast the result. The views are fixed at construction, while
 * the bindable fields change only through the setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.exam.model.ExamLocation;
import com.pribevo.testing.R;

public abstract class ItemExamLocationBinding extends ViewDataBinding {
  /**
   * Set this through setExamLocation: a plain field assignment marks nothing as changed, so the
   * views are not told to refresh.
   */
  @Bindable
  public ExamLocation mExamLocation;

  /**
   * As a primitive int, it reads 0 until setPosition is called, so an unset position cannot be
   * told apart from position 0.
   */
  @Bindable
  public int mPosition;

  /**
   * Only a reference to the nested list view; nothing in this class gives it an adapter or items.
   */
  @NonNull
  public final RecyclerView paragraphs;

  @NonNull
  public final TextView ask;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView object;

  @NonNull
  public final TextView objectText;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeTipis;

  /**
   * Each view parameter is stored in a final field in the order the subclass passes it. Eight
   * TextView parameters sit side by side, so swapping two of them compiles but binds the wrong
   * views.
   */
  public ItemExamLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView paragraphs, TextView ask, TextView name, TextView object, TextView objectText,
      TextView order, TextView phone, TextView timeText, TextView timeTipis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paragraphs = paragraphs;
    this.ask = ask;
    this.name = name;
    this.object = object;
    this.objectText = objectText;
    this.order = order;
    this.phone = phone;
    this.timeText = timeText;
    this.timeTipis = timeTipis;
  }

  public abstract void setExamLocation(@Nullable ExamLocation examLocation);

  @Nullable
  public ExamLocation getExamLocation() {
    return mExamLocation;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemExamLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ItemExamLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated item_exam_location view instead of inflating a new one.
   */
  public static ItemExamLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemExamLocationBinding)ViewDataBinding.bind(component, view, R.layout.item_exam_location);
  }

  @Deprecated
  @NonNull
  public static ItemExamLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemExamLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExamLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument overload with a null parent and attachToRoot false.
    return (ItemExamLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exam_location, null, false, component);
  }
}
