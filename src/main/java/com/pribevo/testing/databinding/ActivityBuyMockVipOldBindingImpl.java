/*
 * Binds one purchase screen's views to eleven variables: a pay amount, a payment record, a
 * PayPopup click handler, a user, two observable checkbox states, a tip string and several flags
 * and counts. Each setter stores its value, sets one bit in mDirtyFlags, notifies the property id
 * and requests a rebind. The user and the two ObservableBoolean values are also registered, so
 * their changes arrive through onFieldChange and set bits there. executeBindings takes and clears
 * the flags, derives texts and visibilities under bit masks, and writes only the views whose masks
 * were hit, ending with the three included order-item bindings. Clicks pass through
 * ClickDispatcher ids into _internalCallbackOnClick, which forwards them to the PayPopup handler.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pribevo.mock.model.MockPayment;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import com.pribevo.user.model.TestUser;
import app.core.util.ScoreFormatter;

/**
 * Own dirty bits: 0x1 user, 0x2 coinEnabled, 0x4 vipChecked, 0x8 payYuan, 0x10 payment, 0x20
 * payState, 0x40 useCoin, 0x80 tip, 0x100 vipDays, 0x400 vip, 0x800/0x1000/0x2000 single user
 * properties, and 0x4000 for a full refresh. Every bit above 0x4000 is set only inside
 * executeBindings, to record which branch a derived boolean took.
 */
public class ActivityBuyMockVipOldBindingImpl extends ActivityBuyMockVipOldBinding implements ClickDispatcher.ClickCallback {

