/*
 * Gives typed access to the views and bound variables of the activity_feed2 layout. This includes
 * includeFeedAu, which is a nested binding for an included layout rather than a plain view. The
 * constructor fills the final view fields in a fixed positional order. The variable fields, which
 * cover a comment count that the first feed screen does not have, are reached through abstract
 * setters that a subclass implements and through plain getters. Instances come only from the
 * static inflate and bind methods, which pass R.layout.activity_feed2 to ViewDataBinding and cast
 * the result.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevo.bean.Feed;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.view.CommentRecordView;
import com.pribevo.social.view.MarqueeTextView;
import com.pribevo.social.vm.Feed2Activity;
import com.pribevo.social.vm.Feed2ViewModel;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testai.view.AuBubble;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;
import com.pribevo.view.RoundCornerClipIV;

public abstract class ActivityFeed2Binding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, and NonNull promises callers that
   * the reference is present.
   */
  @NonNull
  public final AuBubble auTip;

  @NonNull
  public final AuBar auBar;

  /**
   * The app bar and the toolbar are held separately, so code that scrolls or hides the bar works
   * on appbar, not on toolbar.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AuSquare auSquare;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageButton btMenu;

  @NonNull
  public final Button recordSwitchButton;

  @NonNull
  public final ConstraintLayout clAu;

  @NonNull
  public final ConstraintLayout clAuTop;

  @NonNull
  public final ConstraintLayout clBubbleAu;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clTopicLike;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final TextView emptyBtn;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final ImageView shareImage;

  /**
   * This field is a whole binding object, so the included layout's views are reached through its
   * own fields, for example includeFeedAu.getRoot() for its top view.
   */
  @NonNull
  public final ViewFeedAuBinding includeFeedAu;

  @NonNull
  public final RoundCornerClipIV ivAu;

  @NonNull
  public final ImageView ivCommentNone;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView ivMockLevelFeed;

  @NonNull
  public final ImageView feedManagerIcon;

  @NonNull
  public final ImageView topFlagImage;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final CommentRecordView recordView;

  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChapterContent;

  @NonNull
  public final TextView tvCommentNone;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeFeed;

  @NonNull
  public final MarqueeTextView topicTitleText;

  @NonNull
  public final TextView tvTimeFeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView newText;

  @NonNull
  public final View viewLine;

  /**
   * Bindable variables start null; assign them through their setters, because a direct write
   * bypasses the subclass logic behind each setter.
   */
  @Bindable
  public Feed2ViewModel feedViewModel;

  @Bindable
  public Feed2Activity.ActionHandler feedHandler;

  /**
   * This holder is replaced through setAuState, not through a setter named after the field, but it
   * is read back with getTabIndex.
   */
  @Bindable
  public ObservableInt tabIndex;

  @Bindable
  public ObservableBoolean liked;

  @Bindable
  public ObservableBoolean inputEnabled;

  @Bindable
  public ObservableInt hotSelected;

  @Bindable
  public ObservableInt newSelected;

  /**
   * commentCount exists only on this screen's binding; change the number through the holder's set
   * method and replace the holder through setCommentCount.
   */
  @Bindable
  public ObservableInt commentCount;

  @Bindable
  public Feed feed;

  /**
   * Views are matched to parameters by position only. Several runs of ConstraintLayout, ImageView
   * and TextView parameters sit side by side, so a swapped argument compiles without error but
   * stores the wrong view.
   */
  public ActivityFeed2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AuBubble abAuTip, AuBar abFeed, AppBarLayout appbar, AuSquare asFeed, AvatarView avatar,
      ImageButton btMenu, Button recordSwitchButton, ConstraintLayout clAu, ConstraintLayout clAuTop,
      ConstraintLayout clBubbleAu, ConstraintLayout clInput, ConstraintLayout clTopicLike,
      ConstraintLayout clUser, TextView emptyBtn, TextView emptyHint, ImageView emptyImg,
      EditText etCom, ImageView shareImage, ViewFeedAuBinding includeFeedAu, RoundCornerClipIV ivAu,
      ImageView ivCommentNone, ImageView pictureImage, ImageView likeImage, ImageView ivMockLevelFeed,
      ImageView feedManagerIcon, ImageView topFlagImage, View line, LinearLayout llEdit,
      RecyclerView rcvComment, CommentRecordView recordView, View shadow, Toolbar toolbar,
      TextView tvChapterContent, TextView tvCommentNone, TextView tvContent, TextView tvLikeFeed,
      MarqueeTextView topicTitleText, TextView tvTimeFeed, TextView tvTitle, TextView tvTitle1,
      TextView tvToast, TextView tvUsername, TextView hotText, TextView newText, View viewLine) {
    // The base class records the component, the root view and the local observed-field count
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Some parameters are renamed on storage: abAuTip becomes auTip, abFeed becomes auBar, and
    // asFeed becomes auSquare; further down, etCom becomes commentEdit and tvToast becomes
    // toastText.
    this.auTip = abAuTip;
    this.auBar = abFeed;
    this.appbar = appbar;
    this.auSquare = asFeed;
    this.avatar = avatar;
    this.btMenu = btMenu;
    this.recordSwitchButton = recordSwitchButton;
    this.clAu = clAu;
    this.clAuTop = clAuTop;
    this.clBubbleAu = clBubbleAu;
    this.clInput = clInput;
    this.clTopicLike = clTopicLike;
    this.clUser = clUser;
    this.emptyBtn = emptyBtn;
    this.emptyHint = emptyHint;
    this.emptyImg = emptyImg;
    this.commentEdit = etCom;
    this.shareImage = shareImage;
    // The included layout's binding is stored like any view, so it is ready as soon as this
    // constructor returns.
    this.includeFeedAu = includeFeedAu;
    this.ivAu = ivAu;
    this.ivCommentNone = ivCommentNone;
    this.pictureImage = pictureImage;
    this.likeImage = likeImage;
    this.ivMockLevelFeed = ivMockLevelFeed;
    this.feedManagerIcon = feedManagerIcon;
    this.topFlagImage = topFlagImage;
    this.line = line;
    this.llEdit = llEdit;
    this.rcvComment = rcvComment;
    this.recordView = recordView;
    this.shadow = shadow;
    this.toolbar = toolbar;
    this.tvChapterContent = tvChapterContent;
    this.tvCommentNone = tvCommentNone;
    this.tvContent = tvContent;
    this.tvLikeFeed = tvLikeFeed;
    this.topicTitleText = topicTitleText;
    this.tvTimeFeed = tvTimeFeed;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.toastText = tvToast;
    this.tvUsername = tvUsername;
    this.hotText = hotText;
    this.newText = newText;
    this.viewLine = viewLine;
  }

  /**
   * Each setter is abstract and accepts null; how the value is stored and shown is up to the
   * implementing subclass.
   */
  public abstract void setHotSelected(@Nullable ObservableInt hotSelected);

  public abstract void setFeed(@Nullable Feed feed);

  public abstract void setFeedHandler(@Nullable Feed2Activity.ActionHandler mHandler);

  public abstract void setLiked(@Nullable ObservableBoolean liked);

  public abstract void setInputEnabled(@Nullable ObservableBoolean inputEnabled);

  /**
   * Despite its name, this setter takes the ObservableInt that the tabIndex field holds.
   */
  public abstract void setAuState(@Nullable ObservableInt tabIndex);

  public abstract void setNewSelected(@Nullable ObservableInt newSelected);

  public abstract void setCommentCount(@Nullable ObservableInt commentCount);

  public abstract void setFeedViewModel(@Nullable Feed2ViewModel feedViewModel);

  /**
   * Each getter returns its field unchanged, giving null until a value has been set.
   */
  @Nullable
  public ObservableInt getCommentCount() {
    return commentCount;
  }

  @Nullable
  public ObservableInt getHotSelected() {
    return hotSelected;
  }

  @Nullable
  public Feed getFeed() {
    return feed;
  }

  @Nullable
  public Feed2Activity.ActionHandler getFeedHandler() {
    return feedHandler;
  }

  @Nullable
  public ObservableBoolean getLiked() {
    return liked;
  }

  @Nullable
  public ObservableBoolean getInputEnabled() {
    return inputEnabled;
  }

  @Nullable
  public ObservableInt getNewSelected() {
    return newSelected;
  }

  @Nullable
  public Feed2ViewModel getFeedViewModel() {
    return feedViewModel;
  }

  @Nullable
  public ObservableInt getTabIndex() {
    return tabIndex;
  }

  /**
   * Inflates without a parent by way of the two-argument overload, which passes a null root and
   * attachToRoot false; the caller then attaches getRoot() itself.
   */
  @NonNull
  public static ActivityFeed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, layout params come from root; attachToRoot true also adds the inflated
   * tree to root.
   */
  @NonNull
  public static ActivityFeed2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeed2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the next method, and the cast holds only if the binding
    // for R.layout.activity_feed2 has this type.
    return (ActivityFeed2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeed2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityFeed2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed2, null, false, component);
  }

  /**
   * Wraps views that are already inflated, using the default component.
   */
  public static ActivityFeed2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeed2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first, then the view and this layout's id.
    return (ActivityFeed2Binding)bind(component, view, R.layout.activity_feed2);
  }
}
