/*
 * Binds a profile screen layout to four inputs (a click handler, a goods item, a user and a view
 * model) and to six included card bindings. Each setter or observed change ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings later copies and clears those bits,
 * recomputes only the values whose masks match, writes them into the views and then runs the
 * cards' own bindings. The user and goods objects are observed through updateRegistration and the
 * view model's three LiveData values through updateLiveDataRegistration, and their notifications
 * arrive in onFieldChange, which maps each local field id and property id to a bit. Clicks on
 * twenty views go through ClickDispatcher instances that carry a source id back to
 * _internalCallbackOnClick, which forwards them to the handler's menu methods. invalidateAll runs
 * at the end of the constructor and sets bit 0x400000, which every input mask in executeBindings
 * contains, so the first pass binds everything, including the click listeners.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.mine.vm.MyZyFragment;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.user.model.TestUser;

import app.common.image.avatar.AvatarLoader;
import app.common.util.time.TimeFormatter;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Acts as the ClickCallback target for every ClickDispatcher it creates, so each click listener on
 * this layout ends in _internalCallbackOnClick.
 */
public class FragmentMyZyBindingImpl extends FragmentMyZyBinding implements ClickDispatcher.ClickCallback {

    /**
     * Include table for mapBindings: it names the bound parent that holds included layouts and the
     * array slots their bindings fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // Slot 1 is the ConstraintLayout kept as mboundView1. Its six included cards all use the
        // same card layout and fill slots 23 through 28, which the constructor passes to the
        // superclass as cardFirst through cardSixth.
        sIncludes.setIncludes(1,
            new String[] {"item_card_my_zy", "item_card_my_zy", "item_card_my_zy", "item_card_my_zy", "item_card_my_zy", "item_card_my_zy"},
            new int[] {23, 24, 25, 26, 27, 28},
            new int[] {R.layout.item_card_my_zy, R.layout.item_card_my_zy, R.layout.item_card_my_zy,
                R.layout.item_card_my_zy, R.layout.item_card_my_zy, R.layout.item_card_my_zy});
        // Views found by id rather than by binding tag; mapBindings puts them in slots 29 to 31,
        // and the constructor hands them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 29);
        sViewsWithIds.put(R.id.flow, 30);
        sViewsWithIds.put(R.id.rect_my, 31);
    }
    /**
     * Pending-change bits, guarded by synchronized(this). 0x1, 0x2, 0x4, 0x40, 0x100 and 0x200
     * stand for the six cards. 0x8, 0x80 and 0x400 stand for the view model's LiveData values.
     * 0x10 and 0x2000 stand for goods, and 0x20 plus 0x4000 through 0x200000 for the user and its
     * properties. 0x800 is the handler, 0x1000 the view model and 0x400000 a full invalidate.
     * invalidateAll replaces the all-ones start value at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root scroll view and the content container; the constructor only clears their tags and no
     * binding writes to them.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Text views kept privately because bindings write to them. mboundView12 gets the expiry or
     * price text and mboundView13 the upgrade label and a listener. mboundView14 gets a listener,
     * mboundView17 a visibility, and mboundView18 the login text, scale, visibility and a
     * listener. Their numbers do not match their array slots: the constructor fills them from
     * slots 17, 18, 21, 4 and 8.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Twenty click listeners, one per clickable view. Each listener's source id, set in the
     * constructor, selects the handler method in _internalCallbackOnClick. The field number and
     * the source id differ, so follow the id, not the name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root's view tree and fills a 32-slot array using the include and id
     * tables; the private constructor then takes each view from its slot.
     */
    public FragmentMyZyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentMyZyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed local field ids, matching cases 0 to 10 in onFieldChange.
        // The remaining arguments pick the superclass's named views out of the array by slot.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[2]
            , (com.pribevo.testing.databinding.ItemCardMyZyBinding) bindings[23]
            , (com.pribevo.testing.databinding.ItemCardMyZyBinding) bindings[24]
            , (com.pribevo.testing.databinding.ItemCardMyZyBinding) bindings[25]
            , (com.pribevo.testing.databinding.ItemCardMyZyBinding) bindings[26]
            , (com.pribevo.testing.databinding.ItemCardMyZyBinding) bindings[27]
            , (com.pribevo.testing.databinding.ItemCardMyZyBinding) bindings[28]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // The tags held the markers mapBindings used to find bound views; they are cleared once
        // the views are captured.
        this.btSetting.setTag(null);
        // Each card becomes a child of this binding, so a rebind request from a card is routed
        // here and the cards are executed from executeBindings.
        setContainedBinding(this.cardFirst);
        setContainedBinding(this.cardSecond);
        setContainedBinding(this.cardThird);
        setContainedBinding(this.cardFourth);
        setContainedBinding(this.cardFifth);
        setContainedBinding(this.cardSixth);
        this.groupCards.setTag(null);
        this.groupMockCount.setTag(null);
        this.groupMockCountSecond.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivMock.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[17];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[18];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[21];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[4];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[8];
        this.mboundView18.setTag(null);
        this.tvCoinXb.setTag(null);
        this.tvCountCoin.setTag(null);
        this.tvCountMock.setTag(null);
        this.tvCountTest.setTag(null);
        this.tvName.setTag(null);
        this.tvTest.setTag(null);
        this.tvTestMock.setTag(null);
        this.tvVip.setTag(null);
        this.tvVipName.setTag(null);
        this.viewVipStar.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Each dispatcher carries the source id that _internalCallbackOnClick switches on, and ids
        // 1 to 20 are each used exactly once. The listeners reach their views only in
        // executeBindings, under bit 0x400000.
        this.mCallback13 = new ClickDispatcher(this, 12);
        this.mCallback6 = new ClickDispatcher(this, 4);
        this.mCallback11 = new ClickDispatcher(this, 16);
        this.mCallback8 = new ClickDispatcher(this, 13);
        this.mCallback19 = new ClickDispatcher(this, 1);
        this.mCallback16 = new ClickDispatcher(this, 17);
        this.mCallback14 = new ClickDispatcher(this, 5);
        this.mCallback4 = new ClickDispatcher(this, 10);
        this.mCallback10 = new ClickDispatcher(this, 14);
        this.mCallback15 = new ClickDispatcher(this, 11);
        this.mCallback12 = new ClickDispatcher(this, 15);
        this.mCallback18 = new ClickDispatcher(this, 8);
        this.mCallback9 = new ClickDispatcher(this, 20);
        this.mCallback1 = new ClickDispatcher(this, 9);
        this.mCallback7 = new ClickDispatcher(this, 2);
        this.mCallback2 = new ClickDispatcher(this, 6);
        this.mCallback20 = new ClickDispatcher(this, 18);
        this.mCallback17 = new ClickDispatcher(this, 7);
        this.mCallback5 = new ClickDispatcher(this, 19);
        this.mCallback3 = new ClickDispatcher(this, 3);
        // Sets the full-invalidate bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns 0x400000 instead of ORing it, so any earlier bits are dropped. Because every input
     * mask in executeBindings contains this bit, the next pass recomputes all values and rewires
     * the listeners and card contents. Each card is invalidated as well, and requestRebind
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        cardFirst.invalidateAll();
        cardSecond.invalidateAll();
        cardThird.invalidateAll();
        cardFourth.invalidateAll();
        cardFifth.invalidateAll();
        cardSixth.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the six cards does. Its own
     * flags are read under the lock and the cards are checked outside it, stopping at the first
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardFirst.hasPendingBindings()) {
            return true;
        }
        if (cardSecond.hasPendingBindings()) {
            return true;
        }
        if (cardThird.hasPendingBindings()) {
            return true;
        }
        if (cardFourth.hasPendingBindings()) {
            return true;
        }
        if (cardFifth.hasPendingBindings()) {
            return true;
        }
        if (cardSixth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 113 the click handler, 112 goods, 378 user and 383
     * view model. Any other id returns false and changes nothing. A value of the wrong type for a
     * known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setCallback((com.pribevo.mine.vm.MyZyFragment.MenuClickHandler) variable);
        }
        else if (112 == variableId) {
            setGoods((com.pribevo.pay.model.TestGoods) variable);
        }
        else if (378 == variableId) {
            setUser((com.pribevo.user.model.TestUser) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.testing.vm.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x800. No mask in executeBindings tests 0x800, and
     * _internalCallbackOnClick reads the handler at click time, so a new handler takes effect on
     * the next click.
     */
    @Override
    public void setCallback(@Nullable com.pribevo.mine.vm.MyZyFragment.MenuClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * updateRegistration(4, ...) stops listening to the previous goods object and listens to the
     * new one, so its property changes arrive as local field 4 in onChangeGoodsVip. Bit 0x10 lies
     * in the 0x522030 mask, so the next pass rebuilds the expiry-or-price text.
     */
    @Override
    public void setGoods(@Nullable com.pribevo.pay.model.TestGoods Goods) {
        updateRegistration(4, Goods);
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Observes the new user under local field 5 and sets 0x20, which lies in every user-driven
     * mask. A new user object therefore refreshes all user texts, visibilities and the avatar.
     */
    @Override
    public void setUser(@Nullable com.pribevo.user.model.TestUser User) {
        updateRegistration(5, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed. Bit 0x1000 lies in the 0x401488 masks, so the next
     * pass fetches its three LiveData again and registers them under local ids 3, 7 and 10.
     */
    @Override
    public void setViewModel(@Nullable com.pribevo.testing.vm.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the cards' LiveData observers follow the same lifecycle as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardFirst.setLifecycleOwner(lifecycleOwner);
        cardSecond.setLifecycleOwner(lifecycleOwner);
        cardThird.setLifecycleOwner(lifecycleOwner);
        cardFourth.setLifecycleOwner(lifecycleOwner);
        cardFifth.setLifecycleOwner(lifecycleOwner);
        cardSixth.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change notifications by local field id: 0, 1, 2, 6, 8 and 9 are the cards, 3, 7 and
     * 10 are the view model's LiveData, 4 is goods and 5 is user. A true result means a dirty bit
     * was set and a rebind is wanted; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCard0((com.pribevo.testing.databinding.ItemCardMyZyBinding) object, fieldId);
            case 1 :
                return onChangeCard1((com.pribevo.testing.databinding.ItemCardMyZyBinding) object, fieldId);
            case 2 :
                return onChangeCard2((com.pribevo.testing.databinding.ItemCardMyZyBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLiveMockCountUp((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeGoodsVip((com.pribevo.pay.model.TestGoods) object, fieldId);
            case 5 :
                return onChangeUser((com.pribevo.user.model.TestUser) object, fieldId);
            case 6 :
                return onChangeCard3((com.pribevo.testing.databinding.ItemCardMyZyBinding) object, fieldId);
            case 7 :
                return onChangeViewModelLivePaperCount((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 8 :
                return onChangeCard4((com.pribevo.testing.databinding.ItemCardMyZyBinding) object, fieldId);
            case 9 :
                return onChangeCard5((com.pribevo.testing.databinding.ItemCardMyZyBinding) object, fieldId);
            case 10 :
                return onChangeViewModelLiveScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a whole-object change and sets 0x1. No mask in executeBindings tests the
     * card bits; the cards run their own bindings at the end of each pass.
     */
    private boolean onChangeCard0(com.pribevo.testing.databinding.ItemCardMyZyBinding Card0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard1(com.pribevo.testing.databinding.ItemCardMyZyBinding Card1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard2(com.pribevo.testing.databinding.ItemCardMyZyBinding Card2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The study-count LiveData is registered under id 3 in executeBindings. A new value sets 0x8,
     * which only the 0x401488 and 0x401008 masks test, so only tvCountMock is rewritten.
     */
    private boolean onChangeViewModelLiveMockCountUp(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLiveMockCountUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 is a full change of the goods object and sets the same 0x10 as setGoods. Property
     * id 243 sets 0x2000, which also lies in the 0x522030 mask, so either one rebuilds the
     * expiry-or-price text.
     */
    private boolean onChangeGoodsVip(com.pribevo.pay.model.TestGoods GoodsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole user and sets 0x20, and each listed property id sets its own bit
     * from 0x4000 to 0x200000. The masks decide which views a property bit refreshes. For example,
     * property 313 sets 0x4000, which matches 0x41c020, 0x414020, 0x404020 and 0x40c020, so login
     * state is recomputed and the name, login text and avatar are rewritten. Property 233 sets
     * 0x80000, which only 0x480020 tests apart from the outer check, so only the point count
     * changes.
     */
    private boolean onChangeUser(com.pribevo.user.model.TestUser User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 389) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard3(com.pribevo.testing.databinding.ItemCardMyZyBinding Card3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The test-count LiveData is registered under id 7. A new value sets 0x80, which the 0x401080
     * mask turns into a rewrite of tvCountTest.
     */
    private boolean onChangeViewModelLivePaperCount(androidx.lifecycle.LiveData<java.lang.Long> ViewModelLivePaperCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard4(com.pribevo.testing.databinding.ItemCardMyZyBinding Card4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard5(com.pribevo.testing.databinding.ItemCardMyZyBinding Card5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The loading-state LiveData is registered under id 10. A new value sets 0x400, which the
     * 0x401400 mask turns into a new drawable on ivMock.
     */
    private boolean onChangeViewModelLiveScreenLarge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLiveScreenLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    // Dispatches a click by the source id given to each ClickDispatcher in the constructor.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so the handler used for this click cannot change between the
        // null check and the call. With no handler set, every click is ignored.
        MyZyFragment.MenuClickHandler callback = mCallback;
        switch (sourceId) {
            // Source ids map to views: 1 btSetting, 2 ivAvatar, 3 tvName, 4 mboundView18, 5
            // tvTest, 6 tvCountTest, 7 tvTestMock, 8 tvCountMock, 9 tvCoinXb, 10 tvCountCoin, 11
            // mboundView13, 12 ivMock, 13 mboundView14, 14 groupMockCountSecond, 15 cardFirst, 16
            // cardSecond, 17 cardThird, 18 cardFourth, 19 cardFifth, 20 cardSixth.
            case 1:
                if (callback != null) {
                    callback.openSetting();
                }
                break;
            case 2:
                if (callback != null) {
                    callback.onAvatarClick();
                }
                break;
            case 3:
                if (callback != null) {
                    callback.openSetting();
                }
                break;
            // mboundView18 here and mboundView13 under id 11 both open the VIP page, but each
            // passes its own fixed label string.
            case 4:
                if (callback != null) {
                    callback.openVip("开通会员");
                }
                break;
            case 5:
                if (callback != null) {
                    callback.openTestRecord();
                }
                break;
            case 6:
                if (callback != null) {
                    callback.openTestRecord();
                }
                break;
            // openMock takes a number per entry: 1 from the test-mock text and its count, 2 from
            // ivMock, 3 from mboundView14 and the second mock-count group, and 4 from cardSecond.
            case 7:
                if (callback != null) {
                    callback.openMock(1);
                }
                break;
            case 8:
                if (callback != null) {
                    callback.openMock(1);
                }
                break;
            // openCoin receives 0 from the coin label and its count, and 1 from cardFirst.
            case 9:
                if (callback != null) {
                    callback.openCoin(0);
                }
                break;
            case 10:
                if (callback != null) {
                    callback.openCoin(0);
                }
                break;
            case 11:
                if (callback != null) {
                    callback.openVip("立即升级/抢购");
                }
                break;
            case 12:
                if (callback != null) {
                    callback.openMock(2);
                }
                break;
            case 13:
                if (callback != null) {
                    callback.openMock(3);
                }
                break;
            case 14:
                if (callback != null) {
                    callback.openMock(3);
                }
                break;
            case 15:
                if (callback != null) {
                    callback.openCoin(1);
                }
                break;
            case 16:
                if (callback != null) {
                    callback.openMock(4);
                }
                break;
            case 17:
                if (callback != null) {
                    callback.invite();
                }
                break;
            case 18:
                if (callback != null) {
                    callback.goodReview();
                }
                break;
            case 19:
                if (callback != null) {
                    callback.contactService();
                }
                break;
            case 20:
                if (callback != null) {
                    callback.openAbout();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Applies all pending changes in one pass. Input bits, up to 0x400000, choose which values to
     * compute. Bits from 0x800000 upward are set only in this local copy and record which side of
     * each conditional was taken, so later steps evaluate just the branch they need.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands during the pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals. A null user, goods or view model leaves the defaults
        // below in place: 0, false or null.
        TestGoods goods = mGoods;
        TestUser user = mUser;
        MainViewModel viewModel = mViewModel;
        int userVipType = 0;
        boolean userIsVip = false;
        boolean userLoggedIn = false;
        boolean userHasMockCount = false;
        boolean testCountNull = false;
        int vipGoneVisibility = 0;
        int vipVisibleVisibility = 0;
        int vipForeverVisibility = 0;
        int vipForeverGoneVisibility = 0;
        int loggedInVisibility = 0;
        float loginScale = 0;
        String upgradeText = null;
        String loginText = null;
        Drawable avatarPlaceholder = null;
        String userPortraitUrl = null;
        String userVipName = null;
        String userPoint = null;

        // 0x7fe030 covers goods, user, each user property and the full invalidate. If none of
        // these bits is set, the user and goods values are skipped; the view writes later use
        // masks inside this one, so those views are left as they are.
        if ((dirtyFlags & 0x7fe030L) != 0) {
            if ((dirtyFlags & 0x562030L) != 0) {
                if (user != null) {
                    // The VIP type is fetched once and passed into both isVip and isVipForever.
                    userVipType = user.getVipType();
                }
                if (user != null) {
                    userIsVip = user.isVip(userVipType);
                }
                // Higher bits mark which branch of each expression is needed.
                if ((dirtyFlags & 0x522030L) != 0) {
                    // Example: with only 0x2000 set (goods property 243), 0x522030 matches. A VIP
                    // user then sets 0x4000000, which asks for the expiry text, and a non-VIP sets
                    // 0x2000000, which asks for the price text. The 0x420020 visibility block is
                    // skipped.
                    if (userIsVip) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // One flag per ternary on userIsVip in the visibility block below, set for the
                // branch that will be taken.
                if ((dirtyFlags & 0x420020L) != 0) {
                    if (userIsVip) {
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // Flags for the title on tvVip: 0x100000000000 asks for the VIP name and
                // 0x80000000000 for the fixed label.
                if ((dirtyFlags & 0x460020L) != 0) {
                    if (userIsVip) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x420020L) != 0) {
                    // A VIP hides mboundView18 and shows tvVipName and viewVipStar; a non-VIP gets
                    // the reverse. mboundView13 shows one of two fixed labels.
                    vipGoneVisibility = userIsVip ? View.GONE : View.VISIBLE;
                    vipVisibleVisibility = userIsVip ? View.VISIBLE : View.GONE;
                    upgradeText = userIsVip ? "立即升级" : "抢购";

                    boolean userIsVipForever = false;
                    if (user != null) {
                        userIsVipForever = user.isVipForever(userVipType);
                    }
                    // Forever-VIP status comes from the same VIP type. A forever VIP hides
                    // cardSecond and groupCards and shows ivMock; anyone else gets the reverse.
                    if (userIsVipForever) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000000000L;
                    }
                    vipForeverVisibility = userIsVipForever ? View.VISIBLE : View.GONE;
                    vipForeverGoneVisibility = userIsVipForever ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x41c020L) != 0) {
                // Logged in means getState() returns 2. A null user counts as state 0, so it is
                // treated as not logged in.
                userLoggedIn = (user != null ? user.getState() : 0) == 2;
                if ((dirtyFlags & 0x414020L) != 0) {
                    // 0x1000000 asks for the nickname greeting; 0x800000 leads to the fixed guest
                    // greeting applied further down.
                    if (userLoggedIn) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x404020L) != 0) {
                    if (userLoggedIn) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                if ((dirtyFlags & 0x40c020L) != 0) {
                    if (userLoggedIn) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x404020L) != 0) {
                    // Logged-in users see the first label at normal scale, with mboundView17
                    // shown. Others see the sign-in label drawn at 1.5 times size, with
                    // mboundView17 gone.
                    loginText = userLoggedIn ? "开通会员" : "登录/注册";
                    loginScale = userLoggedIn ? 1.0f : 1.5f;
                    loggedInVisibility = userLoggedIn ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x40c020L) != 0) {
                    // The avatar placeholder is the default drawable when logged in and the gray
                    // variant otherwise.
                    avatarPlaceholder = AppCompatResources.getDrawable(this.ivAvatar.getContext(),
                            userLoggedIn ? R.drawable.avatar_default : R.drawable.avatar_default_gray);
                }
            }
            if ((dirtyFlags & 0x620020L) != 0) {
                // True only for a positive mock count; a null user or a count of 0 gives false.
                // 0x10000000000 on true makes the later block work out whether the non-VIP group
                // shows.
                userHasMockCount = (user != null ? user.getMockCount() : 0) > 0;
                if (userHasMockCount) {
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x40c020L) != 0 && user != null) {
                userPortraitUrl = user.getPortraitUrl();
            }
            if ((dirtyFlags & 0x440020L) != 0 && user != null) {
                userVipName = user.getVipName();
            }
            if ((dirtyFlags & 0x480020L) != 0) {
                // Concatenating with the empty string turns the point value into text; a null user
                // shows "0".
                userPoint = "" + (user != null ? user.getPoint() : 0);
            }
        }

        String studyCountText = null;
        Long testCountValue = null;
        Drawable mockDrawable = null;
        // 0x401488 covers the three LiveData bits, the view model bit and the full invalidate.
        // Each inner block registers its LiveData again, so a later value change routes back
        // through onFieldChange.
        if ((dirtyFlags & 0x401488L) != 0) {
            if ((dirtyFlags & 0x401008L) != 0) {
                LiveData<Integer> viewModelStudyCount = null;
                if (viewModel != null) {
                    viewModelStudyCount = viewModel.getStudyCount();
                }
                // Local id 3 pairs with onChangeViewModelLiveMockCountUp; registering a different
                // LiveData, or null, replaces the previous observation.
                updateLiveDataRegistration(3, viewModelStudyCount);
                // String.valueOf on a null value gives the text null, so a missing view model or
                // an unset value shows that word rather than 0.
                studyCountText = "" + String.valueOf(viewModelStudyCount != null ? viewModelStudyCount.getValue() : null);
            }
            if ((dirtyFlags & 0x401080L) != 0) {
                LiveData<Long> viewModelTestCount = null;
                if (viewModel != null) {
                    viewModelTestCount = viewModel.testCount;
                }
                updateLiveDataRegistration(7, viewModelTestCount);
                if (viewModelTestCount != null) {
                    testCountValue = viewModelTestCount.getValue();
                }
                // A null test count takes the literal "0" branch below; a value of 12, for
                // example, becomes "12".
                testCountNull = testCountValue == null;
                if (testCountNull) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x401400L) != 0) {
                LiveData<Boolean> viewModelLoadingState = null;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(10, viewModelLoadingState);
                // safeUnbox turns a null Boolean into false, so without a value the regular mock
                // drawable is used; true picks the long one.
                boolean screenLarge = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
                if (screenLarge) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
                mockDrawable = AppCompatResources.getDrawable(this.ivMock.getContext(),
                        screenLarge ? R.drawable.profile_def_mockexam_long : R.drawable.profile_def_mockexam);
            }
        }

        boolean showMockForNonVip = false;
        // 0x410000000000 is set just above only when the user has a positive mock count. The block
        // reads the VIP type again, or keeps the earlier value for a null user, and recomputes
        // userIsVip. It then repeats the branch flags and sets showMockForNonVip to the negation
        // of VIP status.
        if ((dirtyFlags & 0x410000000000L) != 0) {
            int vipType = user != null ? user.getVipType() : userVipType;
            if (user != null) {
                userIsVip = user.isVip(vipType);
            }
            if ((dirtyFlags & 0x522030L) != 0) {
                if (userIsVip) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x420020L) != 0) {
                if (userIsVip) {
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags |= 0x1000000000000L;
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x460020L) != 0) {
                if (userIsVip) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                showMockForNonVip = !userIsVip;
            }
        }

        String nameText = null;
        // 0x1000000 is set only for a logged-in user. The greeting is the prefix plus the
        // nickname, and a null nickname is concatenated as the text null.
        if ((dirtyFlags & 0x1000000L) != 0) {
            String userNickName = null;
            if (user != null) {
                userNickName = user.getNickName();
            }
            nameText = "Hi~" + userNickName;
        }
        String testCountText = null;
        if ((dirtyFlags & 0x401080L) != 0) {
            // testCountNull picks the literal "0"; otherwise the Long's value is printed.
            testCountText = "" + String.valueOf(testCountNull ? "0" : testCountValue);
        }
        // Guests get the fixed greeting in place of the nickname text. Outside this mask nameText
        // is cleared, but tvName is only written under the same mask.
        if ((dirtyFlags & 0x414020L) != 0) {
            if (!userLoggedIn) {
                nameText = "Hi~欢迎来到专言";
            }
        } else {
            nameText = null;
        }

        int mockCountSecondVisibility = 0;
        int mockCountVisibility = 0;
        // Worked case: a mock count of 3 for a non-VIP gives showMockForNonVip true and
        // showMockForVip false, so groupMockCountSecond shows and groupMockCount hides. A VIP with
        // a count of 3 gets the reverse, and a count of 0 hides both.
        if ((dirtyFlags & 0x620020L) != 0) {
            if (!userHasMockCount) {
                showMockForNonVip = false;
            }
            boolean showMockForVip = userHasMockCount ? userIsVip : false;
            if (showMockForNonVip) {
                dirtyFlags |= 0x1000000000L;
            } else {
                dirtyFlags |= 0x800000000L;
            }
            if ((dirtyFlags & 0x620020L) != 0) {
                if (showMockForVip) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            mockCountSecondVisibility = showMockForNonVip ? View.VISIBLE : View.GONE;
            mockCountVisibility = showMockForVip ? View.VISIBLE : View.GONE;
        }

        String expireText = null;
        // 0x4000000 is set when the user is VIP. The expiry text is a fixed prefix plus
        // TimeFormatter.formatDate of getExpireTime(), with 0 used for a null user.
        if ((dirtyFlags & 0x4000000L) != 0) {
            long userExpireTime = 0L;
            if (user != null) {
                userExpireTime = user.getExpireTime();
            }
            expireText = "有效期" + TimeFormatter.formatDate(userExpireTime);
        }
        // The VIP name is fetched again when the title branch needs it. Otherwise the value read
        // under 0x440020 is reused, which is null if that mask did not match.
        String vipNameText = (dirtyFlags & 0x100000000000L) != 0 && user != null ? user.getVipName() : userVipName;
        String priceText = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Non-VIP branch: a fixed prefix, the goods price (0.0 when goods is null) and a fixed
            // suffix. A price of 9.9, for example, is written as "9.9" between the two.
            String pricePrefix = "仅需" + (goods != null ? goods.getPrice() : 0.0F);
            priceText = pricePrefix + "永久无限次测评";
        }
        // mboundView12 shows the expiry text for a VIP user and the price text for anyone else; it
        // is only written under this mask.
        if ((dirtyFlags & 0x522030L) != 0) {
            if (!userIsVip) {
                expireText = priceText;
            }
        } else {
            expireText = null;
        }
        // tvVip shows the user's VIP name for a VIP and a fixed label otherwise.
        String vipTitle = (dirtyFlags & 0x460020L) != 0 ? (userIsVip ? vipNameText : "专言会员") : null;

        // 0x400000 comes only from invalidateAll. The fixed card icons and titles and all twenty
        // click listeners are applied on the first pass and after each invalidateAll, not on
        // ordinary data changes.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.btSetting.setOnClickListener(this.mCallback19);
            // The card icon and title are handed to the card binding; its views change when
            // executeBindingsOn runs at the end of this pass.
            this.cardFirst.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mine_ic_xuebi));
            this.cardFirst.setTitle("购买学币");
            this.cardFirst.getRoot().setOnClickListener(this.mCallback12);
            this.cardSecond.setDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mine_ic_test));
            this.cardSecond.setTitle("真人模考");
            this.cardSecond.getRoot().setOnClickListener(this.mCallback11);
            this.cardThird.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mine_ic_invite));
            this.cardThird.setTitle("邀请送学币");
            this.cardThird.getRoot().setOnClickListener(this.mCallback16);
            this.cardFourth.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mine_ic_comments));
            this.cardFourth.setTitle("好评送学币");
            this.cardFourth.getRoot().setOnClickListener(this.mCallback20);
            this.cardFifth.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mine_ic_review));
            this.cardFifth.setTitle("咨询客服");
            this.cardFifth.getRoot().setOnClickListener(this.mCallback5);
            this.cardSixth.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mine_ic_about));
            this.cardSixth.setTitle("关于我们");
            this.cardSixth.getRoot().setOnClickListener(this.mCallback9);
            this.groupMockCountSecond.setOnClickListener(this.mCallback10);
            this.ivAvatar.setOnClickListener(this.mCallback7);
            this.ivMock.setOnClickListener(this.mCallback13);
            this.mboundView13.setOnClickListener(this.mCallback15);
            this.mboundView14.setOnClickListener(this.mCallback8);
            this.mboundView18.setOnClickListener(this.mCallback6);
            this.tvCoinXb.setOnClickListener(this.mCallback1);
            this.tvCountCoin.setOnClickListener(this.mCallback4);
            this.tvCountMock.setOnClickListener(this.mCallback18);
            this.tvCountTest.setOnClickListener(this.mCallback2);
            this.tvName.setOnClickListener(this.mCallback3);
            this.tvTest.setOnClickListener(this.mCallback14);
            this.tvTestMock.setOnClickListener(this.mCallback17);
        }
        // Applies the VIP and forever-VIP visibilities and the upgrade label computed under the
        // same mask.
        if ((dirtyFlags & 0x420020L) != 0) {
            this.cardSecond.getRoot().setVisibility(vipForeverGoneVisibility);
            this.groupCards.setVisibility(vipForeverGoneVisibility);
            this.ivMock.setVisibility(vipForeverVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, upgradeText);
            this.mboundView18.setVisibility(vipGoneVisibility);
            this.tvVipName.setVisibility(vipVisibleVisibility);
            this.viewVipStar.setVisibility(vipVisibleVisibility);
        }
        // Exactly one of the two mock-count groups is visible for a user with a positive count,
        // and neither for a count of 0.
        if ((dirtyFlags & 0x620020L) != 0) {
            this.groupMockCount.setVisibility(mockCountVisibility);
            this.groupMockCountSecond.setVisibility(mockCountSecondVisibility);
        }
        // AvatarLoader receives the portrait URL, which is null for a null user, along with the
        // placeholder chosen by login state.
        if ((dirtyFlags & 0x40c020L) != 0) {
            AvatarLoader.loadAvatar(this.ivAvatar, userPortraitUrl, avatarPlaceholder);
        }
        if ((dirtyFlags & 0x401400L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivMock, mockDrawable);
        }
        if ((dirtyFlags & 0x522030L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, expireText);
        }
        if ((dirtyFlags & 0x404020L) != 0) {
            this.mboundView17.setVisibility(loggedInVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, loginText);
            // setScaleX and setScaleY need API level 11, so the build SDK is checked first.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mboundView18.setScaleY(loginScale);
                this.mboundView18.setScaleX(loginScale);
            }
        }
        // Point count text; it changes on a new user, the point property bit 0x80000 or a full
        // invalidate.
        if ((dirtyFlags & 0x480020L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountCoin, userPoint);
        }
        if ((dirtyFlags & 0x401008L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountMock, studyCountText);
        }
        if ((dirtyFlags & 0x401080L) != 0) {
            TextViewBindingAdapter.setText(this.tvCountTest, testCountText);
        }
        if ((dirtyFlags & 0x414020L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, nameText);
        }
        if ((dirtyFlags & 0x460020L) != 0) {
            TextViewBindingAdapter.setText(this.tvVip, vipTitle);
        }
        if ((dirtyFlags & 0x440020L) != 0) {
            TextViewBindingAdapter.setText(this.tvVipName, vipNameText);
        }
        // The cards run after this binding has set their drawables, titles and listeners, so those
        // values reach the card views in the same pass.
        executeBindingsOn(cardFirst);
        executeBindingsOn(cardSecond);
        executeBindingsOn(cardThird);
        executeBindingsOn(cardFourth);
        executeBindingsOn(cardFifth);
        executeBindingsOn(cardSixth);
    }
}
