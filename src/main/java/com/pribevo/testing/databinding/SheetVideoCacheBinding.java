/*
 * Declares the views of the sheet_video_cache layout and three bindable values: an int flag, an
 * ObservableInt count and an ObservableLong size. It also provides the static inflate and bind
 * entry points for R.layout.sheet_video_cache, where overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract and the getters only return the
 * fields, so a subclass owns every write to these fields and any view updates that follow.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

public abstract class SheetVideoCacheBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RecyclerView rcvCache;

  @NonNull
  public final View xiaHua;

  /**
   * Because it is a primitive, it reads 0 until setCacheHandType stores a value.
   */
  @Bindable
  public int mCacheFlag;

  /**
   * Null until setSelectCount is called.
   */
  @Bindable
  public ObservableInt mCacheCount;

  @Bindable
  public ObservableLong mCacheSize;

  public SheetVideoCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CheckBox cbCheck, RecyclerView rcvCache, View xiaHua) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cbCheck = cbCheck;
    this.rcvCache = rcvCache;
    this.xiaHua = xiaHua;
  }

  /**
   * Paired with getCacheFlag and the mCacheFlag field.
   */
  public abstract void setCacheHandType(int cacheFlag);

  public int getCacheFlag() {
    return mCacheFlag;
  }

  public abstract void setSelectCount(@Nullable ObservableInt cacheCount);

  @Nullable
  public ObservableInt getCacheCount() {
    return mCacheCount;
  }

  /**
   * Paired with getCacheSize; a null argument is allowed.
   */
  public abstract void setSelectFileSize(@Nullable ObservableLong cacheSize);

  @Nullable
  public ObservableLong getCacheSize() {
    return mCacheSize;
  }

  @NonNull
  public static SheetVideoCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetVideoCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetVideoCacheBinding>inflateInternal(inflater, R.layout.sheet_video_cache, null, false, component);
  }

  @NonNull
  public static SheetVideoCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetVideoCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent before the binding is returned.
    return ViewDataBinding.<SheetVideoCacheBinding>inflateInternal(inflater, R.layout.sheet_video_cache, parent, attachToParent, component);
  }

  public static SheetVideoCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetVideoCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from sheet_video_cache.
    return (SheetVideoCacheBinding)bind(component, view, R.layout.sheet_video_cache);
  }
}
