/*
 * Declares the typed view references and bindable variables for the activity_main2 layout, along
 * with the static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Where the caller gives no component, DataBindingUtil's default component
 * is filled in. The setters are abstract, so the concrete subclass decides how each variable
 * change is tracked. The getters only read back the public fields those setters write.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.Main2Activity;
import com.pribevo.testing.vm.MainViewModel;

public abstract class ActivityMain2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final LinearLayout rgNav;

  @NonNull
  public final RadioButton tabMy;

  @NonNull
  public final RadioButton tabSocial;

  @NonNull
  public final RadioButton tabStudy;

  @NonNull
  public final RadioButton tabTest;

  @NonNull
  public final RadioButton tabTrain;

  @NonNull
  public final RadioButton tabTrain1;

  /**
   * Written by the subclass's setTabIndex. getTabIndex returns it unchecked, so any int, including
   * negatives, can sit here.
   */
  @Bindable
  public int mTabIndex;

  @Bindable
  public Main2Activity.Main2Handler mHandler;

  @Bindable
  public MainViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and fixes how many observable slots the
   * subclass may register. The view arguments are stored exactly as given.
   */
  public ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFragmentContainer, LinearLayout rgNav, RadioButton tabMy,
      RadioButton tabSocial, RadioButton tabStudy, RadioButton tabTest, RadioButton tabTrain,
      RadioButton tabTrain1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentContainer = mainFragmentContainer;
    this.rgNav = rgNav;
    this.tabMy = tabMy;
    this.tabSocial = tabSocial;
    this.tabStudy = tabStudy;
    this.tabTest = tabTest;
    this.tabTrain = tabTrain;
    this.tabTrain1 = tabTrain1;
  }

  public abstract void setTabIndex(int tabIndex);

  public int getTabIndex() {
    return mTabIndex;
  }

  public abstract void setHandler(@Nullable Main2Activity.Main2Handler handler);

  @Nullable
  public Main2Activity.Main2Handler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The single-argument form passes no parent. The result is therefore returned unattached and
   * uses the default component.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_main2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, com.pribevo.testing.R.layout.activity_main2, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast in the two-argument form assumes the view came from
   * activity_main2.
   */
  public static ActivityMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMain2Binding)bind(component, view, com.pribevo.testing.R.layout.activity_main2);
  }
}
