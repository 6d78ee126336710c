/*
 * Declares the binding type for the pop_phoneme_explain layout and exposes its btBottom, ibX and
 * tvTitle views as final fields. The inflate overloads without a component fall back to
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * inflate R.layout.pop_phoneme_explain through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view of that layout.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class PopPhonemeExplainBinding extends ViewDataBinding {
  @NonNull
  public final Button btBottom;

  @NonNull
  public final ImageButton ibX;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed data fields the concrete binding registers; the
   * three views arrive already located by that subclass.
   */
  public PopPhonemeExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBottom,
      ImageButton ibX,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBottom = btBottom;
    this.ibX = ibX;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopPhonemeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPhonemeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated layout is added to
    // root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPhonemeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PopPhonemeExplainBinding>inflateInternal(inflater, R.layout.pop_phoneme_explain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopPhonemeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view starts without a parent.
    return ViewDataBinding.<PopPhonemeExplainBinding>inflateInternal(inflater, R.layout.pop_phoneme_explain, null, false, component);
  }

  public static PopPhonemeExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPhonemeExplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPhonemeExplainBinding)bind(component, view, R.layout.pop_phoneme_explain);
  }
}
