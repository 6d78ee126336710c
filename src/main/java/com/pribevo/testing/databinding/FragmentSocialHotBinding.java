/*
 * Declares the view fields and a bindable integer state for the hot-feed layout, plus static
 * helpers that inflate that layout or bind an existing view and return the binding. Every inflate
 * helper ends in ViewDataBinding.inflateInternal with R.layout.fragment_social_hot, and the bind
 * helpers end in ViewDataBinding.bind. Variants without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setState and the view updates.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class FragmentSocialHotBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the last value given to setState; getState returns it unchanged and the subclass reads
   * it when updating views.
   */
  @Bindable
  public int mState;
  @androidx.annotation.NonNull
  public final android.widget.TextView btReload;
  @androidx.annotation.NonNull
  public final android.widget.TextView emptyHint;
  @androidx.annotation.NonNull
  public final android.widget.ImageView emptyImg;
  @androidx.annotation.NonNull
  public final com.pribevo.view.HeadRecyclerView rcvHotFeeds;
  @androidx.annotation.NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeFeeds;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout rootFrame;
  /**
   * Stores view references the subclass pulls from its bindings array; _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  public FragmentSocialHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btReload, android.widget.TextView emptyHint,
      android.widget.ImageView emptyImg,
      com.pribevo.view.HeadRecyclerView rcvHotFeeds,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeFeeds,
      android.widget.FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReload = btReload;
    this.emptyHint = emptyHint;
    this.emptyImg = emptyImg;
    this.rcvHotFeeds = rcvHotFeeds;
    this.swipeFeeds = swipeFeeds;
    this.rootFrame = rootFrame;
  }
  public abstract void setState(int state);
  public int getState() {
    return mState;
  }
  @androidx.annotation.NonNull
  public static FragmentSocialHotBinding inflateHot(@androidx.annotation.NonNull
      LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned tree is not attached
    // anywhere.
    return inflateHotWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static FragmentSocialHotBinding inflateHotWithRoot(@androidx.annotation.NonNull
      LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflateHotWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentSocialHotBinding inflateHotWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FragmentSocialHotBinding>inflateInternal(inflater, R.layout.fragment_social_hot, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentSocialHotBinding inflateHotWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FragmentSocialHotBinding>inflateInternal(inflater, R.layout.fragment_social_hot, null, false, component);
  }
  /**
   * Binds a view that is already inflated; the cast in bindViewWithComponent expects a view from
   * fragment_social_hot.
   */
  public static FragmentSocialHotBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialHotBinding bindViewWithComponent(@androidx.annotation.NonNull
      View view, @androidx.annotation.Nullable Object component) {
    return (FragmentSocialHotBinding)ViewDataBinding.bind(component, view, R.layout.fragment_social_hot);
  }
}
