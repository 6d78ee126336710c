/*
 * Declares the binding for the fragment_test_zy layout. Its final fields hold the layout's views,
 * including five ItemCardHomeZyBinding instances, each of which is a binding in its own right.
 * Five bindable variables hold an ObservableLong exam time, a user, online parameters, a view
 * model and a click handler. Setters are abstract and left to a concrete subclass, while getters
 * return each field as last assigned. The static inflate and bind overloads resolve
 * R.layout.fragment_test_zy and use the default component when none is given.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.model.OnlineParam;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.user.model.TestUser;
import com.pribevo.zy.vm.TestZyFragment;

public abstract class FragmentTestZyBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null and are assigned once in the constructor.
   */
  @NonNull
  public final TextView aimTime;

  @NonNull
  public final Button btTest;

  /**
   * card0 to card4 are bindings, not views. Each one wraps its own view tree, so its inner views
   * are reached through it. They arrive from the constructor in index order.
   */
  @NonNull
  public final ItemCardHomeZyBinding card0;

  @NonNull
  public final ItemCardHomeZyBinding card1;

  @NonNull
  public final ItemCardHomeZyBinding card2;

  @NonNull
  public final ItemCardHomeZyBinding card3;

  @NonNull
  public final ItemCardHomeZyBinding card4;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutPhonemes;

  @NonNull
  public final RecyclerView rcvPhoneme;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvExamAim;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvScore;

  /**
   * mExamTime stores an ObservableLong holder, so the number inside can change in place while the
   * field keeps the same holder. The field is null until a holder is assigned.
   */
  @Bindable
  public ObservableLong mExamTime;

  /**
   * The user, online parameters, view model and listener are plain references, each null until
   * assigned.
   */
  @Bindable
  public TestUser mUser;

  @Bindable
  public OnlineParam mOnlineParam;

  @Bindable
  public MainViewModel mViewModel;

  @Bindable
  public TestZyFragment.ClickHandler mFragmentListener;

  /**
   * Stores each view and card binding in its field exactly as received. _localFieldCount goes to
   * ViewDataBinding to size its table of observed fields.
   */
  public FragmentTestZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aimTime, Button btTest, ItemCardHomeZyBinding card0, ItemCardHomeZyBinding card1,
      ItemCardHomeZyBinding card2, ItemCardHomeZyBinding card3, ItemCardHomeZyBinding card4,
      Flow flow, ImageView ivAvatar, ConstraintLayout layoutPhonemes, RecyclerView rcvPhoneme,
      View statusBar, TextView tv1, TextView tvExamAim, TextView tvFen, TextView tvLevel,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aimTime = aimTime;
    this.btTest = btTest;
    this.card0 = card0;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.flow = flow;
    this.ivAvatar = ivAvatar;
    this.layoutPhonemes = layoutPhonemes;
    this.rcvPhoneme = rcvPhoneme;
    this.statusBar = statusBar;
    this.tv1 = tv1;
    this.tvExamAim = tvExamAim;
    this.tvFen = tvFen;
    this.tvLevel = tvLevel;
    this.tvScore = tvScore;
  }

  /**
   * This setter is abstract, so the subclass supplies the storing and rebinding. getExamTime
   * returns whatever holder was last assigned.
   */
  public abstract void setExamTime(@Nullable ObservableLong examTime);

  @Nullable
  public ObservableLong getExamTime() {
    return mExamTime;
  }

  public abstract void setUser(@Nullable TestUser user);

  @Nullable
  public TestUser getUser() {
    return mUser;
  }

  public abstract void setOnlineParam(@Nullable OnlineParam onlineParam);

  @Nullable
  public OnlineParam getOnlineParam() {
    return mOnlineParam;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getFragmentListener returns null until a handler is assigned.
   */
  public abstract void setFragmentListener(@Nullable TestZyFragment.ClickHandler fragmentListener);

  @Nullable
  public TestZyFragment.ClickHandler getFragmentListener() {
    return mFragmentListener;
  }

  /**
   * Inflates with no parent and does not attach, through the component overload below, using the
   * default component.
   */
  @NonNull
  public static FragmentTestZyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and both name
    // R.layout.fragment_test_zy.
    return ViewDataBinding.<FragmentTestZyBinding>inflateInternal(inflater, R.layout.fragment_test_zy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentTestZyBinding>inflateInternal(inflater, R.layout.fragment_test_zy, null, false, component);
  }

  public static FragmentTestZyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestZyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_test_zy.
    return (FragmentTestZyBinding)bind(component, view, R.layout.fragment_test_zy);
  }
}
