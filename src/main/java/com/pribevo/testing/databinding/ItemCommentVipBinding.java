/*
 * Declares the views and the bindable MockComment for the item_comment_vip layout, and builds
 * instances from that layout. Every inflate and bind factory ends in a ViewDataBinding call with
 * that layout id, and the overloads without a component pass DataBindingUtil's default one.
 * ItemCommentVipBindingImpl supplies setComment, which stores the comment and schedules the view
 * updates.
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
import androidx.databinding.ViewDataBinding;

import com.pribevo.mock.model.MockComment;
import com.pribevo.testing.R;

public abstract class ItemCommentVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView nameView;

  /**
   * Written by setComment in the subclass; getComment returns whatever was set last, which may be
   * null.
   */
  @Bindable
  public MockComment comment;

  /**
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  public ItemCommentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView contentView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.nameView = nameView;
  }

  public abstract void setComment(@Nullable MockComment comment);

  @Nullable
  public MockComment getComment() {
    return comment;
  }

  @NonNull
  public static ItemCommentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root that gets no layout params
    // from a parent.
    return (ItemCommentVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_vip, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCommentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCommentVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_vip, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view already inflated from item_comment_vip instead of inflating a new one.
   */
  public static ItemCommentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentVipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCommentVipBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_comment_vip);
  }
}
