/*
 * Declares the binding contract for the view_bubble_record layout: a subclass passes in the three
 * views it located, and this class exposes them as final fields next to six bindable variables.
 * The static inflate and bind methods all route, with the layout id, into ViewDataBinding's
 * inflateInternal or bind, and cast the result to this type. Getters return the stored fields as
 * they are, while each setter is abstract, so storing a value and scheduling a rebind is left to
 * the subclass. Writing a public variable field directly bypasses the setter and schedules no
 * rebind.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;
import com.pribevo.view.RecordBubble;

public abstract class ViewBubbleRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgRecord;

  @NonNull
  public final ImageView imgIcRecord;

  @NonNull
  public final TextView tvRecord;

  @Bindable
  public ObservableBoolean scalable;

  @Bindable
  public ObservableInt spread;

  @Bindable
  public ObservableInt timeMax;

  @Bindable
  public ObservableInt state;

  @Bindable
  public ObservableBoolean isPlaying;

  @Bindable
  public RecordBubble.RecordControl handler;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the concrete
   * subclass passes 5, one per Observable variable.
   */
  public ViewBubbleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgRecord, ImageView imgIcRecord, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRecord = bgRecord;
    this.imgIcRecord = imgIcRecord;
    this.tvRecord = tvRecord;
  }

  /**
   * Implementations must store the value and request a rebind; null is accepted and reads as false
   * when bound.
   */
  public abstract void setScalable(@Nullable ObservableBoolean scalable);

  @Nullable
  public ObservableBoolean getScalable() {
    return scalable;
  }

  public abstract void setSpread(@Nullable ObservableInt spread);

  @Nullable
  public ObservableInt getSpread() {
    return spread;
  }

  public abstract void setTimeMax(@Nullable ObservableInt timeMax);

  @Nullable
  public ObservableInt getTimeMax() {
    return timeMax;
  }

  public abstract void setState(@Nullable ObservableInt state);

  @Nullable
  public ObservableInt getState() {
    return state;
  }

  public abstract void setIsPlaying(@Nullable ObservableBoolean isPlaying);

  @Nullable
  public ObservableBoolean getIsPlaying() {
    return isPlaying;
  }

  /**
   * The handler receives the click callbacks; a null handler makes those clicks do nothing.
   */
  public abstract void setHandler(@Nullable RecordBubble.RecordControl handler);

  @Nullable
  public RecordBubble.RecordControl getHandler() {
    return handler;
  }

  @NonNull
  public static ViewBubbleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so behaviour matches the four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBubbleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached; the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ViewBubbleRecordBinding>inflateInternal(inflater, R.layout.view_bubble_record, null, false, component);
  }

  @NonNull
  public static ViewBubbleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBubbleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBubbleRecordBinding>inflateInternal(inflater, R.layout.view_bubble_record, root, attachToRoot, component);
  }

  /**
   * Binds to a view that was already inflated from view_bubble_record, using the default
   * component.
   */
  public static ViewBubbleRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBubbleRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ViewBubbleRecordBinding)bind(component, view, R.layout.view_bubble_record);
  }
}
