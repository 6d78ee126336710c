/*
 * Declares the typed binding for the include_mock_sub_score layout: the tvSubTitle view, the
 * bindable score and subtitle fields, and static factories that inflate or bind that layout. The
 * abstract setters are implemented in IncludeMockSubScoreBindingImpl, which turns the score into
 * coloured text, and the getters only read the fields back.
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

public abstract class IncludeMockSubScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubTitle;

  @Bindable
  public float mSubScore;

  @Bindable
  public String mSubTitle;

  public IncludeMockSubScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * setScore pairs with getSubScore; both use mSubScore.
   */
  public abstract void setScore(float subScore);

  public float getSubScore() {
    return mSubScore;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  @NonNull
  public static IncludeMockSubScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMockSubScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMockSubScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMockSubScoreBinding>inflateInternal(inflater, R.layout.include_mock_sub_score, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeMockSubScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IncludeMockSubScoreBinding>inflateInternal(inflater, R.layout.include_mock_sub_score, null, false, component);
  }

  public static IncludeMockSubScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMockSubScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from include_mock_sub_score instead of inflating a new one.
    return (IncludeMockSubScoreBinding)ViewDataBinding.bind(component, view, R.layout.include_mock_sub_score);
  }
}
