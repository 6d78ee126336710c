/*
 * Declares the typed view holder for the dialog_mock layout. It keeps final references to five of
 * the layout's views and a bindable TestGoods value. Its static factories inflate the layout or
 * wrap an existing view, and each one ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_mock, using either DataBindingUtil's default component or one the caller passes.
 * setGoods is abstract, so storing the goods and refreshing views belongs to the concrete
 * subclass; getGoods only reads the field.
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
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

public abstract class DialogMockBinding extends ViewDataBinding {
  @NonNull
  public final Button goButton;

  @NonNull
  public final View closeIcon;

  @NonNull
  public final ImageView teacherIcon;

  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final TextView priceText;

  /**
   * Write this through setGoods. The subclass's setGoods also subscribes to the object and
   * schedules a rebind, and assigning the field directly skips both.
   */
  @Bindable
  public TestGoods goods;

  public DialogMockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGo, View ivClose, ImageView ivTeacher, ImageView ivText, TextView tvMockPrice) {
    // Only stores the views. The base constructor records the component, the root and the number
    // of local observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.goButton = btGo;
    this.closeIcon = ivClose;
    this.teacherIcon = ivTeacher;
    this.textIcon = ivText;
    this.priceText = tvMockPrice;
  }

  public abstract void setGoods(@Nullable TestGoods goods);

  @Nullable
  public TestGoods getGoods() {
    return goods;
  }

  @NonNull
  public static DialogMockBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, so the returned root gets no
    // layout params from a container.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMockBinding inflateLayoutInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The only non-deprecated inflating path that accepts a parent. With attachToRoot true,
    // LayoutInflater adds the root to it.
    return inflateLayoutWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMockBinding inflateLayoutWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMockBinding>inflateInternal(inflater, R.layout.dialog_mock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMockBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMockBinding>inflateInternal(inflater, R.layout.dialog_mock, null, false, component);
  }

  public static DialogMockBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from dialog_mock instead of creating a new one.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMockBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    return (DialogMockBinding)bind(component, view, R.layout.dialog_mock);
  }
}
