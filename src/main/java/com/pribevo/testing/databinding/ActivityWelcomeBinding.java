/*
 * Declares a typed handle to the views of layout R.layout.activity_welcome and to the values that
 * layout is bound to. The final view fields are filled once, when the tree is mapped, and let
 * callers reach the player, images, skip panel and countdown text directly. The bindable fields
 * hold the inputs. Each abstract setter is implemented in ActivityWelcomeBindingImpl, which
 * records the change and schedules a rebind. The getters here return whatever was last stored, so
 * they return null or false or 0 until something is set.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pribevo.testing.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Receives the view from slot 1 of the mapped tree; the other view fields are likewise assigned
   * by ActivityWelcomeBindingImpl from fixed slots.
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

  @NonNull
  public final TextView adPassText;

  /**
   * Kept as an ObservableInt rather than an int, so a later set() on the stored object triggers a
   * rebind without another setState call.
   */
  @Bindable
  public ObservableInt state;

  @Bindable
  public ObservableInt countdownSec;

  @Bindable
  public boolean newGuideShow;

  @Bindable
  public boolean lite;

  @Bindable
  public int appId;

  @Bindable
  public boolean isZyHw;

  /**
   * Receives views already found in the inflated tree. _localFieldCount tells the base class how
   * many observable slots to reserve for change tracking; ActivityWelcomeBindingImpl passes 2, one
   * each for state and countdownSec.
   */
  public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView, ImageView loadImage, ImageView welcomeImage,
      RelativeLayout adPassLayout, ImageView skipImage, TextView adPassText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.loadImage = loadImage;
    this.welcomeImage = welcomeImage;
    this.adPassLayout = adPassLayout;
    this.skipImage = skipImage;
    this.adPassText = adPassText;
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

  public abstract void setNewGuideShow(boolean newGuideShow);

  public boolean isNewGuideShow() {
    return newGuideShow;
  }

  public abstract void setLite(boolean lite);

  public boolean isLite() {
    return lite;
  }

  public abstract void setAppId(int appId);

  public int getAppId() {
    return appId;
  }

  public abstract void setIsZyHw(boolean isZyHw);

  public boolean isZyHw() {
    return isZyHw;
  }

  /**
   * Inflates with no parent, using the default binding component; the overloads below let the
   * caller pass a parent and attach flag, or an explicit component.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the next method; each passes the same layout id to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * Expects a view tree that was already inflated from activity_welcome, and binds it with the
   * default component.
   */
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
