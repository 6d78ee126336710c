/*
 * Exposes the five named views of the activity_feed_edit_text layout: a toolbar, two buttons, a
 * line and a text input. Unlike the feed bindings, it declares no bound variables, so it has no
 * setters or getters. The static inflate and bind methods pass this layout's id to ViewDataBinding
 * and cast the result.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ActivityFeedEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageButton btX;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View line;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are stored in the order they are received, and the subclass passes them positionally
   * from its bindings array. Note that the parameter et is stored in editText.
   */
  public ActivityFeedEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOk, ImageButton btX, EditText et, View line, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.btX = btX;
    this.editText = et;
    this.line = line;
    this.toolbar = toolbar;
  }

  /**
   * Takes the path that passes a null root and attachToRoot false, so the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static ActivityFeedEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or below, and the cast relies on the binding for
    // R.layout.activity_feed_edit_text having this type.
    return (ActivityFeedEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_edit_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFeedEditTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_edit_text, null, false, component);
  }

  /**
   * Wraps an existing view tree with the default component.
   */
  public static ActivityFeedEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedEditTextBinding)bind(component, view, R.layout.activity_feed_edit_text);
  }
}
