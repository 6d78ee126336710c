/*
 * Declares the four views and two bindable variables, position and content, for the
 * item_content_cache layout, and builds instances from that layout. Every inflate and bind
 * overload ends in a ViewDataBinding call with that layout id, and the overloads without a
 * component pass DataBindingUtil's default one. Both setters are abstract, so a subclass decides
 * how position and content reach the views.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.study.course.model.Content;
import com.pribevo.testing.R;

public abstract class ItemContentCacheBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView cacheIcon;

  @NonNull
  public final TextView fileView;

  @NonNull
  public final TextView nameView;

  /**
   * Stays 0 until setPosition stores a value; getPosition returns it unchanged.
   */
  @Bindable
  public int position;

  /**
   * Holds the last content set, which may be null.
   */
  @Bindable
  public Content content;

  /**
   * The views arrive already found by the subclass and are kept as public final references.
   */
  public ItemContentCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView cacheIcon, TextView fileView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cacheIcon = cacheIcon;
    this.fileView = fileView;
    this.nameView = nameView;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return content;
  }

  @NonNull
  public static ItemContentCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container.
    return (ItemContentCacheBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_content_cache, null, false, bindingComponent);
  }

  @NonNull
  public static ItemContentCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to it.
    return (ItemContentCacheBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_content_cache, root, attachToRoot, bindingComponent);
  }

  public static ItemContentCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentCacheBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from item_content_cache instead of inflating a new one.
    return (ItemContentCacheBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_content_cache);
  }
}
