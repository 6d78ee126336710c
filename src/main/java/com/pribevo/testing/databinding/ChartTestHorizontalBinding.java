/*
 * Gives typed access to the views of the chart_test_horizontal layout and holds one bindable int,
 * value, for a subclass to turn into dial labels. The view fields are set once in the constructor.
 * setValue is abstract so the subclass can mark the change and schedule a rebind, while getValue
 * reads the field. The inflate and bind overloads without a component use DataBindingUtil's
 * default component, and all of them end in inflateInternal or bind with
 * R.layout.chart_test_horizontal.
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

import com.pribevo.testai.view.MeshView;
import com.pribevo.testing.R;

public abstract class ChartTestHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final MeshView meshChart;

  @NonNull
  public final View pillar1;

  @NonNull
  public final View pillar2;

  @NonNull
  public final View pillar3;

  @NonNull
  public final TextView dataLabel1;

  @NonNull
  public final TextView dataLabel2;

  @NonNull
  public final TextView dataLabel3;

  @NonNull
  public final TextView dial1;

  @NonNull
  public final TextView dial2;

  @NonNull
  public final TextView dial20;

  @NonNull
  public final TextView dial21;

  @NonNull
  public final TextView dial22;

  @NonNull
  public final TextView dial23;

  @NonNull
  public final TextView dial24;

  @NonNull
  public final TextView dial2Max;

  @NonNull
  public final TextView dialMe;

  /**
   * Assigning this field directly does not trigger a rebind. Only setValue in the subclass marks
   * it dirty.
   */
  @Bindable
  public int value;

  /**
   * Parameters map to fields by position, with renames: tvDataX becomes dataLabelX and tvDialX
   * becomes dialX. A subclass passes views in this order, so the order must not change.
   */
  public ChartTestHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeshView meshChart, View pillar1, View pillar2, View pillar3, TextView tvData1,
      TextView tvData2, TextView tvData3, TextView tvDial1, TextView tvDial2, TextView tvDial20,
      TextView tvDial21, TextView tvDial22, TextView tvDial23, TextView tvDial24, TextView tvDial2Max,
      TextView tvDialMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meshChart = meshChart;
    this.pillar1 = pillar1;
    this.pillar2 = pillar2;
    this.pillar3 = pillar3;
    this.dataLabel1 = tvData1;
    this.dataLabel2 = tvData2;
    this.dataLabel3 = tvData3;
    this.dial1 = tvDial1;
    this.dial2 = tvDial2;
    this.dial20 = tvDial20;
    this.dial21 = tvDial21;
    this.dial22 = tvDial22;
    this.dial23 = tvDial23;
    this.dial24 = tvDial24;
    this.dial2Max = tvDial2Max;
    this.dialMe = tvDialMe;
  }

  public abstract void setValue(int value);

  public int getValue() {
    return value;
  }

  @NonNull
  public static ChartTestHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot true also adds the inflated views
   * to root.
   */
  @NonNull
  public static ChartTestHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChartTestHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartTestHorizontalBinding>inflateInternal(inflater, R.layout.chart_test_horizontal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChartTestHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the returned root view itself.
    return ViewDataBinding.<ChartTestHorizontalBinding>inflateInternal(inflater, R.layout.chart_test_horizontal, null, false, component);
  }

  /**
   * The view must come from the chart_test_horizontal layout, because the result is cast to this
   * type.
   */
  public static ChartTestHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartTestHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChartTestHorizontalBinding)bind(component, view, R.layout.chart_test_horizontal);
  }
}
