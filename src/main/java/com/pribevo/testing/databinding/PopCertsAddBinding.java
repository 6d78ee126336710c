/*
 * Binds the pop_certs_add layout to a typed holder of seven views, so callers reach the buttons,
 * containers, list and count text as fields instead of looking each one up. Every static inflate
 * or bind overload ends in a ViewDataBinding call tied to R.layout.pop_certs_add. The shorter
 * overloads fill in DataBindingUtil's default component and delegate to the longer ones. The
 * constructor only stores views that a subclass has already resolved from the layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

public abstract class PopCertsAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btX;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final RecyclerView rcvCert;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewBlank;

  /**
   * The view arguments arrive already cast by the subclass; _localFieldCount is the number of
   * observable slots, passed straight to ViewDataBinding.
   */
  public PopCertsAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAdd, Button btX, ConstraintLayout clCard, ConstraintLayout clMore,
      RecyclerView rcvCert, TextView tvCount, View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btX = btX;
    this.clCard = clCard;
    this.clMore = clMore;
    this.rcvCert = rcvCert;
    this.tvCount = tvCount;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static PopCertsAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopCertsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCertsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_certs_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopCertsAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not added to any view
    // group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_certs_add, null, false, component);
  }

  public static PopCertsAddBinding bind(@NonNull View view) {
    // Fills in the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCertsAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a pop_certs_add layout.
    return (PopCertsAddBinding)ViewDataBinding.bind(component, view, R.layout.pop_certs_add);
  }
}
