/*
 * Declares the binding type for the course-info layout, which holds a single WebViewTouch view and
 * no variables, and offers static inflate and bind entry points. The inflate overloads create the
 * layout through inflateInternal; the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mock.view.WebViewTouch;
import com.pribevo.testing.R;

public abstract class FragmentCourseInfoBinding extends ViewDataBinding {
  @NonNull
  public final WebViewTouch wv;

  /**
   * The WebViewTouch is handed in by the concrete subclass after it maps the layout's views.
   */
  public FragmentCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebViewTouch wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wv = wv;
  }

  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<FragmentCourseInfoBinding>inflateInternal(inflater, R.layout.fragment_course_info, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCourseInfoBinding>inflateInternal(inflater, R.layout.fragment_course_info, root, attachToRoot, bindingComponent);
  }

  public static FragmentCourseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the shared bind which binding to build for this view.
    return (FragmentCourseInfoBinding)bind(bindingComponent, view, R.layout.fragment_course_info);
  }
}
