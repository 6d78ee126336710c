/*
 * Gives typed access to the views of the item_comment_lang9 layout. It also holds the one bindable
 * Lang9Comment, which a subclass turns into view state. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Each uses the
 * default binding component unless one is passed, so callers get the binding instance the library
 * creates for this layout.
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

import com.pribevo.lang9.model.Lang9Comment;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.R;

public abstract class ItemCommentLang9Binding extends ViewDataBinding {
  @NonNull
  public final AuBar commentBar;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView titleText;

  /**
   * setComment in the subclass stores the value here before scheduling a rebind; getComment only
   * returns it, with no side effect.
   */
  @Bindable
  public Lang9Comment mComment;

  /**
   * Keeps the three view references it is given; the local field count goes to ViewDataBinding as
   * the number of observed-field slots.
   */
  public ItemCommentLang9Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AuBar commentBar, TextView commentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBar = commentBar;
    this.commentText = commentText;
    this.titleText = titleText;
  }

  public abstract void setComment(@Nullable Lang9Comment comment);

  @Nullable
  public Lang9Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCommentLang9Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentLang9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach choice pass straight through; only the binding component is filled in
    // with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLang9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot,
      Object component) {
    // Inflation and attaching are left to inflateInternal; the explicit type argument gives the
    // result its type.
    return ViewDataBinding.<ItemCommentLang9Binding>inflateInternal(inflater, R.layout.item_comment_lang9, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentLang9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLang9Binding>inflateInternal(inflater, R.layout.item_comment_lang9, null, false, component);
  }

  public static ItemCommentLang9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentLang9Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for this view and layout id to this type.
    return (ItemCommentLang9Binding)ViewDataBinding.bind(component, view, R.layout.item_comment_lang9);
  }
}
