/*
 * Defines the binding type for the fragment_mock_list layout: final references to its buttons,
 * button row, three lists and two labels, three observable counters, and static factories that
 * inflate or bind the layout. The views are fixed at construction, while the counters are swapped
 * through abstract setters whose subclass registers change listeners and marks views for refresh.
 * Callers obtain an instance from inflate or bind, then assign the counters so list and label
 * visibility can follow their values.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

/**
 * Abstract because storing a counter also requires listener registration and a rebind request,
 * done in FragmentMockListBindingImpl.
 */
public abstract class FragmentMockListBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton0;

  @NonNull
  public final Button addButton1;

  @NonNull
  public final Button addButton2;

  @NonNull
  public final Button addButton3;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button loadButton;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final RecyclerView notPayList;

  @NonNull
  public final RecyclerView okList;

  @NonNull
  public final RecyclerView paidList;

  @NonNull
  public final TextView noPayText;

  @NonNull
  public final TextView paidText;

  /**
   * Counter whose value above zero shows the not-paid list and its label; a null counter counts as
   * zero.
   */
  @Bindable
  public ObservableInt mCountNoPay;

  /**
   * Counter kept for the ok list; writing the field directly records no change for the binding
   * pass.
   */
  @Bindable
  public ObservableInt mCountOk;

  /**
   * Counter whose value above zero shows the paid list and its label; a null counter counts as
   * zero.
   */
  @Bindable
  public ObservableInt mCountPaid;

  /**
   * _localFieldCount gives how many observable slots the subclass may register; every view
   * argument must already be resolved from the inflated layout and stays bound to this instance.
   */
  public FragmentMockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAdd0, Button btAdd1, Button btAdd2, Button btAdd3, Button btDelete, Button btLoad,
      LinearLayout btsTest, RecyclerView rcvMockNotPay, RecyclerView rcvMockOk,
      RecyclerView rcvMockPaid, TextView tvMockNoPay, TextView tvMockPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton0 = btAdd0;
    this.addButton1 = btAdd1;
    this.addButton2 = btAdd2;
    this.addButton3 = btAdd3;
    this.deleteButton = btDelete;
    this.loadButton = btLoad;
    this.testLayout = btsTest;
    this.notPayList = rcvMockNotPay;
    this.okList = rcvMockOk;
    this.paidList = rcvMockPaid;
    this.noPayText = tvMockNoPay;
    this.paidText = tvMockPaid;
  }

  @Nullable
  public ObservableInt getCountNoPay() {
    return mCountNoPay;
  }

  public abstract void setCountNoPay(@Nullable ObservableInt countNoPay);

  @Nullable
  public ObservableInt getCountOk() {
    return mCountOk;
  }

  public abstract void setCountOk(@Nullable ObservableInt countOk);

  @Nullable
  public ObservableInt getCountPaid() {
    return mCountPaid;
  }

  public abstract void setCountPaid(@Nullable ObservableInt countPaid);

  /**
   * Inflates without a parent and with the default binding component, so the root is detached and
   * must be added by the caller.
   */
  @NonNull
  public static FragmentMockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout parameters unresolved against
    // any container.
    return (FragmentMockListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mock_list, null, false, component);
  }

  /**
   * Passing the target parent lets the root's layout parameters resolve; attachToRoot true also
   * adds the root to it.
   */
  @NonNull
  public static FragmentMockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMockListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mock_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_mock_list instead of inflating a new hierarchy.
   */
  public static FragmentMockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMockListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mock_list);
  }
}