    /**
     * Slot 3 of the 39 binding slots (the LinearLayout passed to the parent as exchangeLayout)
     * holds the three include_order_item layouts, which are mapped into slots 27, 28 and 29.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; mapBindings puts them in slots 30 to 38 so the
     * parent can expose them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(3, 
            new String[] {"include_order_item", "include_order_item", "include_order_item"},
            new int[] {27, 28, 29},
            new int[] {com.pribevo.testing.R.layout.include_order_item, com.pribevo.testing.R.layout.include_order_item, com.pribevo.testing.R.layout.include_order_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.cl_text, 30);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_lazy, 31);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_buy_any_vip_tip, 32);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_deduct_yuan, 33);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_mock_point_final, 34);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_mock_yuan_final, 35);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_vip_tag, 36);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_price_vip, 37);
        sViewsWithIds.put(com.pribevo.testing.R.id.ll_pay, 38);
    }
    // dirty flags of the bound variables and views
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout llPointDetail;
    @NonNull
    private final android.widget.TextView tvDeductPoint;
    @NonNull
    private final android.widget.LinearLayout llVipDiscount;
    @NonNull
    private final android.widget.TextView tvPointCost;
    @NonNull
    private final android.widget.LinearLayout llUserDiscount;
    @NonNull
    private final android.widget.TextView tvDiscountTitle;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clMockCount;
    @NonNull
    private final android.widget.TextView tvDiscountDesc;
    @NonNull
    private final android.widget.TextView tvFreeTip;
    @NonNull
    private final android.widget.TextView tvGetReport;
    @NonNull
    private final android.widget.ImageView ivArrow;
    @Nullable
    private final IncludeOrderItemBinding includeMockReport;
    @Nullable
    private final IncludeOrderItemBinding includeRemainFree;
    @Nullable
    private final IncludeOrderItemBinding includeFreeDeduct;
    @NonNull
    private final android.widget.LinearLayout llPointOption;
    @NonNull
    private final android.widget.TextView tvOldPriceLabel;
    @NonNull
    private final android.widget.TextView tvDiscountPrice;
    @NonNull
    private final android.widget.LinearLayout llPayArea;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The field names do not match the dispatcher ids: mCallback11 is id 1, mCallback14 id 4,
     * mCallback12 id 5, mCallback10 id 2 and mCallback13 id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityBuyMockVipOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 39-slot array, indexed as in
        // sIncludes and sViewsWithIds, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityBuyMockVipOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration ids 0 (user), 1
        // (coinEnabled) and 2 (vipChecked) used by the setters and by onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[26]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            );
        // Clearing each mapped view's tag removes the binding marker, so the view's tag is free
        // for other use once the view is held in a field.
        this.buyButton.setTag(null);
        this.becomeVipCheck.setTag(null);
        this.useCoinCheck.setTag(null);
        this.backImage.setTag(null);
        this.exchangeLayout.setTag(null);
        this.pricesLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.llPointDetail = (android.widget.LinearLayout) bindings[12];
        this.llPointDetail.setTag(null);
        this.tvDeductPoint = (android.widget.TextView) bindings[13];
        this.tvDeductPoint.setTag(null);
        this.llVipDiscount = (android.widget.LinearLayout) bindings[14];
        this.llVipDiscount.setTag(null);
        this.tvPointCost = (android.widget.TextView) bindings[15];
        this.tvPointCost.setTag(null);
        this.llUserDiscount = (android.widget.LinearLayout) bindings[16];
        this.llUserDiscount.setTag(null);
        this.tvDiscountTitle = (android.widget.TextView) bindings[17];
        this.tvDiscountTitle.setTag(null);
        this.clMockCount = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.clMockCount.setTag(null);
        this.tvDiscountDesc = (android.widget.TextView) bindings[20];
        this.tvDiscountDesc.setTag(null);
        this.tvFreeTip = (android.widget.TextView) bindings[23];
        this.tvFreeTip.setTag(null);
        this.tvGetReport = (android.widget.TextView) bindings[24];
        this.tvGetReport.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[25];
        this.ivArrow.setTag(null);
        this.includeMockReport = (IncludeOrderItemBinding) bindings[27];
        // Registering each include as a contained binding ties it to this binding, so its rebinds
        // and lifecycle follow this one.
        setContainedBinding(this.includeMockReport);
        this.includeRemainFree = (IncludeOrderItemBinding) bindings[28];
        setContainedBinding(this.includeRemainFree);
        this.includeFreeDeduct = (IncludeOrderItemBinding) bindings[29];
        setContainedBinding(this.includeFreeDeduct);
        this.llPointOption = (android.widget.LinearLayout) bindings[6];
        this.llPointOption.setTag(null);
        this.tvOldPriceLabel = (android.widget.TextView) bindings[7];
        this.tvOldPriceLabel.setTag(null);
        this.tvDiscountPrice = (android.widget.TextView) bindings[8];
        this.tvDiscountPrice.setTag(null);
        this.llPayArea = (android.widget.LinearLayout) bindings[9];
        this.llPayArea.setTag(null);
        this.textView5.setTag(null);
        this.mockCheckText.setTag(null);
        this.buyAnyCoursePriceText.setTag(null);
        this.becomeVipText.setTag(null);
        this.payYuanOriginalText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickDispatcher(this, 1);
        // Dispatcher ids route clicks: 1 is backImage, 2 is becomeVipText, 3 is tvGetReport, 4 is
        // ivArrow and 5 is buyButton; executeBindings attaches them under the 0x4000 bit.
        mCallback14 = new ClickDispatcher(this, 4);
        mCallback12 = new ClickDispatcher(this, 5);
        mCallback10 = new ClickDispatcher(this, 2);
        mCallback13 = new ClickDispatcher(this, 3);
        // Without this call the first executeBindings would find no dirty bits, and no text,
        // visibility or listener would ever be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4000 instead of OR-ing is enough, because every write block in
                // executeBindings has 0x4000 in its mask, so a full refresh covers any bits that
                // were already pending.
                mDirtyFlags = 0x4000L;
        }
        // The includes keep their own dirty state, so they are invalidated separately. Each of
        // them must be non-null here.
        includeMockReport.invalidateAll();
        includeRemainFree.invalidateAll();
        includeFreeDeduct.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has any dirty bit or any include still has pending work,
     * checking in that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMockReport.hasPendingBindings()) {
            return true;
        }
        if (includeRemainFree.hasPendingBindings()) {
            return true;
        }
        if (includeFreeDeduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the shared property ids, the same ones the setters pass to
        // notifyPropertyChanged. An unknown id returns false and nothing changes. For the ids
        // whose setters take primitives (216, 373, 87, 388, 370), a null value fails on unboxing
        // with a NullPointerException.
        if (216 == variableId) {
            setPayYuan((Float) variable);
        }
        else if (182 == variableId) {
            setPayment((com.pribevo.mock.model.MockPayment) variable);
        }
        else if (113 == variableId) {
            setPayState((com.pribevo.mock.vm.BuyMockVipOldActivity.PayPopup) variable);
        }
        else if (373 == variableId) {
            setUseCoin((java.lang.Boolean) variable);
        }
        else if (378 == variableId) {
            setUser((com.pribevo.user.model.TestUser) variable);
        }
        else if (214 == variableId) {
            setTip((java.lang.String) variable);
        }
        else if (374 == variableId) {
            setCoinEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (87 == variableId) {
            setVipDays((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setVipChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (388 == variableId) {
            setVipHideSwitch((java.lang.Integer) variable);
        }
        else if (370 == variableId) {
            setVip((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayYuan(float PayYuan) {
        this.mPayYuan = PayYuan;
        // The lock guards only the flag word. The value itself is written before it, so a rebind
        // already running may or may not see the new amount, but the bit set here forces another
        // pass.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setPayment(@Nullable com.pribevo.mock.model.MockPayment MockPayment) {
        this.mPayment = MockPayment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setPayState(@Nullable com.pribevo.mock.vm.BuyMockVipOldActivity.PayPopup Handler) {
        this.mPayState = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setUseCoin(boolean UseOldVip) {
        this.mUseCoin = UseOldVip;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.pribevo.user.model.TestUser User) {
        // updateRegistration drops the listener on any earlier user and listens to the new one
        // under slot 0, so only the current user's property changes reach onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable String PayStr) {
        this.mTip = PayStr;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setCoinEnabled(@Nullable androidx.databinding.ObservableBoolean UsePoint) {
        // Slot 1 listens to the coin checkbox state; a later set() on it reaches onChangeUsePoint
        // and marks bit 0x2 again.
        updateRegistration(1, UsePoint);
        this.mCoinEnabled = UsePoint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(374);
        super.requestRebind();
    }
    @Override
    public void setVipDays(int DeductPoint) {
        this.mVipDays = DeductPoint;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setVipChecked(@Nullable androidx.databinding.ObservableBoolean BuyVip) {
        // Slot 2 listens to the VIP checkbox state; its changes mark bit 0x4 through
        // onChangeBuyVip.
        updateRegistration(2, BuyVip);
        this.mVipChecked = BuyVip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setVipHideSwitch(int VipHideSwitch) {
        this.mCoinCount = VipHideSwitch;
    }
    @Override
    public void setVip(boolean UseAllPoint) {
        this.mVip = UseAllPoint;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }

    /**
     * The includes are passed the same owner, so any LiveData they observe follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMockReport.setLifecycleOwner(lifecycleOwner);
        includeRemainFree.setLifecycleOwner(lifecycleOwner);
        includeFreeDeduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration. Returning true makes
        // the library request a rebind, so only the marked changes repaint.
        switch (localFieldId) {
            case 0:
                return onChangeUser((TestUser) object, fieldId);
            case 1:
                return onChangeUsePoint((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeBuyVip((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the whole observable changed, which is how ObservableBoolean reports set(),
     * so any value change marks bit 0x4.
     */
    private boolean onChangeBuyVip(ObservableBoolean BuyVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsePoint(ObservableBoolean UsePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 marks the whole user as changed. The three property ids mark narrower bits: 0x800
     * reaches only the blocks that read the mock count, 0x1000 the VIP-type checks (masks 0x5005
     * and 0x5841), and 0x2000 the point-dependent masks such as 0x6011.
     */
    private boolean onChangeUser(TestUser User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Entry for all five click listeners. mPayState is read once into a local so a concurrent
     * setHandler cannot null it between check and call. With no handler set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Back image: passes false to the handler's back method.
            case 1: {
                // localize variables for thread safety
                // payState != null
                boolean payStateJavaLangObjectNull = false;
                // payState
                com.pribevo.mock.vm.BuyMockVipOldActivity.PayPopup payState = mPayState;



                payStateJavaLangObjectNull = (payState) != (null);
                if (payStateJavaLangObjectNull) {




                    payState.onBackPressed3(false);
                }
                break;
            }
            // Arrow image: shares onHelpClick with id 3.
            case 4: {
                // localize variables for thread safety
                // payState
                com.pribevo.mock.vm.BuyMockVipOldActivity.PayPopup payState = mPayState;
                // payState != null
                boolean payStateJavaLangObjectNull = false;



                payStateJavaLangObjectNull = (payState) != (null);
                if (payStateJavaLangObjectNull) {




                    payState.onHelpClick();
                }
                break;
            }
            // Buy button: asks the handler to show the pay window.
            case 5: {
                // localize variables for thread safety
                // payState
                com.pribevo.mock.vm.BuyMockVipOldActivity.PayPopup payState = mPayState;
                // payState != null
                boolean payStateJavaLangObjectNull = false;



                payStateJavaLangObjectNull = (payState) != (null);
                if (payStateJavaLangObjectNull) {




                    payState.showPayWindow();
                }
                break;
            }
            // become-VIP text: the same back method as id 1, but with true.
            case 2: {
                // localize variables for thread safety
                // payState
                com.pribevo.mock.vm.BuyMockVipOldActivity.PayPopup payState = mPayState;
                // payState != null
                boolean payStateJavaLangObjectNull = false;



                payStateJavaLangObjectNull = (payState) != (null);
                if (payStateJavaLangObjectNull) {




                    payState.onBackPressed3(true);
                }
                break;
            }
            // Report text: the same help action as id 4.
            case 3: {
                // localize variables for thread safety
                // payState
                com.pribevo.mock.vm.BuyMockVipOldActivity.PayPopup payState = mPayState;
                // payState != null
                boolean payStateJavaLangObjectNull = false;



                payStateJavaLangObjectNull = (payState) != (null);
                if (payStateJavaLangObjectNull) {




                    payState.onHelpClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once, so every derived value in this pass comes from one consistent
        // set of inputs.
        float payYuan = mPayYuan;
        MockPayment mockPayment = mPayment;
        boolean useOldVip = mUseCoin;
        TestUser user = mUser;
        String payStr = mTip;
        ObservableBoolean usePoint = mCoinEnabled;
        int deductPoint = mVipDays;
        ObservableBoolean buyVip = mVipChecked;
        boolean useAllPoint = mVip;

        String maxDeductText;
        String vipDiscountText;
        String vipMockDiscountText;
        String vipSaveText;
        String discountPrice;
        int maxDeductPoint;
        // Mask 0x6011 is full refresh, user, payment or the user point bit. The maximum deduction
        // is needed both for payment texts and for capping the user's points further down, and a
        // null payment gives 0.
        if ((dirtyFlags & 0x6011L) != 0) {
            // read mockPayment.maxDeductPoint
            if (mockPayment != null) {
                maxDeductPoint = mockPayment.getMaxDeductPoint();
            } else {
                maxDeductPoint = 0;
            }
            // Payment texts are rebuilt only for a payment change or a full refresh. Float
            // concatenation keeps one decimal, so a discount of 8.5 prints 8.5 and a discount of 9
            // prints 9.0.
            if ((dirtyFlags & 0x4010L) != 0) {
                maxDeductText = "\u6700\u9ad8\u62b5\u6263" + maxDeductPoint + "\u5b66\u5e01";
                float discount;
                float discountYuan;
                if (mockPayment != null) {
                    discountPrice = mockPayment.getDiscountPrice();
                    discount = mockPayment.getDiscount();
                    discountYuan = mockPayment.getDiscountYuan();
                } else {
                    discountPrice = null;
                    discount = 0.0F;
                    discountYuan = 0.0F;
                }
                vipDiscountText = "\u4f1a\u5458" + discount + "\u6298";
                vipMockDiscountText = "\u4f1a\u5458\u7528\u6237\u6a21\u8003" + discount + "\u6298\uff0c\u673a\u8003\u514d\u8d39\u65e0\u9650\u6b21\u4f7f\u7528";
                vipSaveText = "\u6210\u4e3a\u4f1a\u5458\uff0c\u672c\u5355\u51cf" + ScoreFormatter.roundYuan(discountYuan) + "\u5143";
            } else {
                // These nulls are never written to views, because the write block for them is
                // guarded by the same mask 0x4010.
                maxDeductText = null;
                vipDiscountText = null;
                vipMockDiscountText = null;
                vipSaveText = null;
                discountPrice = null;
            }
        } else {
            maxDeductText = null;
            vipDiscountText = null;
            vipMockDiscountText = null;
            vipSaveText = null;
            discountPrice = null;
            maxDeductPoint = 0;
        }

        boolean pointOverMax;
        int exchangeLayoutVisibility;
        boolean hasMockCount;
        int originalPriceVisibility;
        String mockCountText;
        int pricesLayoutVisibility;
        int point;
        if ((dirtyFlags & 0x78d9L) != 0) {
            // Mask 0x58c9 gathers every output that depends on the mock count; a null user counts
            // as zero.
            if ((dirtyFlags & 0x58c9L) != 0) {
                // read user.mockCount
                int mockCount;
                if (user != null) {
                    mockCount = user.getMockCount();
                } else {
                    mockCount = 0;
                }
                if ((dirtyFlags & 0x4801L) != 0) {
                    mockCountText = mockCount + "\u6b21";
                } else {
                    mockCountText = null;
                }
                // A count of 0 makes this false; a count of 3 makes it true, and the fixed
                // zero-price texts are then used further down.
                hasMockCount = mockCount > 0;
                if ((dirtyFlags & 0x4801L) != 0) {
                    if (hasMockCount) {
                        // Each branch bit records the outcome so later blocks read extra inputs
                        // only when needed. The false bits 0x80000000000 and 0x800000000000 are
                        // what let the payYuan block run, so payYuan is read only while the count
                        // is zero.
                        dirtyFlags |= 0x10000L | 0x40000000000L | 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000000000L | 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x5841L) != 0) {
                    // Bit 0x80000000 (no mock count) is what later makes the useCoin flag be read
                    // at all.
                    dirtyFlags |= hasMockCount ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x4889L) != 0) {
                    dirtyFlags |= hasMockCount ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x4809L) != 0) {
                    dirtyFlags |= hasMockCount ? 0x1000000000000L : 0x800000000000L;
                }
                if ((dirtyFlags & 0x4801L) != 0) {
                    // With a count above 0 the exchange area shows, the price area is GONE and the
                    // original price stays INVISIBLE so it still takes up layout space. With a
                    // count of 0 all three flip.
                    exchangeLayoutVisibility = hasMockCount ? View.VISIBLE : View.GONE;
                    originalPriceVisibility = hasMockCount ? View.INVISIBLE : View.VISIBLE;
                    pricesLayoutVisibility = hasMockCount ? View.GONE : View.VISIBLE;
                } else {
                    exchangeLayoutVisibility = 0;
                    originalPriceVisibility = 0;
                    pricesLayoutVisibility = 0;
                }
            } else {
                mockCountText = null;
                hasMockCount = false;
                exchangeLayoutVisibility = 0;
                originalPriceVisibility = 0;
                pricesLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x6011L) != 0) {
                // read user.point
                if (user != null) {
                    point = user.getPoint();
                } else {
                    point = 0;
                }
                // Example: 500 points against a maximum of 200 sets bit 0x40000, and the points
                // text later shows 200. 120 points sets 0x20000 instead, which allows the
                // zero-point check for hiding the pay area.
                pointOverMax = point > maxDeductPoint;
                dirtyFlags |= pointOverMax ? 0x40000L : 0x20000L;
            } else {
                pointOverMax = false;
                point = 0;
            }
        } else {
            mockCountText = null;
            exchangeLayoutVisibility = 0;
            pricesLayoutVisibility = 0;
            hasMockCount = false;
            point = 0;
            originalPriceVisibility = 0;
            pointOverMax = false;
        }

        // read usePoint.get()
        boolean usePointChecked;
        // The checkbox state is read only when it changed or on full refresh; otherwise false
        // stays here, and its write block is skipped.
        if ((dirtyFlags & 0x4002L) != 0 && usePoint != null) {
            usePointChecked = usePoint.get();
        } else {
            usePointChecked = false;
        }

        String deductText;
        if ((dirtyFlags & 0x4100L) != 0) {
            // For a value of 30 the text is a minus sign, 30 and a fixed suffix.
            deductText = "-" + deductPoint + "\u5b66\u5e01";
        } else {
            deductText = null;
        }

        // read buyVip.get()
        boolean buyVipChecked;
        // An unchecked box sets bit 0x80000, which is the only case in which the user's VIP type
        // is read further down.
        if ((dirtyFlags & 0x5005L) != 0) {
            if (buyVip != null) {
                buyVipChecked = buyVip.get();
            } else {
                buyVipChecked = false;
            }
            dirtyFlags |= buyVipChecked ? 0x100000L : 0x80000L;
        } else {
            buyVipChecked = false;
        }

        String discountTitle;
        int discountVisibility;
        // Everything under mask 0x6413 depends on mVip (useAllPoint). Its true/false bits pick the
        // point or the yuan price, decide whether the coin checkbox is re-read, and decide whether
        // the zero-point check for the pay area applies.
        if ((dirtyFlags & 0x6413L) != 0) {
            if ((dirtyFlags & 0x4402L) != 0) {
                dirtyFlags |= useAllPoint ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x4410L) != 0) {
                dirtyFlags |= useAllPoint ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x6411L) != 0) {
                dirtyFlags |= useAllPoint ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x4400L) != 0) {
                if (useAllPoint) {
                    dirtyFlags |= 0x1000000000L | 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x800000000L | 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x4400L) != 0) {
                // useAllPoint true shows both discount rows with the first title. False hides them
                // with GONE and uses the second title.
                discountTitle = useAllPoint ? "\u6298\u5408" : "\u8d2d\u4e70\u672c\u4efd\u62a5\u544a\u5e94\u4ed8";
                discountVisibility = useAllPoint ? View.VISIBLE : View.GONE;
            } else {
                discountTitle = null;
                discountVisibility = 0;
            }
        } else {
            discountTitle = null;
            discountVisibility = 0;
        }

        boolean payYuanPositive;
        String payYuanText;
        // Runs only when a mock count of zero set one of the two branch bits.
        if ((dirtyFlags & 0x880000000000L) != 0) {
            if ((dirtyFlags & 0x80000000000L) != 0) {
                payYuanPositive = payYuan > 0.0F;
                dirtyFlags |= payYuanPositive ? 0x400000000L : 0x200000000L;
            } else {
                payYuanPositive = false;
            }
            if ((dirtyFlags & 0x800000000000L) != 0) {
                payYuanText = "\uffe5" + payYuan;
            } else {
                payYuanText = null;
            }
        } else {
            payYuanText = null;
            payYuanPositive = false;
        }

        String priceYuanText;
        // the point price, replaced by the yuan price unless all points are used
        String priceText;
        // Mask 0x6040000 combines the yuan-price branch, the point-price branch and the
        // over-maximum branch. The outer branches leave both price strings null.
        if ((dirtyFlags & 0x6040000L) != 0) {
            if ((dirtyFlags & 0x2000000L) != 0) {
                float priceYuan;
                if (mockPayment != null) {
                    priceYuan = mockPayment.getPriceYuan();
                } else {
                    priceYuan = 0.0F;
                }
                priceYuanText = "\u00a5" + priceYuan + "\u5143";
            } else {
                priceYuanText = null;
            }
            // Reached only when the user's points exceed the maximum, so the capped value below
            // comes straight from the payment.
            if ((dirtyFlags & 0x40000L) != 0 && mockPayment != null) {
                maxDeductPoint = mockPayment.getMaxDeductPoint();
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                int pricePoint;
                if (mockPayment != null) {
                    pricePoint = mockPayment.getPricePoint();
                } else {
                    pricePoint = 0;
                }
                priceText = pricePoint + "\u5b66\u5e01";
            } else {
                priceText = null;
            }
        } else {
            priceYuanText = null;
            priceText = null;
        }

        boolean notOldVipOrHasCount;
        // Read only when there is no mock count. A count above zero forces the same flag true
        // further down anyway.
        if ((dirtyFlags & 0x80000000L) != 0) {
            notOldVipOrHasCount = !useOldVip;
        } else {
            notOldVipOrHasCount = false;
        }

        int vipType;
        boolean isVip;
        boolean hidePayArea;
        if ((dirtyFlags & 0x200a0000L) != 0) {
            // A null user or vipType 0 means not VIP; any other value counts as VIP.
            if ((dirtyFlags & 0x80000L) != 0) {
                // read user.vipType
                if (user != null) {
                    vipType = user.getVipType();
                } else {
                    vipType = 0;
                }
                isVip = vipType != 0;
            } else {
                vipType = 0;
                isVip = false;
            }
            if ((dirtyFlags & 0x20020000L) != 0) {
                if (user != null) {
                    point = user.getPoint();
                }
                // True only when points are not being fully used (bit 0x20000000) and the user has
                // 0 points.
                hidePayArea = (dirtyFlags & 0x20000000L) != 0 && point == 0;
            } else {
                hidePayArea = false;
            }
        } else {
            vipType = 0;
            isVip = false;
            hidePayArea = false;
        }

        boolean hidePointDetail;
        // Bit 0x200000 means useAllPoint is false, so the detail row hides exactly when the coin
        // checkbox is unchecked.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (usePoint != null) {
                usePointChecked = usePoint.get();
            }
            hidePointDetail = !usePointChecked;
        } else {
            hidePointDetail = false;
        }

        String usePointText;
        if ((dirtyFlags & 0x6011L) != 0) {
            // Caps the displayed points at the payment's maximum; a null user shows 0.
            if (pointOverMax) {
                point = maxDeductPoint;
            }
            usePointText = "\u4f7f\u7528" + point + "\u5b66\u5e01\u62b5\u6263";
        } else {
            usePointText = null;
        }

        int vipOptionVisibility;
        if ((dirtyFlags & 0x5005L) != 0) {
            // A checked VIP box shows the option without consulting the user. Otherwise the option
            // shows only for a non-zero VIP type.
            boolean showVipOption = buyVipChecked ? true : isVip;
            dirtyFlags |= showVipOption ? 0x10000000L : 0x8000000L;
            vipOptionVisibility = showVipOption ? View.VISIBLE : View.GONE;
        } else {
            vipOptionVisibility = 0;
        }

        int pointDetailVisibility;
        if ((dirtyFlags & 0x4402L) != 0) {
            // Using all points always hides the point detail, whatever the checkbox says.
            if (useAllPoint) {
                hidePointDetail = true;
            }
            dirtyFlags |= hidePointDetail ? 0x4000000000000L : 0x2000000000000L;
            pointDetailVisibility = hidePointDetail ? View.GONE : View.VISIBLE;
        } else {
            pointDetailVisibility = 0;
        }

        String originalPriceText;
        if ((dirtyFlags & 0x4410L) != 0) {
            // The original-price text uses the point price when useAllPoint is true and the yuan
            // price otherwise; both were prepared in the 0x6040000 block.
            if (!useAllPoint) {
                priceText = priceYuanText;
            }
            originalPriceText = "\u539f\u4ef7" + priceText;
        } else {
            originalPriceText = null;
            priceText = null;
        }

        // Combined rule: the pay area is hidden when useAllPoint is true or the user has 0 points.
        if ((dirtyFlags & 0x6411L) != 0) {
            if (useAllPoint) {
                hidePayArea = true;
            }
            dirtyFlags |= hidePayArea ? 0x1000000L : 0x800000L;
        } else {
            hidePayArea = false;
        }

        // True when useCoin is false or a mock count exists; either case hides the mock-count row
        // further down.
        if ((dirtyFlags & 0x5841L) != 0) {
            if (hasMockCount) {
                notOldVipOrHasCount = true;
            }
            dirtyFlags |= notOldVipOrHasCount ? 0x4000000000L : 0x2000000000L;
        } else {
            notOldVipOrHasCount = false;
        }

        // With a mock count the fixed zero-price text wins; otherwise the formatted payYuan text
        // is used.
        String payPriceText = (dirtyFlags & 0x4809L) != 0 ? (hasMockCount ? "\u00a50.00\u5143" : payYuanText) : null;

        // Checked only while the pay area is not already hidden (bit 0x800000). A payment whose
        // maximum deduction is 0 then hides it too.
        boolean noDeductPoint = (dirtyFlags & 0x800000L) != 0
                && (mockPayment != null ? mockPayment.getMaxDeductPoint() : maxDeductPoint) == 0;

        // Needed only when the flag above is false, because only then does the VIP type decide the
        // mock-count row.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            isVip = (user != null ? user.getVipType() : vipType) != 0;
        }

        // The prefix exists only when payYuan is above 0. For 12.5 it is a currency sign, 12.5 and
        // a space, with the tip appended after it.
        boolean payYuanWithStrNeeded = (dirtyFlags & 0x400000000L) != 0;
        String payYuanPrefix;
        if (payYuanWithStrNeeded) {
            payYuanPrefix = "\u00a5 " + payYuan + " ";
        } else {
            payYuanPrefix = null;
        }
        String payYuanWithStr = (dirtyFlags & 0x600000000L) != 0 && payYuanWithStrNeeded ? payYuanPrefix + payStr : null;

        // The pay area ends up GONE for useAllPoint, for 0 user points or for a maximum deduction
        // of 0, and VISIBLE otherwise.
        int payAreaVisibility;
        if ((dirtyFlags & 0x6411L) != 0) {
            if (hidePayArea) {
                noDeductPoint = true;
            }
            dirtyFlags |= noDeductPoint ? 0x10000000000L : 0x8000000000L;
            payAreaVisibility = noDeductPoint ? View.GONE : View.VISIBLE;
        } else {
            payAreaVisibility = 0;
        }

        // With no mock count a positive amount replaces the tip with the prefixed string, and 0 or
        // less keeps the tip unchanged. With a mock count this becomes null and the button uses
        // its fixed text.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (payYuanPositive) {
                payStr = payYuanWithStr;
            }
        } else {
            payStr = null;
        }

        // The row is visible only when useCoin is true, the mock count is 0 and the VIP type is 0.
        int mockCountAreaVisibility;
        if ((dirtyFlags & 0x5841L) != 0) {
            boolean hideMockCountArea = notOldVipOrHasCount ? true : isVip;
            dirtyFlags |= hideMockCountArea ? 0x400000000000L : 0x200000000000L;
            mockCountAreaVisibility = hideMockCountArea ? View.GONE : View.VISIBLE;
        } else {
            mockCountAreaVisibility = 0;
        }

        // Button text: the fixed zero-price label when a mock count exists, otherwise the string
        // from the tip logic above.
        String payButtonText = (dirtyFlags & 0x4889L) != 0 ? (hasMockCount ? "\u00a50.00 \u83b7\u53d6\u62a5\u544a" : payStr) : null;

        // Each write uses the same mask that computed its value, so the placeholder nulls and
        // zeros from skipped branches never reach a view.
        if ((dirtyFlags & 0x4889L) != 0) {
            TextViewBindingAdapter.setText(this.buyButton, payButtonText);
        }
        // Listeners and the fixed include titles change with no variable, so they are set only on
        // a full refresh.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.buyButton.setOnClickListener(mCallback12);
            this.backImage.setOnClickListener(mCallback11);
            this.tvGetReport.setOnClickListener(mCallback13);
            this.ivArrow.setOnClickListener(mCallback14);
            this.includeMockReport.setTitle("\u6a21\u8003\u62a5\u544a x1\u4efd");
            this.includeRemainFree.setTitle("\u5269\u4f59\u514d\u8d39\u6b21\u6570");
            this.includeFreeDeduct.setTitle("\u514d\u8d39\u6b21\u6570\u62b5\u6263");
            this.includeFreeDeduct.setContent("1\u6b21");
            this.becomeVipText.setOnClickListener(mCallback10);
        }
        // The checkboxes follow the observable states; the check adapter is there so that setting
        // an unchanged state does not fire listeners again.
        if ((dirtyFlags & 0x4004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.becomeVipCheck, buyVipChecked);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.useCoinCheck, usePointChecked);
        }
        // These four outputs all come from the mock count, so they share its mask 0x4801.
        if ((dirtyFlags & 0x4801L) != 0) {
            this.exchangeLayout.setVisibility(exchangeLayoutVisibility);
            this.pricesLayout.setVisibility(pricesLayoutVisibility);
            this.includeRemainFree.setContent(mockCountText);
            this.payYuanOriginalText.setVisibility(originalPriceVisibility);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            this.llPointDetail.setVisibility(pointDetailVisibility);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeductPoint, maxDeductText);
            TextViewBindingAdapter.setText(this.tvDiscountDesc, vipMockDiscountText);
            TextViewBindingAdapter.setText(this.tvOldPriceLabel, vipDiscountText);
            TextViewBindingAdapter.setText(this.tvDiscountPrice, discountPrice);
            TextViewBindingAdapter.setText(this.mockCheckText, vipSaveText);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            this.llVipDiscount.setVisibility(discountVisibility);
            this.llUserDiscount.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.tvDiscountTitle, discountTitle);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            TextViewBindingAdapter.setText(this.tvPointCost, deductText);
        }
        if ((dirtyFlags & 0x5841L) != 0) {
            this.clMockCount.setVisibility(mockCountAreaVisibility);
        }
        if ((dirtyFlags & 0x4809L) != 0) {
            TextViewBindingAdapter.setText(this.tvFreeTip, payPriceText);
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            this.includeMockReport.setContent(originalPriceText);
            TextViewBindingAdapter.setText(this.buyAnyCoursePriceText, priceText);
        }
        if ((dirtyFlags & 0x5005L) != 0) {
            this.llPointOption.setVisibility(vipOptionVisibility);
        }
        if ((dirtyFlags & 0x6411L) != 0) {
            this.llPayArea.setVisibility(payAreaVisibility);
        }
        if ((dirtyFlags & 0x6011L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, usePointText);
        }
        // The includes run last, after their title and content were set above, so they show the
        // new values in this same pass.
        executeBindingsOn(includeMockReport);
        executeBindingsOn(includeRemainFree);
        executeBindingsOn(includeFreeDeduct);
    }
}
