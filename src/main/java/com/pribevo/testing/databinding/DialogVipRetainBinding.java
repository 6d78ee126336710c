/*
 * Declares the typed handle for the dialog_vip_retain layout: eight public view references and one
 * bindable TestGoods whose setter is left abstract for a concrete subclass. The constructor only
 * stores the views it is given. The static inflate and bind methods create instances, with the
 * short forms supplying DataBindingUtil's default component to the longer ones, which call the
 * ViewDataBinding machinery with R.layout.dialog_vip_retain.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

public abstract class DialogVipRetainBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, unlike the Button behind the same-named field in DialogVipBinding, so
   * code shared by both dialogs cannot treat btGo as a single type.
   */
  @NonNull
  public final TextView btGo;

  @NonNull
  public final TextView btNo;

  @NonNull
  public final ConstraintLayout groupBg;

  @NonNull
  public final ImageView ivCats;

  /**
   * A plain View, so using it as any specific widget type needs a cast.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * Holds the goods last passed to setGoods. It is null until then, and getGoods returns this same
   * reference.
   */
  @Bindable
  public TestGoods mGoods;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register, and the
   * views arrive already cast.
   */
  public DialogVipRetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGo, TextView btNo, ConstraintLayout groupBg, ImageView ivCats, View ivClose,
      TextView tvName, TextView tvPrice, TextView tvRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGo = btGo;
    this.btNo = btNo;
    this.groupBg = groupBg;
    this.ivCats = ivCats;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  public abstract void setGoods(@Nullable TestGoods goods);

  @Nullable
  public TestGoods getGoods() {
    return mGoods;
  }

  @NonNull
  public static DialogVipRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<DialogVipRetainBinding>inflateInternal(inflater, R.layout.dialog_vip_retain, null, false, component);
  }

  @NonNull
  public static DialogVipRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only supplies layout parameters for
    // the inflated root.
    return ViewDataBinding.<DialogVipRetainBinding>inflateInternal(inflater, R.layout.dialog_vip_retain, root, attachToRoot, component);
  }

  public static DialogVipRetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipRetainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_vip_retain.
    return (DialogVipRetainBinding)bind(component, view, R.layout.dialog_vip_retain);
  }
}
