/*
 * Exposes the views of the test screen's layout and five bindable values: a count, a volume and a
 * ratio held as observables, plus a handler and a plain float progress. Each value has a public
 * getter here, while its setter is abstract and left to a subclass. The static bind and inflate
 * methods tie a view or an inflater to R.layout.activity_xs_test. When no component is passed,
 * they fill in DataBindingUtil.getDefaultComponent().
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.testxs.XsTestActivity;
import com.pribevo.view.GridRecyclerView;

public abstract class ActivityXsTestBinding extends ViewDataBinding {
  @Bindable
  public ObservableInt count;

  @Bindable
  public ObservableFloat volume;

  @Bindable
  public ObservableFloat ratio;

  @Bindable
  public XsTestActivity.XsTestHandler handler;

  /**
   * A plain float, unlike count, volume and ratio, so it has no change callback of its own; new
   * values must go through setProgress.
   */
  @Bindable
  public float progress;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final Button btTest;

  @NonNull
  public final Button tone3Button;

  @NonNull
  public final Button tone33Button;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final EditText testEdit;

  @NonNull
  public final GridRecyclerView wordGrid;

  @NonNull
  public final TextView huoText;

  @NonNull
  public final TextView huo2Text;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreSub;

  @NonNull
  public final TextView toneMultiplyText;

  public float getProgress() {
    return progress;
  }

  /**
   * Abstract like the other setters, so every write goes through the subclass, while the getters
   * just return the field.
   */
  public abstract void setProgress(float progress);

  @Nullable
  public XsTestActivity.XsTestHandler getHandler() {
    return handler;
  }

  public abstract void setHandler(@Nullable XsTestActivity.XsTestHandler handler);

  @Nullable
  public ObservableFloat getVolume() {
    return volume;
  }

  public abstract void setVolume(@Nullable ObservableFloat volume);

  @Nullable
  public ObservableFloat getRatio() {
    return ratio;
  }

  public abstract void setRatio(@Nullable ObservableFloat ratio);

  @Nullable
  public ObservableInt getCount() {
    return count;
  }

  public abstract void setCount(@Nullable ObservableInt count);

  /**
   * All thirteen views are stored as passed, with no checks, and the parameter order fixes which
   * view lands in which field, so callers must keep exactly this order.
   */
  public ActivityXsTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSearch, Button btTest, Button btTone3, Button btTone33, EditText etSearch,
      EditText etTest, GridRecyclerView rcvWordXs, TextView tvHuo, TextView tvHuo2, TextView tvInfo,
      TextView tvScore, TextView tvScoreSub, TextView tvToneMultiply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = btSearch;
    this.btTest = btTest;
    this.tone3Button = btTone3;
    this.tone33Button = btTone33;
    this.searchEdit = etSearch;
    this.testEdit = etTest;
    this.wordGrid = rcvWordXs;
    this.huoText = tvHuo;
    this.huo2Text = tvHuo2;
    this.infoText = tvInfo;
    this.tvScore = tvScore;
    this.tvScoreSub = tvScoreSub;
    this.toneMultiplyText = tvToneMultiply;
  }

  public static ActivityXsTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXsTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to R.layout.activity_xs_test, the layout id passed here.
    return (ActivityXsTestBinding) ViewDataBinding.bind(component, view, R.layout.activity_xs_test);
  }

  @NonNull
  public static ActivityXsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXsTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; attachToRoot decides
    // whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXsTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityXsTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xs_test, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXsTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new root view is returned without being attached to
    // any parent.
    return (ActivityXsTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xs_test, null, false,
        component);
  }
}
