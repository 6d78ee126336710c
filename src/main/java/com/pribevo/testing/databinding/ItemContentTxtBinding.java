/*
 * Gives typed access to the lock icon and the title of the item_content_txt layout. It holds two
 * bindable inputs, a float score and a Content item, which the subclass turns into view state.
 * Every inflate and bind overload ends in ViewDataBinding with this layout id, using the default
 * binding component unless one is given.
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

import com.pribevo.study.course.model.Content;
import com.pribevo.testing.R;

public abstract class ItemContentTxtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView titleText;

  /**
   * A primitive float, so it starts at 0 and is never null; the subclass treats any value that is
   * not above 0 as unscored.
   */
  @Bindable
  public float mScore;

  @Bindable
  public Content mContent;

  /**
   * The local field count is passed on as the number of observed-field slots; both view references
   * are kept as given.
   */
  public ItemContentTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lockIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockIcon = lockIcon;
    this.titleText = titleText;
  }

  public abstract void setScore(float score);

  public float getScore() {
    return mScore;
  }

  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  @NonNull
  public static ItemContentTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach choice pass through unchanged; only the default binding component is
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot,
      Object component) {
    // inflateInternal decides attachment from root and attachToRoot and returns the typed binding.
    return ViewDataBinding.<ItemContentTxtBinding>inflateInternal(inflater, R.layout.item_content_txt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContentTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContentTxtBinding>inflateInternal(inflater, R.layout.item_content_txt, null, false, component);
  }

  public static ItemContentTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentTxtBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for this view and layout id to this type.
    return (ItemContentTxtBinding)ViewDataBinding.bind(component, view, R.layout.item_content_txt);
  }
}
