/*
 * Declares the binding contract for the point-task layout: its views as final fields, four
 * bindable variables, and static factories tied to R.layout.activity_point_task. The setters are
 * abstract, so a generated subclass decides how each variable reaches the views; this class only
 * holds the values that the getters return. The factories either inflate the layout or bind a view
 * that already exists, and the default variants use DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.mine.PointTaskActivity;
import com.pribevo.testing.R;

public abstract class ActivityPointTaskBinding extends ViewDataBinding {
  @NonNull
  public final Button btTaskAccept;

  @NonNull
  public final Button btSecondTab;

  @NonNull
  public final View dotView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout toastCoin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCoinAdd;

  @NonNull
  public final TextView tvFirstTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final View viewDividerbottom;

  @NonNull
  public final ViewPager viewPagerTasks;

  /**
   * This field is null until the subclass's setTaskItem assigns it.
   */
  @Bindable
  public PointTaskActivity.ClickHandler taskItem;

  @Bindable
  public ObservableBoolean enabledFlag;

  @Bindable
  public ObservableInt selectPos;

  @Bindable
  public MutableLiveData<Boolean> loadingPage;

  /**
   * The parameter names differ from the field names, and each argument is stored in the field at
   * the same position: dot goes to dotView, line to lineView, view1 to viewDividerTop, view2 to
   * viewDividerbottom and vpTasks to viewPagerTasks.
   */
  public ActivityPointTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTaskAccept, Button btSecondTab, View dot, ImageView ivCoin, View line,
      ConstraintLayout toastCoin, Toolbar toolbar, TextView tvCoinAdd, TextView tvFirstTab,
      TextView tvTitle, View view1, View view2, ViewPager vpTasks) {
    // The local field count tells the base class how many observable variables the subclass may
    // register listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btTaskAccept = btTaskAccept;
    this.btSecondTab = btSecondTab;
    this.dotView = dot;
    this.ivCoin = ivCoin;
    this.lineView = line;
    this.toastCoin = toastCoin;
    this.toolbar = toolbar;
    this.tvCoinAdd = tvCoinAdd;
    this.tvFirstTab = tvFirstTab;
    this.tvTitle = tvTitle;
    this.viewDividerTop = view1;
    this.viewDividerbottom = view2;
    this.viewPagerTasks = vpTasks;
  }

  public abstract void setTaskItem(@Nullable PointTaskActivity.ClickHandler taskItem);

  @Nullable
  public PointTaskActivity.ClickHandler getTaskItem() {
    return taskItem;
  }

  public abstract void setEnabledFlag(@Nullable ObservableBoolean enabledFlag);

  @Nullable
  public ObservableBoolean getEnabledFlag() {
    return enabledFlag;
  }

  /**
   * The value this sets is read back through getSelectPos, which returns the selectPos field.
   */
  public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

  @Nullable
  public ObservableInt getSelectPos() {
    return selectPos;
  }

  /**
   * The value this sets is read back through getLoadingPage, which returns the loadingPage field.
   */
  public abstract void setLoadingState(@Nullable MutableLiveData<Boolean> loadingState);

  @Nullable
  public MutableLiveData<Boolean> getLoadingPage() {
    return loadingPage;
  }

  @NonNull
  public static ActivityPointTaskBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root to a parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPointTaskBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to the given parent while it is inflated.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPointTaskBinding bindDefault(@NonNull View view) {
    // Binds an existing view instead of inflating, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointTaskBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityPointTaskBinding)inflateInternal(inflater, R.layout.activity_point_task, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityPointTaskBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The parent supplies layout parameters during inflation even when attachToRoot is false.
    return (ActivityPointTaskBinding)inflateInternal(inflater, R.layout.activity_point_task, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityPointTaskBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (ActivityPointTaskBinding)bind(bindingComponent, view, R.layout.activity_point_task);
  }
}
