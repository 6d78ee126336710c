/*
 * Describes the binding for the pop_feed_read layout: nine view fields fixed at construction, plus
 * five bindable variables (a Feed, three ObservableInt states and a FeedReadPop.ClickListener).
 * The getters return the m-prefixed fields as stored. Each setter is abstract, so storing a
 * variable and scheduling the view refresh happen in the subclass that implements it. The static
 * inflate and bind overloads all resolve to ViewDataBinding calls tied to R.layout.pop_feed_read,
 * and the shorter forms fill in DataBindingUtil's default component. The variable fields are
 * public, so assigning them directly bypasses the setters and any change handling they perform.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.bean.Feed;
import com.pribevo.social.view.MarqueeTextView;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;

import app.main.ui.pop.FeedReadPop;

public abstract class PopFeedReadBinding extends ViewDataBinding {
  @NonNull
  public final AuSquare asComment;

  @NonNull
  public final Button btPost;

  @NonNull
  public final Button btTopic;

  @NonNull
  public final View btX;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final MarqueeTextView tvTitle;

  /**
   * The variable fields are written by the subclass setters and read back unchanged by the getters
   * below.
   */
  @Bindable
  public ObservableInt mAuState;

  @Bindable
  public Feed mFeed;

  @Bindable
  public ObservableInt mRecState;

  @Bindable
  public ObservableInt mTimeCountdown;

  @Bindable
  public FeedReadPop.ClickListener mHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses to watch
   * its variables; the view arguments are already cast by the subclass.
   */
  public PopFeedReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuSquare asComment, Button btPost, Button btTopic, View btX, ConstraintLayout clBg,
      ConstraintLayout rootLayout, ScrollView scrollView, TextView tvRecord,
      MarqueeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asComment = asComment;
    this.btPost = btPost;
    this.btTopic = btTopic;
    this.btX = btX;
    this.clBg = clBg;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation decides whether the value is observed and whether a rebind is requested.
   */
  public abstract void setAuState(@Nullable ObservableInt auState);

  @Nullable
  public ObservableInt getAuState() {
    return mAuState;
  }

  /**
   * Replacing the feed changes which object the subclass listens to, not only the stored
   * reference.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  public abstract void setRecState(@Nullable ObservableInt recState);

  @Nullable
  public ObservableInt getRecState() {
    return mRecState;
  }

  public abstract void setTimeCountdown(@Nullable ObservableInt timeCountdown);

  @Nullable
  public ObservableInt getTimeCountdown() {
    return mTimeCountdown;
  }

  /**
   * The handler receives the popup's click callbacks; the subclass reads it when a click arrives
   * rather than when it is set.
   */
  public abstract void setHandler(@Nullable FeedReadPop.ClickListener handler);

  @Nullable
  public FeedReadPop.ClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static PopFeedReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopFeedReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFeedReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id selects which layout is inflated.
    return ViewDataBinding.<PopFeedReadBinding>inflateInternal(inflater, R.layout.pop_feed_read, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopFeedReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopFeedReadBinding>inflateInternal(inflater, R.layout.pop_feed_read, null, false, component);
  }

  public static PopFeedReadBinding bind(@NonNull View view) {
    // Fills in the default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFeedReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a pop_feed_read layout.
    return (PopFeedReadBinding)bind(component, view, R.layout.pop_feed_read);
  }
}
