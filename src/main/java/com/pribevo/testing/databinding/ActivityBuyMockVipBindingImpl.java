/*
 * Binds a purchase screen (a scroll view with three embedded order-item rows) to payment, user and
 * option variables, and turns them into texts, visibilities and checkbox states. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. The user and the two
 * ObservableBoolean variables are also observed, and onFieldChange sets bits when they change.
 * executeBindings takes and clears the bits under the object lock, derives values only for dirty
 * inputs, and adds local branch bits to pick cases. It then writes only the views whose guard mask
 * matches and runs the included bindings. Clicks on five views pass through ClickDispatcher
 * objects back into _internalCallbackOnClick, which forwards them to the current PayHandler.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pribevo.mock.BuyMockVipActivity;
import com.pribevo.mock.model.MockPayment;
import com.pribevo.user.model.TestUser;

import app.core.util.ScoreFormatter;

/**
 * Implements ClickCallback so that each ClickDispatcher, created with this object and a small id,
 * calls back into _internalCallbackOnClick with that id.
 */
public class ActivityBuyMockVipBindingImpl extends ActivityBuyMockVipBinding implements com.pribevo.testing.generated.callback.ClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills an array of 40 slots: indices 0 to 27 hold bound views, 28 to 30 the
        // included bindings, and 31 to 39 views that have ids but no bound expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The three include_order_item layouts sit inside the view at slot 3 and receive slots 28,
        // 29 and 30 in the given order, which the constructor reads back as mItemMockReport,
        // mItemRemainFree and mItemFreeDeduct.
        sIncludes.setIncludes(3, 
            new String[] {"include_order_item", "include_order_item", "include_order_item"},
            new int[] {28, 29, 30},
            new int[] {com.pribevo.testing.R.layout.include_order_item, com.pribevo.testing.R.layout.include_order_item, com.pribevo.testing.R.layout.include_order_item});
        // Views listed here are found by id rather than by tag; the constructor only passes them
        // to the superclass and does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.cl_text, 31);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_lazy, 32);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_buy_any_vip_tip, 33);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_deduct_yuan, 34);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_mock_point_final, 35);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_mock_yuan_final, 36);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_vip_tag, 37);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_price_vip, 38);
        sViewsWithIds.put(com.pribevo.testing.R.id.ll_pay, 39);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mRootScrollView;
    /**
     * Included order-item bindings; each is registered as a contained binding, receives the
     * lifecycle owner, is invalidated along with this binding and is executed at the end of every
     * executeBindings pass.
     */
    @Nullable
    private final com.pribevo.testing.databinding.IncludeOrderItemBinding mItemMockReport;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeOrderItemBinding mItemRemainFree;
    @Nullable
    private final com.pribevo.testing.databinding.IncludeOrderItemBinding mItemFreeDeduct;
    /**
     * Views without ids, reachable only through their slot index; executeBindings writes their
     * text or visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Click listeners, each a ClickDispatcher carrying its own id; they are attached during the
     * full refresh and stay in place afterwards.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bit layout: 0x1 user, 0x2 coinEnabled, 0x4 vipChecked, 0x8 payYuan, 0x10 payment, 0x20
     * payState, 0x40 useCoin, 0x80 tip, 0x100 vipDays, 0x400 vip, 0x800 and 0x1000 two user
     * properties, 0x2000 full refresh. Each access after construction happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ActivityBuyMockVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and places each view or included binding at
        // its slot, using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityBuyMockVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration: 0 for user, 1 for
        // coinEnabled, 2 for vipChecked.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[27]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pribevo.pay.view.PayMeans2View) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            );
        // Clearing the tags used during mapping marks these views as handled; views that kept ids
        // are left alone here.
        this.buyButton.setTag(null);
        this.becomeVipCheck.setTag(null);
        this.useCoinCheck.setTag(null);
        this.backImage.setTag(null);
        this.exchangeLayout.setTag(null);
        this.pricesLayout.setTag(null);
        this.mRootScrollView = (android.widget.ScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mItemMockReport = (com.pribevo.testing.databinding.IncludeOrderItemBinding) bindings[28];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mItemMockReport);
        this.mItemRemainFree = (com.pribevo.testing.databinding.IncludeOrderItemBinding) bindings[29];
        setContainedBinding(this.mItemRemainFree);
        this.mItemFreeDeduct = (com.pribevo.testing.databinding.IncludeOrderItemBinding) bindings[30];
        setContainedBinding(this.mItemFreeDeduct);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.payMeansView.setTag(null);
        this.textView5.setTag(null);
        this.mockCheckText.setTag(null);
        this.buyAnyCoursePriceText.setTag(null);
        this.payYuanOriginalText.setTag(null);
        this.payLayout.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 4);
        mCallback7 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 5);
        mCallback8 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 2);
        mCallback9 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 3);
        mCallback5 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 1);
        // Runs last so that the first executeBindings pass sees the full-refresh bit and writes
        // every view, listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the full-refresh bit replaces any pending bits, since
                // every view guard also tests 0x2000 and the pass recomputes all values.
                mDirtyFlags = 0x2000L;
        }
        // The included layouts need their own invalidation; their titles and contents are applied
        // when executeBindingsOn runs them.
        mItemMockReport.invalidateAll();
        mItemRemainFree.invalidateAll();
        mItemFreeDeduct.invalidateAll();
        // Schedules a later executeBindings pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the included bindings next, since they can have pending changes of their own
        // while this binding's bits are clear.
        if (mItemMockReport.hasPendingBindings()) {
            return true;
        }
        if (mItemRemainFree.hasPendingBindings()) {
            return true;
        }
        if (mItemFreeDeduct.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to its typed setter. Unknown ids leave the binding untouched and
        // return false, so the caller knows the variable does not belong here.
        boolean variableSet = true;
        if (216 == variableId) {
            // The float, boolean and int variables are unboxed by the cast, so a null value for
            // ids 216, 373, 87, 388 or 370 throws NullPointerException.
            setPayYuan((float) variable);
        }
        else if (182 == variableId) {
            setPayment((com.pribevo.mock.model.MockPayment) variable);
        }
        else if (113 == variableId) {
            setPayState((com.pribevo.mock.BuyMockVipActivity.PayHandler) variable);
        }
        else if (373 == variableId) {
            setUseCoin((boolean) variable);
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
            setVipDays((int) variable);
        }
        else if (41 == variableId) {
            setVipChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else if (388 == variableId) {
            setVipHideSwitch((int) variable);
        }
        else if (370 == variableId) {
            setVip((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Most setters follow the same order: store the field, set its bit under the lock, announce
     * the change with its variable id, then request a rebind.
     */
    @Override
    public void setPayYuan(float PayYuan) {
        this.mPayYuan = PayYuan;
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
    public void setPayState(@Nullable com.pribevo.mock.BuyMockVipActivity.PayHandler Handler) {
        this.mPayState = Handler;
        synchronized(this) {
            // No view guard tests 0x20. Clicks read mPayState directly, so a new handler takes
            // effect at once.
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
        // Registers a listener on the new user in observable slot 0 before storing it, so later
        // property changes of the user arrive through onFieldChange; passing null ends the
        // observation.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setTip(@Nullable java.lang.String PayStr) {
        this.mTip = PayStr;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    @Override
    public void setCoinEnabled(@Nullable androidx.databinding.ObservableBoolean UsePoint) {
        // Slot 1 observes the checkbox state object, so calling set on it later updates
        // useCoinCheck without another setter call.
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
        // Slot 2 observes the VIP checkbox state; its changes feed becomeVipCheck and the VIP
        // discount row.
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
        // Bit 0x400 drives the price label and the choice between point and yuan price, and a true
        // value hides the deduct row and the deduct panel.
        this.mVip = UseAllPoint;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mItemMockReport.setLifecycleOwner(lifecycleOwner);
        mItemRemainFree.setLifecycleOwner(lifecycleOwner);
        mItemFreeDeduct.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class to schedule a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.pribevo.user.model.TestUser) object, fieldId);
            case 1 :
                return onChangeUsePoint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBuyVip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.pribevo.user.model.TestUser User, int fieldId) {
        // Field id 0 signals a change of the whole object and dirties everything derived from
        // user.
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
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsePoint(androidx.databinding.ObservableBoolean UsePoint, int fieldId) {
        // Only field id 0 is handled, since an ObservableBoolean holds a single value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyVip(androidx.databinding.ObservableBoolean BuyVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the pending bits atomically. Setter calls made while this pass runs
        // set fresh bits, which trigger another pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads every variable once, so the rest of the pass works on these locals rather than on
        // fields a setter may change.
        float payYuan = this.mPayYuan;
        MockPayment payment = this.mPayment;
        boolean useOldVip = this.mUseCoin;
        TestUser user = this.mUser;
        String payStr = this.mTip;
        ObservableBoolean usePoint = this.mCoinEnabled;
        int deductPoint = this.mVipDays;
        ObservableBoolean buyVip = this.mVipChecked;
        boolean useAllPoint = this.mVip;

        String becomeVipText;
        String discountPrice;
        String vipDiscountText;
        String vipMockTip;
        String maxDeductText;
        int maxDeductPoint;
        // maxDeductPoint is needed by the payment texts and later by the point cap; a null payment
        // counts as 0.
        if ((dirtyFlags & 0x3011L) != 0L) {
            if (payment != null) {
                maxDeductPoint = payment.getMaxDeductPoint();
            } else {
                maxDeductPoint = 0;
            }
            long paymentDirty = dirtyFlags & 0x2010L;
            if (paymentDirty != 0L) {
                // With maxDeductPoint 200, the text is a fixed prefix, then 200, then a fixed
                // suffix.
                String maxDeductPrefix = "\u6700\u9ad8\u62b5\u6263" + maxDeductPoint;
                maxDeductText = maxDeductPrefix + "\u5b66\u5e01";
            } else {
                maxDeductText = null;
            }
            if (paymentDirty != 0L) {
                float discount;
                float discountYuan;
                // A null payment gives a null discountPrice and a discount of 0.0, so the discount
                // texts are still built and show 0.0.
                if (payment != null) {
                    discountPrice = payment.getDiscountPrice();
                    discount = payment.getDiscount();
                    discountYuan = payment.getDiscountYuan();
                } else {
                    discountPrice = null;
                    discount = 0.0F;
                    discountYuan = 0.0F;
                }
                String vipPrefix = "\u4f1a\u5458" + discount;
                String vipMockPrefix = "\u4f1a\u5458\u7528\u6237\u6a21\u8003" + discount;
                // The yuan saving is passed through ScoreFormatter.round before it is joined into
                // becomeVipText; the plain discount is joined the way Java prints a float, for
                // example 8.5.
                float roundedDiscountYuan = ScoreFormatter.round(discountYuan);
                vipDiscountText = vipPrefix + "\u6298";
                vipMockTip = vipMockPrefix + "\u6298\uff0c\u673a\u8003\u514d\u8d39\u65e0\u9650\u6b21\u4f7f\u7528";
                String becomeVipPrefix = "\u6210\u4e3a\u4f1a\u5458\uff0c\u672c\u5355\u51cf" + roundedDiscountYuan;
                becomeVipText = becomeVipPrefix + "\u5143";
            } else {
                vipDiscountText = null;
                vipMockTip = null;
                becomeVipText = null;
                discountPrice = null;
            }
        } else {
            maxDeductText = null;
            vipDiscountText = null;
            vipMockTip = null;
            becomeVipText = null;
            discountPrice = null;
            maxDeductPoint = 0;
        }

        // Starts true so the VIP panel stays hidden unless the skipVipOffer test below lets the
        // user's VIP flag decide.
        boolean hideVipPanel = true;
        boolean pointOverMax;
        int mockCountVisibility;
        boolean hasMockCount;
        int payHintVisibility;
        String mockCountText;
        int point;
        int payViewsVisibility;
        // Covers the mock-count and point values used by many views; inner guards narrow the work
        // to the inputs each value depends on.
        if ((dirtyFlags & 0x38d9L) != 0L) {
            if ((dirtyFlags & 0x28c9L) != 0L) {
                int mockCount;
                // A null user counts as 0 mock runs, which selects the no-mock-count branch
                // everywhere below.
                if (user != null) {
                    mockCount = user.getMockCount();
                } else {
                    mockCount = 0;
                }
                long mockCountDirty = dirtyFlags & 0x2801L;
                if (mockCountDirty != 0L) {
                    mockCountText = mockCount + "\u6b21";
                } else {
                    mockCountText = null;
                }
                hasMockCount = mockCount > 0;
                if (mockCountDirty != 0L) {
                    // Local dirtyFlags now also carries branch bits above 0x2000. They only steer
                    // later blocks in this pass and are never written back to mDirtyFlags.
                    if (hasMockCount) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                // Each block records the hasMockCount outcome for one output. The lower bit of
                // each pair means no mock runs and enables, in turn, the skipVipOffer test, the
                // payYuan-based buy button text and the payYuanText build.
                if ((dirtyFlags & 0x2841L) != 0L) {
                    if (hasMockCount) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x2889L) != 0L) {
                    if (hasMockCount) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x2809L) != 0L) {
                    if (hasMockCount) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x2801L) != 0L) {
                    // Example: mockCount 3 shows exchangeLayout, hides pricesLayout and
                    // payMeansView, and makes payLayout invisible while it still takes space.
                    // mockCount 0 reverses this: all three payment views are visible and
                    // exchangeLayout is gone.
                    mockCountVisibility = hasMockCount ? View.VISIBLE : View.GONE;
                    payHintVisibility = hasMockCount ? View.INVISIBLE : View.VISIBLE;
                    payViewsVisibility = hasMockCount ? View.GONE : View.VISIBLE;
                } else {
                    mockCountVisibility = 0;
                    payHintVisibility = 0;
                    payViewsVisibility = 0;
                }
            } else {
                mockCountText = null;
                hasMockCount = false;
                mockCountVisibility = 0;
                payHintVisibility = 0;
                payViewsVisibility = 0;
            }
            // Point values depend on the user's points and on the payment's cap, so both user
            // bits, the payment bit and the full bit trigger them.
            long pointDirty = dirtyFlags & 0x3011L;
            if (pointDirty != 0L) {
                if (user != null) {
                    point = user.getPoint();
                } else {
                    point = 0;
                }
                // Example: 500 points against a cap of 200 sets 0x20000. 150 points sets 0x10000,
                // which later lets the point be re-read for the zero-point test.
                pointOverMax = point > maxDeductPoint;
                if (pointDirty != 0L) {
                    dirtyFlags |= pointOverMax ? 0x20000L : 0x10000L;
                }
            } else {
                pointOverMax = false;
                point = 0;
            }
        } else {
            mockCountText = null;
            mockCountVisibility = 0;
            payViewsVisibility = 0;
            hasMockCount = false;
            point = 0;
            payHintVisibility = 0;
            pointOverMax = false;
        }

        boolean usePointChecked;
        // A null coinEnabled leaves the checkbox unchecked.
        if ((dirtyFlags & 0x2002L) != 0L && usePoint != null) {
            usePointChecked = usePoint.get();
        } else {
            usePointChecked = false;
        }
        String deductPointText;
        if ((dirtyFlags & 0x2100L) != 0L) {
            // Example: vipDays 30 gives -30 followed by a fixed suffix, shown in mboundView15.
            String deductPrefix = "-" + deductPoint;
            deductPointText = deductPrefix + "\u5b66\u5e01";
        } else {
            deductPointText = null;
        }
        // When vipChecked is off, 0x1000000 is set so that the user's VIP flag is read later to
        // decide the discount row.
        long buyVipDirty = dirtyFlags & 0x2005L;
        boolean buyVipChecked;
        if (buyVipDirty != 0L) {
            if (buyVip != null) {
                buyVipChecked = buyVip.get();
            } else {
                buyVipChecked = false;
            }
            if (buyVipDirty != 0L) {
                dirtyFlags |= buyVipChecked ? 0x2000000L : 0x1000000L;
            }
        } else {
            buyVipChecked = false;
        }
        String priceLabel;
        int useAllPointVisibility;
        // Records the vip flag as branch pairs for three outputs: the deduct row (0x40000 reads
        // coinEnabled), the price text (0x800000 point price, 0x400000 yuan price) and the deduct
        // panel (0x4000000 enables the zero-point test).
        if ((dirtyFlags & 0x3413L) != 0L) {
            if ((dirtyFlags & 0x2402L) != 0L) {
                dirtyFlags |= useAllPoint ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x2410L) != 0L) {
                dirtyFlags |= useAllPoint ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3411L) != 0L) {
                dirtyFlags |= useAllPoint ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x2400L) != 0L) {
                if (useAllPoint) {
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x2400L) != 0L) {
                // vip true selects the first fixed label and shows mboundView14 and mboundView16;
                // false selects the second label and removes both.
                priceLabel = useAllPoint ? "\u6298\u5408" : "\u8d2d\u4e70\u672c\u4efd\u62a5\u544a\u5e94\u4ed8";
                useAllPointVisibility = useAllPoint ? View.VISIBLE : View.GONE;
            } else {
                priceLabel = null;
                useAllPointVisibility = 0;
            }
        } else {
            priceLabel = null;
            useAllPointVisibility = 0;
        }
        boolean hasPayYuan;
        String payYuanText;
        // Runs only when the no-mock-count branch was recorded for the buy button or for the pay
        // amount.
        if ((dirtyFlags & 0x140000000000L) != 0L) {
            long noMockDirty = dirtyFlags & 0x40000000000L;
            if (noMockDirty != 0L) {
                // 0x200000000 records a positive payYuan, which later puts the amount into the
                // button text; 0.0 or less leaves the tip on its own.
                hasPayYuan = payYuan > 0.0F;
                if (noMockDirty != 0L) {
                    dirtyFlags |= hasPayYuan ? 0x200000000L : 0x100000000L;
                }
            } else {
                hasPayYuan = false;
            }
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                // Example: payYuan 12.5 gives a fixed prefix followed by 12.5.
                payYuanText = "\uffe5" + payYuan;
            } else {
                payYuanText = null;
            }
        } else {
            payYuanText = null;
            hasPayYuan = false;
        }
        String priceYuanText;
        String pricePointText;
        // Price texts are built only for the branch the vip flag selected: the yuan price when it
        // is false, the point price when it is true.
        if ((dirtyFlags & 0xc20000L) != 0L) {
            if ((dirtyFlags & 0x400000L) != 0L) {
                float priceYuan;
                if (payment != null) {
                    priceYuan = payment.getPriceYuan();
                } else {
                    priceYuan = 0.0F;
                }
                String priceYuanPrefix = "\u00a5" + priceYuan;
                priceYuanText = priceYuanPrefix + "\u5143";
            } else {
                priceYuanText = null;
            }
            if ((dirtyFlags & 0x20000L) != 0L && payment != null) {
                maxDeductPoint = payment.getMaxDeductPoint();
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                int pricePoint;
                if (payment != null) {
                    pricePoint = payment.getPricePoint();
                } else {
                    pricePoint = 0;
                }
                // Example: pricePoint 300 gives 300 followed by a fixed suffix.
                pricePointText = pricePoint + "\u5b66\u5e01";
            } else {
                pricePointText = null;
            }
        } else {
            priceYuanText = null;
            pricePointText = null;
        }
        boolean skipVipOffer;
        // With no mock runs, the VIP offer is skipped when useCoin is false; the mock-count case
        // is forced to skip further down.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            skipVipOffer = !useOldVip;
        } else {
            skipVipOffer = false;
        }
        boolean vip;
        boolean noPoint;
        if ((dirtyFlags & 0x5010000L) != 0L) {
            // The user's VIP flag is read here only when vipChecked is off, because a checked box
            // already shows the discount row.
            if ((dirtyFlags & 0x1000000L) != 0L && user != null) {
                vip = user.isVip();
            } else {
                vip = false;
            }
            if ((dirtyFlags & 0x4010000L) != 0L) {
                if (user != null) {
                    point = user.getPoint();
                }
                // noPoint is true only when vip is false and the user has 0 points. A null user
                // keeps the point read earlier, which is 0 for a null user.
                noPoint = (dirtyFlags & 0x4000000L) != 0L && point == 0;
            } else {
                noPoint = false;
            }
        } else {
            vip = false;
            noPoint = false;
        }
        boolean hideDeductRow;
        // coinEnabled is re-read for the deduct row when vip is false; an unchecked box hides the
        // row.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (usePoint != null) {
                usePointChecked = usePoint.get();
            }
            hideDeductRow = !usePointChecked;
        } else {
            hideDeductRow = false;
        }
        String usePointText;
        if ((dirtyFlags & 0x3011L) != 0L) {
            // the deduction is capped at the payment's maximum
            if (pointOverMax) {
                point = maxDeductPoint;
            }
            // Example: 500 points with a cap of 200 writes 200 into the text; 150 points with the
            // same cap writes 150.
            String usePointPrefix = "\u4f7f\u7528" + point;
            usePointText = usePointPrefix + "\u5b66\u5e01\u62b5\u6263";
        } else {
            usePointText = null;
        }
        long deductRowDirty = dirtyFlags & 0x2402L;
        int deductRowVisibility;
        if (deductRowDirty != 0L) {
            // vip forces the row hidden; otherwise an unchecked coinEnabled hides it. Example: vip
            // false with the box checked shows mboundView12.
            if (useAllPoint) {
                hideDeductRow = true;
            }
            if (deductRowDirty != 0L) {
                dirtyFlags |= hideDeductRow ? 0x800000000000L : 0x400000000000L;
            }
            deductRowVisibility = hideDeductRow ? View.GONE : View.VISIBLE;
        } else {
            deductRowVisibility = 0;
        }
        String originPriceText;
        if ((dirtyFlags & 0x2410L) != 0L) {
            // When vip is false, the yuan price replaces the point price, so both originPriceText
            // and buyAnyCoursePriceText show the yuan form; when vip is true, both show points.
            if (!useAllPoint) {
                pricePointText = priceYuanText;
            }
            originPriceText = "\u539f\u4ef7" + pricePointText;
        } else {
            originPriceText = null;
            pricePointText = null;
        }
        long vipDiscountDirty = dirtyFlags & 0x2005L;
        int vipDiscountVisibility;
        if (vipDiscountDirty != 0L) {
            // The discount row mboundView6 shows when vipChecked is on or the user is already VIP;
            // a null user with the box off hides it.
            boolean showVipDiscount = buyVipChecked || vip;
            if (vipDiscountDirty != 0L) {
                dirtyFlags |= showVipDiscount ? 0x20000000000000L : 0x10000000000000L;
            }
            vipDiscountVisibility = showVipDiscount ? View.VISIBLE : View.GONE;
        } else {
            vipDiscountVisibility = 0;
        }
        long noPointDirty = dirtyFlags & 0x3411L;
        if (noPointDirty != 0L) {
            // vip counts as having no points here, so the deduct panel is hidden for it too.
            if (useAllPoint) {
                noPoint = true;
            }
            if (noPointDirty != 0L) {
                dirtyFlags |= noPoint ? 0x200000L : 0x100000L;
            }
        } else {
            noPoint = false;
        }
        long skipVipOfferDirty = dirtyFlags & 0x2841L;
        if (skipVipOfferDirty != 0L) {
            // Any mock count skips the VIP offer, whatever useCoin holds.
            if (hasMockCount) {
                skipVipOffer = true;
            }
            if (skipVipOfferDirty != 0L) {
                dirtyFlags |= skipVipOffer ? 0x800000000L : 0x400000000L;
            }
        } else {
            skipVipOffer = false;
        }
        // With mock runs the pay amount is a fixed zero-amount text; otherwise it is payYuanText.
        String payAmountText = (dirtyFlags & 0x2809L) != 0L ? hasMockCount ? "\u00a50.00\u5143" : payYuanText : null;
        // noDeduct starts true only when the user has points, vip is false and the payment's cap
        // is 0.
        boolean noDeduct = (dirtyFlags & 0x100000L) != 0L
                && (payment != null ? payment.getMaxDeductPoint() : maxDeductPoint) == 0;
        // Reads the VIP flag for the panel decision when the offer is not skipped; a null user
        // keeps the earlier value, which is false for a null user.
        if ((dirtyFlags & 0x400000000L) != 0L && user != null) {
            vip = user.isVip();
        }
        long payStrDirty = dirtyFlags & 0x200000000L;
        String payYuanPrefix;
        // Built only for a positive payYuan: the amount sits between a fixed prefix and a space,
        // and the tip is appended after it. A null tip is appended as the text null.
        if (payStrDirty != 0L) {
            String yuanPrefix = "\u00a5 " + payYuan;
            payYuanPrefix = yuanPrefix + " ";
        } else {
            payYuanPrefix = null;
        }
        String payYuanWithStr = (dirtyFlags & 0x300000000L) != 0L && payStrDirty != 0L ? payYuanPrefix + payStr : null;
        long deductPanelDirty = dirtyFlags & 0x3411L;
        int deductPanelVisibility;
        if (deductPanelDirty != 0L) {
            // The deduct panel mboundView9 hides for vip, zero points or a zero cap. Example: 150
            // points, a cap of 200 and vip false show it; a cap of 0 hides it.
            if (noPoint) {
                noDeduct = true;
            }
            if (deductPanelDirty != 0L) {
                dirtyFlags |= noDeduct ? 0x8000000000L : 0x4000000000L;
            }
            deductPanelVisibility = noDeduct ? View.GONE : View.VISIBLE;
        } else {
            deductPanelVisibility = 0;
        }
        // payStr, which so far holds the tip, becomes the amount-plus-tip text for a positive
        // payYuan, stays the bare tip otherwise, and is set to null when the mock-count branch
        // holds.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            if (hasPayYuan) {
                payStr = payYuanWithStr;
            }
        } else {
            payStr = null;
        }
        long vipPanelDirty = dirtyFlags & 0x2841L;
        int vipPanelVisibility;
        if (vipPanelDirty != 0L) {
            // hideVipPanel stays true when the offer is skipped; otherwise it takes the user's VIP
            // flag. Example: no mock runs, useCoin true and a non-VIP user show mboundView18.
            if (!skipVipOffer) {
                hideVipPanel = vip;
            }
            if (vipPanelDirty != 0L) {
                dirtyFlags |= hideVipPanel ? 0x80000000L : 0x40000000L;
            }
            vipPanelVisibility = hideVipPanel ? View.GONE : View.VISIBLE;
        } else {
            vipPanelVisibility = 0;
        }
        long buyTextDirty = dirtyFlags & 0x2889L;
        // The button shows a fixed zero-amount label when the user has mock runs, and payStr from
        // above otherwise.
        String buyButtonText = buyTextDirty != 0L ? hasMockCount ? "\u00a50.00 \u83b7\u53d6\u62a5\u544a" : payStr : null;

        // Each view is written only when one of its inputs is dirty, so an unrelated setter call
        // does not reset its text or visibility.
        if (buyTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.buyButton, buyButtonText);
        }
        // Listeners and the fixed item titles are set only on a full refresh, since they depend on
        // no variable. The listeners read mPayState at click time, so a later setHandler needs no
        // rebind.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.buyButton.setOnClickListener(mCallback7);
            this.backImage.setOnClickListener(mCallback5);
            this.mboundView24.setOnClickListener(mCallback9);
            this.mboundView25.setOnClickListener(mCallback6);
            this.mItemMockReport.setTitle("\u6a21\u8003\u62a5\u544a x1\u4efd");
            this.mItemRemainFree.setTitle("\u5269\u4f59\u514d\u8d39\u6b21\u6570");
            this.mItemFreeDeduct.setTitle("\u514d\u8d39\u6b21\u6570\u62b5\u6263");
            this.mItemFreeDeduct.setContent("1\u6b21");
            this.payYuanOriginalText.setOnClickListener(mCallback8);
        }
        // Checkbox states follow the observable values; a null observable unchecks the box.
        if ((dirtyFlags & 0x2004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.becomeVipCheck, buyVipChecked);
        }
        if ((dirtyFlags & 0x2002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.useCoinCheck, usePointChecked);
        }
        // These four views change together with the mock count, and the remaining-free item shows
        // the count text.
        if ((dirtyFlags & 0x2801L) != 0L) {
            this.exchangeLayout.setVisibility(mockCountVisibility);
            this.pricesLayout.setVisibility(payViewsVisibility);
            this.mItemRemainFree.setContent(mockCountText);
            this.payMeansView.setVisibility(payViewsVisibility);
            this.payLayout.setVisibility(payHintVisibility);
        }
        if ((dirtyFlags & 0x2402L) != 0L) {
            this.mboundView12.setVisibility(deductRowVisibility);
        }
        // The payment texts update together; a null payment writes null into mboundView8 and zero
        // values into the rest.
        if ((dirtyFlags & 0x2010L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, maxDeductText);
            TextViewBindingAdapter.setText(this.mboundView20, vipMockTip);
            TextViewBindingAdapter.setText(this.mboundView7, vipDiscountText);
            TextViewBindingAdapter.setText(this.mboundView8, discountPrice);
            TextViewBindingAdapter.setText(this.mockCheckText, becomeVipText);
        }
        // Visible only for vip; the label chosen above goes into mboundView17.
        if ((dirtyFlags & 0x2400L) != 0L) {
            this.mboundView14.setVisibility(useAllPointVisibility);
            this.mboundView16.setVisibility(useAllPointVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, priceLabel);
        }
        if ((dirtyFlags & 0x2100L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, deductPointText);
        }
        if ((dirtyFlags & 0x2841L) != 0L) {
            this.mboundView18.setVisibility(vipPanelVisibility);
        }
        if ((dirtyFlags & 0x2809L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView23, payAmountText);
        }
        // originPriceText is a fixed label joined with the chosen price text and goes into the
        // mock report item.
        if ((dirtyFlags & 0x2410L) != 0L) {
            this.mItemMockReport.setContent(originPriceText);
            TextViewBindingAdapter.setText(this.buyAnyCoursePriceText, pricePointText);
        }
        if ((dirtyFlags & 0x2005L) != 0L) {
            this.mboundView6.setVisibility(vipDiscountVisibility);
        }
        if ((dirtyFlags & 0x3411L) != 0L) {
            this.mboundView9.setVisibility(deductPanelVisibility);
        }
        // textView5 shows the capped point count.
        if ((dirtyFlags & 0x3011L) != 0L) {
            TextViewBindingAdapter.setText(this.textView5, usePointText);
        }
        // The included bindings run after this one, so contents set above, such as the
        // remaining-free count, appear in the same pass.
        executeBindingsOn(mItemMockReport);
        executeBindingsOn(mItemRemainFree);
        executeBindingsOn(mItemFreeDeduct);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each ClickDispatcher in the constructor. Every case reads
        // mPayState at click time and does nothing when it is null.
        switch (sourceId) {
            // backImage: closeOrGoBack with false.
            case 1: {
                BuyMockVipActivity.PayHandler handler = mPayState;
                if (handler != null) {
                    handler.closeOrGoBack(false);
                }
                break;
            }
            // payYuanOriginalText: closeOrGoBack with true.
            case 2: {
                BuyMockVipActivity.PayHandler handler = mPayState;
                if (handler != null) {
                    handler.closeOrGoBack(true);
                }
                break;
            }
            // mboundView24 here and mboundView25 in case 4 both call onHelpClick.
            case 3: {
                BuyMockVipActivity.PayHandler handler = mPayState;
                if (handler != null) {
                    handler.onHelpClick();
                }
                break;
            }
            case 4: {
                BuyMockVipActivity.PayHandler handler = mPayState;
                if (handler != null) {
                    handler.onHelpClick();
                }
                break;
            }
            // buyButton starts the payment through pay.
            case 5: {
                BuyMockVipActivity.PayHandler handler = mPayState;
                if (handler != null) {
                    handler.pay();
                }
                break;
            }
        }
    }
}
