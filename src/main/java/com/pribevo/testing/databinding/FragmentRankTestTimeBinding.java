/*
 * Declares the typed binding for the fragment_rank_test_time layout. It holds public view fields
 * that the constructor fills once, a bindable TestTime value whose setter a subclass supplies, and
 * static factories. The inflate overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those inflate the layout through inflateInternal.
 * bind attaches to a view that has already been inflated in the same way.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribevo.testai.model.TestTime;
import com.pribevo.testing.R;

public abstract class FragmentRankTestTimeBinding extends ViewDataBinding {
  @NonNull
  public final ItemRankTestTimeBinding includeTestTime;

  @NonNull
  public final ImageView ivRankTest;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final RecyclerView rcvRankMock;

  @NonNull
  public final SwipeRefreshLayout swipeRankMock;

  /**
   * Holds the value last given to the subclass setter; getTestTime returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  public TestTime mTestTime;

  public FragmentRankTestTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemRankTestTimeBinding includeTestTimeMe, ImageView ivRankTest, LinearLayout llBar,
      RecyclerView rcvRankMock, SwipeRefreshLayout swipeRankMock) {
    super(_bindingComponent, _root, _localFieldCount);
    // The includeTestTimeMe parameter becomes the includeTestTime field.
    this.includeTestTime = includeTestTimeMe;
    this.ivRankTest = ivRankTest;
    this.llBar = llBar;
    this.rcvRankMock = rcvRankMock;
    this.swipeRankMock = swipeRankMock;
  }

  public abstract void setTestTime(@Nullable TestTime testTime);

  @Nullable
  public TestTime getTestTime() {
    return mTestTime;
  }

  @NonNull
  public static FragmentRankTestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankTestTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankTestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentRankTestTimeBinding>inflateInternal(inflater, R.layout.fragment_rank_test_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankTestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentRankTestTimeBinding>inflateInternal(inflater, R.layout.fragment_rank_test_time, null, false, component);
  }

  public static FragmentRankTestTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankTestTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the fragment_rank_test_time layout id, and the result
    // is cast to this type.
    return (FragmentRankTestTimeBinding)bind(component, view, R.layout.fragment_rank_test_time);
  }
}
