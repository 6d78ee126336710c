/*
 * Holds typed references to the views of the activity_course_video2 layout, plus the variables
 * that layout binds: an observable current index, a click handler, a view model and a plain int
 * index. The static inflate and bind methods build an instance either by inflating the layout or
 * by attaching to a view tree that already exists. Each of them goes through ViewDataBinding and
 * uses the default binding component unless a component is passed in. The variable setters are
 * abstract, so a concrete subclass decides how a stored value reaches the views, while the getters
 * only read the fields.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pribevo.other.view.ViewPagerZoom;
import com.pribevo.study.course.view.HelpingView;
import com.pribevo.study.view.LHVideoView;
import com.pribevo.study.vm.CourseVideo2Activity;
import com.pribevo.study.vm.CourseVideo2ViewModel;
import com.pribevo.testing.R;
import com.pribevo.view.ScllorTabView;

public abstract class ActivityCourseVideo2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final ImageView catImage;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final Button tabCatButton;

  @NonNull
  public final Button tabDesButton;

  @NonNull
  public final Button tabPptButton;

  @NonNull
  public final ConstraintLayout buyLayout;

  @NonNull
  public final ConstraintLayout downingLayout;

  @NonNull
  public final ConstraintLayout helpLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Flow tabFlow;

  @NonNull
  public final ScllorTabView tabIndicator;

  @NonNull
  public final HelpingView helpingView;

  @NonNull
  public final TextView vipTagText;

  @NonNull
  public final ConstraintLayout tabsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LHVideoView videoLh;

  @NonNull
  public final ViewPagerZoom viewPager;

  /**
   * Holds the ObservableInt object itself. Replacing the holder goes through setCurrentIndex, but
   * changing the value inside the holder leaves this field untouched.
   */
  @Bindable
  public ObservableInt currentIndex;

  @Bindable
  public CourseVideo2Activity.VideoActions clickHandler;

  @Bindable
  public CourseVideo2ViewModel viewModel;

  /**
   * This is a plain int with no observable wrapper. The abstract setter paired with getIndex is
   * declared below as setUnlockNum.
   */
  @Bindable
  public int index;

  /**
   * The concrete subclass passes in the view references, which are stored once the base class is
   * set up. Several neighbouring parameters share a type (five Buttons, six ConstraintLayouts,
   * three TextViews), so swapped arguments would still compile and would bind the wrong views.
   */
  public ActivityCourseVideo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btBuy, ImageView btCat, Button btHelp, Button btTabCat,
      Button btTabDes, Button btTabPpt, ConstraintLayout clBuy, ConstraintLayout clDowning,
      ConstraintLayout clHelp, ConstraintLayout clRoot, ConstraintLayout clVideo,
      CoordinatorLayout coordinator, Flow flowTab, ScllorTabView indicator, HelpingView invitingView,
      TextView ivVipTag, ConstraintLayout llTabs, Toolbar toolbar, TextView tvProgress,
      TextView tvTitle, LHVideoView videoLh, ViewPagerZoom viewPager) {
    // Java requires super to run first. The base class keeps the root view and component for later
    // binding work.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.buyButton = btBuy;
    this.catImage = btCat;
    this.helpButton = btHelp;
    this.tabCatButton = btTabCat;
    this.tabDesButton = btTabDes;
    this.tabPptButton = btTabPpt;
    this.buyLayout = clBuy;
    this.downingLayout = clDowning;
    this.helpLayout = clHelp;
    this.rootLayout = clRoot;
    this.clVideo = clVideo;
    this.coordinatorLayout = coordinator;
    this.tabFlow = flowTab;
    this.tabIndicator = indicator;
    // The argument named invitingView is stored in the helpingView field, so positional callers
    // must put the HelpingView in that slot.
    this.helpingView = invitingView;
    // The ivVipTag parameter is a TextView, and the field type follows it.
    this.vipTagText = ivVipTag;
    this.tabsLayout = llTabs;
    this.toolbar = toolbar;
    this.progressText = tvProgress;
    this.titleText = tvTitle;
    this.videoLh = videoLh;
    this.viewPager = viewPager;
  }

  /**
   * A concrete subclass implements this, so whatever view refresh follows the new holder is
   * decided there.
   */
  public abstract void setCurrentIndex(@Nullable ObservableInt currentIndex);

  @Nullable
  public ObservableInt getCurrentIndex() {
    return currentIndex;
  }

  public abstract void setClickHandler(@Nullable CourseVideo2Activity.VideoActions mHandler);

  @Nullable
  public CourseVideo2Activity.VideoActions getClickHandler() {
    return clickHandler;
  }

  public abstract void setViewModel(@Nullable CourseVideo2ViewModel viewModel);

  @Nullable
  public CourseVideo2ViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setUnlockNum(int index);

  public int getIndex() {
    return index;
  }

  /**
   * The shortest form inflates with no parent and without attaching, using the default component
   * through the component overload.
   */
  @NonNull
  public static ActivityCourseVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated views are added to root. With
   * attachToRoot false, root only supplies layout parameters. A null root leaves the views
   * detached whatever the flag says.
   */
  @NonNull
  public static ActivityCourseVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_course_video2 and returns the binding created for
    // it, typed through the explicit type argument.
    return ViewDataBinding.<ActivityCourseVideo2Binding>inflateInternal(inflater, R.layout.activity_course_video2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCourseVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root view has no parent and no layout
    // parameters taken from a parent.
    return ViewDataBinding.<ActivityCourseVideo2Binding>inflateInternal(inflater, R.layout.activity_course_video2, null, false, component);
  }

  /**
   * Use this for a view tree inflated elsewhere from this same layout.
   */
  public static ActivityCourseVideo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseVideo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for the activity_course_video2 layout id, and its result is cast to
    // this class.
    return (ActivityCourseVideo2Binding)bind(component, view, R.layout.activity_course_video2);
  }
}
