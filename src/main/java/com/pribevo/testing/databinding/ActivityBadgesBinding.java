/*
 * Declares the views and bindable variables of the activity_badges layout, along with the static
 * entry points that inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_badges, and bind wraps an already
 * inflated view of that layout. Views are fixed at construction. Bindable values are read through
 * plain getters and changed through abstract setters, where a subclass records the change and
 * schedules a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.mine.badge.BadgesActivity;
import com.pribevo.mine.badge.BadgesViewModel;
import com.pribevo.testing.R;

public abstract class ActivityBadgesBinding extends ViewDataBinding {
    @NonNull
    public final Button btBadgeGetting;
    @NonNull
    public final Button btBadgeWall;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final View line;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBadgeGot;
    @NonNull
    public final ViewPager vpBadge;
    /**
     * These fields are public, but assigning one directly skips its setter, so nothing is marked
     * for a rebind.
     */
    @Bindable
    public BadgesActivity.PageNavigator mHandler;
    @Bindable
    public ObservableInt mBadgeGotTrain;
    @Bindable
    public ObservableInt mBadgeGot;
    @Bindable
    public ObservableInt mPage;
    @Bindable
    public BadgesViewModel mViewModel;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    public ActivityBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btBadgeGetting,
                                    Button btBadgeWall, ImageView ivAvatar, ImageView ivBg, View line, Toolbar toolbar,
                                    TextView tvBadgeGot, ViewPager vpBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBadgeGetting = btBadgeGetting;
        this.btBadgeWall = btBadgeWall;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.line = line;
        this.toolbar = toolbar;
        this.tvBadgeGot = tvBadgeGot;
        this.vpBadge = vpBadge;
    }

    @NonNull
    public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBadgesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_badges, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, so the root gets no
        // layout params from a container.
        return (ActivityBadgesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_badges, null, false, component);
    }

    public static com.pribevo.testing.databinding.ActivityBadgesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pribevo.testing.databinding.ActivityBadgesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree of this layout instead of inflating a new one.
        return (ActivityBadgesBinding) bind(component, view, R.layout.activity_badges);
    }

    @Nullable
    public BadgesActivity.PageNavigator getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable BadgesActivity.PageNavigator Handler);

    @Nullable
    public ObservableInt getBadgeGotTrain() {
        return mBadgeGotTrain;
    }

    /**
     * Null is accepted; ActivityBadgesBindingImpl then counts this value as 0 in the summary text.
     */
    public abstract void setBadgeGotTrain(@Nullable ObservableInt BadgeGotTrain);

    @Nullable
    public ObservableInt getBadgeGot() {
        return mBadgeGot;
    }

    public abstract void setBadgeGot(@Nullable ObservableInt BadgeGot);

    @Nullable
    public ObservableInt getPage() {
        return mPage;
    }

    /**
     * The page value picks which tab button is highlighted; only 0 and 1 highlight one.
     */
    public abstract void setPage(@Nullable ObservableInt Page);

    @Nullable
    public BadgesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BadgesViewModel ViewModel);
}
