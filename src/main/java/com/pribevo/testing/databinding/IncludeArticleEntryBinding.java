/*
 * Declares the binding type for the include_article_entry layout: two TextView references, two
 * bindable strings, and static factories that either inflate the layout or wrap a view already
 * inflated from it. The setters are abstract; IncludeArticleEntryBindingImpl implements them and
 * pushes the strings into the views.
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

public abstract class IncludeArticleEntryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getBtTxt; only the subclass setter writes it and schedules the view update.
   */
  @Bindable
  public String btTxt;

  @Bindable
  public String title;

  public IncludeArticleEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSecret, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSecret = tvSecret;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind.
   */
  public abstract void setBtTxt(@Nullable String btTxt);

  @Nullable
  public String getBtTxt() {
    return btTxt;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Uses DataBindingUtil's default component; the new view has no parent.
   */
  @NonNull
  public static IncludeArticleEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeArticleEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent's layout params are applied to the
    // inflated view.
    return ViewDataBinding.<IncludeArticleEntryBinding>inflateInternal(inflater, R.layout.include_article_entry, null, false, component);
  }

  @NonNull
  public static IncludeArticleEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeArticleEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeArticleEntryBinding>inflateInternal(inflater, R.layout.include_article_entry, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from include_article_entry instead of inflating a new one.
   */
  public static IncludeArticleEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeArticleEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeArticleEntryBinding) ViewDataBinding.<IncludeArticleEntryBinding>bind(component, view, R.layout.include_article_entry);
  }
}
