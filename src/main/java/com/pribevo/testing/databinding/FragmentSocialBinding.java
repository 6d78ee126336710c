/*
 * Declares the typed binding for the fragment_social layout. It has twelve public view fields set
 * once in the constructor and three bindable values: the page state, the current tab and an
 * enabled flag. Each value has a getter here and a setter that a subclass must supply. The static
 * inflate and bind factories reach the layout through its resource id, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.social.vm.SocialFragment;
import com.pribevo.testing.R;
import com.pribevo.view.ScllorTabView;

public abstract class FragmentSocialBinding extends ViewDataBinding {
  @NonNull
  public final Button btPost;

  @NonNull
  public final Button btTab0;

  @NonNull
  public final Button btTab1;

  @NonNull
  public final Button btTab2;

  @NonNull
  public final ScllorTabView indicator;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final TabLayout tabSocial;

  @NonNull
  public final View tabStripView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vpSocial;

  /**
   * Holds the page state last given to setPageState; it is null until set.
   */
  @Bindable
  public SocialFragment.TabSelector mPageState;

  /**
   * Held as an ObservableInt, so the tab number can change without replacing this reference.
   */
  @Bindable
  public ObservableInt mCurrentTab;

  /**
   * Holds the MutableLiveData holder itself; the Boolean inside it can still be null until a value
   * is set.
   */
  @Bindable
  public MutableLiveData<Boolean> mEnabled;

  public FragmentSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPost, Button btTab0, Button btTab1, Button btTab2, ScllorTabView indicator,
      ImageView ivMe, ImageView ivMessage, LinearLayout llTabs, TabLayout tabSocial, View view1,
      View viewLine, ViewPager vpSocial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPost = btPost;
    this.btTab0 = btTab0;
    this.btTab1 = btTab1;
    this.btTab2 = btTab2;
    this.indicator = indicator;
    this.ivMe = ivMe;
    this.ivMessage = ivMessage;
    this.llTabs = llTabs;
    this.tabSocial = tabSocial;
    // The constructor's view1 argument becomes tabStripView.
    this.tabStripView = view1;
    this.viewLine = viewLine;
    this.vpSocial = vpSocial;
  }

  public abstract void setPageState(@Nullable SocialFragment.TabSelector pageState);

  @Nullable
  public SocialFragment.TabSelector getPageState() {
    return mPageState;
  }

  public abstract void setCurrentTab(@Nullable ObservableInt currentTab);

  @Nullable
  public ObservableInt getCurrentTab() {
    return mCurrentTab;
  }

  public abstract void setEnabled(@Nullable MutableLiveData<Boolean> enabled);

  @Nullable
  public MutableLiveData<Boolean> getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentSocialBinding>inflateInternal(inflater, R.layout.fragment_social, null, false, component);
  }

  public static FragmentSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the fragment_social layout id, and the result is cast
    // to this type.
    return (FragmentSocialBinding)bind(component, view, R.layout.fragment_social);
  }
}
