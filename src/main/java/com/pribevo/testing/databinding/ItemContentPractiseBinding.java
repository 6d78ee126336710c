/*
 * Gives typed access to the title view of the item_content_practise layout. It holds two bindable
 * inputs: a Content item and a MediatorLiveData carrying an Integer index. The subclass compares
 * the two to choose the title color. Every inflate and bind overload hands off to ViewDataBinding
 * with this layout id, using the default binding component unless one is given.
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
import androidx.lifecycle.MediatorLiveData;

import com.pribevo.study.course.model.Content;
import com.pribevo.testing.R;

public abstract class ItemContentPractiseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The subclass observes this LiveData, so once a lifecycle owner is set on the binding, a new
   * index value can restyle the title without calling setContentIndex again.
   */
  @Bindable
  public MediatorLiveData<Integer> mContentIndex;

  @Bindable
  public Content mContent;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed-field slots.
   */
  public ItemContentPractiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setContentIndex(@Nullable MediatorLiveData<Integer> contentIndex);

  @Nullable
  public MediatorLiveData<Integer> getContentIndex() {
    return mContentIndex;
  }

  public abstract void setContent(@Nullable Content content);

  @Nullable
  public Content getContent() {
    return mContent;
  }

  @NonNull
  public static ItemContentPractiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the layout is inflated without a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentPractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach choice pass through unchanged; only the default binding component is
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentPractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot,
      Object component) {
    // inflateInternal decides attachment from root and attachToRoot; the explicit type argument
    // gives the result its type.
    return ViewDataBinding.<ItemContentPractiseBinding>inflateInternal(inflater, R.layout.item_content_practise, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContentPractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContentPractiseBinding>inflateInternal(inflater, R.layout.item_content_practise, null, false, component);
  }

  public static ItemContentPractiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentPractiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for this view and layout id to this type.
    return (ItemContentPractiseBinding)ViewDataBinding.bind(component, view, R.layout.item_content_practise);
  }
}
