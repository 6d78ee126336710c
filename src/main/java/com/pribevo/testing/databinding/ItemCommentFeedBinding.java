/*
 * Base type for a feed comment row's binding: it exposes the row's eleven views as public final
 * fields and stores two bindable values, a Comment and a FeedCommentAdapter.CommentHolder, for a
 * subclass to render. Callers get an instance through the static inflate and bind factories, which
 * load or attach the item_comment_feed layout. The abstract setters are where a subclass records a
 * new value, while the getters only return the stored field.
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

import com.pribevo.bean.Comment;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.adapter.FeedCommentAdapter;
import com.pribevo.testai.view.AuBubble;
import com.pribevo.testing.R;

public abstract class ItemCommentFeedBinding extends ViewDataBinding {
  @NonNull
  public final AuBubble bubbleComment;

  @NonNull
  public final AvatarView avatarComment;

  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final ImageView feedManager;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMockLevel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLz;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Fields prefixed with m hold the currently bound values; the getters return them as stored, and
   * they are null until a setter runs.
   */
  @Bindable
  public Comment mComment;

  @Bindable
  public FeedCommentAdapter.CommentHolder mCommentHolder;

  /**
   * The views arrive already located in the inflated layout, in parameter order, and stay fixed
   * for the binding's lifetime.
   */
  public ItemCommentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuBubble bubbleComment, AvatarView avatarComment, ImageView commentAvatar,
      ImageView feedManager, ImageView ivLike, ImageView ivMockLevel, TextView tvComment,
      TextView tvLikeCount, TextView tvLz, TextView tvTime, TextView tvUsername) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleComment = bubbleComment;
    this.avatarComment = avatarComment;
    this.commentAvatar = commentAvatar;
    this.feedManager = feedManager;
    this.ivLike = ivLike;
    this.ivMockLevel = ivMockLevel;
    this.tvComment = tvComment;
    this.tvLikeCount = tvLikeCount;
    this.tvLz = tvLz;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract: the concrete binding decides how a new comment reaches the views.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  /**
   * Abstract as well, so how the holder affects the row is left to the subclass.
   */
  public abstract void setCommentHolder(@Nullable FeedCommentAdapter.CommentHolder commentHolder);

  @Nullable
  public FeedCommentAdapter.CommentHolder getCommentHolder() {
    return mCommentHolder;
  }

  @NonNull
  public static ItemCommentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overloads accept an explicit one
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes the binding created for item_comment_feed is this type or a subclass of it.
    return (ItemCommentFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container.
    return (ItemCommentFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_feed, null, false, component);
  }

  public static ItemCommentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from item_comment_feed rather than inflating a new one.
    return (ItemCommentFeedBinding)bind(component, view, R.layout.item_comment_feed);
  }
}
