/*
 * Base binding for the item_ad_icon_txt layout. It exposes the icon image view and one bindable
 * AdInfo value. Static factories either inflate the layout or bind an existing view. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding. The abstract setter leaves it to a subclass
 * how the value reaches the views.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.other.ad.model.AdInfo;
import com.pribevo.testing.R;

public abstract class ItemAdIconTxtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Assigning this directly skips setAdInfo, so no rebind is scheduled.
   */
  @Bindable
  public AdInfo mAdInfo;

  public ItemAdIconTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view received as ivIcon is exposed under the name icon.
    this.icon = ivIcon;
  }

  public abstract void setAdInfo(@Nullable AdInfo adInfo);

  @Nullable
  public AdInfo getAdInfo() {
    return mAdInfo;
  }

  @NonNull
  public static ItemAdIconTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdIconTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemAdIconTxtBinding>inflateInternal(inflater, R.layout.item_ad_icon_txt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdIconTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdIconTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and returned detached.
    return ViewDataBinding.<ItemAdIconTxtBinding>inflateInternal(inflater, R.layout.item_ad_icon_txt, null, false, component);
  }

  public static ItemAdIconTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdIconTxtBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (ItemAdIconTxtBinding)bind(component, view, R.layout.item_ad_icon_txt);
  }
}
