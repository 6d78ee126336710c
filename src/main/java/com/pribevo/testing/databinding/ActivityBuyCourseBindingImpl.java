/*
 * Binds the buy-course screen's views to a goods item, an order, a view model's live VIP flag, a
 * subtitle, an image URL and a click handler. Each setter or observed change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits and recomputes texts,
 * backgrounds and visibilities only for the groups whose mask matches. It pushes the results to
 * the views. Clicks on four views go through ClickDispatcher instances into
 * _internalCallbackOnClick, which forwards them to the current handler, and the checkbox writes
 * its checked state back into the order.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.lifecycle.LiveData;

import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;
import common.ui.binding.ImageLoader;
import app.core.util.ScoreFormatter;

/**
 * Implements ClickDispatcher.ClickCallback so the dispatchers built in the constructor can route
 * clicks back into this object by source id.
 */
public class ActivityBuyCourseBindingImpl extends ActivityBuyCourseBinding implements ClickDispatcher.ClickCallback {

    /**
     * Null because the layout includes no nested layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 21–30 of the bindings array; slots 0–20 hold the views this class
        // writes values or listeners to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.scroll, 23);
        sViewsWithIds.put(R.id.layout_price, 24);
        sViewsWithIds.put(R.id.tv_price, 25);
        sViewsWithIds.put(R.id.tv_price_des, 26);
        sViewsWithIds.put(R.id.layout_pay_means, 27);
        sViewsWithIds.put(R.id.pay_means_view, 28);
        sViewsWithIds.put(R.id.tv_warning, 29);
        sViewsWithIds.put(R.id.layout_bt, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView tvDiscount;
    @NonNull
    private final TextView tvPayPrice;
    @NonNull
    private final TextView tvTxt1;
    @NonNull
    private final TextView tvCoupon;
    @NonNull
    private final TextView tvSubtitle;
    @NonNull
    private final TextView tvPriceVip2;
    @NonNull
    private final TextView tvVipPrice;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener couponClickListener;
    @Nullable
    private final android.view.View.OnClickListener vipLayoutClickListener;
    @Nullable
    private final android.view.View.OnClickListener buyClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;

    /**
     * Resolves all 31 views (slots 0–30) from the inflated root, then hands the array to the
     * private constructor, which casts each slot to its view type.
     */
    public ActivityBuyCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityBuyCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four cases onFieldChange handles
        // (0 live VIP, 1 goods, 2 order, 3 becomeVip). The casts must follow the superclass
        // constructor's parameter order. A wrong slot index gives a ClassCastException or binds
        // the wrong view.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[20]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.pribevo.pay.view.PayMeans2HView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[14]
            );
        // Clears the tag each view was found by during mapping, so it does not stay on the view.
        this.btBuy.setTag(null);
        this.cbBecomeVip.setTag(null);
        this.ivBack.setTag(null);
        this.ivCourse.setTag(null);
        this.ivVipTag.setTag(null);
        this.layoutVip.setTag(null);
        // The root and seven text views are held here rather than in the superclass, because only
        // this class writes to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscount = (android.widget.TextView) bindings[10];
        this.tvDiscount.setTag(null);
        this.tvPayPrice = (android.widget.TextView) bindings[12];
        this.tvPayPrice.setTag(null);
        this.tvTxt1 = (android.widget.TextView) bindings[18];
        this.tvTxt1.setTag(null);
        this.tvCoupon = (android.widget.TextView) bindings[2];
        this.tvCoupon.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[5];
        this.tvSubtitle.setTag(null);
        this.tvPriceVip2 = (android.widget.TextView) bindings[6];
        this.tvPriceVip2.setTag(null);
        this.tvVipPrice = (android.widget.TextView) bindings[8];
        this.tvVipPrice.setTag(null);
        this.tvBecomeVip.setTag(null);
        this.tvName.setTag(null);
        this.tvPointUseTxt.setTag(null);
        this.tvPriceVip.setTag(null);
        this.tvPriceVipTxt.setTag(null);
        this.tvVipInfo.setTag(null);
        this.viewChecked.setTag(null);
        setRootTag(root);
        // listeners
        couponClickListener = new ClickDispatcher(this, 2);
        // These source ids must match the cases in _internalCallbackOnClick: 1 back, 2 coupon, 3
        // VIP layout, 4 buy.
        vipLayoutClickListener = new ClickDispatcher(this, 3);
        buyClickListener = new ClickDispatcher(this, 4);
        backClickListener = new ClickDispatcher(this, 1);
        // Schedules the first pass with the full-rebind bit, so every view is written and the
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits, including the all-ones value mDirtyFlags starts with,
                // by 0x1000 alone. Every mask in executeBindings contains 0x1000, so this single
                // bit recomputes every group.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending while any bit remains; executeBindings clears all of them at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a value by its numeric binding id to the typed setter. It returns false for an id
     * this layout does not declare, so a caller can tell the value was ignored. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (320 == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setGoods((com.pribevo.pay.model.TestGoods) variable);
        }
        else if (131 == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else if (201 == variableId) {
            setOrder((com.pribevo.pay.model.TestOrder) variable);
        }
        else if (113 == variableId) {
            setListener((com.pribevo.study.course.vm.BuyCourseActivity.ClickHandler) variable);
        }
        else if (41 == variableId) {
            setBecomeVip((androidx.databinding.ObservableBoolean) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.study.course.vm.BuyCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit into mDirtyFlags under the lock, notifies the
     * property id and requests a rebind. That bit limits the next pass to the views that depend on
     * this value.
     */
    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(320);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.pribevo.pay.model.TestGoods GoodsVip) {
        // Moves the slot-1 observer from any earlier goods object to this one, so later property
        // changes on it arrive through onFieldChange case 1. Null just drops the registration.
        updateRegistration(1, GoodsVip);
        this.mGoods = GoodsVip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.pribevo.pay.model.TestOrder Order) {
        // Same as for goods, using slot 2, so changes on the order arrive through onFieldChange
        // case 2.
        updateRegistration(2, Order);
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.pribevo.study.course.vm.BuyCourseActivity.ClickHandler Handler) {
        this.mListener = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setBecomeVip(@Nullable androidx.databinding.ObservableBoolean BuyVip) {
        // Stores the reference only, with no dirty bit, no property notification, no rebind
        // request and no slot registration.
        this.mBecomeVip = BuyVip;
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.study.course.vm.BuyCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    /**
     * Dispatches an observed change by its registration slot. A true result makes the base class
     * request a rebind; false means the change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveVip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGoodsVip((com.pribevo.pay.model.TestGoods) object, fieldId);
            case 2 :
                return onChangeOrder((com.pribevo.pay.model.TestOrder) object, fieldId);
            case 3 :
                return onChangeBuyVip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveVip(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLiveVip, int fieldId) {
        // Field id 0 stands for a new value of the whole object, which for LiveData is the only
        // case; it marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsVip(com.pribevo.pay.model.TestGoods GoodsVip, int fieldId) {
        // A whole-object change (id 0) marks every goods-dependent group through 0x2. Ids 188 and
        // 243 mark narrower groups: 0x100 feeds the texts built from the goods name, and 0x200
        // feeds the goods price text. Any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrder(com.pribevo.pay.model.TestOrder Order, int fieldId) {
        // For the order, id 397 sets 0x400, which drives the backgrounds, the VIP price visibility
        // and the pay price. Id 371 sets 0x800, which drives the checkbox state and the pay price.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyVip(androidx.databinding.ObservableBoolean BuyVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step, so a change arriving mid-pass sets fresh
     * bits for the next pass instead of being lost. Each block below tests a mask that lists every
     * bit its result depends on, plus 0x1000. Bits 0x2000 and up are ORed in during the pass to
     * record which branch a value took. Only 0x20000 is read back later.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subTitle = this.mSubTitle;
        com.pribevo.pay.model.TestGoods goods = this.mGoods;
        java.lang.String imgUrl = this.mImgUrl;
        com.pribevo.pay.model.TestOrder order = this.mOrder;
        com.pribevo.study.course.vm.BuyCourseViewModel viewModel = this.mViewModel;
        boolean showVipPrice = true;
        String goodsName;
        String vipDiscountPrefix;
        boolean goodsNull;
        String goodsPriceText;
        String goodsTxt1;
        // values that depend on goods
        if ((dirtyFlags & 0x1387L) != 0) {
            // This mask equals the vipDiscountText mask below, so whenever that block runs,
            // vipDiscountPrefix has already been built here.
            if ((dirtyFlags & 0x1106L) != 0) {
                if (goods != null) {
                    goodsName = goods.getName();
                } else {
                    goodsName = null;
                }
                // With no goods, goodsName is null, and string concatenation writes it as the text
                // null inside the prefix.
                String becomePrefix = "\u6210\u4e3a" + goodsName;
                vipDiscountPrefix = becomePrefix + "\uff0c\u672c\u5355\u51cf";
            } else {
                goodsName = null;
                vipDiscountPrefix = null;
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                // A null goods is formatted as 0.0 rather than skipped.
                goodsPriceText = "\uffe5" + ScoreFormatter.format(goods != null ? goods.getPrice() : 0.0F);
            } else {
                goodsPriceText = null;
            }
            // goodsTxt1 is also null when this group is clean, but then tvTxt1 is not written,
            // because its setter uses the same mask.
            if ((dirtyFlags & 0x1002L) != 0 && goods != null) {
                goodsTxt1 = goods.getTxt1();
            } else {
                goodsTxt1 = null;
            }
            // 0x1083 is the mask of the VIP layout's visibility, which needs goodsNull. When goods
            // is present, marker 0x20000 later forces the live VIP value to be read even if no
            // order or live-VIP bit is dirty.
            long goodsDirty = dirtyFlags & 0x1083L;
            if (goodsDirty != 0) {
                goodsNull = goods == null;
                if (goodsDirty != 0) {
                    dirtyFlags |= goodsNull ? 0x40000L : 0x20000L;
                }
            } else {
                goodsNull = false;
            }
        } else {
            goodsPriceText = null;
            goodsTxt1 = null;
            goodsNull = false;
            goodsName = null;
            vipDiscountPrefix = null;
        }
        String dedCoinText;
        String vipGoodsPriceText;
        String orderName;
        Drawable viewCheckedBackground;
        Drawable layoutVipBackground;
        boolean useCoinDe;
        String priceText;
        String vipDiscountText;
        String coinDeductionText;
        boolean withVip;
        // values that depend on order
        if ((dirtyFlags & 0x1d87L) != 0) {
            if ((dirtyFlags & 0x1004L) != 0) {
                float price;
                float dedCoinYuan;
                float vipGoodsPrice;
                int deductionCoin;
                // Without an order, every amount is zero and the name is null, so the texts still
                // render with zeros.
                if (order != null) {
                    price = order.getPrice();
                    dedCoinYuan = order.getDedCoinYuan();
                    orderName = order.getName();
                    vipGoodsPrice = order.getVipGoodsPrice();
                    deductionCoin = order.getDeductionCoin();
                } else {
                    price = 0.0F;
                    dedCoinYuan = 0.0F;
                    deductionCoin = 0;
                    vipGoodsPrice = 0.0F;
                    orderName = null;
                }
                // Floats are appended in their default string form, not through ScoreFormatter.
                // For example, a price of 12.5f gives the currency prefix, a space and 12.5, while
                // 30f gives 30.0.
                priceText = "\u00a5 " + price;
                dedCoinText = "-\u00a5 " + dedCoinYuan;
                vipGoodsPriceText = "\u00a5 " + vipGoodsPrice;
                String coinDeductionPrefix = "\u5b66\u5e01\u62b5\u6263\uff1a" + deductionCoin;
                coinDeductionText = coinDeductionPrefix + "\u5b66\u5e01";
            } else {
                priceText = null;
                dedCoinText = null;
                vipGoodsPriceText = null;
                coinDeductionText = null;
                orderName = null;
            }
            // withVip and useCoinDe feed the backgrounds and also payYuan in the pay block, so
            // they are read under the wider pay mask 0x1c85.
            if ((dirtyFlags & 0x1c85L) != 0) {
                if (order != null) {
                    withVip = order.getWithVip();
                    useCoinDe = order.getUseCoinDe();
                } else {
                    withVip = false;
                    useCoinDe = false;
                }
                if ((dirtyFlags & 0x1404L) != 0) {
                    if (withVip) {
                        dirtyFlags |= 0x4000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1404L) != 0) {
                    // withVip picks one of two drawables for layoutVip and one of two for
                    // viewChecked. The drawables are resolved through AppCompatResources from each
                    // view's own context.
                    layoutVipBackground = AppCompatResources.getDrawable(this.layoutVip.getContext(),
                            withVip ? R.drawable.oval_white_blue_8 : R.drawable.oval_white_gray_8);
                    viewCheckedBackground = AppCompatResources.getDrawable(this.viewChecked.getContext(),
                            withVip ? R.drawable.study_ic_choose : R.drawable.study_ic_choose_no);
                } else {
                    layoutVipBackground = null;
                    viewCheckedBackground = null;
                }
            } else {
                layoutVipBackground = null;
                viewCheckedBackground = null;
                useCoinDe = false;
                withVip = false;
            }
            if ((dirtyFlags & 0x1106L) != 0) {
                float vipDiscountYuan;
                if (order != null) {
                    vipDiscountYuan = order.getVipDiscountYuan();
                } else {
                    vipDiscountYuan = 0.0F;
                }
                // For example, with vipDiscountYuan 5f the text is the goods-name prefix, then
                // ScoreFormatter's rendering of 5.0, then a fixed suffix.
                String discountAmount = vipDiscountPrefix + ScoreFormatter.format(vipDiscountYuan);
                vipDiscountText = discountAmount + "\u5143";
            } else {
                vipDiscountText = null;
            }
        } else {
            layoutVipBackground = null;
            priceText = null;
            withVip = false;
            dedCoinText = null;
            useCoinDe = false;
            vipGoodsPriceText = null;
            coinDeductionText = null;
            viewCheckedBackground = null;
            orderName = null;
            vipDiscountText = null;
        }
        boolean liveVip;
        String payButtonText;
        String payPriceText;
        LiveData<Boolean> viewModelLiveVip;
        Boolean liveVipValue;
        // Pay-price group, which also tracks the live VIP flag.
        if ((dirtyFlags & 0x1c85L) != 0) {
            if (viewModel != null) {
                viewModelLiveVip = viewModel.getLiveVip();
            } else {
                viewModelLiveVip = null;
            }
            // Re-registering slot 0 on every pass keeps the observer on whatever LiveData the view
            // model returns now. Later values then reach onChangeViewModelLiveVip.
            updateLiveDataRegistration(0, viewModelLiveVip);
            if (viewModelLiveVip != null) {
                liveVipValue = viewModelLiveVip.getValue();
            } else {
                liveVipValue = null;
            }
            // A null view model, a null LiveData or an unset value all unbox to false.
            liveVip = ViewDataBinding.safeUnbox(liveVipValue);
            if ((dirtyFlags & 0x1485L) != 0) {
                if (liveVip) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            float payYuan;
            if (order != null) {
                // The amount comes from the order, given its VIP choice, the live VIP state and
                // coin use; without an order it is 0. For example, payYuan 49.9f gives button text
                // of currency prefix, 49.9 and a fixed suffix with no space. The pay price gets a
                // space after the prefix.
                payYuan = order.getPayYuan(withVip, liveVip, useCoinDe);
            } else {
                payYuan = 0.0F;
            }
            String payYuanText = "\u00a5" + payYuan;
            payPriceText = "\u00a5 " + payYuan;
            payButtonText = payYuanText + "\u7acb\u5373\u5f00\u901a";
        } else {
            payButtonText = null;
            viewModelLiveVip = null;
            payPriceText = null;
            liveVipValue = null;
            liveVip = false;
        }
        // Runs when goods is present and the layout-visibility group is dirty. A setGoods call
        // alone sets only 0x2, which misses 0x1c85, so liveVip would still be false here. This
        // block reads the live value so the VIP layout hides when that value is true, even on a
        // goods-only change.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelLiveVip = viewModel.getLiveVip();
            }
            updateLiveDataRegistration(0, viewModelLiveVip);
            // If viewModel is null, viewModelLiveVip keeps what the earlier block found, and a
            // null value unboxes to false.
            liveVip = ViewDataBinding.safeUnbox(viewModelLiveVip != null ? viewModelLiveVip.getValue() : liveVipValue);
            if ((dirtyFlags & 0x1485L) != 0) {
                if (liveVip) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        int vipPriceVisibility = View.GONE;
        long layoutVipDirty = dirtyFlags & 0x1083L;
        int layoutVipVisibility;
        if (layoutVipDirty != 0) {
            boolean hideLayoutVip;
            // The VIP layout is gone when there are no goods or the live VIP flag is true, and
            // visible otherwise.
            if (goodsNull) {
                hideLayoutVip = true;
            } else {
                hideLayoutVip = liveVip;
            }
            if (layoutVipDirty != 0) {
                dirtyFlags |= hideLayoutVip ? 0x100000L : 0x80000L;
            }
            if (hideLayoutVip) {
                layoutVipVisibility = View.GONE;
            } else {
                layoutVipVisibility = View.VISIBLE;
            }
        } else {
            layoutVipVisibility = View.VISIBLE;
        }
        long vipPriceDirty = dirtyFlags & 0x1485L;
        if (vipPriceDirty != 0) {
            // showVipPrice stays true while liveVip is true; otherwise it follows the order's
            // withVip. For example, liveVip false with withVip false gives GONE, and liveVip false
            // with withVip true gives VISIBLE. The else branch's VISIBLE is never applied, because
            // the views are only updated under the same mask.
            if (!liveVip) {
                showVipPrice = withVip;
            }
            if (vipPriceDirty != 0) {
                dirtyFlags |= showVipPrice ? 0x400000L : 0x200000L;
            }
            if (showVipPrice) {
                vipPriceVisibility = View.VISIBLE;
            }
        } else {
            vipPriceVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x1c85L) != 0) {
            TextViewBindingAdapter.setText(this.btBuy, payButtonText);
            TextViewBindingAdapter.setText(this.tvPayPrice, payPriceText);
        }
        // Runs only on a full rebind: the click listeners, the checkbox listener and the fixed
        // info text are set once per invalidateAll and never on partial passes.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btBuy.setOnClickListener(buyClickListener);
            // Installs the checkbox's write-back: a user toggle calls cbBecomeVipCheckListener,
            // and no before-change listener is set.
            CompoundButtonBindingAdapter.setListeners(this.cbBecomeVip, null, cbBecomeVipCheckListener);
            this.ivBack.setOnClickListener(backClickListener);
            this.layoutVip.setOnClickListener(vipLayoutClickListener);
            this.tvCoupon.setOnClickListener(couponClickListener);
            TextViewBindingAdapter.setText(this.tvVipInfo,
                    "\u6a21\u8003\u3001\u8bfe\u7a0b\u4eab8\u6298\u4f18\u60e0\uff0c\u673a\u8003\u514d\u8d39\u65e0\u9650\u4f7f\u7528");
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // Pushes order.useCoinDe into the checkbox. The adapter skips the call when the state
            // already matches, which keeps the write-back from looping.
            CompoundButtonBindingAdapter.setChecked(this.cbBecomeVip, useCoinDe);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // The URL is passed through unchanged, including null.
            ImageLoader.loadImage(this.ivCourse, imgUrl);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            TextViewBindingAdapter.setText(this.ivVipTag, goodsName);
        }
        if ((dirtyFlags & 0x1083L) != 0) {
            // layoutVipVisibility is only meaningful under this mask, which is the same one used
            // to compute it.
            this.layoutVip.setVisibility(layoutVipVisibility);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutVip, layoutVipBackground);
            ViewBindingAdapter.setBackground(this.viewChecked, viewCheckedBackground);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscount, dedCoinText);
            TextViewBindingAdapter.setText(this.tvPriceVip2, priceText);
            TextViewBindingAdapter.setText(this.tvVipPrice, vipGoodsPriceText);
            TextViewBindingAdapter.setText(this.tvName, orderName);
            TextViewBindingAdapter.setText(this.tvPointUseTxt, coinDeductionText);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            TextViewBindingAdapter.setText(this.tvTxt1, goodsTxt1);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subTitle);
        }
        if ((dirtyFlags & 0x1485L) != 0) {
            // The VIP price and its label always share one visibility.
            this.tvVipPrice.setVisibility(vipPriceVisibility);
            this.tvPriceVipTxt.setVisibility(vipPriceVisibility);
        }
        if ((dirtyFlags & 0x1106L) != 0) {
            TextViewBindingAdapter.setText(this.tvBecomeVip, vipDiscountText);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceVip, goodsPriceText);
        }
    }
    /**
     * Reads the handler and order at click time, not at bind time, so a handler set after binding
     * still gets clicks. With no handler, every click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // order != null
        boolean orderJavaLangObjectNull = false;
        // listener
        com.pribevo.study.course.vm.BuyCourseActivity.ClickHandler listener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && order != null
        boolean listenerJavaLangObjectNullOrderJavaLangObjectNull = false;
        // order
        com.pribevo.pay.model.TestOrder order = this.mOrder;



        switch(sourceId) {
            // The coupon view's click is forwarded as onLeaveClick.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onLeaveClick();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // order != null
                orderJavaLangObjectNull = (order) != (null);
                // listener != null && order != null
                listenerJavaLangObjectNullOrderJavaLangObjectNull = listenerJavaLangObjectNull && orderJavaLangObjectNull;
                if (listenerJavaLangObjectNullOrderJavaLangObjectNull) {



                    // Needs both a handler and an order. It passes the order's current withVip and
                    // does not change that value itself.
                    listener.onVipCheckChanged(order.getWithVip());
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onPayClick();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onBackClick();
                }
                break;
            }
        }
    }
    // Listeners
    private InverseBindingListener cbBecomeVipCheckListener = new InverseBindingListener() {
        // Runs after the user toggles cbBecomeVip. It copies isChecked into the order's useCoinDe
        // and does nothing when no order is bound.
        @Override
        public void onChange() {
            // Inverse of order.useCoinDe
            boolean recompute0 = cbBecomeVip.isChecked();
            // order
            com.pribevo.pay.model.TestOrder order = ActivityBuyCourseBindingImpl.this.mOrder;
            // order != null
            boolean orderJavaLangObjectNull = (order) != (null);



            // A toggle made before setOrder is not stored anywhere, and the next pass with an
            // order overwrites the checkbox from useCoinDe.
            if (orderJavaLangObjectNull) {

                order.setUseCoinDe(recompute0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
