/*
 * Abstract binding for the dialog_word_wrong layout: it exposes twelve views as public fields and
 * three bindable variables, namely a phoneme title string, a click callback and an observable
 * checking flag. The concrete subclass implements the three setters and applies them to the views.
 * The static factories inflate the layout or bind an existing view through the ViewDataBinding
 * helpers, and return that subclass typed as this class.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.view.RingView;
import com.pribevo.testing.R;
import com.nex3z.flowlayout.FlowLayout;

import app.module.test.dialog.WrongWordActions;

public abstract class DialogWordWrongBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FlowLayout wordFlow;

  @NonNull
  public final RecyclerView wrongWordsList;

  @NonNull
  public final RingView progressRing;

  @NonNull
  public final ScrollView checkScroll;

  @NonNull
  public final TextView adviceText;

  @NonNull
  public final TextView phonemeTitleView;

  @NonNull
  public final TextView wrongText;

  @NonNull
  public final TextView wrongCountText;

  @NonNull
  public final View dimBackground;

  @NonNull
  public final ConstraintLayout dialogLayout;

  /**
   * This is a plain string, so the title view changes only when setPhonemeTitle is called again.
   */
  @Bindable
  public String mPhonemeTitle;

  /**
   * The subclass reads this at click time, so replacing it takes effect on the next click without
   * rebinding any listeners.
   */
  @Bindable
  public WrongWordActions.WrongWordCallback mHandler;

  /**
   * Because this is observable, flipping its value switches the dialog between its prompt and
   * checking states without another setter call.
   */
  @Bindable
  public ObservableBoolean mChecking;

  /**
   * The subclass passes the views it located, in this parameter order, along with the number of
   * observable slots it tracks.
   */
  public DialogWordWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomButton, Button closeButton, FlowLayout wordFlow,
      RecyclerView wrongWordsList, RingView progressRing, ScrollView checkScroll,
      TextView adviceText, TextView phonemeTitleView, TextView wrongText,
      TextView wrongCountText, View dimBackground, ConstraintLayout dialogLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.closeButton = closeButton;
    this.wordFlow = wordFlow;
    this.wrongWordsList = wrongWordsList;
    this.progressRing = progressRing;
    this.checkScroll = checkScroll;
    this.adviceText = adviceText;
    this.phonemeTitleView = phonemeTitleView;
    this.wrongText = wrongText;
    this.wrongCountText = wrongCountText;
    this.dimBackground = dimBackground;
    this.dialogLayout = dialogLayout;
  }

  public abstract void setPhonemeTitle(@Nullable String phonemeTitle);

  @Nullable
  public String getPhonemeTitle() {
    return mPhonemeTitle;
  }

  public abstract void setHandler(@Nullable WrongWordActions.WrongWordCallback handler);

  @Nullable
  public WrongWordActions.WrongWordCallback getHandler() {
    return mHandler;
  }

  public abstract void setChecking(@Nullable ObservableBoolean checking);

  @Nullable
  public ObservableBoolean getChecking() {
    return mChecking;
  }

  @NonNull
  public static DialogWordWrongBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default binding component.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWordWrongBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWordWrongBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_word_wrong and returns its binding; root and attachToRoot behave as they do
    // in LayoutInflater.inflate.
    return ViewDataBinding.<DialogWordWrongBinding>inflateInternal(inflater, R.layout.dialog_word_wrong, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWordWrongBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWordWrongBinding>inflateInternal(inflater, R.layout.dialog_word_wrong, null, false, component);
  }

  public static DialogWordWrongBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWordWrongBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dialog_word_wrong view; the cast assumes the view comes from that
    // layout.
    return (DialogWordWrongBinding)bind(component, view, R.layout.dialog_word_wrong);
  }
}
