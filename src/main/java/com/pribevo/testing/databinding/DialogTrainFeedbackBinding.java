/*
 * Declares the binding for the dialog_train_feedback layout: six typed views plus three bindable
 * values for a subclass to turn into view state. Those values are a FeedbackActions listener, an
 * ObservableInt rating and an ObservableField<String> comment. The setters are abstract, and each
 * getter returns its stored field, which stays null until set. Static inflate and bind overloads
 * fill in the default component when none is given and end in inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_train_feedback.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.train.view.TrainFeedBackDialog;

public abstract class DialogTrainFeedbackBinding extends ViewDataBinding {
  /**
   * Final and set once from the subclass's mapped bindings array.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView commentLevelText;

  /**
   * The subclass uses it for the cancel and submit clicks and to produce the text shown for the
   * current rating.
   */
  @Bindable
  public TrainFeedBackDialog.FeedbackActions mFeedbackListener;

  /**
   * The subclass writes user rating changes into this value and reflects changes to it back onto
   * ratingBar.
   */
  @Bindable
  public ObservableInt mRateValue;

  /**
   * Held in two-way sync with commentEdit by the subclass, which also shows its length.
   */
  @Bindable
  public ObservableField<String> mSuggestText;

  /**
   * The order is positional: the subclass must pass views in exactly this parameter order, since
   * each goes straight into a final field.
   */
  public DialogTrainFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btX, Button btnBottomUp, EditText etCommentTrain, RatingBar ratingSmile, TextView tv1,
      TextView tvCommentLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = btX;
    this.submitButton = btnBottomUp;
    this.commentEdit = etCommentTrain;
    this.ratingBar = ratingSmile;
    this.titleText = tv1;
    this.commentLevelText = tvCommentLevel;
  }

  /**
   * The subclass stores the listener and schedules a rebind.
   */
  public abstract void setFeedbackListener(
      @Nullable TrainFeedBackDialog.FeedbackActions feedbackListener);

  @Nullable
  public TrainFeedBackDialog.FeedbackActions getFeedbackListener() {
    return mFeedbackListener;
  }

  /**
   * The subclass also starts observing the new ObservableInt.
   */
  public abstract void setRateValue(@Nullable ObservableInt rateValue);

  @Nullable
  public ObservableInt getRateValue() {
    return mRateValue;
  }

  /**
   * The subclass also starts observing the new ObservableField.
   */
  public abstract void setSuggestText(@Nullable ObservableField<String> suggestText);

  @Nullable
  public ObservableField<String> getSuggestText() {
    return mSuggestText;
  }

  /**
   * Builds a detached tree with the default component.
   */
  @NonNull
  public static DialogTrainFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTrainFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static DialogTrainFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTrainFeedbackBinding>inflateInternal(inflater, R.layout.dialog_train_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTrainFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTrainFeedbackBinding>inflateInternal(inflater, R.layout.dialog_train_feedback, null, false, component);
  }

  /**
   * Binds an already inflated tree of this layout with the default component.
   */
  public static DialogTrainFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrainFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build this layout's binding over the existing tree, then casts it to
    // this base type.
    return (DialogTrainFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.dialog_train_feedback);
  }
}
