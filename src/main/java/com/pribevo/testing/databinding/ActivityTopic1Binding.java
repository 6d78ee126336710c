/*
 * Typed view holder for R.layout.activity_topic_1. The constructor stores thirteen views in public
 * final fields, among them an app bar, two tab layouts, a view pager and a toolbar. The static
 * inflate and bind overloads create or attach an instance through ViewDataBinding without exposing
 * the concrete subclass. No bindable variables are declared, so the binding carries views only and
 * has no data to set.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pribevo.testing.R;

public abstract class ActivityTopic1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton backTopButton;

  @NonNull
  public final ImageView topicImage;

  @NonNull
  public final TabLayout topicTabs;

  @NonNull
  public final TabLayout topTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager topicPager;

  @NonNull
  public final TextView topicTitleText;

  @NonNull
  public final TextView topicContentText;

  @NonNull
  public final TextView topicCountText;

  @NonNull
  public final View statusView;

  /**
   * The parameter order must match the subclass's casts from its bindings array; each value is
   * stored exactly as given, with no checks.
   */
  public ActivityTopic1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView btPost, ImageButton ibBack, ImageButton ibBackT,
      ImageView ivTopic, TabLayout tabTopic, TabLayout tabTopicTop, Toolbar toolbar,
      ViewPager topicVp, TextView tvTopic, TextView tvTopicContent, TextView tvTopicCount,
      View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.postImage = btPost;
    this.backButton = ibBack;
    this.backTopButton = ibBackT;
    this.topicImage = ivTopic;
    this.topicTabs = tabTopic;
    this.topTabs = tabTopicTop;
    this.toolbar = toolbar;
    this.topicPager = topicVp;
    this.topicTitleText = tvTopic;
    this.topicContentText = tvTopicContent;
    this.topicCountText = tvTopicCount;
    this.statusView = viewStatus;
  }

  /**
   * Passes the default component to the two-argument overload, which inflates with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityTopic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's parent and attach choice and adds only the default binding component.
   */
  @NonNull
  public static ActivityTopic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads call inflateInternal with activity_topic_1; the non-deprecated ones
   * reach them by supplying the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityTopic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopic1Binding>inflateInternal(inflater, R.layout.activity_topic_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTopic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopic1Binding>inflateInternal(inflater, R.layout.activity_topic_1, null, false, component);
  }

  /**
   * Uses the default component; the two-argument bind performs the lookup.
   */
  public static ActivityTopic1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopic1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_topic_1 layout, because that layout id
    // is what bind receives.
    return (ActivityTopic1Binding)bind(component, view, R.layout.activity_topic_1);
  }
}
