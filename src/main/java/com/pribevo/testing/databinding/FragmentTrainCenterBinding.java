/*
 * Holds typed references to the views of the fragment_train_center layout, among them cards,
 * images, a RecyclerView, two TrainTypeCard views and several text views, plus two bindable
 * variables, a MainViewModel and a TrainClickHandler. Their setters are abstract, so a subclass
 * decides how each assignment schedules a rebind, while the getters return the stored fields. The
 * inflate and bind overloads mirror each other: each reaches ViewDataBinding with
 * R.layout.fragment_train_center, and with the default component from DataBindingUtil when none is
 * given.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.train.view.TrainTypeCard;
import com.pribevo.train.vm.TrainCenterFragment;

public abstract class FragmentTrainCenterBinding extends ViewDataBinding {
  /**
   * View references are final and set once in the constructor; the layout decides which view each
   * one points at.
   */
  @NonNull
  public final View cardRange;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView badgeTrainImage;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final ImageView inviteCourseImage;

  @NonNull
  public final RecyclerView trainTypesRecycler;

  @NonNull
  public final TrainTypeCard trainCollectCard;

  @NonNull
  public final TrainTypeCard trainWrongCard;

  @NonNull
  public final TextView courseCountText;

  @NonNull
  public final TextView hiText;

  @NonNull
  public final TextView timeTrainText;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Bindable fields are null until their abstract setters run, and the getters below return them
   * unchanged.
   */
  @Bindable
  public MainViewModel mViewModel;

  @Bindable
  public TrainCenterFragment.TrainClickHandler mListener;

  /**
   * _localFieldCount is handed straight to ViewDataBinding and sets how many observable slots the
   * subclass can register. The remaining arguments are stored in the fields in the order given.
   */
  public FragmentTrainCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardRange, ConstraintLayout cardLayout, ImageView badgeTrainImage, ImageView brandImage,
      ImageView inviteCourseImage, RecyclerView trainTypesRecycler, TrainTypeCard trainCollectCard,
      TrainTypeCard trainWrongCard, TextView courseCountText, TextView hiText,
      TextView timeTrainText, TextView titleText1, TextView titleText2, TextView titleText3,
      View firstView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRange = cardRange;
    this.cardLayout = cardLayout;
    this.badgeTrainImage = badgeTrainImage;
    this.brandImage = brandImage;
    this.inviteCourseImage = inviteCourseImage;
    this.trainTypesRecycler = trainTypesRecycler;
    this.trainCollectCard = trainCollectCard;
    this.trainWrongCard = trainWrongCard;
    this.courseCountText = courseCountText;
    this.hiText = hiText;
    this.timeTrainText = timeTrainText;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /**
   * Implementations store the view model that layout expressions read from.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the click handler for the layout's click bindings; the getter returns
   * null until it is set.
   */
  public abstract void setListener(@Nullable TrainCenterFragment.TrainClickHandler listener);

  @Nullable
  public TrainCenterFragment.TrainClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentTrainCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated hierarchy is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_train_center under the optional parent, attaching it only when
    // attachToRoot is true, and returns the binding typed to this class.
    return ViewDataBinding.<FragmentTrainCenterBinding>inflateInternal(inflater, R.layout.fragment_train_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrainCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentTrainCenterBinding>inflateInternal(inflater, R.layout.fragment_train_center, null, false, component);
  }

  public static FragmentTrainCenterBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view against the fragment_train_center layout id and casts the
    // ViewDataBinding it gets back.
    return (FragmentTrainCenterBinding)bind(component, view, R.layout.fragment_train_center);
  }
}
