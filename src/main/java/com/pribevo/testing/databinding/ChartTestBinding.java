/*
 * Gives typed access to the views of the chart_test layout and holds two bindable inputs, an int
 * called multipleY and an observable list of TestData, for a subclass to push into those views.
 * The view fields are assigned once in the constructor and never changed. The setters are
 * abstract, so only a subclass decides what a change marks for redrawing. The getters just read
 * the public fields. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.chart_test, and the overloads without a component pass DataBindingUtil's default
 * component.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.pribevo.rank.model.TestData;
import com.pribevo.testai.view.MeshView;
import com.pribevo.testing.R;

public abstract class ChartTestBinding extends ViewDataBinding {
  @NonNull
  public final MeshView meshChart;

  @NonNull
  public final View pillar1;

  @NonNull
  public final View pillar2;

  @NonNull
  public final View pillar3;

  @NonNull
  public final View pillar4;

  @NonNull
  public final View pillar5;

  @NonNull
  public final View pillar6;

  @NonNull
  public final View pillar7;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final TextView dayLabel0;

  @NonNull
  public final TextView dial0;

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
  public final TextView dial3;

  @NonNull
  public final TextView dial4;

  @NonNull
  public final TextView dialMax;

  /**
   * Set this through setMultipleY rather than by assigning the field. The subclass marks a rebind
   * only inside its setter, so a direct write is not shown until something else triggers a pass.
   */
  @Bindable
  public int multipleY;

  /**
   * Can be null. The subclass reads entries 0 to 6 by index, and an entry that is absent or null
   * counts as day 0.
   */
  @Bindable
  public ObservableArrayList<TestData> testDataListOb;

  /**
   * Each parameter is stored in the field at the same position, but the names differ: tv1 becomes
   * dayLabel0 and each tvDialX becomes dialX. A subclass passes views in exactly this order, so
   * reordering the parameters would wire views to the wrong fields without any error.
   */
  public ChartTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeshView meshChart, View pillar1, View pillar2, View pillar3, View pillar4, View pillar5,
      View pillar6, View pillar7, TextView titleLeft, TextView titleRight, TextView tv1,
      TextView tvDial0, TextView tvDial1, TextView tvDial2, TextView tvDial20, TextView tvDial21,
      TextView tvDial22, TextView tvDial23, TextView tvDial24, TextView tvDial2Max, TextView tvDial3,
      TextView tvDial4, TextView tvDialMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meshChart = meshChart;
    this.pillar1 = pillar1;
    this.pillar2 = pillar2;
    this.pillar3 = pillar3;
    this.pillar4 = pillar4;
    this.pillar5 = pillar5;
    this.pillar6 = pillar6;
    this.pillar7 = pillar7;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.dayLabel0 = tv1;
    this.dial0 = tvDial0;
    this.dial1 = tvDial1;
    this.dial2 = tvDial2;
    this.dial20 = tvDial20;
    this.dial21 = tvDial21;
    this.dial22 = tvDial22;
    this.dial23 = tvDial23;
    this.dial24 = tvDial24;
    this.dial2Max = tvDial2Max;
    this.dial3 = tvDial3;
    this.dial4 = tvDial4;
    this.dialMax = tvDialMax;
  }

  public abstract void setMultipleY(int multipleY);

  public int getMultipleY() {
    return multipleY;
  }

  /**
   * Abstract so that an implementation can also move its change listener from the old list to the
   * new one.
   */
  public abstract void setTestDataListOb(@Nullable ObservableArrayList<TestData> testDataListOb);

  @Nullable
  public ObservableArrayList<TestData> getTestDataListOb() {
    return testDataListOb;
  }

  @NonNull
  public static ChartTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the inflated views take their layout parameters from root. When
   * attachToRoot is true they are also added to root as children, as LayoutInflater does.
   */
  @NonNull
  public static ChartTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable 
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChartTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartTestBinding>inflateInternal(inflater, R.layout.chart_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ChartTestBinding>inflateInternal(inflater, R.layout.chart_test, null, false, component);
  }

  /**
   * The view must come from the chart_test layout, because the result is cast to this type.
   */
  public static ChartTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChartTestBinding)bind(component, view, R.layout.chart_test);
  }
}
