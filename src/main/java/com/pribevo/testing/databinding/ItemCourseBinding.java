/*
 * Declares the abstract binding for the item_course layout. It holds five child views (an icon, a
 * progress bar and three text views) and two bindable values, a Course and a boolean my flag,
 * whose setters a subclass supplies. The static inflate and bind overloads choose the item_course
 * resource and, unless one is given, DataBindingUtil's default component. They then delegate to
 * ViewDataBinding and cast the result.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.study.course.model.Course;
import com.pribevo.testing.R;

public abstract class ItemCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final ProgressBar progressStudy;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Writing this field or mCourse directly, instead of through setMy or setCourse, marks nothing
   * as changed, so the views are not told to refresh. It reads false until set.
   */
  @Bindable
  public boolean mMy;

  @Bindable
  public Course mCourse;

  /**
   * The fields are final and assigned once here from views the subclass has already looked up. The
   * order of the view parameters must match the subclass's call, because swapped TextViews still
   * compile.
   */
  public ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseIcon, ProgressBar progressStudy, TextView description, TextView title,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIcon = courseIcon;
    this.progressStudy = progressStudy;
    this.description = description;
    this.title = title;
    this.type = type;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  public abstract void setMy(boolean my);

  public boolean getMy() {
    return mMy;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated item_course view instead of inflating a new one.
   */
  public static ItemCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseBinding)ViewDataBinding.bind(component, view, R.layout.item_course);
  }

  @Deprecated
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument overload with a null parent and attachToRoot false.
    return (ItemCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course, null, false, component);
  }
}
