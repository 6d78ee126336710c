/*
 * Binds the page_aim_score layout. It holds eight id-bearing views, without the separate average
 * and aim score text views of page_aim_score_2, and types its handler as
 * TestAimFragment.TestAimActions. The setters for the handler and view model are abstract and left
 * to a subclass; the getters here return the stored field, which is null until set. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.page_aim_score, using the default binding component when none is given.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.fragment.TestAimFragment;
import com.pribevo.testai.fragment.TestAimViewModel;
import com.pribevo.testing.R;

public abstract class PageAimScoreBinding extends ViewDataBinding {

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

  @Bindable
  public TestAimFragment.TestAimActions mHandler;

  @Bindable
  public TestAimViewModel mViewModel;

  /**
   * Takes views the subclass has already located. _localFieldCount is the number of observable
   * slots the subclass registers, and it is passed through to ViewDataBinding.
   */
  public PageAimScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgAim, ImageView ivPu0, View lineDot, View rectScoreAim, View rectScoreAvg,
      TextView tvAim1, TextView tvAim2, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAim = bgAim;
    this.ivPu0 = ivPu0;
    this.lineDot = lineDot;
    this.rectScoreAim = rectScoreAim;
    this.rectScoreAvg = rectScoreAvg;
    this.tvAim1 = tvAim1;
    this.tvAim2 = tvAim2;
    this.tvScore = tvScore;
  }

  public abstract void setHandler(@Nullable TestAimFragment.TestAimActions handler);

  @Nullable
  public TestAimFragment.TestAimActions getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable TestAimViewModel viewModel);

  @Nullable
  public TestAimViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PageAimScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static PageAimScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageAimScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageAimScoreBinding>inflateInternal(inflater, R.layout.page_aim_score, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageAimScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, matching inflate(inflater).
    return ViewDataBinding.<PageAimScoreBinding>inflateInternal(inflater, R.layout.page_aim_score, null, false, component);
  }

  public static PageAimScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fits only a view that is the root of a page_aim_score layout.
   */
  @Deprecated
  public static PageAimScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageAimScoreBinding)bind(component, view, R.layout.page_aim_score);
  }
}
