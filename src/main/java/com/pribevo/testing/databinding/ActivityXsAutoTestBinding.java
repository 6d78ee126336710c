/*
 * Declares the view references and handler slot for the automatic test screen, and static
 * factories that build the binding from an existing view or by inflating
 * R.layout.activity_xs_auto_test. The one-argument forms forward to overloads that take
 * DataBindingUtil.getDefaultComponent(). The component-taking overloads cast whatever
 * ViewDataBinding returns for that layout id. setHandler is left to the subclass.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testai.testxs.XSAutoTestActivity;
import com.pribevo.testai.view.VolumeView;
import com.pribevo.testing.R;

public abstract class ActivityXsAutoTestBinding extends ViewDataBinding {
  /**
   * The subclass setHandler stores here and sets its dirty bit; assigning this public field
   * directly skips that step.
   */
  @Bindable
  public XSAutoTestActivity.XSAutoTestHandler handler;

  @NonNull
  public final Button buttonDown;

  @NonNull
  public final Button buttonGo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VolumeView volumeView;

  @Nullable
  public XSAutoTestActivity.XSAutoTestHandler getHandler() {
    return handler;
  }

  public abstract void setHandler(@Nullable XSAutoTestActivity.XSAutoTestHandler handler);

  /**
   * The parameter order fixes which view lands in which field; _localFieldCount is how many
   * observable slots the binding can track.
   */
  public ActivityXsAutoTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDown, Button btGo, RecyclerView rcvAutoTest, VolumeView volumeTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDown = btDown;
    this.buttonGo = btGo;
    this.recyclerView = rcvAutoTest;
    this.volumeView = volumeTest;
  }

  public static ActivityXsAutoTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXsAutoTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to R.layout.activity_xs_auto_test, the layout id passed
    // here.
    return (ActivityXsAutoTestBinding) ViewDataBinding.bind(component, view, R.layout.activity_xs_auto_test);
  }

  @NonNull
  public static ActivityXsAutoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXsAutoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXsAutoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityXsAutoTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xs_auto_test,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXsAutoTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the root-taking overload with a null parent and attachToRoot false, so the returned
    // root view is not attached to any parent.
    return (ActivityXsAutoTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_xs_auto_test,
        null, false, component);
  }
}
