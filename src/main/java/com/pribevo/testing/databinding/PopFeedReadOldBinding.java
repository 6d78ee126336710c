/*
 * Gives typed access to the pop_feed_read_old layout: final references to six views plus two
 * bindable variables, a Feed and an ObservableInt state, whose setters are left abstract for a
 * subclass that pushes them into the views. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pop_feed_read_old, and every bind overload hands
 * the same layout id to ViewDataBinding.bind, so both paths return this binding type. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() in its place.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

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

public abstract class PopFeedReadOldBinding extends ViewDataBinding {
  @NonNull
  public final AuSquare asRead;

  @NonNull
  public final Button btPost;

  @NonNull
  public final Button btTopic;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MarqueeTextView tvTitle;

  /**
   * Holds whatever ObservableInt was last passed to setState, including null; getState returns
   * this field as stored.
   */
  @Bindable
  public ObservableInt mState;

  @Bindable
  public Feed mFeed;

  public PopFeedReadOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuSquare asRead, Button btPost, Button btTopic, ConstraintLayout root, ScrollView scrollView,
      MarqueeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asRead = asRead;
    this.btPost = btPost;
    this.btTopic = btTopic;
    this.root = root;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  /**
   * getState reads mState directly, so an implementation has to assign the field for getState to
   * reflect the call; the value may be null.
   */
  public abstract void setState(@Nullable ObservableInt state);

  @Nullable
  public ObservableInt getState() {
    return mState;
  }

  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  /**
   * Reaches inflateInternal with a null parent and attachToRoot false, so the new root view is not
   * placed in any container and no parent layout params are applied to it.
   */
  @NonNull
  public static PopFeedReadOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopFeedReadOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFeedReadOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopFeedReadOldBinding>inflateInternal(inflater, R.layout.pop_feed_read_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopFeedReadOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopFeedReadOldBinding>inflateInternal(inflater, R.layout.pop_feed_read_old, null, false, component);
  }

  /**
   * Expects a view already inflated from pop_feed_read_old; the layout id passed to
   * ViewDataBinding.bind names the layout the view must come from.
   */
  public static PopFeedReadOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFeedReadOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopFeedReadOldBinding)bind(component, view, R.layout.pop_feed_read_old);
  }
}
