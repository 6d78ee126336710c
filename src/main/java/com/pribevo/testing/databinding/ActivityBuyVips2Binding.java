/*
 * Declares the view references and bindable variables for the activity_buy_vips2 layout, leaving
 * the variable setters to a concrete subclass that also handles change notification. The
 * constructor stores the views passed in from the layout's bindings, and the getters return the
 * fields those setters fill. The static inflate and bind methods create or attach an instance for
 * that layout, with the default component used unless one is supplied.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.vip.vm.BuyVips2Activity;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.pay.view.PayMeans2HView;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testing.R;
import com.pribevo.user.model.TestUser;

public abstract class ActivityBuyVips2Binding extends ViewDataBinding {
    @NonNull
    public final Button button1;
    @NonNull
    public final TextView btBuy;
    @NonNull
    public final ConstraintLayout clScroll;
    @NonNull
    public final LinearLayout groupPayMeans;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ConstraintLayout layoutCardMy;
    @NonNull
    public final PayMeans2HView payMeansView;
    @NonNull
    public final RecyclerView rcvVipBought;
    @NonNull
    public final RecyclerView rcvVipGoods;
    @NonNull
    public final RecyclerView rcvVps;
    @NonNull
    public final RecyclerView rcvVps1;
    @NonNull
    public final NestedScrollView scroller;
    @NonNull
    public final View statusBar;
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPayMeans;
    @NonNull
    public final TextView tvPrivilege8;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTxt2;
    @NonNull
    public final TextView tvWarning;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final View viewThird;
    @NonNull
    public final View viewFourth;
    @NonNull
    public final View viewFifth;
    @NonNull
    public final View viewCardMy;
    @NonNull
    public final View viewCir;
    @NonNull
    public final View viewRect;
    @NonNull
    public final View viewStatus;
    @NonNull
    public final View viewToolbarBg;
    /**
     * Bindable variables are written only through the abstract setters; the getters below just
     * return the stored field.
     */
    @Bindable
    public BuyVips2Activity.VipActions mHandler;
    /**
     * Held as a MutableLiveData so the layout can observe its value; the setter decides how that
     * observation is registered.
     */
    @Bindable
    public MutableLiveData<Boolean> mStateLiveData;
    @Bindable
    public TestGoods mSelectVip;
    @Bindable
    public SocialUser mSocialUser;
    @Bindable
    public TestUser mTestUser;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding and sets how many observable fields
     * the subclass can register. The parameter bt1 is stored as button1, and view to view4 are
     * stored as viewFirst to viewFifth, in that order.
     */
    public ActivityBuyVips2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        Button bt1, TextView btBuy, ConstraintLayout clScroll, LinearLayout groupPayMeans,
        ImageView ivAvatar, ConstraintLayout layoutCardMy, PayMeans2HView payMeansView,
        RecyclerView rcvVipBought, RecyclerView rcvVipGoods, RecyclerView rcvVps,
        RecyclerView rcvVps1, NestedScrollView scroller, View statusBar, View titleBar, TextView tv2,
        TextView tv4, TextView tvName, TextView tvPayMeans, TextView tvPrivilege8, TextView tvTitle,
        TextView tvTxt2, TextView tvWarning, View view, View view1, View view2,
        View view3, View view4, View viewCardMy, View viewCir, View viewRect,
        View viewStatus, View viewToolbarBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = bt1;
        this.btBuy = btBuy;
        this.clScroll = clScroll;
        this.groupPayMeans = groupPayMeans;
        this.ivAvatar = ivAvatar;
        this.layoutCardMy = layoutCardMy;
        this.payMeansView = payMeansView;
        this.rcvVipBought = rcvVipBought;
        this.rcvVipGoods = rcvVipGoods;
        this.rcvVps = rcvVps;
        this.rcvVps1 = rcvVps1;
        this.scroller = scroller;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tv2 = tv2;
        this.tv4 = tv4;
        this.tvName = tvName;
        this.tvPayMeans = tvPayMeans;
        this.tvPrivilege8 = tvPrivilege8;
        this.tvTitle = tvTitle;
        this.tvTxt2 = tvTxt2;
        this.tvWarning = tvWarning;
        this.viewFirst = view;
        this.viewSecond = view1;
        this.viewThird = view2;
        this.viewFourth = view3;
        this.viewFifth = view4;
        this.viewCardMy = viewCardMy;
        this.viewCir = viewCir;
        this.viewRect = viewRect;
        this.viewStatus = viewStatus;
        this.viewToolbarBg = viewToolbarBg;
    }

    /**
     * Implementations store the handler in mHandler; until one is set, getHandler returns null.
     */
    public abstract void setHandler(@Nullable BuyVips2Activity.VipActions handler);

    @Nullable
    public BuyVips2Activity.VipActions getHandler() {
        return mHandler;
    }

    public abstract void setStateLiveData(@Nullable MutableLiveData<Boolean> stateLiveData);

    @Nullable
    public MutableLiveData<Boolean> getStateLiveData() {
        return mStateLiveData;
    }

    public abstract void setSelectVip(@Nullable TestGoods selectVip);

    @Nullable
    public TestGoods getSelectVip() {
        return mSelectVip;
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
     * Uses the default component with no parent and no attach, through the two-argument overload
     * below.
     */
    @NonNull
    public static ActivityBuyVips2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyVips2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBuyVips2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is used for layout parameters only; the view is added to it only when
        // attachToRoot is true.
        return inflateInternal(inflater, R.layout.activity_buy_vips2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBuyVips2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_buy_vips2, null, false, component);
    }

    /**
     * Attaches to an already inflated view of activity_buy_vips2 instead of inflating a new one.
     */
    public static ActivityBuyVips2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuyVips2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_buy_vips2, since the binding returned for
        // that layout id is what gets cast here.
        return (ActivityBuyVips2Binding)bind(component, view, R.layout.activity_buy_vips2);
    }
}
