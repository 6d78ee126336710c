/*
 * Declares the binding type for the item_explain_papers layout. It exposes the title TextView and
 * holds the bindable ExplainItem. Its static inflate and bind factories all reach
 * ViewDataBinding's inflateInternal or bind with that layout id. setItem is left to a subclass.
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

import com.pribevo.testai.model.ExplainItem;
import com.pribevo.testing.R;

public abstract class ItemExplainPapersBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  public ExplainItem mItem;

  public ItemExplainPapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable ExplainItem item);

  @Nullable
  public ExplainItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExplainPapersBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter forms fall back to DataBindingUtil's default component and hand off to the
    // overloads that take a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExplainPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExplainPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExplainPapersBinding>inflateInternal(inflater, R.layout.item_explain_papers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExplainPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the inflated view without a parent.
    return ViewDataBinding.<ItemExplainPapersBinding>inflateInternal(inflater, R.layout.item_explain_papers, null, false, component);
  }

  public static ItemExplainPapersBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExplainPapersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_explain_papers.
    return (ItemExplainPapersBinding)bind(component, view, R.layout.item_explain_papers);
  }
}
