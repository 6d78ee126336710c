/*
 * Abstract binding for the item_goods layout: it keeps a LinearLayout reference and two bindable
 * TestGoods values, one for the goods shown in the row and one for the goods currently chosen. The
 * setters are abstract so the implementation can register for property changes, mark its dirty
 * flags and request a rebind, while the getters just return the fields. The static inflate and
 * bind factories end in ViewDataBinding calls keyed to R.layout.item_goods, and the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

public abstract class ItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewPointVip;

  /**
   * Compared by goodsId with testGoods in the implementation to decide whether this row shows the
   * checked icon.
   */
  @Bindable
  public TestGoods selectedGoods;

  @Bindable
  public TestGoods testGoods;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 2, one per TestGoods variable.
   */
  public ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewPointVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPointVip = viewPointVip;
  }

  public abstract void setSelectedGoods(@Nullable TestGoods selectedGoods);

  @Nullable
  public TestGoods getSelectedGoods() {
    return selectedGoods;
  }

  public abstract void setTestGoods(@Nullable TestGoods testGoods);

  @Nullable
  public TestGoods getTestGoods() {
    return testGoods;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, so the caller adds it to a
    // container itself.
    return (ItemGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods, null, false, component);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goods, root, attachToRoot, component);
  }

  public static ItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGoodsBinding) ViewDataBinding.bind(component, view, R.layout.item_goods);
  }
}
