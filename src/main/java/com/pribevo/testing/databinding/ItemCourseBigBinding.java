/*
 * Declares the abstract binding for the item_course_big layout. It holds four child views as final
 * fields: an icon, a progress bar and two text views. It also holds the bindable Course, whose
 * setter a subclass supplies. The static inflate and bind overloads choose the item_course_big
 * resource and a binding component, which defaults to DataBindingUtil's default component when
 * none is given. They then delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the result to this type.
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

public abstract class ItemCourseBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final ProgressBar progressStudy;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Set this through setCourse: a plain field assignment marks nothing as changed, so the views
   * would not be told to refresh.
   */
  @Bindable
  public Course mCourse;

  /**
   * The view arguments are stored in the order the subclass passes them, so swapping two TextView
   * arguments still compiles but binds the wrong views. _localFieldCount goes straight to
   * ViewDataBinding; the subclass passes 1 and registers the course in slot 0.
   */
  public ItemCourseBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseIcon, ProgressBar progressStudy, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIcon = courseIcon;
    this.progressStudy = progressStudy;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  @NonNull
  public static ItemCourseBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ItemCourseBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCourseBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseBigBinding)ViewDataBinding.bind(component, view, R.layout.item_course_big);
  }

  @Deprecated
  @NonNull
  public static ItemCourseBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseBigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_big, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument overload with a null parent and attachToRoot false.
    return (ItemCourseBigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_big, null, false, component);
  }
}
