/*
 * Declares the typed binding for the invite progress dialog layout. Public final fields give its
 * go, share and close buttons, three container layouts, an add image, three avatar images, title
 * and ratio texts, and a progress view. Four bindable variables hold two ObservableLong counters,
 * share info and help info. Each variable has an abstract setter a subclass implements and a
 * getter that returns the stored field. Static inflate and bind methods create the binding from
 * R.layout.dialog_invite_progress.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.testing.R;
import com.pribevo.view.CircleImageView;

import core.app.ui.invite.dialog.InviteShare;

public abstract class DialogInviteProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button btGo;

  @NonNull
  public final Button btShareQq;

  @NonNull
  public final Button btShareWx;

  @NonNull
  public final Button btClose;

  @NonNull
  public final ConstraintLayout layoutEnvelope;

  @NonNull
  public final ConstraintLayout layoutHelper;

  @NonNull
  public final ConstraintLayout layoutPro;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CircleImageView ivAvatar3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleState;

  @NonNull
  public final View viewProgress;

  @Bindable
  public ObservableLong inviteCount;

  @Bindable
  public ObservableLong progressRatio;

  @Bindable
  public InviteShare.ShareInfo shareInfo;

  @Bindable
  public HelpInfo helpInfo;

  /**
   * The subclass passes the views in this order. Several are stored under other names: btX as
   * btClose, clEnvelope, clHelper and clPro as layoutEnvelope, layoutHelper and layoutPro, tv1 as
   * tvTitle1, and viewPro as viewProgress.
   */
  public DialogInviteProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGo, Button btShareQq, Button btShareWx, Button btX,
      ConstraintLayout clEnvelope, ConstraintLayout clHelper, ConstraintLayout clPro,
      ImageView ivAdd, CircleImageView ivAvatar1, CircleImageView ivAvatar2,
      CircleImageView ivAvatar3, TextView tv1, TextView tvRatio, TextView tvTitle,
      TextView tvTitleState, View viewPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGo = btGo;
    this.btShareQq = btShareQq;
    this.btShareWx = btShareWx;
    this.btClose = btX;
    this.layoutEnvelope = clEnvelope;
    this.layoutHelper = clHelper;
    this.layoutPro = clPro;
    this.ivAdd = ivAdd;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.tvTitle1 = tv1;
    this.tvRatio = tvRatio;
    this.tvTitle = tvTitle;
    this.tvTitleState = tvTitleState;
    this.viewProgress = viewPro;
  }

  /**
   * Implemented by a subclass; this class only stores nothing itself and exposes the field through
   * the getter below.
   */
  public abstract void setInviteCount(@Nullable ObservableLong inviteCount);

  @Nullable
  public ObservableLong getInviteCount() {
    // Null until a subclass setter stores a value.
    return inviteCount;
  }

  /**
   * Follows the same pattern as setInviteCount, with the subclass handling storage and any
   * observation.
   */
  public abstract void setProgressRatio(@Nullable ObservableLong progressRatio);

  @Nullable
  public ObservableLong getProgressRatio() {
    // Null until setProgressRatio has stored a value.
    return progressRatio;
  }

  /**
   * Left to the subclass like the other setters; the value is a ShareInfo nested in InviteShare.
   */
  public abstract void setShareInfo(@Nullable InviteShare.ShareInfo shareInfo);

  @Nullable
  public InviteShare.ShareInfo getShareInfo() {
    return shareInfo;
  }

  /**
   * Left to the subclass; getHelpInfo returns what it stored.
   */
  public abstract void setHelpInfo(@Nullable HelpInfo helpInfo);

  @Nullable
  public HelpInfo getHelpInfo() {
    return helpInfo;
  }

  @NonNull
  public static DialogInviteProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the two-argument form, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInviteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.dialog_invite_progress and casts the result; the cast holds only while
    // that layout yields this binding type.
    return (DialogInviteProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_progress, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogInviteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false mean the root view is returned without being added to a
    // ViewGroup.
    return (DialogInviteProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_progress, null, false, bindingComponent);
  }

  public static DialogInviteProgressBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteProgressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the existing view of R.layout.dialog_invite_progress instead of inflating a new one.
    return (DialogInviteProgressBinding)bind(bindingComponent, view, R.layout.dialog_invite_progress);
  }
}
