/*
 * Declares the binding for the page_word_set_guide layout: an icon, three body text views and a
 * title. A bindable WordSetPageInfo variable is rendered into them by the subclass. The views are
 * fixed at construction, while the page info is read through getPageInfo and written through the
 * abstract setPageInfo. inflate and bind pass this layout id to ViewDataBinding, and overloads
 * without a component fall back on DataBindingUtil's default.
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

import com.pribevo.testing.R;

import core.common.word.guide.WordSetPageInfo;

public abstract class PageWordSetGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView titleText;

  /**
   * Public so the subclass's binding pass can read it. Writing it directly bypasses the dirty flag
   * and the rebind, so the views keep showing the old page.
   */
  @Bindable
  public WordSetPageInfo mPageInfo;

  /**
   * Views arrive already resolved, in this parameter order. The local field count tells
   * ViewDataBinding how many observable slots to keep.
   */
  public PageWordSetGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView firstText, TextView secondText, TextView thirdText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleText = titleText;
  }

  @Nullable
  public WordSetPageInfo getPageInfo() {
    return mPageInfo;
  }

  /**
   * Implementations store the value and schedule a rebind. Passing null clears all five views on
   * the next pass.
   */
  public abstract void setPageInfo(@Nullable WordSetPageInfo item);

  @NonNull
  public static PageWordSetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageWordSetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<PageWordSetGuideBinding>inflateInternal(inflater, R.layout.page_word_set_guide, null, false, component);
  }

  @NonNull
  public static PageWordSetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageWordSetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PageWordSetGuideBinding>inflateInternal(inflater, R.layout.page_word_set_guide, parent, attachToParent, component);
  }

  public static PageWordSetGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageWordSetGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of page_word_set_guide, because the lookup is keyed on that layout
    // id.
    return (PageWordSetGuideBinding)bind(component, view, R.layout.page_word_set_guide);
  }
}
