/*
 * Binds the fragment_my layout: it holds typed references to the avatar, counters, VIP and mock
 * sections, two lists and several plain views. It also holds eight bindable variables, from a
 * timestamp and title to users, a mock, a score, a click handler and the main view model. inflate
 * builds the view tree from R.layout.fragment_my, and bind wraps a tree that was already inflated.
 * Both cast what the ViewDataBinding helpers return. Every setter is abstract, so a subclass
 * decides how each value reaches the views, while each getter only returns its field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.MyFragment;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.mock.model.Mock;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.user.model.TestUser;
import com.pribevo.view.CircleProgressBar;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avMy;

  /**
   * Declared as a plain View, so only View methods are available without a cast. The same holds
   * for iconVip, the three slot views, viewRect and viewLeftLine.
   */
  @NonNull
  public final View barCounts;

  @NonNull
  public final ConstraintLayout barMockNew;

  @NonNull
  public final TextView btMock;

  @NonNull
  public final TextView btVip;

  @NonNull
  public final ConstraintLayout groupVipTime;

  @NonNull
  public final View iconVip;

  @NonNull
  public final ImageView imgLemon;

  @NonNull
  public final ImageView imgVipAd;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivRenewal;

  @NonNull
  public final LinearLayout llToastMock;

  @NonNull
  public final CircleProgressBar percentMock;

  @NonNull
  public final RecyclerView rcvMy;

  @NonNull
  public final RecyclerView rcvMy2;

  @NonNull
  public final TextView tvCountBadge;

  @NonNull
  public final TextView tvCountCoin;

  @NonNull
  public final TextView tvCountMock;

  @NonNull
  public final TextView tvCountTest;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeadline1;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelMock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final View viewSlotOne;

  @NonNull
  public final View viewSlotTwo;

  @NonNull
  public final View viewSlotThree;

  @NonNull
  public final View viewRect;

  @NonNull
  public final View viewLeftLine;

  /**
   * mTimestamp and mAvgScore are primitives, so they read as 0 before their setters run, unlike
   * the object variables, which read as null.
   */
  @Bindable
  public long mTimestamp;

  @Bindable
  public String mTitle;

  /**
   * A nested type of MyFragment; this class only stores and returns the reference and calls
   * nothing on it.
   */
  @Bindable
  public MyFragment.ClickHandler mClickHandler;

  @Bindable
  public Mock mMock;

  @Bindable
  public float mAvgScore;

  @Bindable
  public SocialUser mSocialUser;

  @Bindable
  public TestUser mTestUser;

  @Bindable
  public MainViewModel mMainViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass may register. Each view argument is stored once in a final field.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avMy, View barCounts, ConstraintLayout barMockNew, TextView btMock, TextView btVip,
      ConstraintLayout groupVipTime, View iconVip, ImageView imgLemon, ImageView imgVipAd,
      ImageView ivBrand, ImageView ivRenewal, LinearLayout llToastMock,
      CircleProgressBar percentMock, RecyclerView rcvMy, RecyclerView rcvMy2, TextView tvCountBadge,
      TextView tvCountCoin, TextView tvCountMock, TextView tvCountTest, TextView tvDeadline,
      TextView tvDeadline1, TextView tvId, TextView tvLevel, TextView tvLevelMock, TextView tvName,
      TextView tvTime, TextView tvVipName, View viewSlotOne, View viewSlotTwo, View viewSlotThree,
      View viewRect, View viewLeftLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avMy = avMy;
    this.barCounts = barCounts;
    this.barMockNew = barMockNew;
    this.btMock = btMock;
    this.btVip = btVip;
    this.groupVipTime = groupVipTime;
    this.iconVip = iconVip;
    this.imgLemon = imgLemon;
    this.imgVipAd = imgVipAd;
    this.ivBrand = ivBrand;
    this.ivRenewal = ivRenewal;
    this.llToastMock = llToastMock;
    this.percentMock = percentMock;
    this.rcvMy = rcvMy;
    this.rcvMy2 = rcvMy2;
    this.tvCountBadge = tvCountBadge;
    this.tvCountCoin = tvCountCoin;
    this.tvCountMock = tvCountMock;
    this.tvCountTest = tvCountTest;
    this.tvDeadline = tvDeadline;
    this.tvDeadline1 = tvDeadline1;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvLevelMock = tvLevelMock;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVipName = tvVipName;
    this.viewSlotOne = viewSlotOne;
    this.viewSlotTwo = viewSlotTwo;
    this.viewSlotThree = viewSlotThree;
    this.viewRect = viewRect;
    this.viewLeftLine = viewLeftLine;
  }

  /**
   * Takes a primitive long, so there is no null case. getTimestamp returns the field, which stays
   * 0 until a subclass stores a value.
   */
  public abstract void setTimestamp(long timestamp);

  public long getTimestamp() {
    return mTimestamp;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setClickHandler(@Nullable MyFragment.ClickHandler clickHandler);

  @Nullable
  public MyFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setMock(@Nullable Mock mock);

  @Nullable
  public Mock getMock() {
    return mMock;
  }

  /**
   * Takes a primitive float with no null case, so getAvgScore reads 0.0 until a subclass stores a
   * value.
   */
  public abstract void setAvgScore(float avgScore);

  public float getAvgScore() {
    return mAvgScore;
  }

  public abstract void setSocialUser(@Nullable SocialUser socialUser);

  @Nullable
  public SocialUser getSocialUser() {
    return mSocialUser;
  }

  public abstract void setTestUser(@Nullable TestUser testUser);

  @Nullable
  public TestUser getTestUser() {
    return mTestUser;
  }

  /**
   * The view model is held as a plain field; whether it is observed is left to the implementing
   * subclass.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form takes an explicit component; the one-argument overload forwards here with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyBinding)inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * With attachToRoot true, the views are added to root. With false and a non-null root, root
   * still supplies the layout params.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyBinding)inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated tree. The view must come from fragment_my, because the layout id
   * passed to bind is fixed.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
