/*
 * Holds typed references to the twelve views of the item_train_type layout, so callers can reach
 * them without lookups. It declares no bindable variables. The constructor receives the views
 * already resolved and stores each one in a public final field. The static inflate overloads build
 * the view tree from the layout and return its binding, and the bind overloads wrap an existing
 * view. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads that take one.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ItemTrainTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelected;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTxt;

  @NonNull
  public final TextView tvGe;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewChecked;

  @NonNull
  public final View viewRect;

  /**
   * The parameter order is fixed, because subclasses pass the views by position. Reordering
   * parameters of the same type, such as the many TextViews, would silently swap fields.
   */
  public ItemTrainTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelected, ImageView ivArrow, ImageView ivType, LinearLayout llType2,
      TextView tvContent, TextView tvCount, TextView tvCountTxt, TextView tvGe, TextView tvTag,
      TextView tvType, View viewChecked, View viewRect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelected = clSelected;
    this.ivArrow = ivArrow;
    this.ivType = ivType;
    this.llType2 = llType2;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvCountTxt = tvCountTxt;
    this.tvGe = tvGe;
    this.tvTag = tvTag;
    this.tvType = tvType;
    this.viewChecked = viewChecked;
    this.viewRect = viewRect;
  }

  @NonNull
  public static ItemTrainTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot set to false returns a detached view tree, which the caller
    // then adds to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTrainTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrainTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTrainTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_type, null, false, component);
  }

  @Deprecated
  public static ItemTrainTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from item_train_type or the cast
    // fails.
    return (ItemTrainTypeBinding)ViewDataBinding.bind(component, view, R.layout.item_train_type);
  }

  public static ItemTrainTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
