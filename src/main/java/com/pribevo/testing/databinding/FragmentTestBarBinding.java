/*
 * Declares the binding type for the fragment_test_bar layout. Its final fields keep the layout's
 * views, and its fields marked @Bindable keep the values that the layout's expressions read. The
 * views come in once through the constructor and are never reassigned. Each variable has an
 * abstract setter, so a concrete subclass decides how a new value reaches the views, while each
 * getter returns the field as last assigned. The static inflate and bind overloads create or
 * attach a binding for R.layout.fragment_test_bar, and they supply the default component whenever
 * the caller passes none.
 */
package com.pribevo.testing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribevo.mine.view.AvatarView;
import com.pribevo.rank.TestBarFragment;
import com.pribevo.rank.model.TestBa;
import com.pribevo.rank.model.TestData2;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;
import com.pribevo.view.WrapContentViewPager;
import com.jakewharton.android.viewpagerindicator.ImagePageIndicator;

public abstract class FragmentTestBarBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is assigned only in the constructor, so a reference
   * taken from it stays valid for the life of the binding.
   */
  @NonNull
  public final AvatarView avatar0;

  @NonNull
  public final AvatarView avatar1;

  @NonNull
  public final AvatarView avatar2;

  @NonNull
  public final Button btGo;

  @NonNull
  public final LinearLayout groupJoin;

  @NonNull
  public final ConstraintLayout groupScore;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAwardList;

  @NonNull
  public final ImagePageIndicator pageIndicator;

  @NonNull
  public final View pillar1;

  @NonNull
  public final View pillar2;

  @NonNull
  public final RecyclerView rcvTestBa;

  @NonNull
  public final SwipeRefreshLayout swipeRankTestBa;

  @NonNull
  public final TextView tvCountTest;

  @NonNull
  public final TextView tvListHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvName0;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScore0;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScoreAvg;

  @NonNull
  public final TextView tvScoreMulti;

  @NonNull
  public final TextView tvZl;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPodium0;

  @NonNull
  public final View viewPodium1;

  @NonNull
  public final View viewPodium2;

  @NonNull
  public final WrapContentViewPager vpTestBa;

  /**
   * mPageIndex stores an ObservableInt holder rather than an int. The number inside can change in
   * place while the field keeps pointing at the same holder. The field is null until a holder is
   * assigned.
   */
  @Bindable
  public ObservableInt mPageIndex;

  /**
   * Each TestBa variable is set and read on its own, so any of the three can be null while the
   * others are set.
   */
  @Bindable
  public TestBa mTestBaFirst;

  @Bindable
  public TestBa mTestBaSecond;

  @Bindable
  public TestBa mTestBaThird;

  @Bindable
  public TestData2 mTestData;

  /**
   * The int and boolean variables have no initializer, so they read 0 or false until they are
   * assigned. isEmpty and isLoading return exactly these fields.
   */
  @Bindable
  public int mTotal;

  @Bindable
  public int mPageCount;

  @Bindable
  public TestUser mUser;

  @Bindable
  public int mRank;

  @Bindable
  public TestBarFragment.ClickHandler mListener;

  @Bindable
  public boolean mLoading;

  @Bindable
  public boolean mFollowing;

  /**
   * mRankInfo is another ObservableInt holder and is kept the same way as mPageIndex.
   */
  @Bindable
  public ObservableInt mRankInfo;

  @Bindable
  public boolean mEmpty;

  /**
   * Takes the views already found in the inflated tree, in the order listed, and stores each one
   * in its field. _localFieldCount goes to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  public FragmentTestBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar0, AvatarView avatar1, AvatarView avatar2, Button btGo,
      LinearLayout groupJoin, ConstraintLayout groupScore, ImageView ivAvatar,
      LinearLayout llAwardList, ImagePageIndicator pageIndicator, View pillar1, View pillar2,
      RecyclerView rcvTestBa, SwipeRefreshLayout swipeRankTestBa, TextView tvCountTest,
      TextView tvListHead, TextView tvName, AppCompatTextView tvName0, AppCompatTextView tvName1,
      AppCompatTextView tvName2, TextView tvRank, TextView tvScore0, TextView tvScore1,
      TextView tvScore2, TextView tvScoreAvg, TextView tvScoreMulti, TextView tvZl, View viewLine,
      View viewPodium0, View viewPodium1, View viewPodium2, WrapContentViewPager vpTestBa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar0 = avatar0;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.btGo = btGo;
    this.groupJoin = groupJoin;
    this.groupScore = groupScore;
    this.ivAvatar = ivAvatar;
    this.llAwardList = llAwardList;
    this.pageIndicator = pageIndicator;
    this.pillar1 = pillar1;
    this.pillar2 = pillar2;
    this.rcvTestBa = rcvTestBa;
    this.swipeRankTestBa = swipeRankTestBa;
    this.tvCountTest = tvCountTest;
    this.tvListHead = tvListHead;
    this.tvName = tvName;
    this.tvName0 = tvName0;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvRank = tvRank;
    this.tvScore0 = tvScore0;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScoreAvg = tvScoreAvg;
    this.tvScoreMulti = tvScoreMulti;
    this.tvZl = tvZl;
    this.viewLine = viewLine;
    this.viewPodium0 = viewPodium0;
    this.viewPodium1 = viewPodium1;
    this.viewPodium2 = viewPodium2;
    this.vpTestBa = vpTestBa;
  }

  /**
   * This setter is abstract, so the concrete subclass supplies the storing and the rebinding. The
   * getter below returns mPageIndex, which is null if no holder has been assigned.
   */
  public abstract void setPageIndex(@Nullable ObservableInt pageIndex);

  @Nullable
  public ObservableInt getPageIndex() {
    return mPageIndex;
  }

  public abstract void setTestBaFirst(@Nullable TestBa testBaFirst);

  @Nullable
  public TestBa getTestBaFirst() {
    return mTestBaFirst;
  }

  public abstract void setTestBaSecond(@Nullable TestBa testBaSecond);

  @Nullable
  public TestBa getTestBaSecond() {
    return mTestBaSecond;
  }

  public abstract void setTestBaThird(@Nullable TestBa testBaThird);

  @Nullable
  public TestBa getTestBaThird() {
    return mTestBaThird;
  }

  public abstract void setTestData(@Nullable TestData2 testData);

  @Nullable
  public TestData2 getTestData() {
    return mTestData;
  }

  public abstract void setTotal(int total);

  public int getTotal() {
    return mTotal;
  }

  public abstract void setPageCount(int pageCount);

  public int getPageCount() {
    return mPageCount;
  }

  public abstract void setUser(@Nullable TestUser user);

  @Nullable
  public TestUser getUser() {
    return mUser;
  }

  public abstract void setRank(int rank);

  public int getRank() {
    return mRank;
  }

  /**
   * getListener returns null until a handler is assigned.
   */
  public abstract void setListener(@Nullable TestBarFragment.ClickHandler listener);

  @Nullable
  public TestBarFragment.ClickHandler getListener() {
    return mListener;
  }

  public abstract void setLoading(boolean loading);

  public boolean isLoading() {
    return mLoading;
  }

  public abstract void setFollowing(boolean following);

  public boolean isFollowing() {
    return mFollowing;
  }

  public abstract void setRankInfo(@Nullable ObservableInt rankInfo);

  @Nullable
  public ObservableInt getRankInfo() {
    return mRankInfo;
  }

  public abstract void setEmpty(boolean empty);

  public boolean isEmpty() {
    return mEmpty;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the root view itself.
   * The default component sends the call through the component overload further down.
   */
  @NonNull
  public static FragmentTestBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentTestBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one, and both name
    // R.layout.fragment_test_bar. The type argument fixes the type of the returned binding.
    return ViewDataBinding.<FragmentTestBarBinding>inflateInternal(inflater, R.layout.fragment_test_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBarBinding>inflateInternal(inflater, R.layout.fragment_test_bar, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout, using the default component.
   */
  public static FragmentTestBarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id, so the cast assumes the view
    // was inflated from fragment_test_bar.
    return (FragmentTestBarBinding)bind(component, view, R.layout.fragment_test_bar);
  }
}
