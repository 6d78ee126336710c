/*
 * Declares the binding contract for the audio bar layout R.layout.view_bar_au. It holds five final
 * references to the layout's views and seven bindable variables whose setters are left to a
 * subclass. The getters only return the stored fields, so what happens when a value is set
 * (observing it, marking views dirty) depends on the concrete subclass. Every static inflate and
 * bind helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public abstract class ViewBarAuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout barAu;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView imgStartBg;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvTimeAu;

  /**
   * Backing fields for the bindable properties. Writing one directly bypasses the subclass setter,
   * so no dirty flag is set and no rebind is requested.
   */
  @Bindable
  public boolean mCountDown;

  @Bindable
  public ObservableInt mDuration;

  @Bindable
  public int mPause;

  @Bindable
  public ObservableInt mPosition;

  @Bindable
  public int mStart;

  @Bindable
  public ObservableInt mState;

  @Bindable
  public int mWait;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored as given and are expected to be views already found in the inflated layout.
   */
  public ViewBarAuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout barAu, ImageView imgStart, ImageView imgStartBg, SeekBar seekbar,
      TextView tvTimeAu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barAu = barAu;
    this.imgStart = imgStart;
    this.imgStartBg = imgStartBg;
    this.seekbar = seekbar;
    this.tvTimeAu = tvTimeAu;
  }

  public abstract void setCountDown(boolean countDown);

  public boolean getCountDown() {
    return mCountDown;
  }

  public abstract void setDuration(@Nullable ObservableInt duration);

  @Nullable
  public ObservableInt getDuration() {
    return mDuration;
  }

  public abstract void setPause(int pause);

  public int getPause() {
    return mPause;
  }

  public abstract void setPosition(@Nullable ObservableInt position);

  @Nullable
  public ObservableInt getPosition() {
    return mPosition;
  }

  public abstract void setStart(int start);

  public int getStart() {
    return mStart;
  }

  public abstract void setState(@Nullable ObservableInt state);

  @Nullable
  public ObservableInt getState() {
    return mState;
  }

  public abstract void setWait(int wait);

  public int getWait() {
    return mWait;
  }

  @NonNull
  public static ViewBarAuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBarAuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBarAuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the data binding mapper producing a ViewBarAuBinding subclass for
    // R.layout.view_bar_au. With attachToRoot false, the parent only supplies layout parameters.
    return (ViewBarAuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bar_au, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBarAuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no layout parameters from a parent.
    return (ViewBarAuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bar_au, null, false, component);
  }

  public static ViewBarAuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBarAuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (ViewBarAuBinding)bind(component, view, R.layout.view_bar_au);
  }
}
