/*
 * Declares the binding for the item_message layout: seven public view references passed in by the
 * concrete subclass, a bindable PushMessage held in mPushMessage, and static inflate and bind
 * factories. The short factory overloads fill in DataBindingUtil's default component and delegate
 * to the overloads that pass R.layout.item_message to ViewDataBinding, so each path builds the
 * binding from that one layout. Subclasses must supply setPushMessage, which is where the field
 * gets written.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.model.PushMessage;
import com.pribevo.testing.R;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final View arrowRight;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getPushMessage and assigned by the subclass's setPushMessage.
   */
  @Bindable
  public PushMessage mPushMessage;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrowRight, ImageView ivMessage, View line, TextView tvCheck, TextView tvContent,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.ivMessage = ivMessage;
    this.line = line;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setPushMessage(@Nullable PushMessage pushMessage);

  @Nullable
  public PushMessage getPushMessage() {
    return mPushMessage;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view inflated from item_message.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
