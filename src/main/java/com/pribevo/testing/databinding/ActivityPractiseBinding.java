/*
 * Declares eighteen view references and three bindable values (handler, screenLarge and viewModel)
 * for the activity_practise layout, plus factories that inflate it or bind an existing view. The
 * views are fixed at construction and final. The bindable fields are public and non-final so the
 * subclass setters can assign them, and the getters return the last stored value.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.vm.PractiseActivity;
import com.pribevo.testai.vm.PractiseViewModel;
import com.pribevo.testing.R;
import com.pribevo.view.GridRecyclerView;

public abstract class ActivityPractiseBinding extends ViewDataBinding {
  @NonNull
  public final com.pribevo.testai.view.AuSquare auSquare;

  @NonNull
  public final com.pribevo.media.AuSeekBar auSeekBar;

  @NonNull
  public final TextView tvShowWrong;

  @NonNull
  public final ConstraintLayout auTextLayout;

  @NonNull
  public final GridRecyclerView termGrid;

  @NonNull
  public final GridRecyclerView wordGrid;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout orangeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollV;

  @NonNull
  public final ConstraintLayout wrongParent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTermExp;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView previousTask;

  @NonNull
  public final TextView nextTask;

  @NonNull
  public final TextView tvWordExp;

  @Bindable
  public PractiseActivity.PractiseActionHandler handler;

  @Bindable
  public MutableLiveData<Boolean> screenLarge;

  @Bindable
  public PractiseViewModel viewModel;

  /**
   * Parameters follow the layout's view order, and many are stored under different names, for
   * example asPra to auSquare, tvNav1 to previousTask and tvTitle to tvWordExp. The subclass must
   * pass views in this exact order, or fields end up holding the wrong views.
   */
  public ActivityPractiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pribevo.testai.view.AuSquare asPra, com.pribevo.media.AuSeekBar auSeekBar, TextView btShowWrong,
      ConstraintLayout clAu, GridRecyclerView gridTerm, GridRecyclerView gridWord,
      View line3, LinearLayout llOrange, RecyclerView rcvArt, NestedScrollView scroll,
      ConstraintLayout tabsWrong, Toolbar toolbar, TextView tv1, TextView tv2,
      TextView tv3, TextView tvNav1, TextView tvNav2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auSquare = asPra;
    this.auSeekBar = auSeekBar;
    this.tvShowWrong = btShowWrong;
    this.auTextLayout = clAu;
    this.termGrid = gridTerm;
    this.wordGrid = gridWord;
    this.divider2 = line3;
    this.orangeLayout = llOrange;
    this.recyclerView = rcvArt;
    this.scrollV = scroll;
    this.wrongParent = tabsWrong;
    this.toolbar = toolbar;
    this.tvTerm = tv1;
    this.tvTermExp = tv2;
    this.tvWord = tv3;
    this.previousTask = tvNav1;
    this.nextTask = tvNav2;
    this.tvWordExp = tvTitle;
  }

  /**
   * The implementation assigns the handler field; the getter below only reads it back.
   */
  public abstract void setHandler(@Nullable PractiseActivity.PractiseActionHandler handler);

  @Nullable
  public PractiseActivity.PractiseActionHandler getHandler() {
    return handler;
  }

  /**
   * The value is a LiveData, so changes can reach the views only once a lifecycle owner has been
   * set on the binding.
   */
  public abstract void setScreenLarge(@Nullable MutableLiveData<Boolean> screenLarge);

  @Nullable
  public MutableLiveData<Boolean> getScreenLarge() {
    return screenLarge;
  }

  public abstract void setViewModel(@Nullable PractiseViewModel viewModel);

  @Nullable
  public PractiseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_practise; attachToRoot true adds the result to root.
    return ViewDataBinding.<ActivityPractiseBinding>inflateInternal(inflater, R.layout.activity_practise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPractiseBinding>inflateInternal(inflater, R.layout.activity_practise, null, false, component);
  }

  public static ActivityPractiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPractiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_practise.
    return (ActivityPractiseBinding)bind(component, view, R.layout.activity_practise);
  }
}
