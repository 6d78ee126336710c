/*
 * Keeps a screen's views in step with three observable models (a VIP goods, a user and a selected
 * point goods) and a click handler. Setters and model change callbacks OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, computes
 * each shown value only when a bit in its mask is set, and writes it to the matching view. Bit
 * 0x4000 stands for everything, so invalidateAll refreshes every view and attaches the click
 * listeners. Six ClickDispatcher instances send clicks back through _internalCallbackOnClick to
 * whatever handler is set when the click happens.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.pribevo.mine.vip.vm.BuyPointVipsActivity;
import com.pribevo.testing.R;

import app.common.image.avatar.AvatarLoader;
import com.pribevo.testing.generated.callback.ClickDispatcher;

/**
 * Bit layout of mDirtyFlags: 0x1, 0x2 and 0x4 mark the vipGoods, user and pointGoods objects as
 * replaced; 0x10 marks the listener; 0x20 to 0x2000 each mark one changed model property; 0x4000
 * means rebind everything. Every view mask in executeBindings includes 0x4000, so a full
 * invalidation reaches every view.
 */
public class ActivityBuyPointVipsBindingImpl extends ActivityBuyPointVipsBinding implements ClickDispatcher.ClickCallback {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 15 to 18 of the binding
        // array. The array has 19 slots, so each slot index must stay below that size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 15);
        sViewsWithIds.put(R.id.rcv_point, 16);
        sViewsWithIds.put(R.id.layout_pay_means, 17);
        sViewsWithIds.put(R.id.pay_means_view, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed views that carry expressions or click listeners; they are reached only through their
     * slot in the binding array.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * One click forwarder per clickable view, created once in the constructor and reused on every
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityBuyPointVipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-slot array, indexed by the tag slots
        // and the sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBuyPointVipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration and onFieldChange:
        // 0 for vipGoods, 1 for user, 2 for pointGoods. The casts must follow the parameter order
        // of the superclass constructor, or views land in the wrong fields.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (com.pribevo.pay.view.PayMeans2HView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings read, once the views are held in fields.
        this.backButton.setTag(null);
        this.buyButton.setTag(null);
        this.vipGroup.setTag(null);
        this.avatar.setTag(null);
        this.checkIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.protocolText.setTag(null);
        this.vip1Text.setTag(null);
        this.vipNameText.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback2 = new ClickDispatcher(this, 2);
        // Forces the first executeBindings to fill every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4000 alone already covers every mask.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setVipGoods((com.pribevo.pay.model.TestGoods) variable);
        }
        else if (378 == variableId) {
            setUser((com.pribevo.user.model.TestUser) variable);
        }
        else if (309 == variableId) {
            setSocialUser((com.pribevo.social.model.SocialUser) variable);
        }
        else if (113 == variableId) {
            setListener((com.pribevo.mine.vip.vm.BuyPointVipsActivity.ClickHandler) variable);
        }
        else if (109 == variableId) {
            setPointGoods((com.pribevo.pay.model.TestGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipGoods(@Nullable com.pribevo.pay.model.TestGoods GoodsVip) {
        // Moves the observer in slot 0 from the old model to the new one, so later property
        // changes on it come back through onFieldChange case 0. Bit 0x1 then makes every value
        // derived from vipGoods be recomputed.
        updateRegistration(0, GoodsVip);
        this.mVipGoods = GoodsVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.pribevo.user.model.TestUser User) {
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setSocialUser(@Nullable com.pribevo.social.model.SocialUser SocialUser) {
        // Only stores the value. No bit is set and no rebind is requested, so this binding shows
        // nothing from it.
        this.mSocialUser = SocialUser;
    }
    @Override
    public void setListener(@Nullable BuyPointVipsActivity.ClickHandler Handler) {
        // No view update reads bit 0x10. Clicks read this.mListener when they happen, so a new
        // handler works without re-attaching listeners.
        this.mListener = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setPointGoods(@Nullable com.pribevo.pay.model.TestGoods GoodSelect) {
        // Slot 2 matches case 2 in onFieldChange. Bit 0x4 refreshes both the buy button text and
        // the check icon.
        updateRegistration(2, GoodSelect);
        this.mPointGoods = GoodSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVipGoods((com.pribevo.pay.model.TestGoods) object, fieldId);
            case 1 :
                return onChangeUser((com.pribevo.user.model.TestUser) object, fieldId);
            case 2 :
                return onChangePointGoods((com.pribevo.pay.model.TestGoods) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipGoods(com.pribevo.pay.model.TestGoods GoodsVip, int fieldId) {
        // Field id 0 is the whole-object change notification, so it is handled like replacing the
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // goodsId
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // name
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // price
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other properties return false, so a change that nothing on screen shows causes no
        // rebind.
        return false;
    }
    private boolean onChangeUser(com.pribevo.user.model.TestUser User, int fieldId) {
        // A whole-object change on the user sets 0x2, which re-reads every user value and also the
        // VIP card visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // portraitUrl
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // nickName
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // point
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // vipType
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointGoods(com.pribevo.pay.model.TestGoods GoodSelect, int fieldId) {
        // Only goodsId and price of the selected goods are on screen, as the check icon and the
        // buy button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // goodsId
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // price
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so changes that arrive during binding set
        // fresh bits and wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the models once into locals, so each value in this pass comes from the same
        // objects.
        com.pribevo.pay.model.TestGoods pVipGoods = mVipGoods;
        com.pribevo.user.model.TestUser pUser = mUser;
        com.pribevo.pay.model.TestGoods pPointGoods = mPointGoods;
        java.lang.String buyPrice = null;
        java.lang.String vipGoodsName;
        java.lang.String pVipGoodsPrice;
        java.lang.String vipTxt;
        java.lang.String pVipGoodsGoodsId;

        // The mask also includes pointGoods bits 0x4 and 0x1000, because vipGoods.goodsId must be
        // read again when only the selected goods changes, to compare the two ids for the check
        // icon.
        if ((dirtyFlags & 0x50e5L) != 0) {
            // read vipGoods.name
            vipGoodsName = (dirtyFlags & 0x4041L) != 0 && pVipGoods != null ? pVipGoods.getName() : null;
            // read ("￥") + (vipGoods.price)
            pVipGoodsPrice = (dirtyFlags & 0x4081L) != 0 ? ("￥") + (pVipGoods != null ? pVipGoods.getPrice() : 0.0f) : null;
            // txt1 has no per-property bit, so it is re-read only when the vipGoods object is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x4001L) != 0) {
                // read vipGoods.txt1
                java.lang.String vipGoodsTxt1 = pVipGoods != null ? pVipGoods.getTxt1() : null;
                // Joins a string resource, a " | " separator and txt1 into the text of vip1Text.
                vipTxt = vip1Text.getResources().getString(R.string.vip_discount_8) + (" | ") + (vipGoodsTxt1);
            }
            else {
                vipTxt = null;
            }
            if ((dirtyFlags & 0x5025L) != 0 && pVipGoods != null) {
                // read vipGoods.goodsId
                pVipGoodsGoodsId = pVipGoods.getGoodsId();
            }
            else {
                pVipGoodsGoodsId = null;
            }
        }
        else {
            vipGoodsName = null;
            pVipGoodsPrice = null;
            vipTxt = null;
            pVipGoodsGoodsId = null;
        }

        boolean userVipType;
        java.lang.String userPoint;
        java.lang.String userNickName;
        java.lang.String userPortraitUrl;
        // The mask includes 0x1 because the VIP card visibility below depends on vipGoods as well
        // as on the user.
        if ((dirtyFlags & 0x4f03L) != 0) {
            if ((dirtyFlags & 0x4803L) != 0) {
                // read user.vipType != 0
                userVipType = (pUser != null ? pUser.getVipType() : 0) != 0;
                if ((dirtyFlags & 0x4803L) != 0) {
                    if (userVipType) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            else {
                userVipType = false;
            }
            // read (user.point) + ("学币")
            userPoint = (dirtyFlags & 0x4402L) != 0 ? (pUser != null ? pUser.getPoint() : 0) + ("学币") : null;
            // read user.nickName
            userNickName = (dirtyFlags & 0x4202L) != 0 && pUser != null ? pUser.getNickName() : null;
            // read user.portraitUrl
            userPortraitUrl = (dirtyFlags & 0x4102L) != 0 && pUser != null ? pUser.getPortraitUrl() : null;
        }
        else {
            userPortraitUrl = null;
            userPoint = null;
            userNickName = null;
            userVipType = false;
        }

        android.graphics.drawable.Drawable checkIcon1;
        // Covers both the check icon (mask 0x5025) and the buy button text (mask 0x6004).
        if ((dirtyFlags & 0x7025L) != 0) {
            if ((dirtyFlags & 0x5025L) != 0) {
                // read pointGoods.goodsId
                java.lang.String pointGoodsGoodsId = pPointGoods != null ? pPointGoods.getGoodsId() : null;
                // read vipGoods.goodsId.equals(pointGoods.goodsId)
                boolean goodsSelected;
                // With no vipGoods id the goods is never shown as selected. Example: vipGoods id
                // "A" and pointGoods id "A" give the on icon, while a null pointGoods gives
                // equals(null), which is false, and the off icon.
                if (pVipGoodsGoodsId != null) {
                    goodsSelected = pVipGoodsGoodsId.equals(pointGoodsGoodsId);
                }
                else {
                    goodsSelected = false;
                }
                if ((dirtyFlags & 0x5025L) != 0) {
                    if (goodsSelected) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                Drawable imageView;
                if ((goodsSelected)) {
                    imageView = AppCompatResources.getDrawable(checkIcon.getContext()
                        , R.drawable.check_circle_on);
                }
                else {
                    imageView = AppCompatResources.getDrawable(checkIcon.getContext()
                        , R.drawable.check_circle_off);
                }
                checkIcon1 = imageView;
            }
            else {
                checkIcon1 = null;
            }
            // Example: a price of 30.0f gives "¥30.0" followed by the fixed suffix. A null
            // pointGoods uses 0.0f and gives "¥0.0".
            if ((dirtyFlags & 0x6004L) != 0) {
                // read (("¥") + (pointGoods.price)) + ("立即购买")
                buyPrice = ("\u00a5" + (pPointGoods != null ? pPointGoods.getPrice() : 0.0f)) + ("立即购买");
            }
        }
        else {
            checkIcon1 = null;
            buyPrice = null;
        }

        // the VIP card is hidden for VIP users or when no VIP goods is set
        boolean hideVipGroup = (dirtyFlags & 0x200000L) != 0 && pVipGoods == null;
        int vipGroupVisibility;
        int protocolVisibility;
        // Visibility is worked out only when vipType, the user or vipGoods changed. Example: a
        // non-VIP user with vipGoods set shows the VIP card and warning text and hides the
        // protocol text; a VIP user gets the reverse.
        if ((dirtyFlags & 0x4803L) != 0) {
            if (userVipType) {
                hideVipGroup = true;
            }
            if ((dirtyFlags & 0x4803L) != 0) {
                if (hideVipGroup) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            vipGroupVisibility = hideVipGroup ? View.GONE : View.VISIBLE;
            boolean vipGroupGone = vipGroupVisibility == View.GONE;
            if ((dirtyFlags & 0x4803L) != 0) {
                if (vipGroupGone) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            protocolVisibility = vipGroupGone ? View.VISIBLE : View.GONE;
        }
        else {
            // These placeholders are never applied, because the setVisibility calls below use the
            // same mask.
            vipGroupVisibility = 0;
            protocolVisibility = 0;
        }
        // batch finished

        if ((dirtyFlags & 0x4000L) != 0) {
            // The listener objects never change, so they are attached only on a full invalidation.
            // A new handler needs no re-attach, since clicks read mListener when they happen.
            this.backButton.setOnClickListener(mCallback1);
            this.buyButton.setOnClickListener(mCallback6);
            this.vipGroup.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback2);
            this.protocolText.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, buyPrice);
        }
        if ((dirtyFlags & 0x4803L) != 0) {
            // The warning text shares the VIP card's visibility, and the protocol text always
            // takes the opposite one.
            this.vipGroup.setVisibility(vipGroupVisibility);
            this.protocolText.setVisibility(protocolVisibility);
            this.warningText.setVisibility(vipGroupVisibility);
        }
        if ((dirtyFlags & 0x4102L) != 0) {
            // Called with a null URL when the user is null.
            AvatarLoader.loadPortrait(this.avatar, userPortraitUrl);
        }
        if ((dirtyFlags & 0x5025L) != 0) {
            // Updated when either goods id or either goods object changes.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIcon1);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userNickName);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userPoint);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, pVipGoodsPrice);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vip1Text, vipTxt);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipNameText, vipGoodsName);
        }
    }

    /**
     * Each sourceId matches the dispatcher given to one view: 1 back button, 2 mboundView2, 3
     * vipGroup, 4 mboundView11, 5 protocolText, 6 buy button. A click that comes while no listener
     * is set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId
        , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.pribevo.mine.vip.vm.BuyPointVipsActivity.ClickHandler listener = this.mListener;
                boolean listenerNotNull = false;

                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onGoodsSelected();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.pribevo.mine.vip.vm.BuyPointVipsActivity.ClickHandler listener = this.mListener;
                boolean listenerNotNull = false;

                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onPayClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.pribevo.mine.vip.vm.BuyPointVipsActivity.ClickHandler listener = this.mListener;
                boolean listenerNotNull = false;

                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onMoreVipClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.pribevo.mine.vip.vm.BuyPointVipsActivity.ClickHandler listener = this.mListener;
                boolean listenerNotNull = false;

                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onBackClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.pribevo.mine.vip.vm.BuyPointVipsActivity.ClickHandler listener = this.mListener;
                boolean listenerNotNull = false;

                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onProtocolClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pribevo.mine.vip.vm.BuyPointVipsActivity.ClickHandler listener = this.mListener;
                boolean listenerNotNull = false;

                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.onServiceClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
