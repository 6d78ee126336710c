/*
 * Declares a typed view holder for the activity_ai_paper_zy_hw layout. The constructor receives
 * views that have already been located and keeps them as final fields. Three bindable variables, a
 * username string, an AiPaper and an AiPaperViewModel, are readable through getters, but their
 * setters are abstract, so the subclass decides what each change refreshes. All the static inflate
 * and bind entry points lead to ViewDataBinding with this layout's resource id, either inflating a
 * new view tree or wrapping one that already exists.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.AiPaperViewModel;
import com.pribevo.testai.model.AiPaper;
import com.pribevo.testing.R;

public abstract class ActivityAiPaperZyHwBinding extends ViewDataBinding {

  @NonNull
  public final Button btBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDefeat;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewStatus;

  /**
   * The backing fields are public, but assigning them directly bypasses the subclass setters, so
   * no dirty bit is set and no rebind is requested.
   */
  @Bindable
  public String mUsername;

  @Bindable
  public AiPaper mPaper;

  @Bindable
  public AiPaperViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments arrive in the order the
   * subclass casts them out of its mapped binding array.
   */
  public ActivityAiPaperZyHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBack, TextView tv1, TextView tvDefeat, TextView tvScore, TextView tvUsername,
      View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.tv1 = tv1;
    this.tvDefeat = tvDefeat;
    this.tvScore = tvScore;
    this.tvUsername = tvUsername;
    this.viewStatus = viewStatus;
  }

  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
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

  @NonNull
  public static ActivityAiPaperZyHwBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component, so this gives the same result as calling the
    // component overload with that value.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiPaperZyHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaperZyHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new tree to root only when attachToRoot is true; with a null
    // root the views are created detached.
    return ViewDataBinding.<ActivityAiPaperZyHwBinding>inflateInternal(inflater, R.layout.activity_ai_paper_zy_hw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiPaperZyHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiPaperZyHwBinding>inflateInternal(inflater, R.layout.activity_ai_paper_zy_hw, null, false, component);
  }

  public static ActivityAiPaperZyHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiPaperZyHwBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must be the root of an activity_ai_paper_zy_hw tree for the
    // cast to the subclass to hold.
    return (ActivityAiPaperZyHwBinding)bind(component, view, R.layout.activity_ai_paper_zy_hw);
  }
}
