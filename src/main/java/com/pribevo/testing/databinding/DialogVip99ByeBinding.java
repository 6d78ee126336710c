/*
 * Declares the typed handle for the dialog_vip99_bye layout: six public view references and no
 * bindable variables. The constructor only stores the views it is given. The static inflate and
 * bind methods create the concrete binding, with the short forms passing DataBindingUtil's default
 * component to the longer ones.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class DialogVip99ByeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOk;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View btX;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final NestedScrollView scrollBye;

  @NonNull
  public final TextView tvBye;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already cast by the subclass from its mapped view array. The subclass passes
   * a _localFieldCount of zero because nothing is observed.
   */
  public DialogVip99ByeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btOk, View btX, ConstraintLayout layoutBg, NestedScrollView scrollBye,
      TextView tvBye, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.btX = btX;
    this.layoutBg = layoutBg;
    this.scrollBye = scrollBye;
    this.tvBye = tvBye;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVip99ByeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVip99ByeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root is inflated detached, for the caller to
    // place.
    return ViewDataBinding.<DialogVip99ByeBinding>inflateInternal(inflater, R.layout.dialog_vip99_bye, null, false, component);
  }

  @NonNull
  public static DialogVip99ByeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVip99ByeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.<DialogVip99ByeBinding>inflateInternal(inflater, R.layout.dialog_vip99_bye, root, attachToRoot, component);
  }

  public static DialogVip99ByeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVip99ByeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_vip99_bye.
    return (DialogVip99ByeBinding)bind(component, view, R.layout.dialog_vip99_bye);
  }
}
