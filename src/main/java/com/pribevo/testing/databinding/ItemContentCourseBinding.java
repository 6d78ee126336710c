/*
 * Declares the binding type for the item_content_course row. It exposes four views plus a bindable
 * Content and a bindable ObservableBoolean hideViewed, reads both through getters, and leaves the
 * setters to a subclass. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding and cast the result to this type.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.study.course.model.Content;
import com.pribevo.testing.R;

public abstract class ItemContentCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaying;

  @Bindable
  public Content mContent;

  @Bindable
  public ObservableBoolean mHideViewed;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size the observable slots the subclass
   * registers. The views arrive already located and are stored as given.
   */
  public ItemContentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock, TextView tvFile, TextView tvName, TextView tvPlaying) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.tvFile = tvFile;
    this.tvName = tvName;
    this.tvPlaying = tvPlaying;
  }

  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  public abstract void setHideViewed(@Nullable ObservableBoolean hideViewed);

  @Nullable
  public ObservableBoolean getHideViewed() {
    return mHideViewed;
  }

  @NonNull
  public static ItemContentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated row belongs to no parent until the
    // caller adds it.
    return (ItemContentCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_content_course, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemContentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemContentCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_content_course, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated item_content_course view with the default component.
   */
  public static ItemContentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemContentCourseBinding)bind(component, view, R.layout.item_content_course);
  }
}
