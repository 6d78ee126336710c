/*
 * Declares the rank-test screen's binding over fragment_rank_test, which holds five view
 * references and one bindable AiPaperWhose variable. One of the five references is the binding of
 * an included item layout. The setter is abstract and the getter returns the last stored value.
 * Overloads without a component argument pass DataBindingUtil's default component to the overload
 * that takes one.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribevo.testai.model.AiPaperWhose;
import com.pribevo.testing.R;

public abstract class FragmentRankTestBinding extends ViewDataBinding {

  /**
   * Typed as a nested binding rather than a view, so the included item's own views are reached
   * through this field.
   */
  @NonNull
  public final ItemRankTestBinding includedItem;
  /**
   * Held as a plain View, so the title's inner views are not exposed through this binding.
   */
  @NonNull
  public final View titleView;
  @NonNull
  public final ImageView rankTestImage;
  @NonNull
  public final RecyclerView rankTestList;
  @NonNull
  public final SwipeRefreshLayout rankRefreshLayout;

  @Bindable
  public AiPaperWhose mPaperWhose;

  /**
   * Parameters are matched by position against the implementing class's bindings slots, so
   * reordering them must be mirrored there.
   */
  public FragmentRankTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemRankTestBinding includeMe, View includeTitle, ImageView ivRankTest,
      RecyclerView rcvRankTest, SwipeRefreshLayout swipeRankTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedItem = includeMe;
    this.titleView = includeTitle;
    this.rankTestImage = ivRankTest;
    this.rankTestList = rcvRankTest;
    this.rankRefreshLayout = swipeRankTest;
  }

  /**
   * Abstract so that the implementing class can mark itself dirty and request a rebind when the
   * value changes.
   */
  public abstract void setPaperWhose(@Nullable AiPaperWhose paperWhose);

  @Nullable
  public AiPaperWhose getPaperWhose() {
    return mPaperWhose;
  }

  @NonNull
  public static FragmentRankTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so a container's layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRankTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The type argument assumes that fragment_rank_test maps to this binding class.
    return ViewDataBinding.<FragmentRankTestBinding>inflateInternal(inflater, R.layout.fragment_rank_test, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentRankTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRankTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRankTestBinding>inflateInternal(inflater, R.layout.fragment_rank_test, root, attachToRoot, bindingComponent);
  }

  public static FragmentRankTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRankTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that view was inflated from fragment_rank_test.
    return (FragmentRankTestBinding)bind(bindingComponent, view, R.layout.fragment_rank_test);
  }
}
