/*
 * Declares view references and two bindable observables for the activity_policy_local layout, plus
 * static factories that inflate or bind it. The subclass supplies setWebType and setShowPolicy,
 * and the getters return whatever those setters last stored in the public fields.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

public abstract class ActivityPolicyLocalBinding extends ViewDataBinding {
  @NonNull
  public final Button btNo;

  @NonNull
  public final Button btOk;

  @NonNull
  public final LinearLayout llBts;

  @NonNull
  public final ProgressBar progressWeb;

  @NonNull
  public final RecyclerView privacyList;

  @NonNull
  public final RecyclerView registerList;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public ObservableInt webType;

  @Bindable
  public ObservableBoolean showPolicy;

  /**
   * Views arrive in parameter order and some are stored under other names: pbWeb becomes
   * progressWeb, rcvPrivacy becomes privacyList and rcvRegister becomes registerList.
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public ActivityPolicyLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNo, Button btOk, LinearLayout llBts, ProgressBar pbWeb,
      RecyclerView rcvPrivacy, RecyclerView rcvRegister, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNo = btNo;
    this.btOk = btOk;
    this.llBts = llBts;
    this.progressWeb = pbWeb;
    this.privacyList = rcvPrivacy;
    this.registerList = rcvRegister;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value in webType and registers it, so later changes trigger a
   * rebind.
   */
  public abstract void setWebType(@Nullable ObservableInt webType);

  @Nullable
  public ObservableInt getWebType() {
    return webType;
  }

  public abstract void setShowPolicy(@Nullable ObservableBoolean showPolicy);

  @Nullable
  public ObservableBoolean getShowPolicy() {
    return showPolicy;
  }

  @NonNull
  public static ActivityPolicyLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads that take no component use DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPolicyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with a null root, nothing is
    // attached.
    return ViewDataBinding.<ActivityPolicyLocalBinding>inflateInternal(inflater, R.layout.activity_policy_local, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPolicyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyLocalBinding>inflateInternal(inflater, R.layout.activity_policy_local, null, false, component);
  }

  public static ActivityPolicyLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_policy_local.
    return (ActivityPolicyLocalBinding)bind(component, view, R.layout.activity_policy_local);
  }
}
