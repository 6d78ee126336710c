/*
 * Base type for a ranking row that shows a rank and a count, tied to the item_rank_test_time
 * layout. It keeps six view references from a subclass constructor, two bindable values (a
 * TestTime and an int rank) with getters, and static factories that inflate or bind that layout.
 * Both setters are abstract, so tracking changes and pushing them to the views is left to the
 * subclass.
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

import com.pribevo.testai.model.TestTime;
import com.pribevo.testing.R;

/**
 * 用途:次数排名绑定数据
 */
public abstract class ItemRankTestTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imAvatar;

  @NonNull
  public final ImageView ivShareVip;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScoreRank;

  @Bindable
  public TestTime mTestTime;

  /**
   * A plain int, so it reads 0 until setRank is called.
   */
  @Bindable
  public int mRank;

  /**
   * There is no play-icon parameter here, unlike the other rank row; views come in the order the
   * subclass takes them from its bindings array.
   */
  public ItemRankTestTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAvatar, ImageView ivShareVip, TextView tvLevel, TextView tvName, TextView tvRank,
      TextView tvScoreRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAvatar = imAvatar;
    this.ivShareVip = ivShareVip;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScoreRank = tvScoreRank;
  }

  public abstract void setTestTime(@Nullable TestTime testTime);

  @Nullable
  public TestTime getTestTime() {
    return mTestTime;
  }

  public abstract void setRank(int rank);

  public int getRank() {
    return mRank;
  }

  @NonNull
  public static ItemRankTestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent to the overload that inflates
    // R.layout.item_rank_test_time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankTestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankTestTimeBinding>inflateInternal(inflater, R.layout.item_rank_test_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankTestTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankTestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemRankTestTimeBinding>inflateInternal(inflater, R.layout.item_rank_test_time, null, false, component);
  }

  public static ItemRankTestTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankTestTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_rank_test_time; the cast assumes that
    // layout.
    return (ItemRankTestTimeBinding)bind(component, view, R.layout.item_rank_test_time);
  }
}
