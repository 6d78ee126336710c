/*
 * Declares the typed view references and bindable variables for the course-text screen layout,
 * plus static factories that inflate or bind that layout. Each @NonNull view field is filled once
 * by the constructor and never reassigned. The three variables are written only through the
 * abstract setters, which ActivityCourseTextBindingImpl implements to store the value and, for
 * handler and view model, mark dirty bits and request a rebind; the getters just read the stored
 * fields. Factory overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.study.course.vm.CourseTextActivity;
import com.pribevo.study.course.vm.CourseTextViewModel;
import com.pribevo.testing.R;

public abstract class ActivityCourseTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btBack;

  @NonNull
  public final ImageView btVip;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutBt;

  @NonNull
  public final ConstraintLayout layoutPro;

  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final ProgressBar progressPbBar;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipGo;

  @NonNull
  public final View viewLine;

  @Bindable
  public int mContentCount;

  /**
   * Receives the click callbacks; while it is null, clicks on the bound buttons do nothing.
   */
  @Bindable
  public CourseTextActivity.ClickActions mHandler;

  /**
   * Source of the VIP status, current course and selected position shown on screen; when null the
   * screen shows the non-VIP state, empty course text and zero progress.
   */
  @Bindable
  public CourseTextViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the view
   * arguments come from the view array the subclass maps from the inflated tree.
   */
  public ActivityCourseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBack, ImageView btVip, ImageView ivCourse, ConstraintLayout layoutBanner,
      ConstraintLayout layoutBt, ConstraintLayout layoutPro, ConstraintLayout layoutVip,
      ProgressBar progressPbBar, RecyclerView rcvContent, View statusBar, TextView tvProgress,
      TextView tvTitle, TextView tvVipGo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btVip = btVip;
    this.ivCourse = ivCourse;
    this.layoutBanner = layoutBanner;
    this.layoutBt = layoutBt;
    this.layoutPro = layoutPro;
    this.layoutVip = layoutVip;
    this.progressPbBar = progressPbBar;
    this.rcvContent = rcvContent;
    this.statusBar = statusBar;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvVipGo = tvVipGo;
    this.viewLine = viewLine;
  }

  public abstract void setContentCount(int contentCount);

  public int getContentCount() {
    return mContentCount;
  }

  public abstract void setHandler(@Nullable CourseTextActivity.ClickActions handler);

  @Nullable
  public CourseTextActivity.ClickActions getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable CourseTextViewModel viewModel);

  @Nullable
  public CourseTextViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_course_text; when attachToRoot is false, root only supplies layout params
   * and the new view is not added to it.
   */
  @NonNull
  public static ActivityCourseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until the caller adds
   * it to a hierarchy.
   */
  @NonNull
  public static ActivityCourseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCourseTextBinding>inflateInternal(inflater, R.layout.activity_course_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCourseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseTextBinding>inflateInternal(inflater, R.layout.activity_course_text, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_course_text, using the default component.
   */
  public static ActivityCourseTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_course_text.
    return (ActivityCourseTextBinding)bind(component, view, R.layout.activity_course_text);
  }
}
