/*
 * Connects a VIP purchase layout to five bindable values (a Boolean LiveData, a user with VIP
 * state, a social user, a click handler and the selected goods) and sends four view clicks to the
 * handler. Setters and observer callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and updates only the
 * views whose mask overlaps them. Bit 0x1000 stands for a full refresh, so the first pass after
 * construction or invalidateAll computes every expression and also attaches the click listeners.
 * The user, the LiveData and the goods are observed in slots 0, 1 and 2, and onFieldChange turns
 * their property notifications into finer bits.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;
import app.common.image.avatar.AvatarLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import app.common.util.time.TimeFormatter;

/**
 * Implements ClickCallback so each ClickDispatcher built in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityBuyVips2BindingImpl extends ActivityBuyVips2Binding implements ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression; the number is each view's slot in the array
        // built by mapBindings, after slots 0 to 15, which hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroller, 16);
        sViewsWithIds.put(R.id.cl_scroll, 17);
        sViewsWithIds.put(R.id.view_status, 18);
        sViewsWithIds.put(R.id.title_bar, 19);
        sViewsWithIds.put(R.id.view_card_my, 20);
        sViewsWithIds.put(R.id.view_cir, 21);
        sViewsWithIds.put(R.id.layout_card_my, 22);
        sViewsWithIds.put(R.id.rcv_vip_goods, 23);
        sViewsWithIds.put(R.id.rcv_vip_bought, 24);
        sViewsWithIds.put(R.id.bt_1, 25);
        sViewsWithIds.put(R.id.group_pay_means, 26);
        sViewsWithIds.put(R.id.tv_pay_means, 27);
        sViewsWithIds.put(R.id.pay_means_view, 28);
        sViewsWithIds.put(R.id.tv_2, 29);
        sViewsWithIds.put(R.id.rcv_vps1, 30);
        sViewsWithIds.put(R.id.rcv_vps, 31);
        sViewsWithIds.put(R.id.tv_4, 32);
        sViewsWithIds.put(R.id.tv_warning, 33);
        sViewsWithIds.put(R.id.view_rect, 34);
        sViewsWithIds.put(R.id.view_toolbar_bg, 35);
        sViewsWithIds.put(R.id.status_bar, 36);
        sViewsWithIds.put(R.id.tv_title, 37);
        sViewsWithIds.put(R.id.view, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityBuyVips2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the size of the bindings array: 16 tagged slots plus the 23 id-mapped slots 16 to
        // 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityBuyVips2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots, matching the indices 0, 1 and 2 that the setters pass
        // to updateLiveDataRegistration and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.pribevo.pay.view.PayMeans2HView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[35]
            );
        // The layout tags were only needed for mapping; clearing them leaves the tag free for
        // other view code.
        this.btBuy.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        this.tvPrivilege8.setTag(null);
        this.tvTxt2.setTag(null);
        this.viewSecond.setTag(null);
        this.viewThird.setTag(null);
        this.viewFourth.setTag(null);
        this.viewFifth.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickDispatcher(this, 2);
        mCallback9 = new ClickDispatcher(this, 3);
        mCallback10 = new ClickDispatcher(this, 4);
        mCallback7 = new ClickDispatcher(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is part of every mask that guards a view update
                // in executeBindings, so this bit alone redoes all of them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still shows an older value than its variable.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets callers that only know a numeric variable id set a value; false means this layout
        // has no such variable, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (279 == variableId) {
            setStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (378 == variableId) {
            setTestUser((com.pribevo.user.model.TestUser) variable);
        }
        else if (309 == variableId) {
            setSocialUser((com.pribevo.social.model.SocialUser) variable);
        }
        else if (113 == variableId) {
            setHandler((com.pribevo.mine.vip.vm.BuyVips2Activity.VipActions) variable);
        }
        else if (292 == variableId) {
            setSelectVip((com.pribevo.pay.model.TestGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateLiveData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge) {
        // Slot 0 makes the binding observe the LiveData; its value changes reach onFieldChange
        // only while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) ScreenLarge);
        this.mStateLiveData = ScreenLarge;
        synchronized(this) {
            // Bit 0x1 drives the card drawable and the visibility of viewSecond to viewFifth.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding itself before scheduling the rebind of its own views.
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setTestUser(@Nullable com.pribevo.user.model.TestUser User) {
        // Slot 1 observes the user, so its property notifications arrive in onFieldChange with
        // localFieldId 1.
        updateRegistration(1, User);
        this.mTestUser = User;
        synchronized(this) {
            // 0x2 appears in the masks for the nickname, VIP name, status text, rank, badge
            // visibility and buy text, so replacing the user redoes all of them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setSocialUser(@Nullable com.pribevo.social.model.SocialUser SocialUser) {
        // This value has no observer slot, so only replacing the social user reloads the avatar;
        // changes inside the object trigger no rebind from here.
        this.mSocialUser = SocialUser;
        synchronized(this) {
            // 0x8 appears only in the avatar mask 0x1008.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.pribevo.mine.vip.vm.BuyVips2Activity.VipActions Handler) {
        // The click cases read mHandler when the click happens, so a new handler needs no new
        // listeners; bit 0x10 only redoes the buy text, which asks the handler for its rank
        // wording.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setSelectVip(@Nullable com.pribevo.pay.model.TestGoods SelectVip) {
        // Slot 2 observes the goods, so its property notifications arrive in onFieldChange with
        // localFieldId 2.
        updateRegistration(2, SelectVip);
        this.mSelectVip = SelectVip;
        synchronized(this) {
            // Example: 0x4 lies inside 0x1716 and 0x1804, so the next pass rewrites the buy text
            // and the tvTxt2 row, while 0x1001 and 0x1008 miss and the card and avatar stay as
            // they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; a true return makes the base class
        // schedule a rebind, and false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTestUser((com.pribevo.user.model.TestUser) object, fieldId);
            case 2 :
                return onChangeSelectVip((com.pribevo.pay.model.TestGoods) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge, int fieldId) {
        // fieldId 0 is the whole-object notification and is treated like a replacement of the
        // variable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each known property id to its own bit so only the text that reads that property is
     * redone; an unknown id returns false and causes no rebind.
     */
    private boolean onChangeTestUser(com.pribevo.user.model.TestUser User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 389) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 392) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 243 and 253 set 0x200 and 0x400, which the buy-text mask 0x1716 includes, while 365 sets
     * 0x800, which only the tvTxt2 mask 0x1804 includes.
     */
    private boolean onChangeSelectVip(com.pribevo.pay.model.TestGoods SelectVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // marks a fresh bit and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every expression in this pass sees the same
        // objects.
        androidx.lifecycle.LiveData<java.lang.Boolean> stateLiveData = mStateLiveData;
        java.lang.String testUserVipName = null;
        boolean testUserVip = false;
        int stateLiveDataVipCardViewVISIBLE = 0;
        int selectVipTxt2Length = 0;
        java.lang.String testUserNickName = null;
        com.pribevo.user.model.TestUser testUser = mTestUser;
        com.pribevo.social.model.SocialUser socialUser = mSocialUser;
        com.pribevo.mine.vip.vm.BuyVips2Activity.VipActions handler = mHandler;
        int testUserVipRank = 0;
        int handlerVipVisitor8ViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable stateLiveDataVipCardjavaLangObjectNullableAndroidDrawableDrawable = null;
        com.pribevo.pay.model.TestGoods selectVip = mSelectVip;
        java.lang.String selectVipTxt2 = null;
        java.lang.String handlerVipRank8StringStringStringSelectVipRank = null;
        java.lang.String socialUserOnlineAvatar = null;
        java.lang.String testUserExpireText = null;
        java.lang.String testUserVipStatusText = null;
        boolean boole = false;

        // A null LiveData or a null value unboxes to false, which selects the regular card and
        // hides the four extra views.
        if ((dirtyFlags & 0x1001L) != 0) {



                if (stateLiveData != null) {
                    // read stateLiveData.getValue()
                    boole = androidx.databinding.ViewDataBinding.safeUnbox(stateLiveData.getValue());
                }
            // These bits go only into the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x1001L) != 0) {
                if(boole) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read boole ? @drawable/vip_bg_card_large : @drawable/vip_bg_card
                stateLiveDataVipCardjavaLangObjectNullableAndroidDrawableDrawable = boole ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.vip_bg_card_large) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.vip_bg_card);


                // read boole ? View.VISIBLE : View.GONE
                stateLiveDataVipCardViewVISIBLE = boole ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x17f6 is the union of the bits any user-derived value below needs, so all of those
        // reads can be skipped together.
        if ((dirtyFlags & 0x17f6L) != 0) {
            if((dirtyFlags & 0x1042L) != 0) {
                    if (testUser != null) {
                        // read testUser.getVipName()
                        testUserVipName = testUser.getVipName();
                    }
            }
            // A VIP user raises 0x40000 on the local flags so the expiry text is built further
            // down; for other users that step is skipped.
            if((dirtyFlags & 0x1082L) != 0) {
                    if (testUser != null) {
                        // read testUser.isVip()
                        testUserVip = testUser.isVip();
                    }
                if(testUserVip) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1022L) != 0) {
                    if (testUser != null) {
                        // read testUser.getNickName()
                        testUserNickName = testUser.getNickName();
                    }
            }
            // The rank is read under the buy-text mask because getBuyButtonText is its only
            // reader; a null user leaves rank 0.
            if((dirtyFlags & 0x1716L) != 0) {
                    if (testUser != null) {
                        // read testUser.getVipRank()
                        testUserVipRank = testUser.getVipRank();
                    }
            }
            // Badge visibility reads isVip again under 0x1002, so it follows replacement of the
            // user or a full refresh, but not the property-only bit 0x80.
            if((dirtyFlags & 0x1002L) != 0) {
                    boolean testUserIsVip = false;
                    if (testUser != null) {
                        testUserIsVip = testUser.isVip();
                    }
                if(testUserIsVip) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
                    // read testUser.isVip() ? View.VISIBLE : View.GONE
                    handlerVipVisitor8ViewGONEViewVISIBLE = testUserIsVip ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // A null social user leaves the URL null, and that null is passed on to AvatarLoader.
        if ((dirtyFlags & 0x1008L) != 0) {
                if (socialUser != null) {
                    // read socialUser.getOnlineAvatar()
                    socialUserOnlineAvatar = socialUser.getOnlineAvatar();
                }
        }
        // 0x1f16 joins the buy-text and tvTxt2 masks so both goods reads can be skipped together.
        if ((dirtyFlags & 0x1f16L) != 0) {
            if((dirtyFlags & 0x1716L) != 0) {
                    int selectVipRank = 0;
                    float selectVipPrice = 0;
                    java.lang.String handlerRankText = null;

                    // With no goods selected, rank and price stay 0 and the price part is
                    // formatted from 0.
                    if (selectVip != null) {
                        // read selectVip.getRank() and selectVip.getPrice()
                        selectVipRank = selectVip.getRank();
                        selectVipPrice = selectVip.getPrice();
                    }

                    if (handler != null) {
                        handlerRankText = handler.getBuyButtonText(testUserVipRank, selectVipRank);
                    }

                    // price with currency sign, then the handler's rank text
                    handlerVipRank8StringStringStringSelectVipRank = ("\u00a5" + ScoreFormatter.format(selectVipPrice) + " ") + handlerRankText;
            }
            if((dirtyFlags & 0x1804L) != 0) {
                    if (selectVip != null) {
                        // read selectVip.getTxt2()
                        selectVipTxt2 = selectVip.getTxt2();
                    }

                    // read selectVip.getTxt2() is not empty
                    boolean selectVipTxt2NotEmpty = (selectVipTxt2 != null ? selectVipTxt2.length() : 0) > 0;
                if(selectVipTxt2NotEmpty) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
                    selectVipTxt2Length = selectVipTxt2NotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Set only by the VIP branch above in this same pass, so the date is formatted only for a
        // VIP user.
        if ((dirtyFlags & 0x40000L) != 0) {
                testUserExpireText = "\u6709\u6548\u671f\u81f3" + TimeFormatter.formatDate(testUser != null ? testUser.getExpireTime() : 0L);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
                // For a non-VIP user this is the constant string; for a VIP user it is the expiry
                // text built just above.
                testUserVipStatusText = !testUserVip ? "\u5f00\u901a\u4f1a\u5458\u5c0a\u4eab\u7279\u6743" : testUserExpireText;
        }
        if ((dirtyFlags & 0x1716L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btBuy, handlerVipRank8StringStringStringSelectVipRank);
        }
        // Listeners are attached only on a full refresh; the dispatchers persist, so later passes
        // need not touch them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btBuy.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback9);
            this.tvPrivilege8.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            AvatarLoader.loadAvatar(this.ivAvatar, socialUserOnlineAvatar);
        }
        // mboundView15 takes the same visibility as tvTxt2, so the two appear and disappear
        // together.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mboundView15.setVisibility(selectVipTxt2Length);
            this.tvTxt2.setVisibility(selectVipTxt2Length);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt2, selectVipTxt2);
        }
        // The card drawable and the four extra views switch together on the same Boolean.
        if ((dirtyFlags & 0x1001L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, stateLiveDataVipCardjavaLangObjectNullableAndroidDrawableDrawable);
            this.viewSecond.setVisibility(stateLiveDataVipCardViewVISIBLE);
            this.viewThird.setVisibility(stateLiveDataVipCardViewVISIBLE);
            this.viewFourth.setVisibility(stateLiveDataVipCardViewVISIBLE);
            this.viewFifth.setVisibility(stateLiveDataVipCardViewVISIBLE);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // Uses the visibility worked out under 0x1002, while the text below follows the
            // separate 0x1042 mask.
            this.mboundView6.setVisibility(handlerVipVisitor8ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, testUserVipName);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, testUserVipStatusText);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, testUserNickName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each dispatcher was built with: 1 calls handleBack (tvPrivilege8), 2
        // openPrivilegePage (mboundView11), 3 onVipClick (mboundView12) and 4 submitPayment
        // (btBuy); with a null handler the click does nothing.
        switch(sourceId) {
            case 2: {
                boolean handlerJavaLangObjectNull = false;
                com.pribevo.mine.vip.vm.BuyVips2Activity.VipActions handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.openPrivilegePage();
                }
                break;
            }
            case 3: {
                com.pribevo.mine.vip.vm.BuyVips2Activity.VipActions handler = mHandler;
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onVipClick();
                }
                break;
            }
            case 4: {
                com.pribevo.mine.vip.vm.BuyVips2Activity.VipActions handler = mHandler;
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.submitPayment();
                }
                break;
            }
            case 1: {
                com.pribevo.mine.vip.vm.BuyVips2Activity.VipActions handler = mHandler;
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.handleBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
