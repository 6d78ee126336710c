/*
 * Binds a VIP purchase screen's views to three observable models (goods, user, order), a quantity
 * and a click handler, and recomputes only the texts, visibilities and drawables whose inputs
 * changed. Each setter and each observed property change ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock, derives values
 * in dependency order and writes only the views whose masks intersect them. Two included
 * order-item bindings are invalidated, given the lifecycle owner and rebound together with this
 * one. Four click dispatchers call back into _internalCallbackOnClick, and a checkbox listener
 * writes the checked state back into the order.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pribevo.mock.vm.BuyMockVipKtActivity;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.pay.model.TestOrder;
import com.pribevo.pay.view.PayMeans2HView;
import com.pribevo.testing.R;
import com.pribevo.testing.generated.callback.ClickDispatcher;
import com.pribevo.user.model.TestUser;
import app.core.util.ScoreFormatter;

/**
 * Implements ClickDispatcher.ClickCallback so the four dispatchers created in the constructor can
 * report clicks back here with their source id.
 */
public class ActivityBuyMockVipKtBindingImpl extends ActivityBuyMockVipKtBinding implements ClickDispatcher.ClickCallback {

    /**
     * Layout slot 2, the LinearLayout kept as mboundView2, hosts two include_order_item layouts
     * bound at slots 26 and 27; 38 is the total slot count, the same number passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(2, 
            new String[] {"include_order_item", "include_order_item"},
            new int[] {26, 27},
            new int[] {R.layout.include_order_item,
                R.layout.include_order_item});
        // Views that carry an id but no binding expression get fixed slots 28 to 37, so
        // mapBindings can still hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.cl_text, 29);
        sViewsWithIds.put(R.id.tv_lazy, 30);
        sViewsWithIds.put(R.id.tv_1_1, 31);
        sViewsWithIds.put(R.id.tv_1_2, 32);
        sViewsWithIds.put(R.id.tv_1_3, 33);
        sViewsWithIds.put(R.id.tv_deduct_yuan, 34);
        sViewsWithIds.put(R.id.ll_pay, 35);
        sViewsWithIds.put(R.id.pay_means_view, 36);
        sViewsWithIds.put(R.id.tv_warning, 37);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each number is the view's slot in the bindings array; these views have expressions but no
     * public field.
     */
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView20;
    /**
     * Included bindings share this binding's cycle: invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to them.
     */
    @Nullable
    private final IncludeOrderItemBinding mboundView26;
    @Nullable
    private final IncludeOrderItemBinding mboundView27;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Created once in the constructor; each dispatcher forwards its own source id to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener useCoinandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the checkbox, copying the new checked state into the order;
        // with no order set, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of order.useCoinDe
            boolean callbackArg_0 = useCoin.isChecked();
            // Reads mOrder at event time, so it always writes to whichever order setOrder stored
            // last.
            TestOrder order = mOrder;
            if (order != null) {
                order.setUseCoinDe(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 38-slot array, using sIncludes for the
     * included layouts and sViewsWithIds for id-only views; the private constructor then casts
     * each slot.
     */
    public ActivityBuyMockVipKtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityBuyMockVipKtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sets how many observable slots the superclass tracks; it matches localFieldId 0
        // (goods), 1 (user) and 2 (order) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[25]
            , (CheckBox) bindings[10]
            , (ConstraintLayout) bindings[29]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[24]
            , (ConstraintLayout) bindings[15]
            , (LinearLayout) bindings[35]
            , (PayMeans2HView) bindings[36]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[34]
            , (TextView) bindings[30]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[37]
            , (View) bindings[16]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.buyButton.setTag(null);
        this.useCoin.setTag(null);
        this.coinDeGroup.setTag(null);
        this.backImage.setTag(null);
        this.vipTagText.setTag(null);
        this.payMeansLayout.setTag(null);
        this.clVip.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        // Registering the included bindings as contained makes the superclass treat them as
        // children of this binding.
        this.mboundView26 = (IncludeOrderItemBinding) bindings[26];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (IncludeOrderItemBinding) bindings[27];
        setContainedBinding(this.mboundView27);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView5.setTag(null);
        this.becomeVipText.setTag(null);
        this.priceVipText.setTag(null);
        this.mockYuanFinalText.setTag(null);
        this.mockCheckText.setTag(null);
        this.priceMaxAllText.setTag(null);
        this.buyAnyCoursePriceText.setTag(null);
        this.vipInfoText.setTag(null);
        this.checkedView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 3);
        // Source ids must match the cases in _internalCallbackOnClick: executeBindings attaches 1
        // to the back image, 2 to mockYuanFinalText, 3 to the VIP card and 4 to the buy button.
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        // Schedules the first full pass, which fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x800, the full-rebind bit; every view mask in
     * executeBindings contains 0x800, so this one bit refreshes all views. Children are
     * invalidated too, then a single rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has a dirty bit; the read is
     * locked because setters and change callbacks update the same field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its setter and returns false for ids this layout does not
     * declare, leaving state unchanged. Id 172 is unboxed into an int, so its value must not be
     * null; the other values are cast, so a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setPayState((BuyMockVipKtActivity.ActionHandler) variable);
        }
        else if (172 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (112 == variableId) {
            setGoods((TestGoods) variable);
        }
        else if (378 == variableId) {
            setUser((TestUser) variable);
        }
        else if (201 == variableId) {
            setOrder((TestOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayState(@Nullable BuyMockVipKtActivity.ActionHandler Handler) {
        // The handler is not observed, and no view mask includes 0x8. Clicks read mPayState when
        // they happen, so no views change here.
        this.mPayState = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setQuantity(int MaxDeductPoint) {
        // Bit 0x10 appears only in the maximum-deduction mask 0x810, so a quantity change rewrites
        // that one text.
        this.mQuantity = MaxDeductPoint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable TestGoods GoodsVip) {
        // Moves the observation in slot 0 to the new goods object, so its later property changes
        // arrive in onFieldChange as localFieldId 0; the old object stops reporting here.
        updateRegistration(0, GoodsVip);
        this.mGoods = GoodsVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable TestUser User) {
        // Same as goods but in slot 1; bit 0x2 reaches every mask that reads the user.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(378);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable TestOrder Order) {
        // Same as goods but in slot 2; bit 0x4 reaches every mask that reads the order.
        updateRegistration(2, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    /**
     * The included bindings get the same owner, so they observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true when the change should cause a rebind; localFieldId values other than 0 to 2
     * are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((TestGoods) object, fieldId);
            case 1 :
                return onChangeUser((TestUser) object, fieldId);
            case 2 :
                return onChangeOrder((TestOrder) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole goods object changed and reuses the setter's bit 0x1. Ids 188 and
     * 243 set narrower bits: 0x20 is tested only by the goods-name masks (0x825, 0x821) and 0x40
     * only by the goods-price mask 0x841. Unknown ids return false, so no rebind is requested.
     */
    private boolean onChangeGoods(TestGoods GoodsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches every mask that depends on the mock count, while bit 0x100 only reaches the
     * coin-row mask 0x986.
     */
    private boolean onChangeUser(TestUser User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reaches the VIP-choice masks 0xa04, 0xa06 and 0xa86, and bit 0x400 reaches the
     * checkbox mask 0xc04; both reach the pay-amount masks 0xe06 and 0xe86.
     */
    private boolean onChangeOrder(TestOrder Order, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a change arriving during this pass sets fresh
     * bits for the next pass. The local copy then gains bits at 0x1000 and above that record which
     * side of each condition was taken, so later steps evaluate only the operand they need; those
     * bits never reach mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals, so the whole pass works from one set of inputs.
        int maxDeductPoint = mQuantity;
        TestGoods goodsVip = mGoods;
        TestUser user = mUser;
        TestOrder order = mOrder;

        String maxDeductText;
        // Example: a quantity of 50 puts 50 between the fixed prefix and suffix.
        if ((dirtyFlags & 0x810L) != 0L) {
            maxDeductText = "\u6700\u9ad8\u62b5\u6263" + maxDeductPoint + "\u5b66\u5e01";
        } else {
            maxDeductText = null;
        }

        String goodsName;
        String becomeVipPrefix;
        String goodsPriceText;
        String goodsTxt1;
        // The outer mask 0x865 is the union of the three inner masks, so goods is read only when
        // at least one goods text is needed. With no goods, the name is null and string
        // concatenation writes it as null inside the prefix; the price falls back to 0.0.
        if ((dirtyFlags & 0x865L) != 0L) {
            // The order bit 0x4 is included because becomeVipPrefix is later joined with the
            // order's VIP discount.
            if ((dirtyFlags & 0x825L) != 0L) {
                goodsName = goodsVip != null ? goodsVip.getName() : null;
                becomeVipPrefix = "\u6210\u4e3a" + goodsName + "\uff0c\u672c\u5355\u51cf";
            } else {
                becomeVipPrefix = null;
                goodsName = null;
            }
            if ((dirtyFlags & 0x841L) != 0L) {
                goodsPriceText = "\uffe5" + ScoreFormatter.roundPrice(goodsVip != null ? goodsVip.getPrice() : 0.0F);
            } else {
                goodsPriceText = null;
            }
            if ((dirtyFlags & 0x801L) != 0L && goodsVip != null) {
                goodsTxt1 = goodsVip.getTxt1();
            } else {
                goodsTxt1 = null;
            }
        } else {
            becomeVipPrefix = null;
            goodsPriceText = null;
            goodsName = null;
            goodsTxt1 = null;
        }

        boolean mockCountZero;
        boolean hasMockCount;
        int freeCountVisibility;
        String mockCountText;
        boolean userVip;
        int payVisibility;
        // Without a user, userVip and mockCount fall back to false and 0. Example: mockCount 3
        // gives freeCountVisibility 0 (View.VISIBLE) and payVisibility 8 (View.GONE), showing the
        // free-count rows and hiding the payment rows; mockCount 0 does the reverse.
        if ((dirtyFlags & 0xf87L) != 0L) {
            if ((dirtyFlags & 0xe06L) != 0L && user != null) {
                userVip = user.isVip();
            } else {
                userVip = false;
            }
            int mockCount = user != null ? user.getMockCount() : 0;
            if ((dirtyFlags & 0x882L) != 0L) {
                mockCountText = mockCount + "\u6b21";
            } else {
                mockCountText = null;
            }
            // Bit 0x2000000 records a zero count and 0x1000000 a nonzero one; the zero branch
            // later drives the VIP-tip and pay-amount steps.
            long mockZeroFlags = dirtyFlags & 0xa86L;
            if (mockZeroFlags != 0L) {
                mockCountZero = mockCount == 0;
                if (mockZeroFlags != 0L) {
                    dirtyFlags |= mockCountZero ? 0x2000000L : 0x1000000L;
                }
            } else {
                mockCountZero = false;
            }
            // A negative count leaves both hasMockCount and mockCountZero false.
            hasMockCount = mockCount > 0;
            if ((dirtyFlags & 0x882L) != 0L) {
                // The bits set below record hasMockCount outcomes for later steps: 0x4000 (points
                // check), 0x10000 and 0x4000000 (buy-button and pay texts) and 0x40000000 (goods
                // check) are set only when there is no free count.
                dirtyFlags = hasMockCount ? (dirtyFlags | 0x2000L) | 2199023255552L : (dirtyFlags | 0x1000L) | 1099511627776L;
            }
            if ((dirtyFlags & 0x986L) != 0L) {
                dirtyFlags |= hasMockCount ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xe86L) != 0L) {
                dirtyFlags = hasMockCount ? (dirtyFlags | 0x20000L) | 134217728L : (dirtyFlags | 0x10000L) | 67108864L;
            }
            if ((dirtyFlags & 0x883L) != 0L) {
                dirtyFlags |= hasMockCount ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x882L) != 0L) {
                freeCountVisibility = hasMockCount ? 0 : 8;
                payVisibility = hasMockCount ? 8 : 0;
            } else {
                freeCountVisibility = 0;
                payVisibility = 0;
            }
        } else {
            hasMockCount = false;
            mockCountText = null;
            freeCountVisibility = 0;
            mockCountZero = false;
            userVip = false;
            payVisibility = 0;
        }

        int deductionCoin;
        Drawable vipCardBackground;
        String coinDeductText;
        String vipDiscountText;
        Drawable vipCheckDrawable;
        String becomeVipText;
        String orderPriceText;
        boolean withVip;
        String allMaxPriceText;
        boolean useCoinDe;
        String goodPayText;
        // Without an order, every amount falls back to 0 or false, so the texts show zero amounts
        // rather than staying empty.
        if ((dirtyFlags & 0xe27L) != 0L) {
            if ((dirtyFlags & 0x804L) != 0L) {
                float price;
                if (order != null) {
                    price = order.getPrice();
                    deductionCoin = order.getDeductionCoin();
                } else {
                    deductionCoin = 0;
                    price = 0.0F;
                }
                float roundedPrice = ScoreFormatter.roundPrice(price);
                coinDeductText = "\u4f7f\u7528" + deductionCoin + "\u5b66\u5e01\u62b5\u6263";
                orderPriceText = "\u00a5" + roundedPrice + "\u5143";
            } else {
                deductionCoin = 0;
                orderPriceText = null;
                coinDeductText = null;
            }
            if ((dirtyFlags & 0xe06L) != 0L) {
                if (order != null) {
                    withVip = order.getWithVip();
                    useCoinDe = order.getUseCoinDe();
                } else {
                    useCoinDe = false;
                    withVip = false;
                }
                if ((dirtyFlags & 0xa04L) != 0L) {
                    dirtyFlags = withVip ? (dirtyFlags | 0x20000000L) | 8589934592L : (dirtyFlags | 0x10000000L) | 4294967296L;
                }
                if ((dirtyFlags & 0x2000000L) != 0L) {
                    dirtyFlags |= withVip ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0xa06L) != 0L) {
                    // allMaxPrice depends on both withVip and userVip, which is why its mask 0xa06
                    // includes the user bit 0x2.
                    float allMaxPrice = order != null ? order.getAllMaxPrice(withVip, userVip) : 0.0F;
                    allMaxPriceText = "\u00a5" + allMaxPrice;
                } else {
                    allMaxPriceText = null;
                }
                // Chosen from withVip: the choose icon and the blue card background when the order
                // includes VIP, the choose_no icon and the gray background otherwise.
                if ((dirtyFlags & 0xa04L) != 0L) {
                    vipCheckDrawable = AppCompatResources.getDrawable(this.checkedView.getContext(),
                            withVip ? R.drawable.study_ic_choose : R.drawable.study_ic_choose_no);
                    if (withVip) {
                        vipCardBackground = AppCompatResources.getDrawable(clVip.getContext(), R.drawable.oval_white_blue_8);
                    } else {
                        vipCardBackground = AppCompatResources.getDrawable(clVip.getContext(), R.drawable.oval_white_gray_8);
                    }
                } else {
                    vipCardBackground = null;
                    vipCheckDrawable = null;
                }
                // Rebuilt on every pass through this branch because it depends on useCoinDe as
                // well as on both VIP flags.
                float goodPayYuan = order != null ? order.getGoodPayYuan(withVip, userVip, useCoinDe) : 0.0F;
                goodPayText = "\u00a5" + goodPayYuan + "\u5143";
            } else {
                vipCardBackground = null;
                goodPayText = null;
                useCoinDe = false;
                vipCheckDrawable = null;
                withVip = false;
                allMaxPriceText = null;
            }
            // Reuses becomeVipPrefix from the goods step; for example, a rounded discount of 12.5
            // appends 12.5 and a fixed suffix. vipDiscountText shows the same value with a leading
            // minus.
            if ((dirtyFlags & 0x825L) != 0L) {
                float vipDiscountYuan = ScoreFormatter.roundPrice(order != null ? order.getVipDiscountYuan() : 0.0F);
                becomeVipText = becomeVipPrefix + vipDiscountYuan + "\u5143";
                if ((dirtyFlags & 0x804L) != 0L) {
                    vipDiscountText = "-\u00a5" + vipDiscountYuan + "\u5143";
                } else {
                    vipDiscountText = null;
                }
            } else {
                vipDiscountText = null;
                becomeVipText = null;
            }
        } else {
            vipCardBackground = null;
            vipDiscountText = null;
            goodPayText = null;
            allMaxPriceText = null;
            orderPriceText = null;
            becomeVipText = null;
            vipCheckDrawable = null;
            coinDeductText = null;
            withVip = false;
            deductionCoin = 0;
            useCoinDe = false;
        }

        // Used only on the no-free-count branch (bit 0x40000000); otherwise the VIP-card step
        // below forces goodsMissing to true.
        boolean goodsMissing = (dirtyFlags & 0x40000000L) != 0L && goodsVip == null;

        boolean coinUnavailable;
        // userVip is read again here because the earlier read ran only under mask 0xe06.
        // coinUnavailable is true when bit 0x4000 is set and the user has zero points, where no
        // user counts as zero.
        if ((dirtyFlags & 0x4014000L) != 0L) {
            if ((dirtyFlags & 0x4010000L) != 0L && user != null) {
                userVip = user.isVip();
            }
            coinUnavailable = (dirtyFlags & 0x4000L) != 0L && (user != null ? user.getPoint() : 0) == 0;
        } else {
            coinUnavailable = false;
        }

        String payYuanText;
        String buyButtonText;
        // The pay amount is needed for the buy button (0x10000), the pay text (0x4000000) or the
        // zero-count case (0x2000000). withVip and useCoinDe are re-read from the order because
        // the order block may not have run in this pass.
        if ((dirtyFlags & 0x6010000L) != 0L) {
            if (order != null) {
                withVip = order.getWithVip();
            }
            if ((dirtyFlags & 0xa04L) != 0L) {
                dirtyFlags = withVip ? (dirtyFlags | 0x20000000L) | 8589934592L : (dirtyFlags | 0x10000000L) | 4294967296L;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                dirtyFlags |= withVip ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0x4010000L) != 0L) {
                if (order != null) {
                    useCoinDe = order.getUseCoinDe();
                }
                // Example: with no free count, a payYuan of 29.9 goes into both the buy-button
                // text and the pay text as 29.9.
                float payYuan = order != null ? order.getPayYuan(withVip, userVip, useCoinDe) : 0.0F;
                if ((dirtyFlags & 0x10000L) != 0L) {
                    buyButtonText = "\u00a5 " + payYuan + " \u7acb\u5373\u8d2d\u4e70";
                } else {
                    buyButtonText = null;
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    payYuanText = "\uffe5" + payYuan;
                } else {
                    payYuanText = null;
                }
            } else {
                payYuanText = null;
                buyButtonText = null;
            }
        } else {
            payYuanText = null;
            buyButtonText = null;
        }

        // Any free count makes coins unavailable, so the coin row is never offered when the
        // purchase is free. Bit 0x80000 marks unavailable and 0x40000 available; only the 0x40000
        // branch checks the order's deduction.
        long coinRowFlags = dirtyFlags & 0x986L;
        if (coinRowFlags != 0L) {
            if (hasMockCount) {
                coinUnavailable = true;
            }
            if (coinRowFlags != 0L) {
                dirtyFlags |= coinUnavailable ? 524288L : 262144L;
            }
        } else {
            coinUnavailable = false;
        }
        // with free mock counts left, the purchase costs nothing
        if ((dirtyFlags & 0xe86L) != 0L) {
            if (hasMockCount) {
                buyButtonText = "\u00a50.00 \u83b7\u53d6\u62a5\u544a";
            }
            if (hasMockCount) {
                payYuanText = "\u00a50.00\u5143";
            }
        } else {
            payYuanText = null;
            buyButtonText = null;
        }
        // A free count also hides the VIP card by forcing goodsMissing; bits 0x8000000000 and
        // 0x4000000000 record the outcome.
        long vipCardFlags = dirtyFlags & 0x883L;
        if (vipCardFlags != 0L) {
            if (hasMockCount) {
                goodsMissing = true;
            }
            if (vipCardFlags != 0L) {
                dirtyFlags |= goodsMissing ? 549755813888L : 274877906944L;
            }
        } else {
            goodsMissing = false;
        }
        // 0x5000000000 joins the zero-count-without-VIP bit 0x1000000000 and the goods-present bit
        // 0x4000000000, the cases where userVip is needed again.
        if ((dirtyFlags & 0x5000000000L) != 0L && user != null) {
            userVip = user.isVip();
        }
        // Reads the deduction from the order when one exists; otherwise it uses the value left by
        // the order block, which is 0 when that block did not run.
        boolean noDeduction = (dirtyFlags & 0x40000L) != 0L
                && (order != null ? order.getDeductionCoin() : deductionCoin) == 0;
        long coinVisibilityFlags = dirtyFlags & 0x986L;
        int coinRowVisibility;
        if (coinVisibilityFlags != 0L) {
            // Example: mockCount 0, 120 points and a deduction of 0 leave coinUnavailable false,
            // so the deduction check runs and noDeduction becomes true, giving 8 (View.GONE); a
            // deduction of 30 would give 0 (View.VISIBLE).
            if (coinUnavailable) {
                noDeduction = true;
            }
            if (coinVisibilityFlags != 0L) {
                dirtyFlags |= noDeduction ? 2097152L : 1048576L;
            }
            coinRowVisibility = noDeduction ? 8 : 0;
        } else {
            coinRowVisibility = 0;
        }
        boolean vipApplied;
        // VIP counts as applied only on the zero-count branch, either because the order adds VIP
        // or because the user already has it.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            vipApplied = withVip || userVip;
        } else {
            vipApplied = false;
        }
        // Starts hidden; the card becomes visible only when goods exist, there is no free count
        // and the user is not VIP. Example: goods present, mockCount 0 and a non-VIP user give
        // hideVipCard false and visibility 0.
        boolean hideVipCard = true;
        long vipCardVisibilityFlags = dirtyFlags & 0x883L;
        int vipCardVisibility;
        if (vipCardVisibilityFlags != 0L) {
            if (!goodsMissing) {
                hideVipCard = userVip;
            }
            if (vipCardVisibilityFlags != 0L) {
                dirtyFlags |= hideVipCard ? 8388608L : 4194304L;
            }
            vipCardVisibility = hideVipCard ? 8 : 0;
        } else {
            vipCardVisibility = 0;
        }
        long vipTipFlags = dirtyFlags & 0xa86L;
        int vipTipVisibility;
        if (vipTipFlags != 0L) {
            // The VIP tip shows only when the count is exactly zero and VIP applies; any other
            // count hides it.
            if (!mockCountZero) {
                vipApplied = false;
            }
            if (vipTipFlags != 0L) {
                dirtyFlags |= vipApplied ? 34359738368L : 17179869184L;
            }
            vipTipVisibility = vipApplied ? 0 : 8;
        } else {
            vipTipVisibility = 0;
        }

        // Each view is written only when its mask intersects the flags, so views whose inputs did
        // not change keep their current content.
        if ((dirtyFlags & 0xe86L) != 0L) {
            TextViewBindingAdapter.setText(this.buyButton, buyButtonText);
            TextViewBindingAdapter.setText(this.mboundView23, payYuanText);
        }
        // Listeners and fixed label texts are set only on a full rebind (bit 0x800) because they
        // never depend on the models.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.buyButton.setOnClickListener(mCallback4);
            // Passing only the inverse listener makes user toggles flow back into the order; no
            // plain change listener is attached.
            CompoundButtonBindingAdapter.setListeners(this.useCoin, null, useCoinandroidCheckedAttrChanged);
            this.backImage.setOnClickListener(mCallback1);
            this.clVip.setOnClickListener(mCallback3);
            this.mboundView26.setTitle("\u5269\u4f59\u514d\u8d39\u6b21\u6570");
            this.mboundView27.setTitle("\u514d\u8d39\u6b21\u6570\u62b5\u6263");
            this.mboundView27.setContent("1\u6b21");
            TextViewBindingAdapter.setText(this.mboundView6, "\u4f1a\u54588\u6298");
            this.mockYuanFinalText.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setText(this.vipInfoText,
                    "\u6a21\u8003\u3001\u8bfe\u7a0b\u4eab8\u6298\u4f18\u60e0\uff0c\u673a\u8003\u514d\u8d39\u65e0\u9650\u4f7f\u7528");
        }
        // Mask 0xc04 reacts to a new order object or its field bit 0x400, keeping the checkbox in
        // step with useCoinDe.
        if ((dirtyFlags & 0xc04L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.useCoin, useCoinDe);
        }
        if ((dirtyFlags & 0x986L) != 0L) {
            this.coinDeGroup.setVisibility(coinRowVisibility);
            this.mboundView11.setVisibility(coinRowVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0L) {
            TextViewBindingAdapter.setText(this.vipTagText, goodsName);
        }
        // The free-count rows (both included items) and the payment rows swap visibility together;
        // only the first included item receives the count text.
        if ((dirtyFlags & 0x882L) != 0L) {
            this.payMeansLayout.setVisibility(payVisibility);
            this.mboundView13.setVisibility(payVisibility);
            this.mboundView26.getRoot().setVisibility(freeCountVisibility);
            this.mboundView26.setContent(mockCountText);
            this.mboundView27.getRoot().setVisibility(freeCountVisibility);
        }
        if ((dirtyFlags & 0x883L) != 0L) {
            this.clVip.setVisibility(vipCardVisibility);
        }
        // Both backgrounds follow withVip, and the drawables are reloaded from resources each time
        // these bits are set.
        if ((dirtyFlags & 0xa04L) != 0L) {
            ViewBindingAdapter.setBackground(this.clVip, vipCardBackground);
            ViewBindingAdapter.setBackground(this.checkedView, vipCheckDrawable);
        }
        if ((dirtyFlags & 0x810L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, maxDeductText);
        }
        if ((dirtyFlags & 0x801L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView20, goodsTxt1);
        }
        if ((dirtyFlags & 0xa86L) != 0L) {
            this.mboundView5.setVisibility(vipTipVisibility);
        }
        if ((dirtyFlags & 0x804L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, vipDiscountText);
            TextViewBindingAdapter.setText(this.textView5, coinDeductText);
            TextViewBindingAdapter.setText(this.priceVipText, orderPriceText);
        }
        if ((dirtyFlags & 0x825L) != 0L) {
            TextViewBindingAdapter.setText(this.becomeVipText, becomeVipText);
        }
        if ((dirtyFlags & 0xe06L) != 0L) {
            TextViewBindingAdapter.setText(this.mockCheckText, goodPayText);
        }
        if ((dirtyFlags & 0xa06L) != 0L) {
            TextViewBindingAdapter.setText(this.priceMaxAllText, allMaxPriceText);
        }
        if ((dirtyFlags & 0x841L) != 0L) {
            TextViewBindingAdapter.setText(this.buyAnyCoursePriceText, goodsPriceText);
        }
        // The included bindings run last, so they apply the titles, content and visibility set
        // above in the same pass.
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
    }

    /**
     * Each ClickDispatcher calls this with its source id. The handler, and for the VIP card the
     * order too, is read at click time, so a click while either is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                TestOrder order = mOrder;
                BuyMockVipKtActivity.ActionHandler handler = mPayState;
                if ((handler != null) && (order != null)) {
                    // Passes withVip as it stands at the click; this binding itself does not
                    // change the order's VIP choice.
                    handler.onVipToggle(order.getWithVip());
                }
                break;
            }
            case 4: {
                BuyMockVipKtActivity.ActionHandler handler = mPayState;
                if (handler != null) {
                    handler.onPayClick();
                }
                break;
            }
            // The back image finishes with false and mockYuanFinalText with true, both through
            // finishWithResult.
            case 1: {
                BuyMockVipKtActivity.ActionHandler handler = mPayState;
                if (handler != null) {
                    handler.finishWithResult(false);
                }
                break;
            }
            case 2: {
                BuyMockVipKtActivity.ActionHandler handler = mPayState;
                if (handler != null) {
                    handler.finishWithResult(true);
                }
                break;
            }
        }
    }
}
