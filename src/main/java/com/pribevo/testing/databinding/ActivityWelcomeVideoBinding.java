/*
 * Declares a typed handle to the views of layout R.layout.activity_welcome_video and to its two
 * bound values. The final fields expose the player, surface and video views, the two images, the
 * skip panel and the countdown text. The bindable fields hold the state and the countdown that the
 * layout reads. The abstract setters are implemented in ActivityWelcomeVideoBindingImpl, which
 * records each change and schedules a rebind. The getters return whatever was last stored, which
 * is null until a setter runs.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pribevo.testing.R;

public abstract class ActivityWelcomeVideoBinding extends ViewDataBinding {
  /**
   * Like surfaceView and videoView, only exposed here; ActivityWelcomeVideoBindingImpl binds no
   * value to it, so any playback setup is left to the caller.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final RelativeLayout adPassLayout;

  @NonNull
  public final ImageView skipImage;

  /**
   * Found by its id rather than by a binding tag, as are videoView, playerView, skipImage and
   * adPassLayout.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView adPassText;

  @NonNull
  public final VideoView videoView;

  /**
   * Observable, so that state.set() on the stored object updates the image visibility without a
   * new setState call.
   */
  @Bindable
  public ObservableInt state;

  /**
   * Drives the countdown text; a null reference shows the count as 0.
   */
  @Bindable
  public ObservableInt countdownSec;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * ActivityWelcomeVideoBindingImpl passes 2, one for each ObservableInt.
   */
  public ActivityWelcomeVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView playerView, ImageView loadImage, ImageView welcomeImage,
      RelativeLayout adPassLayout, ImageView skipImage, SurfaceView surfaceView,
      TextView adPassText, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.loadImage = loadImage;
    this.welcomeImage = welcomeImage;
    this.adPassLayout = adPassLayout;
    this.skipImage = skipImage;
    this.surfaceView = surfaceView;
    this.adPassText = adPassText;
    this.videoView = videoView;
  }

  public abstract void setState(@Nullable ObservableInt state);

  @Nullable
  public ObservableInt getState() {
    return state;
  }

  public abstract void setCountdownSec(@Nullable ObservableInt countdownSec);

  @Nullable
  public ObservableInt getCountdownSec() {
    return countdownSec;
  }

  /**
   * Inflates with no parent and the default component; the three-argument overload lets the caller
   * give a parent and say whether to attach to it.
   */
  @NonNull
  public static ActivityWelcomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends in inflateInternal with the same layout id, so the returned object
   * always wraps activity_welcome_video.
   */
  @Deprecated
  @NonNull
  public static ActivityWelcomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeVideoBinding>inflateInternal(inflater, R.layout.activity_welcome_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeVideoBinding>inflateInternal(inflater, R.layout.activity_welcome_video, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from activity_welcome_video, using the default
   * component.
   */
  public static ActivityWelcomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeVideoBinding)bind(component, view, R.layout.activity_welcome_video);
  }
}
