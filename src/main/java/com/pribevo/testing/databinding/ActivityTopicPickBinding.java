/*
 * Declares the views and bindable variables of the activity_topic_pick layout. Seven view fields
 * are fixed at construction. Three variables, searchOut, handler and editing, drive visibility,
 * the search hint and clicks. Each getter returns its field directly. The setters are abstract, so
 * the generated subclass can record a dirty bit and schedule a rebind when it stores the value.
 * The factories resolve R.layout.activity_topic_pick and use the default component when none is
 * given.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.social.vm.TopicPickActivity;
import com.pribevo.testing.R;

public abstract class ActivityTopicPickBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vp;

  /**
   * executeBindings in the subclass reads this value. When it is true, rcvSearch is shown and
   * tabLayout and vp are hidden. A null holder counts as false.
   */
  @Bindable
  public ObservableBoolean searchOut;

  /**
   * Receives the clicks. It is read when a click arrives, so it can be set or replaced after the
   * first bind without a rebind.
   */
  @Bindable
  public TopicPickActivity.ClickHandler handler;

  /**
   * When true, tvSearchTip is shown, tvTopicLabel is hidden and etSearch gets a hint. When false
   * or null, the hint is the empty string and the visibility is reversed.
   */
  @Bindable
  public ObservableBoolean editing;

  /**
   * The swipeArts argument is stored in swipeRefresh. The generated subclass passes 2 as the local
   * field count, one slot for each of its two observable variables.
   */
  public ActivityTopicPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rcvSearch, SwipeRefreshLayout swipeArts, TabLayout tabLayout,
      Toolbar toolbar, View viewLine, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rcvSearch = rcvSearch;
    this.swipeRefresh = swipeArts;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  @NonNull
  public static ActivityTopicPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicPickBinding>inflateInternal(inflater, R.layout.activity_topic_pick, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTopicPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicPickBinding>inflateInternal(inflater, R.layout.activity_topic_pick, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of an activity_topic_pick layout for the
   * cast in the two-argument overload to hold.
   */
  public static ActivityTopicPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicPickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicPickBinding)bind(component, view, R.layout.activity_topic_pick);
  }

  /**
   * Setting a new holder replaces the observed object, so later set() calls on the previous
   * ObservableBoolean no longer reach the views.
   */
  public abstract void setSearchOut(@Nullable ObservableBoolean searchOut);

  @Nullable
  public ObservableBoolean getSearchOut() {
    return searchOut;
  }

  public abstract void setHandler(@Nullable TopicPickActivity.ClickHandler handler);

  @Nullable
  public TopicPickActivity.ClickHandler getHandler() {
    return handler;
  }

  /**
   * Same rule as setSearchOut: passing another ObservableBoolean moves observation to that object.
   */
  public abstract void setEditing(@Nullable ObservableBoolean editing);

  @Nullable
  public ObservableBoolean getEditing() {
    return editing;
  }
}
