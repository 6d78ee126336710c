/*
 * Exposes the thirteen views of the activity_topic_old layout as final fields, so callers reach
 * them without findViewById. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_topic_old. The
 * binding that comes back is therefore the subclass the data binding library creates for that
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The class declares no bindable variables, so its fields are set once in the constructor and
 * never change.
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

public abstract class ActivityTopicOldBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btPost;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibBackT;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final TabLayout tabTopic;

  @NonNull
  public final TabLayout tabTopicTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager topicVp;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicCount;

  @NonNull
  public final View viewStatus;

  /**
   * Called by the generated subclass with views it has already located. _localFieldCount is the
   * number of observer slots the base class allocates, and the subclass passes 0. Note that the
   * appbar argument is stored in the appBar field.
   */
  public ActivityTopicOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView btPost, ImageButton ibBack, ImageButton ibBackT,
      ImageView ivTopic, TabLayout tabTopic, TabLayout tabTopicTop, Toolbar toolbar,
      ViewPager topicVp, TextView tvTopic, TextView tvTopicContent, TextView tvTopicCount,
      View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.btPost = btPost;
    this.ibBack = ibBack;
    this.ibBackT = ibBackT;
    this.ivTopic = ivTopic;
    this.tabTopic = tabTopic;
    this.tabTopicTop = tabTopicTop;
    this.toolbar = toolbar;
    this.topicVp = topicVp;
    this.tvTopic = tvTopic;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicCount = tvTopicCount;
    this.viewStatus = viewStatus;
  }

  @NonNull
  public static ActivityTopicOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false, default component). The root is not attached to any
    // parent, so the caller must add it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated views. When attachToRoot is true, the views
    // are also added to root, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityTopicOldBinding>inflateInternal(inflater, R.layout.activity_topic_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTopicOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicOldBinding>inflateInternal(inflater, R.layout.activity_topic_old, null, false, component);
  }

  public static ActivityTopicOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The view must be the root of an activity_topic_old
    // layout, because the library chooses the binding class from the layout id and the cast relies
    // on that choice.
    return (ActivityTopicOldBinding)bind(component, view, R.layout.activity_topic_old);
  }
}
