/*
 * Exposes the item_my_button layout's image and text views as typed fields and holds a MyButton
 * that a subclass binds into them. The static inflate overloads create R.layout.item_my_button
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view.
 * Those without a component use DataBindingUtil.getDefaultComponent(). The MyButton changes
 * through the abstract setMyButton, so the subclass can schedule a rebind; getMyButton just
 * returns the field.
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

import com.pribevo.mine.model.MyButton;
import com.pribevo.testing.R;

@SuppressWarnings("unused")
public abstract class ItemMyButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Direct writes to this public field bypass setMyButton, and the views stay as they are until a
   * bind is triggered some other way.
   */
  @Bindable
  public MyButton mMyButton;

  /**
   * The subclass passes the view it looks up by id as image, and the text view that it fills with
   * the button's name as text.
   */
  public ItemMyButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMyBt, TextView tvMyBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = imgMyBt;
    this.text = tvMyBt;
  }

  public abstract void setMyButton(@Nullable MyButton myButton);

  @Nullable
  public MyButton getMyButton() {
    return mMyButton;
  }

  @NonNull
  public static ItemMyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in only the default component and keeps the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyButtonBinding>inflateInternal(inflater, R.layout.item_my_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyButtonBinding>inflateInternal(inflater, R.layout.item_my_button, null, false, component);
  }

  public static ItemMyButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_my_button, using the given component, and casts
    // the result to this type.
    return (ItemMyButtonBinding)bind(component, view, R.layout.item_my_button);
  }
}
