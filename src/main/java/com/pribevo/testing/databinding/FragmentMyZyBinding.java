/*
 * Binds the fragment_my_zy layout. Its final fields keep the views, including six nested
 * ItemCardMyZyBinding objects for the card sub-layouts. Four bindable variables carry goods, a
 * user, a view model and a menu click handler into the layout's expressions. Instances come from
 * the inflate or bind factories, each of which hands R.layout.fragment_my_zy to ViewDataBinding.
 * Values go in through the abstract setters, and the getters only read the stored fields back.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.vm.MyZyFragment;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.user.model.TestUser;

/**
 * Abstract for the same reason as the other bindings: the four variable setters are implemented by
 * the instance that inflateInternal or bind returns.
 */
public abstract class FragmentMyZyBinding extends ViewDataBinding {
    @NonNull
    public final Button btSetting;

    /**
     * A nested binding for an included card layout; the card's own views are reached through it,
     * for example cardFirst.getRoot().
     */
    @NonNull
    public final ItemCardMyZyBinding cardFirst;

    @NonNull
    public final ItemCardMyZyBinding cardSecond;

    @NonNull
    public final ItemCardMyZyBinding cardThird;

    @NonNull
    public final ItemCardMyZyBinding cardFourth;

    @NonNull
    public final ItemCardMyZyBinding cardFifth;

    @NonNull
    public final ItemCardMyZyBinding cardSixth;

    /**
     * A ConstraintLayout Flow helper that places the views it references in a row or wrapping
     * grid.
     */
    @NonNull
    public final Flow flowCards;

    @NonNull
    public final ConstraintLayout groupCards;

    @NonNull
    public final ConstraintLayout groupMockCount;

    /**
     * Filled from the constructor argument groupMockCount2.
     */
    @NonNull
    public final ConstraintLayout groupMockCountSecond;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivMock;

    @NonNull
    public final View rectMy;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView tvCoinXb;

    @NonNull
    public final TextView tvCountCoin;

    @NonNull
    public final TextView tvCountMock;

    @NonNull
    public final TextView tvCountTest;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTest;

    @NonNull
    public final TextView tvTestMock;

    @NonNull
    public final TextView tvVip;

    @NonNull
    public final TextView tvVipName;

    @NonNull
    public final View viewVipStar;

    /**
     * The four bindable fields are public; the getters read them as stored, and a direct write
     * does not go through the abstract setter.
     */
    @Bindable
    public TestGoods mGoods;

    @Bindable
    public MyZyFragment.MenuClickHandler mCallback;

    @Bindable
    public TestUser mUser;

    @Bindable
    public MainViewModel mViewModel;

    /**
     * The arguments card0 to card5 fill cardFirst to cardSixth in that order, so swapping two
     * arguments swaps which card each field refers to.
     */
    public FragmentMyZyBinding(Object _bindingComponent, View _root, int _localFieldCount,
          Button btSetting, ItemCardMyZyBinding card0, ItemCardMyZyBinding card1,
          ItemCardMyZyBinding card2, ItemCardMyZyBinding card3,
          ItemCardMyZyBinding card4, ItemCardMyZyBinding card5, Flow flow,
          ConstraintLayout groupCards, ConstraintLayout groupMockCount,
          ConstraintLayout groupMockCount2, ImageView ivAvatar, ImageView ivMock, View rectMy,
          View statusBar, TextView tvCoinXb, TextView tvCountCoin, TextView tvCountMock,
          TextView tvCountTest, TextView tvName, TextView tvTest, TextView tvTestMock,
          TextView tvVip, TextView tvVipName, View viewVipStar) {
        // The superclass must be initialized first; it receives the binding component, the root
        // view and the count of tracked observable values.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSetting = btSetting;
        this.cardFirst = card0;
        this.cardSecond = card1;
        this.cardThird = card2;
        this.cardFourth = card3;
        this.cardFifth = card4;
        this.cardSixth = card5;
        this.flowCards = flow;
        this.groupCards = groupCards;
        this.groupMockCount = groupMockCount;
        this.groupMockCountSecond = groupMockCount2;
        this.ivAvatar = ivAvatar;
        this.ivMock = ivMock;
        this.rectMy = rectMy;
        this.statusBar = statusBar;
        this.tvCoinXb = tvCoinXb;
        this.tvCountCoin = tvCountCoin;
        this.tvCountMock = tvCountMock;
        this.tvCountTest = tvCountTest;
        this.tvName = tvName;
        this.tvTest = tvTest;
        this.tvTestMock = tvTestMock;
        this.tvVip = tvVip;
        this.tvVipName = tvVipName;
        this.viewVipStar = viewVipStar;
    }

    public abstract void setGoods(@Nullable TestGoods goods);

    @Nullable
    public TestGoods getGoods() {
        return mGoods;
    }

    public abstract void setCallback(@Nullable MyZyFragment.MenuClickHandler callback);

    @Nullable
    public MyZyFragment.MenuClickHandler getCallback() {
        return mCallback;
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

    /**
     * Uses the default component and no parent, so the inflated root comes back detached.
     */
    @NonNull
    public static FragmentMyZyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyZyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates fragment_my_zy with no parent; the caller adds getRoot() to a container.
        return ViewDataBinding.<FragmentMyZyBinding>inflateInternal(inflater, R.layout.fragment_my_zy, null, false, component);
    }

    /**
     * Passing the parent lets the inflater build layout params from it; with attachToRoot true,
     * the root is also added to that parent.
     */
    @NonNull
    public static FragmentMyZyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyZyBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyZyBinding>inflateInternal(inflater, R.layout.fragment_my_zy, root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated; it is expected to be the root of a fragment_my_zy
     * layout.
     */
    public static FragmentMyZyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyZyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast turns the superclass's ViewDataBinding result into this type.
        return (FragmentMyZyBinding)bind(component, view, R.layout.fragment_my_zy);
    }
}
