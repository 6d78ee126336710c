/*
 * Declares the binding type for the item_feed_profile layout. It holds fifteen public view
 * references and one bindable Feed with its getter. Its static inflate and bind factories pass
 * that layout id to inflateInternal or bind. setFeed is left to a subclass, while getFeed returns
 * the stored field.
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
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;
import com.pribevo.view.RoundCornerClipIV;

public abstract class ItemFeedProfileBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and assigned once in the constructor, so it can be
   * read as soon as the binding exists.
   */
  @NonNull
  public final AuSquare auSquareFeed;

  @NonNull
  public final LinearLayout feedCommLl;

  @NonNull
  public final TextView feedComnum;

  @NonNull
  public final TextView feedContent;

  @NonNull
  public final ImageView feedLike;

  @NonNull
  public final LinearLayout feedLikeLl;

  @NonNull
  public final TextView feedLikenum;

  @NonNull
  public final TextView feedTime;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final TextView feedTopic;

  @NonNull
  public final ConstraintLayout groupAu;

  @NonNull
  public final ImageView icCom;

  @NonNull
  public final ConstraintLayout itemFeedProfile;

  @NonNull
  public final RoundCornerClipIV ivAu;

  @NonNull
  public final TextView tvElite;

  @Bindable
  public Feed mFeed;

  public ItemFeedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuSquare auSquareFeed, LinearLayout feedCommLl, TextView feedComnum, TextView feedContent,
      ImageView feedLike, LinearLayout feedLikeLl, TextView feedLikenum, TextView feedTime,
      TextView feedTitle, TextView feedTopic, ConstraintLayout groupAu, ImageView icCom,
      ConstraintLayout itemFeedProfile, RoundCornerClipIV ivAu, TextView tvElite) {
    // The parameter order decides which view lands in which field, so a subclass must pass the
    // views in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.auSquareFeed = auSquareFeed;
    this.feedCommLl = feedCommLl;
    this.feedComnum = feedComnum;
    this.feedContent = feedContent;
    this.feedLike = feedLike;
    this.feedLikeLl = feedLikeLl;
    this.feedLikenum = feedLikenum;
    this.feedTime = feedTime;
    this.feedTitle = feedTitle;
    this.feedTopic = feedTopic;
    this.groupAu = groupAu;
    this.icCom = icCom;
    // In the implementation this receives slot 0 of the mapped array, the layout's root container.
    this.itemFeedProfile = itemFeedProfile;
    this.ivAu = ivAu;
    this.tvElite = tvElite;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ItemFeedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedProfileBinding>inflateInternal(inflater, R.layout.item_feed_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFeedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemFeedProfileBinding>inflateInternal(inflater, R.layout.item_feed_profile, null, false, component);
  }

  public static ItemFeedProfileBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from item_feed_profile.
    return (ItemFeedProfileBinding)bind(component, view, R.layout.item_feed_profile);
  }
}
