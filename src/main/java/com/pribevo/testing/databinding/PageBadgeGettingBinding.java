/*
 * Declares the typed binding for the page_badge_getting layout. It holds four views (an oval
 * layout, an empty-state image and text, and a badge list) and a bindable hasBadge flag whose
 * setter is left to the subclass. Static factories either inflate the layout, optionally into a
 * parent, or bind an existing view. All of them use the same layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

public abstract class PageBadgeGettingBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are stored under the public field names.
   */
  public PageBadgeGettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOval, ImageView ivNull, RecyclerView rcvBadgeGetting,
      TextView tvNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ovalLayout = clOval;
    this.emptyImage = ivNull;
    this.badgeList = rcvBadgeGetting;
    this.emptyText = tvNull;
  }

  public boolean getHasBadge() {
    // Returns the last value passed to setHasBadge, or false before any call.
    return hasBadge;
  }

  public abstract void setHasBadge(boolean hasBadge);

  @NonNull
  public final ConstraintLayout ovalLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView badgeList;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public boolean hasBadge;

  @NonNull
  public static PageBadgeGettingBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBadgeGettingBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_badge_getting, null, false, component);
  }

  @NonNull
  public static PageBadgeGettingBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflateLayoutAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageBadgeGettingBinding inflateLayoutAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_badge_getting, root, attachToRoot, component);
  }

  public static PageBadgeGettingBinding bindView(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageBadgeGettingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PageBadgeGettingBinding)bind(component, view, R.layout.page_badge_getting);
  }
}
