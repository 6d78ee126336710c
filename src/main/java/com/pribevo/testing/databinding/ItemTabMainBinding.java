/*
 * Declares the binding for a tab item, made of an icon and a label, with three bindable inputs:
 * the tab's own MainPageInfo, a MutableLiveData holding the selected page, and a selected page
 * name. The static inflate and bind methods build the concrete binding for R.layout.item_tab_main,
 * and subclasses implement the three setters.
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
import androidx.lifecycle.MutableLiveData;

import com.pribevo.testing.R;
import com.pribevo.testing.model.MainPageInfo;

public abstract class ItemTabMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  @Bindable
  public MainPageInfo mPageInfo;

  /**
   * Holds the LiveData object itself, not its value; the implementation observes it and reads its
   * value when binding.
   */
  @Bindable
  public MutableLiveData<MainPageInfo> mPageInfoSelect;

  @Bindable
  public String mSelectPageName;

  public ItemTabMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = ivTab;
    this.tabText = tvTab;
  }

  /**
   * Abstract setters: each implementation decides which of them flags a rebind.
   */
  public abstract void setPageInfo(@Nullable MainPageInfo pageInfo);

  public abstract void setPageInfoSelect(@Nullable MutableLiveData<MainPageInfo> pageInfoSelect);

  public abstract void setSelectPageName(@Nullable String selectPageName);

  @Nullable
  public MainPageInfo getPageInfo() {
    return mPageInfo;
  }

  @Nullable
  public MutableLiveData<MainPageInfo> getPageInfoSelect() {
    return mPageInfoSelect;
  }

  @Nullable
  public String getSelectPageName() {
    return mSelectPageName;
  }

  @NonNull
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root unattached; the caller adds it to a parent.
    return (ItemTabMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tab_main, null, false,
        component);
  }

  @NonNull
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTabMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tab_main, root,
        attachToRoot, component);
  }

  /**
   * Wraps an existing view from item_tab_main using the default component.
   */
  public static ItemTabMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabMainBinding)bind(component, view, R.layout.item_tab_main);
  }
}
