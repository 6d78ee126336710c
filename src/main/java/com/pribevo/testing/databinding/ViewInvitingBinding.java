/*
 * Declares the binding type for the inviting layout: it holds the views found in that layout,
 * three @Bindable variables, and static factories that either inflate the layout or attach to an
 * existing view. The setters are abstract, so a concrete subclass decides how each variable
 * reaches the views, while the getters just return the fields. Each factory without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to an overload that takes
 * a component; that overload does the inflate or bind and casts the result.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.testing.R;

public abstract class ViewInvitingBinding extends ViewDataBinding {
  @NonNull
  public final Button inviteButton;

  @NonNull
  public final ConstraintLayout proLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final View viewPro;

  @Bindable
  public ObservableLong countdown;

  @Bindable
  public HelpInfo helpInfo;

  @Bindable
  public ObservableBoolean invitedFlag;

  /**
   * Called by a subclass with the views it has mapped; _localFieldCount goes to ViewDataBinding as
   * the number of observable slots that subclass may register.
   */
  public ViewInvitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button inviteButton, ConstraintLayout proLayout, TextView tvTip, TextView tvAmount,
      TextView tvCountdown, TextView tvRatio, View viewPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteButton = inviteButton;
    this.proLayout = proLayout;
    this.tvTip = tvTip;
    this.tvAmount = tvAmount;
    this.tvCountdown = tvCountdown;
    this.tvRatio = tvRatio;
    this.viewPro = viewPro;
  }

  /**
   * Writing the public countdown field directly bypasses this setter, so whatever the subclass
   * does on set does not happen.
   */
  public abstract void setCountdown(@Nullable ObservableLong countdown);

  @Nullable
  public ObservableLong getCountdown() {
    return countdown;
  }

  public abstract void setHelpInfo(@Nullable HelpInfo helpInfo);

  @Nullable
  public HelpInfo getHelpInfo() {
    return helpInfo;
  }

  public abstract void setInvitedFlag(@Nullable ObservableBoolean invitedFlag);

  @Nullable
  public ObservableBoolean getInvitedFlag() {
    return invitedFlag;
  }

  @NonNull
  public static ViewInvitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the general ViewDataBinding type.
    return (ViewInvitingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_inviting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewInvitingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_inviting, null, false, component);
  }

  public static ViewInvitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInvitingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view of this layout that is already inflated, instead of inflating a new one.
    return (ViewInvitingBinding)bind(component, view, R.layout.view_inviting);
  }
}
