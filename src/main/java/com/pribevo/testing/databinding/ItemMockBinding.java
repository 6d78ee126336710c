/*
 * Declares the binding for the item_mock layout: six public view references, two bindable
 * variables (a MockAdapter.MockHolder and a Mock) with getters, and static inflate and bind
 * factories. The subclass implements both setters. The short factory overloads fill in
 * DataBindingUtil's default component and delegate to the overloads that name R.layout.item_mock.
 * The view fields are final and are set once in the constructor.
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

import com.pribevo.mock.adapter.MockAdapter;
import com.pribevo.mock.model.Mock;
import com.pribevo.testing.R;

public abstract class ItemMockBinding extends ViewDataBinding {
  @NonNull
  public final Button btIntent;

  @NonNull
  public final ImageView ivMockLevel;

  @NonNull
  public final View mockDot;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvMockId;

  @NonNull
  public final TextView tvMockTitle;

  /**
   * Read back by getMockHolder; the subclass's click handling reads this field each time a click
   * arrives.
   */
  @Bindable
  public MockAdapter.MockHolder mMockHolder;

  /**
   * Read back by getMock; the subclass's setter also registers it for property changes.
   */
  @Bindable
  public Mock mMock;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public ItemMockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btIntent, ImageView ivMockLevel, View mockDot, TextView tvCheck, TextView tvMockId,
      TextView tvMockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIntent = btIntent;
    this.ivMockLevel = ivMockLevel;
    this.mockDot = mockDot;
    this.tvCheck = tvCheck;
    this.tvMockId = tvMockId;
    this.tvMockTitle = tvMockTitle;
  }

  public abstract void setMockHolder(@Nullable MockAdapter.MockHolder vhDefault);

  @Nullable
  public MockAdapter.MockHolder getMockHolder() {
    return mMockHolder;
  }

  public abstract void setMock(@Nullable Mock mock);

  @Nullable
  public Mock getMock() {
    return mMock;
  }

  @NonNull
  public static ItemMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMockBinding>inflateInternal(inflater, R.layout.item_mock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ItemMockBinding>inflateInternal(inflater, R.layout.item_mock, null, false, component);
  }

  public static ItemMockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMockBinding)bind(component, view, R.layout.item_mock);
  }
}
