/*
 * Declares the typed handle for the fragment_word_wrong layout: the wrong-set list, a RingView,
 * two text views and two plain views as public final fields, plus a bindable WordSetViewModel slot
 * filled through the abstract setViewModel. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_word_wrong. They use
 * DataBindingUtil's default component unless one is passed.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.view.RingView;
import com.pribevo.testing.R;
import com.pribevo.train.vm.WordSetViewModel;

public abstract class FragmentWordWrongBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvWrongSet;

  @NonNull
  public final RingView ringView;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final TextView tvWrongCount;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final View placeholderAltView;

  @Bindable
  public WordSetViewModel mViewModel;

  /**
   * The generated implementation passes views in the order of its bindings array. view1 and view2
   * are stored as placeholderView and placeholderAltView, so swapping the arguments would swap
   * which field each visibility binding reaches.
   */
  public FragmentWordWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvWrongSet, RingView ringView, TextView tvWrong, TextView tvWrongCount,
      View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvWrongSet = rcvWrongSet;
    this.ringView = ringView;
    this.tvWrong = tvWrong;
    this.tvWrongCount = tvWrongCount;
    this.placeholderView = view1;
    this.placeholderAltView = view2;
  }

  public abstract void setViewModel(@Nullable WordSetViewModel viewModel);

  @Nullable
  public WordSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWordWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is passed, its layout params apply to the root; attachToRoot true also adds
    // the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWordWrongBinding>inflateInternal(inflater, R.layout.fragment_word_wrong, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWordWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWordWrongBinding>inflateInternal(inflater, R.layout.fragment_word_wrong, null, false, component);
  }

  public static FragmentWordWrongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordWrongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from fragment_word_wrong, since the layout id
    // selects the implementation the binding library builds.
    return (FragmentWordWrongBinding)bind(component, view, R.layout.fragment_word_wrong);
  }
}
