/*
 * Holds typed references to the views of the activity_course_video layout, plus its bound
 * variables: an observable current index, a view model, a HelpInfo, a plain int index and a click
 * handler. Instances come from the static inflate methods, which inflate the layout, or from bind,
 * which attaches to views that already exist. Both paths pass through ViewDataBinding with the
 * default component when none is given. The setters are abstract, so only a concrete subclass
 * fixes how a new value updates the views. The getters just return the fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevo.other.view.ViewPagerZoom;
import com.pribevo.study.invite.model.HelpInfo;
import com.pribevo.study.invite.view.InvitingView;
import com.pribevo.study.view.LHVideoView;
import com.pribevo.study.vm.CourseVideoActivity;
import com.pribevo.study.vm.CourseVideoViewModel;
import com.pribevo.testing.R;
import com.pribevo.view.ScllorTabView;

public abstract class ActivityCourseVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button goButton;

  @NonNull
  public final Button tab0Button;

  @NonNull
  public final Button tab1Button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ScllorTabView tabIndicator;

  @NonNull
  public final InvitingView invitingView;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ConstraintLayout tabsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LHVideoView videoView;

  @NonNull
  public final ViewPagerZoom viewPager;

  /**
   * This holds the holder object itself. setCurrentIndex swaps it, while the holder's own value
   * can change without this field changing.
   */
  @Bindable
  public ObservableInt currentIndex;

  @Bindable
  public CourseVideoViewModel viewModel;

  /**
   * This is the object set through setHelpInfo. It stays null until a value is passed.
   */
  @Bindable
  public HelpInfo helpInfo;

  /**
   * This is a plain int, so it carries no change notification of its own. It is set through
   * setIndex and read back through getIndex.
   */
  @Bindable
  public int index;

  @Bindable
  public CourseVideoActivity.CourseVideoClickHandler clickHandler;

  /**
   * The concrete subclass supplies the view references in exactly this order. There are three
   * Buttons, three ConstraintLayouts and three TextViews among the parameters, so a positional
   * mix-up would still compile.
   */
  public ActivityCourseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btGo, Button btTab0, Button btTab1, ConstraintLayout clRoot,
      ConstraintLayout clVideo, CoordinatorLayout coordinator, ScllorTabView indicator,
      InvitingView invitingView, ImageView ivLock, ConstraintLayout llTabs, Toolbar toolbar,
      TextView tv2, TextView tvName, TextView tvTitle, LHVideoView videoLh, ViewPagerZoom viewPager) {
    // super must come first in Java. It records the component, root view and local field count in
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.goButton = btGo;
    this.tab0Button = btTab0;
    this.tab1Button = btTab1;
    this.rootLayout = clRoot;
    this.videoLayout = clVideo;
    this.coordinatorLayout = coordinator;
    this.tabIndicator = indicator;
    this.invitingView = invitingView;
    this.lockImage = ivLock;
    this.tabsLayout = llTabs;
    this.toolbar = toolbar;
    // The parameter tv2 is stored as subtitleText.
    this.subtitleText = tv2;
    this.nameText = tvName;
    this.titleText = tvTitle;
    // The parameter videoLh is stored as videoView, unlike the sibling binding's field name.
    this.videoView = videoLh;
    this.viewPager = viewPager;
  }

  public abstract void setCurrentIndex(@Nullable ObservableInt currentIndex);

  @Nullable
  public ObservableInt getCurrentIndex() {
    return currentIndex;
  }

  public abstract void setViewModel(@Nullable CourseVideoViewModel viewModel);

  @Nullable
  public CourseVideoViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setHelpInfo(@Nullable HelpInfo helpInfo);

  @Nullable
  public HelpInfo getHelpInfo() {
    return helpInfo;
  }

  /**
   * The concrete subclass stores the int and applies it to the views.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return index;
  }

  /**
   * A null handler is allowed by the annotation. What the views do without a handler is up to the
   * implementing subclass.
   */
  public abstract void setClickHandler(
      @Nullable CourseVideoActivity.CourseVideoClickHandler mClickHandler);

  @Nullable
  public CourseVideoActivity.CourseVideoClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true and root is non-null, the views are added to root. Otherwise root,
   * when given, only shapes the layout parameters.
   */
  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_course_video and returns its binding.
    return ViewDataBinding.<ActivityCourseVideoBinding>inflateInternal(inflater, R.layout.activity_course_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view.
    return ViewDataBinding.<ActivityCourseVideoBinding>inflateInternal(inflater, R.layout.activity_course_video, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_course_video, using the default component.
   */
  public static ActivityCourseVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind runs against the activity_course_video layout id, and its result is cast to
    // this class.
    return (ActivityCourseVideoBinding)bind(component, view, R.layout.activity_course_video);
  }
}
