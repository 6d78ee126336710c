/*
 * Base binding for the item_auto_testing layout. It exposes three AuSquare views and twelve text
 * views together with one bindable AutoTesting value. Static factories either inflate the layout
 * or bind an existing view. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which pass the layout
 * id to ViewDataBinding. The abstract setter leaves it to a subclass how the value is shown in
 * those views.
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

import com.pribevo.testai.testxs.model.AutoTesting;
import com.pribevo.testai.view.AuSquare;
import com.pribevo.testing.R;

public abstract class ItemAutoTestingBinding extends ViewDataBinding {
  @NonNull
  public final AuSquare autoTestSquareFirst;

  @NonNull
  public final AuSquare autoTestSquareSecond;

  @NonNull
  public final AuSquare autoTestSquareThird;

  @NonNull
  public final TextView genericTextView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView scoreViewOne;

  @NonNull
  public final TextView scoreViewTwo;

  @NonNull
  public final TextView avScoreView;

  @NonNull
  public final TextView jqxScoreView;

  @NonNull
  public final TextView nasalScoreView;

  @NonNull
  public final TextView nlhfScoreView;

  @NonNull
  public final TextView otherScoreView;

  @NonNull
  public final TextView toneScoreView;

  @NonNull
  public final TextView zcsScoreView;

  @NonNull
  public final TextView zcsLineScoreView;

  /**
   * Assigning this directly bypasses setAutoTesting, so no rebind is requested.
   */
  @Bindable
  public AutoTesting mAutoTesting;

  /**
   * Views are stored purely by position, and parameter names differ from field names: asAutoTest0
   * becomes autoTestSquareFirst, tv1 becomes genericTextView, and tvScore1 becomes scoreViewOne.
   * Callers must pass the three squares, then tv1, then the score views in the listed order. A
   * swapped argument of the same type still compiles but exposes the wrong view under that field.
   */
  public ItemAutoTestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuSquare asAutoTest0, AuSquare asAutoTest1, AuSquare asAutoTest2, TextView tv1, TextView tvScore,
      TextView tvScore1, TextView tvScore2, TextView tvScoreAv, TextView tvScoreJqx, TextView tvScoreNasal,
      TextView tvScoreNlhf, TextView tvScoreOther, TextView tvScoreTone, TextView tvScoreZcs,
      TextView tvScoreZcsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTestSquareFirst = asAutoTest0;
    this.autoTestSquareSecond = asAutoTest1;
    this.autoTestSquareThird = asAutoTest2;
    this.genericTextView = tv1;
    this.scoreView = tvScore;
    this.scoreViewOne = tvScore1;
    this.scoreViewTwo = tvScore2;
    this.avScoreView = tvScoreAv;
    this.jqxScoreView = tvScoreJqx;
    this.nasalScoreView = tvScoreNasal;
    this.nlhfScoreView = tvScoreNlhf;
    this.otherScoreView = tvScoreOther;
    this.toneScoreView = tvScoreTone;
    this.zcsScoreView = tvScoreZcs;
    this.zcsLineScoreView = tvScoreZcsLine;
  }

  /**
   * The implementing subclass decides how the new value is stored and when the views are
   * refreshed.
   */
  public abstract void setAutoTesting(@Nullable AutoTesting autoTesting);

  @Nullable
  public AutoTesting getAutoTesting() {
    return mAutoTesting;
  }

  @NonNull
  public static ItemAutoTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAutoTestingBinding>inflateInternal(inflater, R.layout.item_auto_testing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ItemAutoTestingBinding>inflateInternal(inflater, R.layout.item_auto_testing, null, false, component);
  }

  public static ItemAutoTestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoTestingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (ItemAutoTestingBinding)bind(component, view, R.layout.item_auto_testing);
  }
}
