/*
 * Declares a binding whose root is a TrainTypeCard and whose two variables are TrainType objects:
 * the type shown on the card and the currently selected type. Subclasses implement the setters and
 * decide how the card reflects those values, while the getters return the stored fields. The
 * static inflate and bind overloads for item_train_type_card_select follow the same pattern as the
 * other item bindings. Their component-less overloads fill in DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.train.model.TrainType;
import com.pribevo.train.view.TrainTypeCard;

public abstract class ItemTrainTypeCardSelectBinding extends ViewDataBinding {
  @NonNull
  public final TrainTypeCard trainTypeCard;

  /**
   * This field may be null. ItemTrainTypeCardSelectBindingImpl treats a null here as word type 0
   * when it compares the two types.
   */
  @Bindable
  public TrainType mTrainType;

  @Bindable
  public TrainType mTrainTypeSelect;

  /**
   * Receives the card already found in the inflated tree and keeps it in trainTypeCard.
   */
  public ItemTrainTypeCardSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TrainTypeCard trainTypeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainTypeCard = trainTypeCard;
  }

  public abstract void setTrainType(@Nullable TrainType mTrainType);

  public abstract void setTrainTypeSelect(@Nullable TrainType mTrainTypeSelect);

  @Nullable
  public TrainType getTrainType() {
    return mTrainType;
  }

  @Nullable
  public TrainType getTrainTypeSelect() {
    return mTrainTypeSelect;
  }

  @NonNull
  public static ItemTrainTypeCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrainTypeCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrainTypeCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTrainTypeCardSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_type_card_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrainTypeCardSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTrainTypeCardSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_train_type_card_select, null, false, component);
  }

  @Deprecated
  public static ItemTrainTypeCardSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_train_type_card_select, otherwise the cast of the returned
    // binding fails.
    return (ItemTrainTypeCardSelectBinding)ViewDataBinding.bind(component, view, R.layout.item_train_type_card_select);
  }

  public static ItemTrainTypeCardSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
