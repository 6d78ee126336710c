/*
 * Declares the typed view of the video layout. It holds final references to its buttons, layouts,
 * text views, images and player view, plus bindable variables for the playback state, progress,
 * duration, title texts, visibility flags and an action listener. Every setter is abstract, so a
 * concrete binding decides how each value reaches the views; the getters only return the stored
 * field. The static inflate and bind methods resolve R.layout.view_video_lh through
 * ViewDataBinding, with the default component when none is passed.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.study.view.LHVideoView;
import com.pribevo.testing.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public abstract class ViewVideoLhBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button playButton;

  /**
   * Filled from the third button argument of the constructor.
   */
  @NonNull
  public final Button stateFourButton;

  @NonNull
  public final Button playNextButton;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final Button replayButton;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final LinearLayout playNextLayout;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final LinearLayout videoTitleLayout;

  @NonNull
  public final LinearLayout failLayout;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final LinearLayout playVideoLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView loadTextView;

  @NonNull
  public final SuperPlayerView videoView;

  @Bindable
  public LHVideoView.ActionHandler listener;

  /**
   * The observable ints and booleans let a concrete binding follow later set() calls as well as
   * replacement of the field.
   */
  @Bindable
  public ObservableInt state;

  @Bindable
  public ObservableBoolean showNext;

  @Bindable
  public ObservableInt progress;

  /**
   * The only plain variable besides the listener: a new title reaches the views only through
   * setTitle.
   */
  @Bindable
  public String title;

  /**
   * Observable String holders for the loading and error texts; a set() on either can update the
   * views without calling the setter again.
   */
  @Bindable
  public ObservableField<String> loadText;

  @Bindable
  public ObservableBoolean showReplay;

  @Bindable
  public ObservableInt duration;

  @Bindable
  public ObservableField<String> errorText;

  @Bindable
  public ObservableBoolean loading;

  /**
   * Several parameter names differ from the fields they fill; assignment goes by position, so the
   * argument order must match the field order below.
   */
  public ViewVideoLhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button playButton, Button playButton_up, Button playNextButton,
      Button reloadButton, Button replayButton, LinearLayout buttonGroup, ImageView bgImage,
      ImageView loadImage, LinearLayout playNextLayout, LinearLayout replayLayout,
      LinearLayout videoTitleLayout, LinearLayout failLayout, LinearLayout loadLayout,
      LinearLayout playVideoLayout, TextView titleText, TextView loadText, SuperPlayerView videoLh) {
    // _localFieldCount reserves listener slots for the observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.playButton = playButton;
    this.stateFourButton = playButton_up;
    this.playNextButton = playNextButton;
    this.reloadButton = reloadButton;
    this.replayButton = replayButton;
    this.buttonGroup = buttonGroup;
    this.bgImage = bgImage;
    this.loadImage = loadImage;
    this.playNextLayout = playNextLayout;
    this.replayLayout = replayLayout;
    this.videoTitleLayout = videoTitleLayout;
    this.failLayout = failLayout;
    this.loadLayout = loadLayout;
    this.playVideoLayout = playVideoLayout;
    this.titleView = titleText;
    this.loadTextView = loadText;
    this.videoView = videoLh;
  }

  public abstract void setListener(@Nullable LHVideoView.ActionHandler mListener);

  @Nullable
  public LHVideoView.ActionHandler getListener() {
    return listener;
  }

  public abstract void setState(@Nullable ObservableInt state);

  @Nullable
  public ObservableInt getState() {
    return state;
  }

  public abstract void setShowNext(@Nullable ObservableBoolean showNext);

  @Nullable
  public ObservableBoolean getShowNext() {
    return showNext;
  }

  public abstract void setProgress(@Nullable ObservableInt progress);

  @Nullable
  public ObservableInt getProgress() {
    return progress;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setLoadText(@Nullable ObservableField<String> loadText);

  @Nullable
  public ObservableField<String> getLoadText() {
    return loadText;
  }

  public abstract void setShowReplay(@Nullable ObservableBoolean showReplay);

  @Nullable
  public ObservableBoolean getShowReplay() {
    return showReplay;
  }

  public abstract void setDuration(@Nullable ObservableInt duration);

  @Nullable
  public ObservableInt getDuration() {
    return duration;
  }

  public abstract void setErrorText(@Nullable ObservableField<String> errorText);

  @Nullable
  public ObservableField<String> getErrorText() {
    return errorText;
  }

  public abstract void setLoading(@Nullable ObservableBoolean loading);

  @Nullable
  public ObservableBoolean getLoading() {
    return loading;
  }

  @NonNull
  public static ViewVideoLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for the view_video_lh layout id.
    return (ViewVideoLhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_video_lh,
        root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewVideoLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewVideoLhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_video_lh,
        null, false, component);
  }

  /**
   * Binds a view already inflated from view_video_lh rather than inflating a new one.
   */
  public static ViewVideoLhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoLhBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewVideoLhBinding)ViewDataBinding.bind(component, view, R.layout.view_video_lh);
  }
}
