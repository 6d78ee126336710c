/*
 * Declares the binding type for the item_feed1 layout. It holds seventeen public view references
 * and three bindable variables with getters: a Feed, a FeedAdapter.FeedViewHolder and an int
 * state. Its static inflate and bind factories resolve to inflateInternal or bind with that layout
 * id. The setters are left to a subclass, while each getter returns its stored field.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.bean.Feed;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.adapter.FeedAdapter;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;
import com.pribevo.view.RoundCornerClipIV;

public abstract class ItemFeed1Binding extends ViewDataBinding {
  @NonNull
  public final AuSquare auSquareFeed;

  @NonNull
  public final AvatarView avatarFeed;

  @NonNull
  public final TextView btTopic;

  @NonNull
  public final ConstraintLayout clAu;

  @NonNull
  public final RoundCornerClipIV ivAu;

  @NonNull
  public final ImageView ivMockLevel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final LinearLayout llBts;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvElite;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  public Feed mFeed;

  @Bindable
  public FeedAdapter.FeedViewHolder mViewHolder;

  @Bindable
  public int mState;

  public ItemFeed1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AuSquare auSquareFeed, AvatarView avatarFeed, TextView btTopic, ConstraintLayout clAu,
      RoundCornerClipIV ivAu, ImageView ivMockLevel, ImageView ivMore, ImageView ivOfficial,
      LinearLayout llBts, TextView tvComment, TextView tvContent, TextView tvElite, TextView tvLike,
      TextView tvShare, TextView tvTitle, TextView tvTitle1, TextView tvUsername) {
    // _localFieldCount tells the superclass how many observable slots to reserve. The view
    // arguments must arrive in the order of the parameter list, since each is stored by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.auSquareFeed = auSquareFeed;
    this.avatarFeed = avatarFeed;
    this.btTopic = btTopic;
    this.clAu = clAu;
    this.ivAu = ivAu;
    this.ivMockLevel = ivMockLevel;
    this.ivMore = ivMore;
    this.ivOfficial = ivOfficial;
    this.llBts = llBts;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvElite = tvElite;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvUsername = tvUsername;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setViewHolder(@Nullable FeedAdapter.FeedViewHolder viewHolder);

  @Nullable
  public FeedAdapter.FeedViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setState(int state);

  public int getState() {
    return mState;
  }

  @NonNull
  public static ItemFeed1Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses DataBindingUtil's default component and hands off to the
    // overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeed1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same fallback to the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeed1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeed1Binding>inflateInternal(inflater, R.layout.item_feed1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeed1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // Inflates without a parent, leaving the root unattached for the caller to place.
    return ViewDataBinding.<ItemFeed1Binding>inflateInternal(inflater, R.layout.item_feed1, null, false, component);
  }

  public static ItemFeed1Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeed1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view hierarchy came from item_feed1.
    return (ItemFeed1Binding)bind(component, view, R.layout.item_feed1);
  }
}
