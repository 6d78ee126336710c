/*
 * Declares ten view references and two bindable values, a PthCert and an ObservableBoolean
 * selection state, for the certificate item layout. It also gives static factories that inflate or
 * bind R.layout.item_cert_pth through ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil's default component. Both setters are abstract, so how the certificate and the
 * selection state reach the views is decided by a subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.other.exam.model.PthCert;
import com.pribevo.testing.R;

public abstract class ItemCertPthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnHide;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView certNoView;

  @NonNull
  public final TextView genderView;

  @NonNull
  public final TextView genderTiView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView nameTiView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView titleView;

  /**
   * Read back unchanged by getCert; the abstract setter is what assigns it.
   */
  @Bindable
  public PthCert mCert;

  /**
   * An ObservableBoolean can notify listeners when its value flips. Only a subclass decides
   * whether this binding listens to it.
   */
  @Bindable
  public ObservableBoolean mSelectState;

  /**
   * Subclasses must pass the views in this exact order. Several names differ from their fields:
   * ivAvatar fills avatarView, tvCertNo fills certNoView, and each tv-prefixed TextView fills the
   * matching View-suffixed field.
   */
  public ItemCertPthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, Button btnHide, ImageView ivAvatar, TextView tvCertNo, TextView tvGender,
      TextView tvGenderTi, TextView tvName, TextView tvNameTi, TextView tvScore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnHide = btnHide;
    this.avatarView = ivAvatar;
    this.certNoView = tvCertNo;
    this.genderView = tvGender;
    this.genderTiView = tvGenderTi;
    this.nameView = tvName;
    this.nameTiView = tvNameTi;
    this.scoreView = tvScore;
    this.titleView = tvTitle;
  }

  public abstract void setCert(@Nullable PthCert cert);

  @Nullable
  public PthCert getCert() {
    return mCert;
  }

  public abstract void setSelectState(@Nullable ObservableBoolean selectState);

  @Nullable
  public ObservableBoolean getSelectState() {
    return mSelectState;
  }

  @NonNull
  public static ItemCertPthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertPthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller places the root view.
    return ViewDataBinding.<ItemCertPthBinding>inflateInternal(inflater, R.layout.item_cert_pth, null, false, component);
  }

  @NonNull
  public static ItemCertPthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertPthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Gives the parent to the inflater for the root's layout parameters, and adds the view to it
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemCertPthBinding>inflateInternal(inflater, R.layout.item_cert_pth, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertPthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertPthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_cert_pth, because the result is cast to this type.
    return (ItemCertPthBinding)bind(component, view, R.layout.item_cert_pth);
  }
}
