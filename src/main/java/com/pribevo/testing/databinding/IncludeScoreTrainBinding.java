/*
 * Declares the typed binding for the include_score_train layout: it holds tvValue, bindable value
 * and title strings, and static factories that inflate or bind that layout.
 * IncludeScoreTrainBindingImpl implements the two setters; the getters return the fields as last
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

public abstract class IncludeScoreTrainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValue;

  /**
   * Public: assigning it directly bypasses setValue, so no dirty bit is set and the views are not
   * refreshed.
   */
  @Bindable
  public String mValue;

  @Bindable
  public String mTitle;

  public IncludeScoreTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  /**
   * In IncludeScoreTrainBindingImpl the title drives the layout's other text view, while value
   * goes to tvValue.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeScoreTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeScoreTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeScoreTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeScoreTrainBinding>inflateInternal(inflater, R.layout.include_score_train, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeScoreTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IncludeScoreTrainBinding>inflateInternal(inflater, R.layout.include_score_train, null, false, component);
  }

  public static IncludeScoreTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeScoreTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from include_score_train instead of inflating a new one.
    return (IncludeScoreTrainBinding)ViewDataBinding.bind(component, view, R.layout.include_score_train);
  }
}
