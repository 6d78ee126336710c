/*
 * Holds the three child views of the fragment_special_word layout: a go button, a flow layout and
 * a list, with no bindable variables. The static factories inflate or bind that layout and cast
 * the result to this type. The forms without a component only supply DataBindingUtil's default
 * component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class FragmentSpecialWordBinding extends ViewDataBinding {
  @NonNull
  public final Button btGo;

  @NonNull
  public final FlowLayout flowWordSpe;

  @NonNull
  public final RecyclerView rcvWordSpecial;

  /**
   * The view arguments must arrive in the order the concrete binding reads them from its bindings
   * array: button, flow layout, list.
   */
  public FragmentSpecialWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGo, FlowLayout flowWordSpe, RecyclerView rcvWordSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGo = btGo;
    this.flowWordSpe = flowWordSpe;
    this.rcvWordSpecial = rcvWordSpecial;
  }

  @NonNull
  public static FragmentSpecialWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpecialWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentSpecialWordBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_special_word, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentSpecialWordBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_special_word, null, false, bindingComponent);
  }

  public static FragmentSpecialWordBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_special_word and fills in DataBindingUtil's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialWordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentSpecialWordBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.fragment_special_word);
  }
}
