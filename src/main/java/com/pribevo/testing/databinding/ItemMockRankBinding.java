/*
 * Exposes the item_mock_rank layout's views as typed fields and holds two bindable values, a
 * MockRank and an int rank, which a subclass writes into them. The static inflate overloads create
 * R.layout.item_mock_rank through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Both values change through abstract setters, so the subclass can mark them dirty and request a
 * rebind; the getters only return the stored fields.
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

import com.pribevo.mock.model.MockRank;
import com.pribevo.testing.R;

@SuppressWarnings("unused")
public abstract class ItemMockRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView shareVip;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView scoreRank;

  /**
   * Assigning this field directly skips setMockRank, so ItemMockRankBindingImpl neither registers
   * the object for change events nor sets its dirty bit.
   */
  @Bindable
  public MockRank mMockRank;

  /**
   * Holds 0 until setRank is called; like mMockRank, it has to go through its setter for the rank
   * text to be redrawn.
   */
  @Bindable
  public int mRank;

  /**
   * The subclass passes the seven views already cast, and their order here must match the order of
   * its arguments; for example, the sixth argument becomes rankText.
   */
  public ItemMockRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imAvatar, ImageView ivPlay, ImageView ivShareVip, TextView tvLevel, TextView tvName,
      TextView tvRank, TextView tvScoreRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = imAvatar;
    this.playButton = ivPlay;
    this.shareVip = ivShareVip;
    this.level = tvLevel;
    this.name = tvName;
    this.rankText = tvRank;
    this.scoreRank = tvScoreRank;
  }

  public abstract void setMockRank(@Nullable MockRank mockRank);

  @Nullable
  public MockRank getMockRank() {
    return mMockRank;
  }

  public abstract void setRank(int rank);

  public int getRank() {
    return mRank;
  }

  @NonNull
  public static ItemMockRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only the component is filled in with the default, and the other arguments pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMockRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMockRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMockRankBinding>inflateInternal(inflater, R.layout.item_mock_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMockRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller adds the root view
    // itself.
    return ViewDataBinding.<ItemMockRankBinding>inflateInternal(inflater, R.layout.item_mock_rank, null, false, component);
  }

  public static ItemMockRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMockRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMockRankBinding)bind(component, view, R.layout.item_mock_rank);
  }
}
