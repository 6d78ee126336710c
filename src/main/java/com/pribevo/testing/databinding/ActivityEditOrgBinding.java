/*
 * Declares the typed binding for the activity_edit_org layout. Final fields expose eleven of its
 * views and are set once by the constructor, while @Bindable fields hold the variables orgInput,
 * clickHandler and orgName. Setters are abstract and left to a generated subclass; the getters
 * only return the stored fields. The static inflate and bind factories create or attach a binding
 * for this layout through ViewDataBinding, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pribevo.other.organize.vm.EditOrgActivity;
import com.pribevo.testing.R;

public abstract class ActivityEditOrgBinding extends ViewDataBinding {
  @NonNull
  public final Button bindButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView orgText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final View bottomLine;

  /**
   * An ObservableField can report changes to its string without the field itself being reassigned.
   */
  @Bindable
  public ObservableField<String> orgInput;

  @Bindable
  public EditOrgActivity.DialogActions clickHandler;

  @Bindable
  public String orgName;

  /**
   * Views arrive by position, and each lands in the field set by this order; for example, the
   * tipTv argument becomes titleText and tipEmailTv becomes subtitleText. Callers must keep the
   * order, or views end up in the wrong fields.
   */
  public ActivityEditOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clickBtn, ImageButton backBt, ImageView rightArrowIv, View bottomLineView,
      Toolbar toolbar, TextView orgNameTv, TextView tipTv, TextView tipEmailTv,
      TextView tipEmailHintTv, TextView tipEmailUnderlineTv, View bottomLineViewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindButton = clickBtn;
    this.backButton = backBt;
    this.arrowImage = rightArrowIv;
    this.dividerLine = bottomLineView;
    this.toolbar = toolbar;
    this.orgText = orgNameTv;
    this.titleText = tipTv;
    this.subtitleText = tipEmailTv;
    this.hintText = tipEmailHintTv;
    this.lineText = tipEmailUnderlineTv;
    this.bottomLine = bottomLineViewTwo;
  }

  /**
   * Abstract, so the subclass decides how the value is stored. The getter below reads the orgInput
   * field.
   */
  public abstract void setOrgNameField(@Nullable ObservableField<String> orgNameField);

  @Nullable
  public ObservableField<String> getOrgInput() {
    return orgInput;
  }

  public abstract void setClickHandler(@Nullable EditOrgActivity.DialogActions clickHandler);

  @Nullable
  public EditOrgActivity.DialogActions getClickHandler() {
    return clickHandler;
  }

  public abstract void setOrgName(@Nullable String orgName);

  @Nullable
  public String getOrgName() {
    return orgName;
  }

  /**
   * Inflates without a parent, so the root stays detached until the caller attaches it.
   */
  @NonNull
  public static ActivityEditOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityEditOrgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_org, null,
        false, bindingComponent);
  }

  @NonNull
  public static ActivityEditOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the views are added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityEditOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityEditOrgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_org, root,
        attachToRoot, bindingComponent);
  }

  /**
   * view must be the root of an activity_edit_org layout, and the binding found for it is cast to
   * this type.
   */
  public static ActivityEditOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditOrgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityEditOrgBinding)bind(bindingComponent, view, R.layout.activity_edit_org);
  }
}
