/*
 * Base binding for the item_podium_test_ba layout. It holds a RecyclerView and a title TextView
 * and exposes one bindable TestPodium. Static factories inflate R.layout.item_podium_test_ba or
 * bind an existing view through the data binding runtime, which returns the concrete binding for
 * that layout.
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

import com.pribevo.rank.model.TestPodium;
import com.pribevo.testing.R;

public abstract class ItemPodiumTestBaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvTestBa;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value passed to setTestPodium; it may be null and is read on each rebind.
   */
  @Bindable
  public TestPodium mTestPodium;

  /**
   * Views arrive already resolved from the layout; _localFieldCount sets how many observable slots
   * the base class tracks.
   */
  public ItemPodiumTestBaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvTestBa, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvTestBa = rcvTestBa;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the podium, observe it and schedule a rebind; null leaves the list
   * hidden.
   */
  public abstract void setTestPodium(@Nullable TestPodium testPodium);

  @Nullable
  public TestPodium getTestPodium() {
    return mTestPodium;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static ItemPodiumTestBaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPodiumTestBaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodiumTestBaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPodiumTestBaBinding>inflateInternal(inflater, R.layout.item_podium_test_ba, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPodiumTestBaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPodiumTestBaBinding>inflateInternal(inflater, R.layout.item_podium_test_ba, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_podium_test_ba; the cast fails for any other
   * layout.
   */
  public static ItemPodiumTestBaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodiumTestBaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPodiumTestBaBinding)bind(component, view, R.layout.item_podium_test_ba);
  }
}
