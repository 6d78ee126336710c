/*
 * Declares the views and variables that the lang9 comments layout exposes. Five view references
 * are fixed at construction, while handler, state1 and viewModel are @Bindable fields whose
 * abstract setters a subclass implements. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or the base-class bind with the activity_lang9_comments layout
 * id. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * Getters return the stored field directly, so they reflect a setter call at once, before any
 * bindings run.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.lang9.vm.Lang9CommentsActivity;
import com.pribevo.lang9.vm.Lang9CommentsViewModel;

public abstract class ActivityLang9CommentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPapersNull;

  @NonNull
  public final RecyclerView rcvCommentL9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPapersNull;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public Lang9CommentsActivity.CloseHandler handler;

  @Bindable
  public ObservableInt state1;

  @Bindable
  public Lang9CommentsViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * arrive already cast by the subclass from its bindings array.
   */
  public ActivityLang9CommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPapersNull, RecyclerView rcvCommentL9, Toolbar toolbar, TextView tvPapersNull,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPapersNull = ivPapersNull;
    this.rcvCommentL9 = rcvCommentL9;
    this.toolbar = toolbar;
    this.tvPapersNull = tvPapersNull;
    this.tvTitle = tvTitle;
  }

  public abstract void setHandler(@Nullable Lang9CommentsActivity.CloseHandler handler);

  @Nullable
  public Lang9CommentsActivity.CloseHandler getHandler() {
    return handler;
  }

  public abstract void setState1(@Nullable ObservableInt state1);

  @Nullable
  public ObservableInt getState1() {
    return state1;
  }

  public abstract void setViewModel(@Nullable Lang9CommentsViewModel viewModel);

  @Nullable
  public Lang9CommentsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLang9CommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLang9CommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root takes its layout params from it, and attachToParent decides
    // whether LayoutInflater also adds it to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLang9CommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, @Nullable boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLang9CommentsBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_lang9_comments, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLang9CommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, which is the path the one-argument inflate
    // takes.
    return ViewDataBinding.<ActivityLang9CommentsBinding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_lang9_comments, null, false, component);
  }

  public static ActivityLang9CommentsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLang9CommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base-class bind with this layout's id and casts the result to this binding
    // type.
    return (ActivityLang9CommentsBinding)bind(component, view, com.pribevo.testing.R.layout.activity_lang9_comments);
  }
}
