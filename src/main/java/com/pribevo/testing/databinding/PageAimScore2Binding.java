/*
 * Binds the page_aim_score_2 layout. It keeps direct references to the layout's id-bearing views
 * as final fields and holds two bindable variables: a TestAimHandler for clicks and a
 * TestAimViewModel for displayed data. Subclasses supply the setters, which store the value and
 * schedule a rebind, while the getters here only read the stored field. Every static entry point
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.page_aim_score_2, using the
 * default binding component when none is passed, and returns the result as this type.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.fragment.TestAimViewModel;
import com.pribevo.testai.vm.TestAimActivity;
import com.pribevo.testing.R;

public abstract class PageAimScore2Binding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bgAim;

  @NonNull
  public final ImageView ivPu0;

  @NonNull
  public final View lineDot;

  @NonNull
  public final View rectScoreAim;

  @NonNull
  public final View rectScoreAvg;

  @NonNull
  public final TextView tvAim1;

  @NonNull
  public final TextView tvAim2;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreAim;

  @NonNull
  public final TextView tvScoreAvg;

  @NonNull
  public final View viewBarrier1;

  @NonNull
  public final View viewBarrier2;

  /**
   * Stays null until setHandler is called; PageAimScore2BindingImpl reads it when a click arrives,
   * not while binding views.
   */
  @Bindable
  public TestAimActivity.TestAimHandler mHandler;

  @Bindable
  public TestAimViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * slots the subclass registers, and it is handed straight to ViewDataBinding.
   */
  public PageAimScore2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View bgAim, ImageView ivPu0, View lineDot, View rectScoreAim,
      View rectScoreAvg, TextView tvAim1, TextView tvAim2, TextView tvScore, TextView tvScoreAim,
      TextView tvScoreAvg, View viewBarrier1, View viewBarrier2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bgAim = bgAim;
    this.ivPu0 = ivPu0;
    this.lineDot = lineDot;
    this.rectScoreAim = rectScoreAim;
    this.rectScoreAvg = rectScoreAvg;
    this.tvAim1 = tvAim1;
    this.tvAim2 = tvAim2;
    this.tvScore = tvScore;
    this.tvScoreAim = tvScoreAim;
    this.tvScoreAvg = tvScoreAvg;
    this.viewBarrier1 = viewBarrier1;
    this.viewBarrier2 = viewBarrier2;
  }

  public abstract void setHandler(@Nullable TestAimActivity.TestAimHandler handler);

  @Nullable
  public TestAimActivity.TestAimHandler getHandler() {
    // Returns whatever was last passed to setHandler, or null if nothing was.
    return mHandler;
  }

  public abstract void setViewModel(@Nullable TestAimViewModel viewModel);

  @Nullable
  public TestAimViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static PageAimScore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageAimScore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageAimScore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageAimScore2Binding>inflateInternal(inflater, R.layout.page_aim_score_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageAimScore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageAimScore2Binding>inflateInternal(inflater, R.layout.page_aim_score_2, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated; the cast only fits a root inflated from
   * page_aim_score_2.
   */
  public static PageAimScore2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageAimScore2Binding bind(@NonNull View view, @Nullable Object component) {
    return (PageAimScore2Binding)bind(component, view, R.layout.page_aim_score_2);
  }
}
