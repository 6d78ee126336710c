/*
 * Holds typed references to the views of the fragment_my_last layout and the variables its layout
 * expressions read, among them a report, a user, a level, a VIP flag and a badge counter. A caller
 * gets an instance from one of the static inflate methods, or attaches one to a view that already
 * exists with bind. Every path ends in a ViewDataBinding call that uses R.layout.fragment_my_last.
 * The constructor stores each view once in a final field, so the view references stay the same for
 * the life of the binding. Variables go in through the abstract setters, and the getters read the
 * matching m field back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.bean.ReportDetial;
import com.pribevo.mine.MyFragmentLast;
import com.pribevo.mine.view.AvatarView;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.user.model.TestUser;
import com.pribevo.view.PercentView;

/**
 * Abstract because the variable setters have no body here; inflateInternal and bind return a
 * concrete binding that implements them.
 */
public abstract class FragmentMyLastBinding extends ViewDataBinding {
    /**
     * Filled from the constructor argument avMy, so the field name and the argument name differ.
     */
    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final View barCounts;

    @NonNull
    public final ConstraintLayout barMockNew;

    @NonNull
    public final Button btMock;

    @NonNull
    public final ImageView imgLemon;

    @NonNull
    public final ImageView imgVipAd;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout llToastMock;

    @NonNull
    public final PercentView percentMock;

    @NonNull
    public final RecyclerView rcvMy;

    @NonNull
    public final View rectMy;

    @NonNull
    public final LinearLayout toastMock;

    @NonNull
    public final LinearLayout toastMockVip;

    @NonNull
    public final TextView tvCountBadge;

    @NonNull
    public final TextView tvCountCoin;

    @NonNull
    public final TextView tvCountTest;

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

    /**
     * Filled from the last constructor argument, xlxx.
     */
    @NonNull
    public final View bottomBar;

    /**
     * Bindable variables are public and writable, and each getter below only reads its field;
     * writing a field directly does not go through the abstract setter.
     */
    @Bindable
    public ReportDetial mReport;

    @Bindable
    public long mTime;

    @Bindable
    public SocialUser mSocialUser;

    @Bindable
    public TestUser mUser;

    @Bindable
    public MainViewModel mViewModel;

    @Bindable
    public String mTitle;

    @Bindable
    public int mLevel;

    @Bindable
    public MyFragmentLast.ProfileClickHandler mCallback;

    @Bindable
    public float mAvgScore;

    @Bindable
    public boolean mVip;

    /**
     * An ObservableInt rather than a plain int, so data binding can listen to changes of the value
     * inside the holder, not only to the holder being replaced.
     */
    @Bindable
    public ObservableInt mBadgeCount;

    @Bindable
    public float mRating;

    /**
     * Arguments are positional: each view argument goes into the field at the same position. The
     * first three go unchanged to ViewDataBinding.
     */
    public FragmentMyLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AvatarView avMy, View barCounts, ConstraintLayout barMockNew, Button btMock,
          ImageView imgLemon, ImageView imgVipAd, ImageView ivAvatar, ImageView ivBg,
          LinearLayout llToastMock, PercentView percentMock, RecyclerView rcvMy, View rectMy,
          LinearLayout toastMock, LinearLayout toastMockVip, TextView tvCountBadge,
          TextView tvCountCoin, TextView tvCountTest, TextView tvId, TextView tvLevel,
          TextView tvLevelMock, TextView tvName, TextView tvTime, View xlxx) {
        // The superclass must be set up before the view fields. _localFieldCount tells it how many
        // observable values this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avMy;
        this.barCounts = barCounts;
        this.barMockNew = barMockNew;
        this.btMock = btMock;
        this.imgLemon = imgLemon;
        this.imgVipAd = imgVipAd;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.llToastMock = llToastMock;
        this.percentMock = percentMock;
        this.rcvMy = rcvMy;
        this.rectMy = rectMy;
        this.toastMock = toastMock;
        this.toastMockVip = toastMockVip;
        this.tvCountBadge = tvCountBadge;
        this.tvCountCoin = tvCountCoin;
        this.tvCountTest = tvCountTest;
        this.tvId = tvId;
        this.tvLevel = tvLevel;
        this.tvLevelMock = tvLevelMock;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.bottomBar = xlxx;
    }

    public abstract void setReport(@Nullable ReportDetial report);

    @Nullable
    public ReportDetial getReport() {
        return mReport;
    }

    public abstract void setTime(long time);

    public long getTime() {
        return mTime;
    }

    public abstract void setSocialUser(@Nullable SocialUser socialUser);

    @Nullable
    public SocialUser getSocialUser() {
        return mSocialUser;
    }

    public abstract void setUser(@Nullable TestUser user);

    @Nullable
    public TestUser getUser() {
        return mUser;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setLevel(int level);

    public int getLevel() {
        return mLevel;
    }

    public abstract void setCallback(@Nullable MyFragmentLast.ProfileClickHandler callback);

    @Nullable
    public MyFragmentLast.ProfileClickHandler getCallback() {
        return mCallback;
    }

    public abstract void setAvgScore(float avgScore);

    public float getAvgScore() {
        return mAvgScore;
    }

    public abstract void setVip(boolean vip);

    public boolean getVip() {
        return mVip;
    }

    public abstract void setBadgeCount(@Nullable ObservableInt badgeCount);

    @Nullable
    public ObservableInt getBadgeCount() {
        return mBadgeCount;
    }

    public abstract void setRating(float rating);

    public float getRating() {
        return mRating;
    }

    /**
     * Shortest form: it uses the default binding component and no parent, so the returned root is
     * detached and gets no layout params from a container.
     */
    @NonNull
    public static FragmentMyLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyLastBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null root with attachToRoot false inflates the view detached; the caller must add
        // getRoot() to its own container.
        return ViewDataBinding.<FragmentMyLastBinding>inflateInternal(inflater, R.layout.fragment_my_last, null, false, component);
    }

    /**
     * Passing the parent lets the inflater build layout params from it; with attachToRoot true,
     * the view is also added to that parent.
     */
    @NonNull
    public static FragmentMyLastBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyLastBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyLastBinding>inflateInternal(inflater, R.layout.fragment_my_last, root, attachToRoot, component);
    }

    /**
     * Wraps a view that already exists instead of inflating one; the view is expected to be the
     * root of a fragment_my_last layout.
     */
    public static FragmentMyLastBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyLastBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the superclass bind method returns a plain ViewDataBinding.
        return (FragmentMyLastBinding)bind(component, view, R.layout.fragment_my_last);
    }
}
