/*
 * Holds the refresh layout and list of the info layout and offers static helpers that inflate
 * R.layout.fragment_social_info or bind an existing view of it, each returning the binding.
 * Variants without a component pass DataBindingUtil.getDefaultComponent(). All inflation ends in
 * ViewDataBinding.inflateInternal. The class declares no bindable values, so the binding only
 * gives typed access to the two views.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class FragmentSocialInfoBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvInfo;
  @androidx.annotation.NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeInfo;
  /**
   * Stores the two view references the subclass pulls from its bindings array; _localFieldCount is
   * the number of observed fields the base class tracks.
   */
  public FragmentSocialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvInfo,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvInfo = rcvInfo;
    this.swipeInfo = swipeInfo;
  }
  @androidx.annotation.NonNull
  public static FragmentSocialInfoBinding inflateInfo(@androidx.annotation.NonNull
      LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the tree unattached.
    return inflateInfoWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static FragmentSocialInfoBinding inflateInfoWithRoot(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflateInfoWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentSocialInfoBinding inflateInfoWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FragmentSocialInfoBinding>inflateInternal(inflater, R.layout.fragment_social_info, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentSocialInfoBinding inflateInfoWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FragmentSocialInfoBinding>inflateInternal(inflater, R.layout.fragment_social_info, null, false, component);
  }
  /**
   * Binds an already inflated view; the cast in bindViewWithComponent expects a view from
   * fragment_social_info.
   */
  public static FragmentSocialInfoBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialInfoBinding bindViewWithComponent(@androidx.annotation.NonNull
      View view, @androidx.annotation.Nullable Object component) {
    return (FragmentSocialInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_social_info);
  }
}
