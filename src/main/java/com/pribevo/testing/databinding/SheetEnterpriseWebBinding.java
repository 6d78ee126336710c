/*
 * Declares the views and the two bindable variables for the sheet_enterprise_web layout, plus
 * static factories that inflate that layout or bind a view that is already inflated. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout resource. Both bind overloads
 * end in the base bind lookup, so callers get a concrete subclass that fills these fields. The two
 * setters are abstract: the subclass stores the value in mShareListener or mAdInfo, and the
 * getters here just return those fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.view.EnterpriseShareSheet;
import com.pribevo.other.ad.model.AdInfo;
import com.pribevo.testing.R;

/**
 * Subclasses must implement both setters and assign the variable fields. The views are passed in
 * once through the constructor and are never reassigned.
 */
public abstract class SheetEnterpriseWebBinding extends ViewDataBinding {
  @NonNull
  public final Button btLeft;

  @NonNull
  public final Button btRight;

  @NonNull
  public final ImageButton ibX;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout layoutNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the listener that click callbacks read when a click happens; it is null until
   * setShareListener is called.
   */
  @Bindable
  public EnterpriseShareSheet.ShareSheetListener mShareListener;

  /**
   * Supplies the title, image URL, type and number text shown in the sheet; it is null until
   * setAdInfo is called.
   */
  @Bindable
  public AdInfo mAdInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the subclass's mapped bindings array.
   */
  public SheetEnterpriseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLeft, Button btRight, ImageButton ibX, ImageView ivQrCode,
      ConstraintLayout layoutNumber, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.ibX = ibX;
    this.ivQrCode = ivQrCode;
    this.layoutNumber = layoutNumber;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  public abstract void setShareListener(@Nullable
      EnterpriseShareSheet.ShareSheetListener shareListener);

  @Nullable
  public EnterpriseShareSheet.ShareSheetListener getShareListener() {
    return mShareListener;
  }

  public abstract void setAdInfo(@Nullable AdInfo adInfo);

  @Nullable
  public AdInfo getAdInfo() {
    return mAdInfo;
  }

  /**
   * Uses the default binding component through the component overload, which inflates with no
   * parent and does not attach.
   */
  @NonNull
  public static SheetEnterpriseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetEnterpriseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Following LayoutInflater rules, attachToRoot true with a non-null root adds the inflated view
   * to root.
   */
  @NonNull
  @Deprecated
  public static SheetEnterpriseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetEnterpriseWebBinding>inflateInternal(inflater, R.layout.sheet_enterprise_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SheetEnterpriseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetEnterpriseWebBinding>inflateInternal(inflater, R.layout.sheet_enterprise_web, null, false, component);
  }

  /**
   * The view must be the root of an inflated sheet_enterprise_web layout so the base lookup can
   * match the layout id.
   */
  public static SheetEnterpriseWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetEnterpriseWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetEnterpriseWebBinding)bind(component, view, R.layout.sheet_enterprise_web);
  }
}
