/*
 * Holds typed references to the views of the activity_feed1 layout and to the data variables bound
 * into it, so callers reach views without lookups by id. The constructor receives every view in a
 * fixed order and keeps each one in a final field. The variable fields are meant to be filled
 * through the abstract setters, which a concrete subclass implements, and are read back through
 * plain getters. The static inflate and bind methods are the entry points: they pass this layout's
 * id to ViewDataBinding and cast whatever binding comes back to this type, so one of them must run
 * before any field is used.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.pribevo.bean.Feed;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.view.CommentRecordView;
import com.pribevo.social.vm.Feed1Activity;
import com.pribevo.social.vm.FeedViewModel;
import com.pribevo.testai.model.DataShell;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testai.view.AuBubble;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;

public abstract class ActivityFeed1Binding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor; the NonNull mark tells callers
   * that each one is always present once the binding exists.
   */
  @NonNull
  public final AuBubble auTip;

  @NonNull
  public final AuBar abFeed;

  @NonNull
  public final AuSquare asFeed;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final Button btRecordSwitch;

  @NonNull
  public final ConstraintLayout clBubbleAu;

  @NonNull
  public final ConstraintLayout audioButton;

  @NonNull
  public final TextView emptyBtn;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final CheckBox feedLike;

  @NonNull
  public final TextView feedLikenum;

  @NonNull
  public final ImageView feedManger;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final TextView feedTopic;

  @NonNull
  public final ImageView ivAsBg;

  @NonNull
  public final ImageView ivCommentNone;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView ivMockLevelFeed;

  @NonNull
  public final ImageView ivShareFeed;

  @NonNull
  public final ImageView tagView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final CommentRecordView recordView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentNone;

  @NonNull
  public final TextView tvFeedName;

  @NonNull
  public final TextView tvLikeFeed;

  @NonNull
  public final TextView tvTimeFeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView orderFirstView;

  @NonNull
  public final TextView orderSecondView;

  /**
   * Bindable variables are public and start out null; writing one directly skips whatever the
   * subclass setter does with the new value, so go through the setter.
   */
  @Bindable
  public DataShell dataShell;

  @Bindable
  public FeedViewModel feedViewModel;

  @Bindable
  public Feed1Activity.ActionHandler feedHandler;

  /**
   * This is a mutable holder: setTabIndex swaps the holder itself, while the number inside is
   * changed through the holder's own set method.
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

  @Bindable
  public Feed feed;

  /**
   * Views arrive by position and are stored in the same order. Many neighbouring parameters share
   * a type such as TextView or ImageView, so passing two of them in swapped order still compiles
   * but leaves the wrong view in a field.
   */
  public ActivityFeed1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AuBubble abAuTip, AuBar abFeed, AuSquare asFeed, AvatarView avatarView, Button btRecordSwitch,
      ConstraintLayout clBubbleAu, ConstraintLayout audioButton, TextView emptyBtn, TextView emptyHint,
      ImageView emptyImg, EditText etCom, CheckBox feedLike, TextView feedLikenum,
      ImageView feedManger, TextView feedTitle, TextView feedTopic, ImageView ivAsBg,
      ImageView ivCommentNone, ImageView likeIcon, ImageView ivMockLevelFeed,
      ImageView ivShareFeed, ImageView tagView, View line, LinearLayout llEdit,
      RecyclerView rcvComment, CommentRecordView recordView, Toolbar toolbar,
      TextView tvCommentNone, TextView tvFeedName, TextView tvLikeFeed, TextView tvTimeFeed,
      TextView tvTitle, TextView tvUsername, TextView orderFirstView, TextView orderSecondView) {
    // The base constructor takes the component, the root view and the count of local observed
    // fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter and field names do not always match: abAuTip is stored in auTip here, and etCom is
    // stored in commentEdit further down.
    this.auTip = abAuTip;
    this.abFeed = abFeed;
    this.asFeed = asFeed;
    this.avatarView = avatarView;
    this.btRecordSwitch = btRecordSwitch;
    this.clBubbleAu = clBubbleAu;
    this.audioButton = audioButton;
    this.emptyBtn = emptyBtn;
    this.emptyHint = emptyHint;
    this.emptyImg = emptyImg;
    this.commentEdit = etCom;
    this.feedLike = feedLike;
    this.feedLikenum = feedLikenum;
    this.feedManger = feedManger;
    this.feedTitle = feedTitle;
    this.feedTopic = feedTopic;
    this.ivAsBg = ivAsBg;
    this.ivCommentNone = ivCommentNone;
    this.likeIcon = likeIcon;
    this.ivMockLevelFeed = ivMockLevelFeed;
    this.ivShareFeed = ivShareFeed;
    this.tagView = tagView;
    this.line = line;
    this.llEdit = llEdit;
    this.rcvComment = rcvComment;
    this.recordView = recordView;
    this.toolbar = toolbar;
    this.tvCommentNone = tvCommentNone;
    this.tvFeedName = tvFeedName;
    this.tvLikeFeed = tvLikeFeed;
    this.tvTimeFeed = tvTimeFeed;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.orderFirstView = orderFirstView;
    this.orderSecondView = orderSecondView;
  }

  /**
   * Each setter is abstract and accepts null; the concrete subclass decides how the value reaches
   * its field and the views.
   */
  public abstract void setFeed(@Nullable Feed mFeed);

  public abstract void setDataShell(@Nullable DataShell dataShell);

  public abstract void setFeedHandler(@Nullable Feed1Activity.ActionHandler mHandler);

  public abstract void setLiked(@Nullable ObservableBoolean liked);

  public abstract void setInputEnabled(@Nullable ObservableBoolean inputEnabled);

  public abstract void setTabIndex(@Nullable ObservableInt tabIndex);

  public abstract void setNewSelected(@Nullable ObservableInt newSelected);

  public abstract void setHotSelected(@Nullable ObservableInt hotSelected);

  public abstract void setFeedViewModel(@Nullable FeedViewModel feedViewModel);

  /**
   * Getters return the field as it stands, so each yields null until its setter or a direct write
   * has filled it.
   */
  @Nullable
  public Feed getFeed() {
    return feed;
  }

  @Nullable
  public DataShell getDataShell() {
    return dataShell;
  }

  @Nullable
  public Feed1Activity.ActionHandler getFeedHandler() {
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
  public ObservableInt getHotSelected() {
    return hotSelected;
  }

  @Nullable
  public ObservableInt getNewSelected() {
    return newSelected;
  }

  @Nullable
  public FeedViewModel getFeedViewModel() {
    return feedViewModel;
  }

  @Nullable
  public ObservableInt getTabIndex() {
    return tabIndex;
  }

  /**
   * Uses the default component and no parent: the call reaches the overload that passes a null
   * root with attachToRoot false. The caller must therefore attach getRoot() itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityFeed1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, the inflated view takes its layout params from it; attachToRoot true also
   * adds the view to root.
   */
  @NonNull
  public static ActivityFeed1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, and the cast holds only if the binding
   * made for R.layout.activity_feed1 has this type.
   */
  @NonNull
  @Deprecated
  public static ActivityFeed1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityFeed1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeed1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityFeed1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed1, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, such as one set with setContentView, using the
   * default component.
   */
  public static ActivityFeed1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes first to match the base class bind signature, followed by the view and this
   * layout's id.
   */
  @Deprecated
  public static ActivityFeed1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeed1Binding)bind(component, view, R.layout.activity_feed1);
  }
}
