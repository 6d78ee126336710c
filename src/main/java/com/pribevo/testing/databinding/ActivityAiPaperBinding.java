/*
 * Declares the abstract binding for R.layout.activity_ai_paper. It holds five views, four bindable
 * variables with getters, and static inflate and bind methods that pass that layout id to
 * ViewDataBinding. The getters return the m-prefixed fields, so a subclass setter must store into
 * them for a getter to see the new value.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testai.AiPaperActivity;
import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testing.R;

public abstract class ActivityAiPaperBinding extends ViewDataBinding {
  @NonNull
  public final Button btToVip;

  @NonNull
  public final TabLayout tabPaperAi;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPaperAi;

  @Bindable
  public AiPaperActivity.ResultActions mListener;

  @Bindable
  public boolean mVip;

  @Bindable
  public AiPaper mPaper;

  @Bindable
  public AiPaperViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register.
   */
  public ActivityAiPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btToVip, TabLayout tabPaperAi, Toolbar toolbar, TextView tvTitle, ViewPager vpPaperAi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btToVip = btToVip;
    this.tabPaperAi = tabPaperAi;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpPaperAi = vpPaperAi;
  }

  public abstract void setListener(@Nullable AiPaperActivity.ResultActions listener);

  @Nullable
  public AiPaperActivity.ResultActions getListener() {
    return mListener;
  }

  public abstract void setVip(boolean vip);

  public boolean isVip() {
    return mVip;
  }

  public abstract void setPaper(@Nullable AiPaper paper);

  @Nullable
  public AiPaper getPaper() {
    return mPaper;
  }

  public abstract void setViewModel(@Nullable AiPaperViewModel viewModel);

  @Nullable
  public AiPaperViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The short overloads use DataBindingUtil's default component; the deprecated ones take a
   * component explicitly.
   */
  @NonNull
  public static ActivityAiPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params and is the parent the view is added to if
    // attachToRoot is true.
    return (ActivityAiPaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_paper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAiPaperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_paper, null, false, component);
  }

  /**
   * view must be the root of an inflated R.layout.activity_ai_paper.
   */
  public static ActivityAiPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiPaperBinding)bind(component, view, R.layout.activity_ai_paper);
  }
}
