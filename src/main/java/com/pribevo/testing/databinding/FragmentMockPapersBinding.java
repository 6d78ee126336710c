/*
 * Binds the fragment_mock_papers layout: it holds typed references to its buttons, lists and
 * labels, one included item_mock binding, and three observable counters. Callers get an instance
 * through inflate, which builds the view tree, or through bind, which wraps a tree that was
 * already inflated. Both cast what the ViewDataBinding helpers return to this type. The counter
 * setters are abstract, so a subclass decides how a new ObservableInt reaches the views, while
 * each getter only returns its stored field.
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

public abstract class FragmentMockPapersBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd0;

  @NonNull
  public final Button btAdd1;

  @NonNull
  public final Button btAdd2;

  @NonNull
  public final Button btAdd3;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btLoad;

  @NonNull
  public final LinearLayout btsTest;

  /**
   * This is the binding of the included item_mock layout, not a plain view, so its root view is
   * reached through getRoot().
   */
  @NonNull
  public final ItemMockBinding includeMockB1;

  @NonNull
  public final RecyclerView rcvMockNotPay;

  @NonNull
  public final RecyclerView rcvMockOk;

  @NonNull
  public final RecyclerView rcvMockPaid;

  @NonNull
  public final TextView tvMockB1;

  @NonNull
  public final TextView tvMockNoPay;

  @NonNull
  public final TextView tvMockPaid;

  /**
   * Each counter field stays null until its setter runs, so a getter called earlier returns null.
   */
  @Bindable
  public ObservableInt mCountPaid;

  @Bindable
  public ObservableInt mCountOk;

  @Bindable
  public ObservableInt mCountNoPay;

  /**
   * The first three arguments go unchanged to ViewDataBinding. Each view argument is stored once,
   * because every view field is final.
   */
  public FragmentMockPapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAdd0, Button btAdd1, Button btAdd2, Button btAdd3, Button btDelete, Button btLoad,
      LinearLayout btsTest, ItemMockBinding includeMockB1, RecyclerView rcvMockNotPay,
      RecyclerView rcvMockOk, RecyclerView rcvMockPaid, TextView tvMockB1, TextView tvMockNoPay,
      TextView tvMockPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd0 = btAdd0;
    this.btAdd1 = btAdd1;
    this.btAdd2 = btAdd2;
    this.btAdd3 = btAdd3;
    this.btDelete = btDelete;
    this.btLoad = btLoad;
    this.btsTest = btsTest;
    this.includeMockB1 = includeMockB1;
    this.rcvMockNotPay = rcvMockNotPay;
    this.rcvMockOk = rcvMockOk;
    this.rcvMockPaid = rcvMockPaid;
    this.tvMockB1 = tvMockB1;
    this.tvMockNoPay = tvMockNoPay;
    this.tvMockPaid = tvMockPaid;
  }

  /**
   * getCountPaid reads mCountPaid directly, so it reports a new counter only after an
   * implementation stores it in that field.
   */
  public abstract void setCountPaid(@Nullable ObservableInt countPaid);

  @Nullable
  public ObservableInt getCountPaid() {
    return mCountPaid;
  }

  public abstract void setCountOk(@Nullable ObservableInt countOk);

  @Nullable
  public ObservableInt getCountOk() {
    return mCountOk;
  }

  public abstract void setCountNoPay(@Nullable ObservableInt countNoPay);

  @Nullable
  public ObservableInt getCountNoPay() {
    return mCountNoPay;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no parent layout
   * params.
   */
  @NonNull
  public static FragmentMockPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit component; the one-argument overload forwards here with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentMockPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMockPapersBinding)inflateInternal(inflater, R.layout.fragment_mock_papers, null, false, component);
  }

  /**
   * With attachToRoot true, the new views are added to root. With false and a non-null root, root
   * still supplies the layout params.
   */
  @NonNull
  public static FragmentMockPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMockPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMockPapersBinding)inflateInternal(inflater, R.layout.fragment_mock_papers, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one. The view must come from
   * fragment_mock_papers, because the layout id passed to bind is fixed.
   */
  public static FragmentMockPapersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockPapersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMockPapersBinding)bind(component, view, R.layout.fragment_mock_papers);
  }
}
