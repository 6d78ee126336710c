/*
 * Holds the view tree of R.layout.item_word_set_flow, where rcvWords1 is a FlowLayout, rcvWords234
 * is absent and a Button, btTrainSpecial, is added. The fields are non-null view references that
 * the constructor assigns once. wordSetItem and liveVip are bindable, and their setters are
 * abstract; ItemWordSetFlowBindingImpl implements them by recording dirty flags and scheduling a
 * rebind. inflate creates the view tree and bind wraps an existing one, and both resolve through
 * ViewDataBinding.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pribevo.testing.R;
import com.pribevo.train.model.WordSetItem;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ItemWordSetFlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barTitle;

  @NonNull
  public final ImageView btCheck;

  @NonNull
  public final Button btTrainSpecial;

  @NonNull
  public final ImageView ivPeak;

  @NonNull
  public final View line;

  /**
   * This field is typed as FlowLayout, not RecyclerView as in the item_word_set holder, so code
   * shared between the two holders cannot treat it as a RecyclerView.
   */
  @NonNull
  public final FlowLayout rcvWords1;

  @NonNull
  public final View square;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View viewPadding;

  /**
   * setWordSetItem in the implementation stores this before requesting a rebind. executeBindings
   * and the click callback both read it from here.
   */
  @Bindable
  public WordSetItem mWordSetItem;

  /**
   * executeBindings also reads this. A null LiveData or a null value counts as false there,
   * through safeUnbox.
   */
  @Bindable
  public LiveData<Boolean> mLiveVip;

  /**
   * The constructor only stores the views. The implementation clears their tags and wires
   * listeners after calling it.
   */
  public ItemWordSetFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barTitle, ImageView btCheck, Button btTrainSpecial, ImageView ivPeak, View line,
      FlowLayout rcvWords1, View square, TextView tvAdvice, TextView tvTypeName, TextView tvVip,
      View viewPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitle = barTitle;
    this.btCheck = btCheck;
    this.btTrainSpecial = btTrainSpecial;
    this.ivPeak = ivPeak;
    this.line = line;
    this.rcvWords1 = rcvWords1;
    this.square = square;
    this.tvAdvice = tvAdvice;
    this.tvTypeName = tvTypeName;
    this.tvVip = tvVip;
    this.viewPadding = viewPadding;
  }

  public abstract void setWordSetItem(@Nullable WordSetItem wordSetItem);

  @Nullable
  public WordSetItem getWordSetItem() {
    return mWordSetItem;
  }

  public abstract void setLiveVip(@Nullable LiveData<Boolean> liveVip);

  @Nullable
  public LiveData<Boolean> getLiveVip() {
    return mLiveVip;
  }

  @NonNull
  public static ItemWordSetFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the new root is added to parent. Either way, a non-null parent
   * supplies the layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemWordSetFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWordSetFlowBinding>inflateInternal(inflater, R.layout.item_word_set_flow, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWordSetFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWordSetFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordSetFlowBinding>inflateInternal(inflater, R.layout.item_word_set_flow, null, false, component);
  }

  public static ItemWordSetFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when ViewDataBinding returns a binding of this type for
   * item_word_set_flow.
   */
  @Deprecated
  public static ItemWordSetFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWordSetFlowBinding)bind(component, view, R.layout.item_word_set_flow);
  }
}
