/*
 * Declares the typed view fields and bindable properties for the au_seek_bar layout, plus static
 * inflate and bind entry points that build a binding from a new inflation or an existing view. The
 * setters are abstract, and the getters return the public fields directly. A value assigned
 * straight to a field skips the rebind that the implementing setters request. Overloads that take
 * no component pass DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.media.AuSeekBar;
import com.pribevo.testing.R;

public abstract class AuSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvTimeRight;

  @Bindable
  public ObservableInt duration;

  @Bindable
  public ObservableInt position;

  @Bindable
  public AuSeekBar.ProgressTimeFormatter seekHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views are
   * stored as given, in this parameter order.
   */
  public AuSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, TextView tvTimeLeft, TextView tvTimeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeRight = tvTimeRight;
  }

  public abstract void setDuration(@Nullable ObservableInt duration);

  @Nullable
  public ObservableInt getDuration() {
    return duration;
  }

  public abstract void setPosition(@Nullable ObservableInt position);

  @Nullable
  public ObservableInt getPosition() {
    return position;
  }

  public abstract void setSeekHandler(@Nullable AuSeekBar.ProgressTimeFormatter seekHandler);

  @Nullable
  public AuSeekBar.ProgressTimeFormatter getSeekHandler() {
    return seekHandler;
  }

  @NonNull
  public static AuSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.au_seek_bar and returns the binding created for it; when
    // attachToParent is false, parent is not given the new root as a child.
    return ViewDataBinding.<AuSeekBarBinding>inflateInternal(inflater, R.layout.au_seek_bar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AuSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuSeekBarBinding>inflateInternal(inflater, R.layout.au_seek_bar, null, false, component);
  }

  public static AuSeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuSeekBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from au_seek_bar; the cast assumes the view
    // is that layout's root.
    return (AuSeekBarBinding)bind(component, view, R.layout.au_seek_bar);
  }
}
