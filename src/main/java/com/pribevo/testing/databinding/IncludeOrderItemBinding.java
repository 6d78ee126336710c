/*
 * Declares the typed binding for the include_order_item layout: it holds tvSubTitle, bindable
 * content and title strings, and static factories that inflate or bind that layout.
 * IncludeOrderItemBindingImpl implements the two setters; the getters return the fields as last
 * stored.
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

import com.pribevo.testing.R;

public abstract class IncludeOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubTitle;

  @Bindable
  public String mContent;

  @Bindable
  public String mTitle;

  public IncludeOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * In IncludeOrderItemBindingImpl the title drives tvSubTitle, while content goes to the layout's
   * other text view.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderItemBinding>inflateInternal(inflater, R.layout.include_order_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IncludeOrderItemBinding>inflateInternal(inflater, R.layout.include_order_item, null, false, component);
  }

  public static IncludeOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from include_order_item instead of inflating a new one.
    return (IncludeOrderItemBinding)ViewDataBinding.bind(component, view, R.layout.include_order_item);
  }
}
