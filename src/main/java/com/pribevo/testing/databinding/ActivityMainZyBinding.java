/*
 * Declares the bound views and bindable variables of the activity_main_zy layout, plus the static
 * ways to obtain a binding for it. Inflate overloads without a component pass DataBindingUtil's
 * default component to the component-taking overloads, which inflate R.layout.activity_main_zy
 * through inflateInternal. bind wraps an already inflated view instead. Setters are abstract, and
 * the getters return the m-prefixed fields that a subclass assigns.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.zy.vm.MainZyActivity;

public abstract class ActivityMainZyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final LinearLayout tabMe;

  @NonNull
  public final LinearLayout tabTest;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass registers this LiveData so that value changes trigger a rebind. Its value serves as
   * the selected page index.
   */
  @Bindable
  public MutableLiveData<Integer> mPage;

  @Bindable
  public boolean mUseHwTestFrag;

  @Bindable
  public MainViewModel mViewModel;

  @Bindable
  public MainZyActivity.PageSelector mListener;

  /**
   * The base class uses _localFieldCount as the number of observable fields to track. The vp2
   * argument is stored as viewPager.
   */
  public ActivityMainZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTab, LinearLayout tabMe, LinearLayout tabTest, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTab = layoutTab;
    this.tabMe = tabMe;
    this.tabTest = tabTest;
    this.viewPager = vp2;
  }

  public abstract void setPage(@Nullable MutableLiveData<Integer> page);

  @Nullable
  public MutableLiveData<Integer> getPage() {
    return mPage;
  }

  public abstract void setUseHwTestFrag(boolean useHwTestFrag);

  public boolean isUseHwTestFrag() {
    return mUseHwTestFrag;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable MainZyActivity.PageSelector listener);

  @Nullable
  public MainZyActivity.PageSelector getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMainZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainZyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainZyBinding>inflateInternal(inflater, R.layout.activity_main_zy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainZyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned root is not placed in any view
    // group.
    return ViewDataBinding.<ActivityMainZyBinding>inflateInternal(inflater, R.layout.activity_main_zy, null, false, component);
  }

  public static ActivityMainZyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainZyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which builds the binding for activity_main_zy from an
    // existing view.
    return (ActivityMainZyBinding)bind(component, view, R.layout.activity_main_zy);
  }
}
