/*
 * Declares the view holder for activity_ai_papers: a back button, a line view, two further plain
 * views, a TabLayout and a PapersViewPager, all received in the constructor and kept as final
 * fields. Three bindable variables are readable through getters: an AiPapersViewModel, a tab click
 * handler and a MutableLiveData<Boolean> loading value. Their setters are abstract, so the
 * subclass controls what each new value updates. The inflate and bind statics all resolve to
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component when none is
 * given.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.testai.AiPapersActivity;
import com.pribevo.testai.AiPapersViewModel;
import com.pribevo.testai.view.PapersViewPager;
import com.pribevo.testing.R;

public abstract class ActivityAiPapersBinding extends ViewDataBinding {

  @NonNull
  public final Button btBack;

  @NonNull
  public final View linePapers;

  @NonNull
  public final TabLayout tabPapers;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final PapersViewPager vpPapers;

  /**
   * The variables are public fields, but writing them directly skips the abstract setters and
   * whatever update the subclass ties to them.
   */
  @Bindable
  public AiPapersViewModel mViewModel;

  @Bindable
  public AiPapersActivity.TabClickHandler mListener;

  /**
   * The field holds a LiveData instance, not a Boolean, so its value can change without setLoading
   * being called again.
   */
  @Bindable
  public MutableLiveData<Boolean> mLoading;

  /**
   * The view parameters are stored in the order given; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  public ActivityAiPapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBack, View linePapers, TabLayout tabPapers, View viewOne, View viewTwo,
      PapersViewPager vpPapers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.linePapers = linePapers;
    this.tabPapers = tabPapers;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.vpPapers = vpPapers;
  }

  public abstract void setViewModel(@Nullable AiPapersViewModel viewModel);

  @Nullable
  public AiPapersViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable AiPapersActivity.TabClickHandler listener);

  @Nullable
  public AiPapersActivity.TabClickHandler getListener() {
    return mListener;
  }

  public abstract void setLoading(@Nullable MutableLiveData<Boolean> loading);

  @Nullable
  public MutableLiveData<Boolean> getLoading() {
    return mLoading;
  }

  @NonNull
  public static ActivityAiPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; root and attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated views to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAiPapersBinding>inflateInternal(inflater, R.layout.activity_ai_papers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is returned detached for the caller to add.
    return ViewDataBinding.<ActivityAiPapersBinding>inflateInternal(inflater, R.layout.activity_ai_papers, null, false, component);
  }

  public static ActivityAiPapersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPapersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_ai_papers tree, or the cast to this type
    // does not hold.
    return (ActivityAiPapersBinding)bind(component, view, R.layout.activity_ai_papers);
  }
}
