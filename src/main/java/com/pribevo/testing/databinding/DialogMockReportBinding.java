/*
 * Declares the typed view holder for the dialog_mock_report layout. It holds final references to
 * two buttons, a background view, an icon view and the score text. It also holds two observable
 * bindable values: an ObservableField for the report id and an ObservableFloat for the score. The
 * factories route to inflateInternal or bind with R.layout.dialog_mock_report. The setters are
 * abstract so the concrete binding can subscribe to each observable; the getters just return the
 * stored references.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class DialogMockReportBinding extends ViewDataBinding {
  @NonNull
  public final Button noButton;

  @NonNull
  public final Button yesButton;

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final View reportIcon;

  @NonNull
  public final TextView scoreText;

  /**
   * A raw ObservableField, so its content is an Object, and the concrete binding turns it into
   * text by string concatenation.
   */
  @Bindable
  public ObservableField Id;

  /**
   * Set through setScore so the binding follows later set calls on this ObservableFloat.
   * Reassigning the field directly skips that subscription.
   */
  @Bindable
  public ObservableFloat Score;

  public DialogMockReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNo, Button btYes, View dialogBg, View ivReport, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = btNo;
    this.yesButton = btYes;
    this.dialogBackground = dialogBg;
    this.reportIcon = ivReport;
    this.scoreText = tvScore;
  }

  public abstract void setId(@Nullable ObservableField Id);

  @Nullable
  public ObservableField getId() {
    return Id;
  }

  public abstract void setScore(@Nullable ObservableFloat Score);

  @Nullable
  public ObservableFloat getScore() {
    return Score;
  }

  @NonNull
  public static DialogMockReportBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using DataBindingUtil's default component.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMockReportBinding inflateLayoutInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Accepts a parent. With attachToRoot true, LayoutInflater adds the root to it.
    return inflateLayoutWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMockReportBinding inflateLayoutWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMockReportBinding>inflateInternal(inflater, R.layout.dialog_mock_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMockReportBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMockReportBinding>inflateInternal(inflater, R.layout.dialog_mock_report, null, false, component);
  }

  public static DialogMockReportBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from dialog_mock_report.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMockReportBinding bindViewWith(@NonNull View view, @Nullable Object component) {
    return (DialogMockReportBinding)bind(component, view, R.layout.dialog_mock_report);
  }
}
