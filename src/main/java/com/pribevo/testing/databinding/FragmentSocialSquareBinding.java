/*
 * Declares the binding for the fragment_social_square layout. It keeps final references to the
 * reload button, the empty hint text and picture, the feed list, the outer frame and the
 * pull-to-refresh container, plus one bindable int state. Every static inflate and bind method
 * ends in a ViewDataBinding helper with the same layout resource and casts the result to this
 * type. The overloads without a component only fill in DataBindingUtil's default component before
 * delegating.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribevo.testing.R;

public abstract class FragmentSocialSquareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btReload;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeFeeds;

  /**
   * Display state that the concrete binding reads on each rebind to pick which views show; the
   * base class only exposes it through getState.
   */
  @Bindable
  public int mState;

  /**
   * The rcvFeed argument is stored as feedList, and the view arguments must arrive in the order
   * the concrete binding reads them from its bindings array.
   */
  public FragmentSocialSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btReload, TextView emptyHint, ImageView emptyImg, RecyclerView rcvFeed,
      FrameLayout root, SwipeRefreshLayout swipeFeeds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReload = btReload;
    this.emptyHint = emptyHint;
    this.emptyImg = emptyImg;
    this.feedList = rcvFeed;
    this.root = root;
    this.swipeFeeds = swipeFeeds;
  }

  public abstract void setState(int state);

  public int getState() {
    return mState;
  }

  @NonNull
  public static FragmentSocialSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null parent and no attach, so the caller must place
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentSocialSquareBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_social_square, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSocialSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentSocialSquareBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_social_square, null, false, bindingComponent);
  }

  public static FragmentSocialSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialSquareBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentSocialSquareBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.fragment_social_square);
  }
}
