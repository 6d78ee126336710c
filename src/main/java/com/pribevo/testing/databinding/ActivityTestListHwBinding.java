/*
 * Exposes the back button, list and title of the activity_test_list_hw layout as public final
 * fields and offers static ways to inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding with the layout id.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

public abstract class ActivityTestListHwBinding extends ViewDataBinding {

  @NonNull
  public final Button btBack;

  @NonNull
  public final RecyclerView rcvTest;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed-object slots the base class reserves; the subclass
   * in this package passes 0.
   */
  public ActivityTestListHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBack, RecyclerView rcvTest, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.rcvTest = rcvTest;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTestListHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestListHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root is not part of any view group
    // yet.
    return ViewDataBinding.<ActivityTestListHwBinding>inflateInternal(inflater, R.layout.activity_test_list_hw, null, false, component);
  }

  @NonNull
  public static ActivityTestListHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestListHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestListHwBinding>inflateInternal(inflater, R.layout.activity_test_list_hw, root, attachToRoot, component);
  }

  /**
   * Works on a view already inflated from activity_test_list_hw and returns its binding.
   */
  public static ActivityTestListHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestListHwBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestListHwBinding)bind(component, view, R.layout.activity_test_list_hw);
  }
}
