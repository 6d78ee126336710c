/*
 * Base binding for the item_rank_mock layout, holding seven views (avatar, play and share images,
 * plus level, name, rank and score texts). It exposes two bindable variables, a nullable MockPaper
 * and a primitive int rank, each with an abstract setter. Static factories inflate
 * R.layout.item_rank_mock or attach to an existing view through the data binding runtime, which
 * supplies the concrete binding.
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

import com.pribevo.bean.MockPaper;
import com.pribevo.testing.R;

public abstract class ItemRankMockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imAvatar;

  @NonNull
  public final ImageView ivPlay;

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

  /**
   * Last paper passed to setMockPaper; it may be null.
   */
  @Bindable
  public MockPaper mMockPaper;

  /**
   * A primitive int, so it starts at 0 and can never be null, unlike the paper.
   */
  @Bindable
  public int mRank;

  /**
   * All seven view references arrive already resolved and cast from the inflated layout.
   */
  public ItemRankMockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAvatar, ImageView ivPlay, ImageView ivShareVip, TextView tvLevel, TextView tvName,
      TextView tvRank, TextView tvScoreRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAvatar = imAvatar;
    this.ivPlay = ivPlay;
    this.ivShareVip = ivShareVip;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScoreRank = tvScoreRank;
  }

  public abstract void setMockPaper(@Nullable MockPaper mockPaper);

  @Nullable
  public MockPaper getMockPaper() {
    return mMockPaper;
  }

  /**
   * Rank is set separately from the paper, so the two can be updated in either order before a
   * rebind.
   */
  public abstract void setRank(int rank);

  public int getRank() {
    return mRank;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static ItemRankMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankMockBinding>inflateInternal(inflater, R.layout.item_rank_mock, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ItemRankMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankMockBinding>inflateInternal(inflater, R.layout.item_rank_mock, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_rank_mock; the cast fails for any other layout.
   */
  public static ItemRankMockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankMockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankMockBinding)bind(component, view, R.layout.item_rank_mock);
  }
}
