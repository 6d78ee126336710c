/*
 * Base binding for the include_switch_1 layout. It holds the switch view and two bindable values:
 * a title string and an observable on/off flag. Static factories either inflate the layout or bind
 * an existing view. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls into ViewDataBinding
 * with the layout id. The setters are abstract, so a subclass decides how a new value reaches the
 * views.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class IncludeSwitch1Binding extends ViewDataBinding {
  @NonNull
  public final Switch switchPerMic;

  /**
   * Public, but assigning it directly bypasses setTitle, so nothing is marked dirty and no rebind
   * is requested.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public ObservableBoolean mSwitchOn;

  public IncludeSwitch1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchPerMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchPerMic = switchPerMic;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSwitchOn(@Nullable ObservableBoolean switchOn);

  @Nullable
  public ObservableBoolean getSwitchOn() {
    return mSwitchOn;
  }

  @NonNull
  public static IncludeSwitch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSwitch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<IncludeSwitch1Binding>inflateInternal(inflater, R.layout.include_switch_1, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSwitch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSwitch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<IncludeSwitch1Binding>inflateInternal(inflater, R.layout.include_switch_1, null, false, component);
  }

  public static IncludeSwitch1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSwitch1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (IncludeSwitch1Binding)bind(component, view, R.layout.include_switch_1);
  }
}
