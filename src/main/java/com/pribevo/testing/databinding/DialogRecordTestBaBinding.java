/*
 * Abstract data-binding class for the dialog_record_test_ba layout. It exposes eight views as
 * public final fields and five bindable values: a RecordActionListener, three ObservableInt states
 * and a long. Subclasses implement the abstract setters; the getters read the fields directly. The
 * static inflate and bind factories pass R.layout.dialog_record_test_ba to ViewDataBinding, which
 * returns the concrete subclass.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import app.common.record.dialog.RecordDialogActions;

public abstract class DialogRecordTestBaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgLayout;

  /**
   * The start and end guidelines are exposed like the other views, so code can read or move them.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final View bubbleView;

  @NonNull
  public final View recordView;

  /**
   * The getter reads this field; setHandler is declared with a parameter of the same name and
   * type.
   */
  @Bindable
  public RecordDialogActions.RecordActionListener recordInfo;

  /**
   * recordState, refreshState and playState are ObservableInt, so a subclass can register them and
   * react to their set() calls.
   */
  @Bindable
  public ObservableInt recordState;

  @Bindable
  public ObservableInt refreshState;

  @Bindable
  public ObservableInt playState;

  /**
   * A primitive long, so it defaults to 0 until setTimeRecord is called.
   */
  @Bindable
  public long recordTime;

  /**
   * The subclass passes the views in exactly this order, and _localFieldCount is the number of
   * observables it may register.
   */
  public DialogRecordTestBaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgLayout, Guideline startGuideline, Guideline endGuideline,
      ImageButton playButton, ImageButton refreshButton, ImageView recordIcon, View bubbleView,
      View recordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.playButton = playButton;
    this.refreshButton = refreshButton;
    this.recordIcon = recordIcon;
    this.bubbleView = bubbleView;
    this.recordView = recordView;
  }

  /**
   * The setter names differ from the fields: setHandler, setState, setSecondCountdown and
   * setTimeRecord take parameters named recordInfo, recordState, refreshState and recordTime.
   */
  public abstract void setHandler(@Nullable RecordDialogActions.RecordActionListener recordInfo);

  @Nullable
  public RecordDialogActions.RecordActionListener getRecordInfo() {
    return recordInfo;
  }

  public abstract void setState(@Nullable ObservableInt recordState);

  @Nullable
  public ObservableInt getRecordState() {
    return recordState;
  }

  /**
   * Declared with an ObservableInt parameter named refreshState; getRefreshState returns that
   * field.
   */
  public abstract void setSecondCountdown(@Nullable ObservableInt refreshState);

  @Nullable
  public ObservableInt getRefreshState() {
    return refreshState;
  }

  public abstract void setPlayState(@Nullable ObservableInt playState);

  @Nullable
  public ObservableInt getPlayState() {
    return playState;
  }

  /**
   * Declared with a long parameter named recordTime; getRecordTime returns that field.
   */
  public abstract void setTimeRecord(long recordTime);

  public long getRecordTime() {
    return recordTime;
  }

  @NonNull
  public static DialogRecordTestBaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingComponent set as the default in DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecordTestBaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecordTestBaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_record_test_ba and returns its binding. It attaches
    // to root only when attachToRoot is true.
    return ViewDataBinding.<DialogRecordTestBaBinding>inflateInternal(inflater, R.layout.dialog_record_test_ba, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRecordTestBaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller places the root view.
    return ViewDataBinding.<DialogRecordTestBaBinding>inflateInternal(inflater, R.layout.dialog_record_test_ba, null, false, component);
  }

  public static DialogRecordTestBaBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordTestBaBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view must be the root of a
    // dialog_record_test_ba layout for the cast to hold.
    return (DialogRecordTestBaBinding)bind(component, view, R.layout.dialog_record_test_ba);
  }
}
