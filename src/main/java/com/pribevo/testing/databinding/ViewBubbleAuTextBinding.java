/*
 * Declares the binding contract for the audio bubble layout R.layout.view_bubble_au_text. It holds
 * six final view references and five bindable variables, including an AuBubble.BubbleActions
 * handler. The setters are abstract, and the getters only return the stored fields. The inflate
 * and bind helpers resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testai.view.AuBubble;
import com.pribevo.testing.R;

public abstract class ViewBubbleAuTextBinding extends ViewDataBinding {
  /**
   * The play button, which the constructor receives as btPlay.
   */
  @NonNull
  public final Button playButton;

  @NonNull
  public final View bubbleBg;

  @NonNull
  public final TextView bubbleTime;

  @NonNull
  public final ImageView bubbleWave;

  /**
   * Root of the layout, which the constructor receives as clRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvText;

  /**
   * Backing fields for the bindable properties. Assigning one directly skips the subclass setter,
   * so no rebind is requested.
   */
  @Bindable
  public boolean mCanPause;

  @Bindable
  public ObservableInt mDuration;

  /**
   * The subclass calls this handler to format times and to handle a click on the bubble.
   */
  @Bindable
  public AuBubble.BubbleActions mHandler;

  @Bindable
  public ObservableInt mPosition;

  @Bindable
  public ObservableInt mState;

  /**
   * Parameter order differs from field order: btPlay and clRoot are stored as playButton and
   * rootLayout.
   */
  public ViewBubbleAuTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPlay, View bubbleBg, TextView bubbleTime, ImageView bubbleWave,
      ConstraintLayout clRoot, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = btPlay;
    this.bubbleBg = bubbleBg;
    this.bubbleTime = bubbleTime;
    this.bubbleWave = bubbleWave;
    this.rootLayout = clRoot;
    this.tvText = tvText;
  }

  public abstract void setCanPause(boolean canPause);

  public boolean getCanPause() {
    return mCanPause;
  }

  public abstract void setDuration(@Nullable ObservableInt duration);

  @Nullable
  public ObservableInt getDuration() {
    return mDuration;
  }

  public abstract void setHandler(@Nullable AuBubble.BubbleActions handler);

  @Nullable
  public AuBubble.BubbleActions getHandler() {
    return mHandler;
  }

  public abstract void setPosition(@Nullable ObservableInt position);

  @Nullable
  public ObservableInt getPosition() {
    return mPosition;
  }

  public abstract void setState(@Nullable ObservableInt state);

  @Nullable
  public ObservableInt getState() {
    return mState;
  }

  @NonNull
  public static ViewBubbleAuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBubbleAuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBubbleAuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBubbleAuTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bubble_au_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBubbleAuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root view comes back detached.
    return (ViewBubbleAuTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bubble_au_text, null, false, component);
  }

  public static ViewBubbleAuTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBubbleAuTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout without inflating a new one.
    return (ViewBubbleAuTextBinding)bind(component, view, R.layout.view_bubble_au_text);
  }
}
