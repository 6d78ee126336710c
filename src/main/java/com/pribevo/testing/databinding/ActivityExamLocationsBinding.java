/*
 * Declares the typed binding for the exam-locations layout. It holds fifteen non-null view
 * references set once in the constructor and three bindable variables whose setters a subclass
 * implements. The getters only return the stored fields, so each reads null until its setter has
 * run. All four inflate overloads end in ViewDataBinding.inflateInternal and both bind overloads
 * in ViewDataBinding.bind, each with R.layout.activity_exam_locations; the non-deprecated ones
 * supply DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.exam.model.WXGroup;
import com.pribevo.testing.R;
import com.pribevo.view.CircleImageView;

public abstract class ActivityExamLocationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ConstraintLayout wxGroupLayout;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final RecyclerView otherLocationList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView declarationText;

  @NonNull
  public final TextView othersText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wxGroupTitleText;

  @Bindable
  public WXGroup wxGroup;

  @Bindable
  public ObservableBoolean emptyState;

  @Bindable
  public ObservableBoolean loadingState;

  /**
   * Parameters are matched by position and renamed on assignment, for example clWxGroup to
   * wxGroupLayout, llNone to noneLayout, rcvLocationOther to otherLocationList and tvOthers to
   * othersText. The avatar, RecyclerView and TextView parameters share types, so swapping two of
   * them in a call still compiles but wires the wrong views.
   */
  public ActivityExamLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btBack, ConstraintLayout clWxGroup, ImageView ivAd, CircleImageView ivAvatar1,
      CircleImageView ivAvatar2, CircleImageView ivAvatar3, LinearLayout llNone,
      RecyclerView rcvLocation, RecyclerView rcvLocationOther, NestedScrollView scroll,
      Toolbar toolbar, TextView tvDeclaration, TextView tvOthers, TextView tvTitle,
      TextView tvWxGroupTitle) {
    // _localFieldCount sizes the observable slots that the implementing subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.wxGroupLayout = clWxGroup;
    this.adImage = ivAd;
    this.avatar1 = ivAvatar1;
    this.avatar2 = ivAvatar2;
    this.avatar3 = ivAvatar3;
    this.noneLayout = llNone;
    this.locationList = rcvLocation;
    this.otherLocationList = rcvLocationOther;
    this.scrollView = scroll;
    this.toolbar = toolbar;
    this.declarationText = tvDeclaration;
    this.othersText = tvOthers;
    this.titleText = tvTitle;
    this.wxGroupTitleText = tvWxGroupTitle;
  }

  /**
   * Implemented by a subclass; the getter below only returns the field that implementation
   * assigns.
   */
  public abstract void setWxGroup(@Nullable WXGroup wxGroup);

  @Nullable
  public WXGroup getWxGroup() {
    return wxGroup;
  }

  public abstract void setEmptyState(@Nullable ObservableBoolean emptyState);

  @Nullable
  public ObservableBoolean getEmptyState() {
    return emptyState;
  }

  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return loadingState;
  }

  @NonNull
  public static ActivityExamLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityExamLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExamLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes an explicit binding component, while the non-deprecated ones
    // pass DataBindingUtil's default.
    return ViewDataBinding.<ActivityExamLocationsBinding>inflateInternal(inflater, R.layout.activity_exam_locations, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExamLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamLocationsBinding>inflateInternal(inflater, R.layout.activity_exam_locations, null, false, component);
  }

  public static ActivityExamLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id, and the cast narrows it to this type.
    return (ActivityExamLocationsBinding)bind(component, view, R.layout.activity_exam_locations);
  }
}
