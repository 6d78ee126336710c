/*
 * Declares the four views of the dialog_test_first layout, with no bindable variables, and static
 * inflate and bind helpers. Each helper passes the dialog_test_first layout id to
 * ViewDataBinding.inflateInternal or bind. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

/**
 * Exposes the views as public final fields so callers can set listeners or content directly, since
 * the layout binds no data.
 */
public abstract class DialogTestFirstBinding extends ViewDataBinding {
  @NonNull
  public final Button btTestRandom;

  @NonNull
  public final Button btX;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout viewBg;

  /**
   * Subclasses choose the local field count. The only subclass shown passes 0.
   */
  public DialogTestFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTestRandom, Button btX, ImageView ivTest, LinearLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTestRandom = btTestRandom;
    this.btX = btX;
    this.ivTest = ivTest;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogTestFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTestFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTestFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root right away.
    return ViewDataBinding.<DialogTestFirstBinding>inflateInternal(inflater, R.layout.dialog_test_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTestFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTestFirstBinding>inflateInternal(inflater, R.layout.dialog_test_first, null, false, component);
  }

  public static DialogTestFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_test_first.
    return (DialogTestFirstBinding)bind(component, view, R.layout.dialog_test_first);
  }
}
