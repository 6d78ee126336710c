/*
 * Declares the typed binding for the comment dialog layout. Public final fields give direct access
 * to its close button, comment input, two rating bars, text views and user data container. A
 * bindable ObservableInt lineNum holds a line count whose setter a subclass implements. Static
 * inflate and bind methods create the binding for R.layout.dialog_comment_test, optionally with a
 * binding component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class DialogCommentTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final RatingBar ratingAccuracy;

  @NonNull
  public final RatingBar ratingFeel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final LinearLayout layoutUserData;

  @Bindable
  public ObservableInt lineNum;

  /**
   * The subclass passes the views in this order. Several are stored under different names: btX
   * becomes btClose, etComment editComment, the smile rating bars ratingAccuracy and ratingFeel,
   * and userDataLayer layoutUserData. _localFieldCount is how many observables the subclass may
   * register.
   */
  public DialogCommentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btX, EditText etComment, RatingBar ratingSmileAccuracy, RatingBar ratingSmileFeel,
      TextView tvSubmit, TextView tvTitle1, TextView tvTitle2, LinearLayout userDataLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btX;
    this.editComment = etComment;
    this.ratingAccuracy = ratingSmileAccuracy;
    this.ratingFeel = ratingSmileFeel;
    this.tvSubmit = tvSubmit;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.layoutUserData = userDataLayer;
  }

  /**
   * The implementation stores the value, observes it and schedules a rebind.
   */
  public abstract void setLineNum(@Nullable ObservableInt lineNum);

  @Nullable
  public ObservableInt getLineNum() {
    // Returns the field as last stored, which is null until setLineNum has run.
    return lineNum;
  }

  @NonNull
  public static DialogCommentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the two-argument form, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.dialog_comment_test and casts the result; the cast holds only while that
    // layout produces this binding type.
    return (DialogCommentTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DialogCommentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false mean the returned root view is not added to any
    // ViewGroup.
    return (DialogCommentTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment_test, null, false, bindingComponent);
  }

  public static DialogCommentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentTestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view of R.layout.dialog_comment_test instead of inflating a new
    // one.
    return (DialogCommentTestBinding)bind(bindingComponent, view, R.layout.dialog_comment_test);
  }
}
