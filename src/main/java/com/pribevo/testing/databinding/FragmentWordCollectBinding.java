/*
 * Declares the typed handle for the fragment_word_collect layout: public fields for its
 * empty-state image, the collect list and two plain views, plus a bindable WordSetViewModel slot
 * that subclasses fill through setViewModel. All of the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_word_collect. They supply
 * DataBindingUtil's default component when none is given.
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

import com.pribevo.testing.R;
import com.pribevo.train.vm.WordSetViewModel;

public abstract class FragmentWordCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final RecyclerView rcvCollects;

  @NonNull
  public final View collectViewA;

  @NonNull
  public final View collectViewB;

  @Bindable
  public WordSetViewModel mViewModel;

  /**
   * Called from the generated implementation with views already found by mapBindings. The two
   * plain views arrive as view1 and view2 and are stored as collectViewA and collectViewB, so
   * swapping the arguments would swap which field each binding reaches.
   */
  public FragmentWordCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNull, RecyclerView rcvCollects, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNull = ivNull;
    this.rcvCollects = rcvCollects;
    this.collectViewA = view1;
    this.collectViewB = view2;
  }

  public abstract void setViewModel(@Nullable WordSetViewModel viewModel);

  @Nullable
  public WordSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWordCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is passed, its layout params apply to the root; attachToRoot true also adds
    // the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordCollectBinding>inflateInternal(inflater, R.layout.fragment_word_collect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWordCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordCollectBinding>inflateInternal(inflater, R.layout.fragment_word_collect, null, false, component);
  }

  public static FragmentWordCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_word_collect, since the layout id
    // tells the binding library which implementation to build.
    return (FragmentWordCollectBinding)bind(component, view, R.layout.fragment_word_collect);
  }
}
