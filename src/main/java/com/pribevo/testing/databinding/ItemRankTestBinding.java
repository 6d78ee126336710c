/*
 * Base type for a test-ranking row tied to the item_rank_test layout. It keeps the seven view
 * references a subclass constructor hands in, holds the bindable AiPaperWhose in mPaper, and
 * offers static factories that inflate or bind that layout. setPaper is abstract, so the subclass
 * decides how a new paper reaches the views; getPaper only returns the stored field.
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

import com.pribevo.testai.model.AiPaperWhose;
import com.pribevo.testing.R;

/**
 * 用途:排名项绑定数据
 */
public abstract class ItemRankTestBinding extends ViewDataBinding {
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
   * Written by the subclass's setPaper and read back unchanged by getPaper.
   */
  @Bindable
  public AiPaperWhose mPaper;

  /**
   * Views arrive by position, in the order the subclass takes them from its bindings array;
   * _localFieldCount is how many observable objects the binding tracks.
   */
  public ItemRankTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAvatar, ImageView ivPlay, ImageView ivShareVip, TextView tvLevel,
      TextView tvName, TextView tvRank, TextView tvScoreRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAvatar = imAvatar;
    this.ivPlay = ivPlay;
    this.ivShareVip = ivShareVip;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScoreRank = tvScoreRank;
  }

  public abstract void setPaper(@Nullable AiPaperWhose paper);

  @Nullable
  public AiPaperWhose getPaper() {
    return mPaper;
  }

  @NonNull
  public static ItemRankTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the four-argument overload, which does the actual
    // inflation of R.layout.item_rank_test.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankTestBinding>inflateInternal(inflater, R.layout.item_rank_test, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankTestBinding>inflateInternal(inflater, R.layout.item_rank_test, null, false, component);
  }

  public static ItemRankTestBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one; the cast assumes the
    // view came from item_rank_test.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankTestBinding)bind(component, view, R.layout.item_rank_test);
  }
}
