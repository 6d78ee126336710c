/*
 * Binds the VIP purchase screen layout to a goods object and a click handler, and fills four
 * included privilege cards with fixed icons and texts. Setters and observed changes set bits in a
 * dirty-flag mask and request a rebind. executeBindings later snapshots the mask and updates only
 * the views those bits affect, then runs the included card bindings. Three ClickDispatcher
 * listeners route taps back into _internalCallbackOnClick, which reads the handler at tap time.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ActivityBuyVipZyBindingImpl extends ActivityBuyVipZyBinding implements com.pribevo.testing.generated.callback.ClickDispatcher.ClickCallback {

    /**
     * Describes the four included card layouts: setIncludes(1, ...) places them inside the view at
     * binding slot 1 (clScroll), and they fill slots 6 to 9 of the 46-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 10 to 45; slots 0 to 5 hold the tagged views that the
     * constructor reads directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(1, 
            new String[] {"item_card_vip_privilege", "item_card_vip_privilege", "item_card_vip_privilege", "item_card_vip_privilege"},
            new int[] {6, 7, 8, 9},
            new int[] {com.pribevo.testing.R.layout.item_card_vip_privilege,
                com.pribevo.testing.R.layout.item_card_vip_privilege,
                com.pribevo.testing.R.layout.item_card_vip_privilege,
                com.pribevo.testing.R.layout.item_card_vip_privilege});
        // Each id here must match a slot index that the private constructor casts from the
        // bindings array, or the cast there picks up the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.scroller, 10);
        sViewsWithIds.put(com.pribevo.testing.R.id.view_status, 11);
        sViewsWithIds.put(com.pribevo.testing.R.id.title_bar, 12);
        sViewsWithIds.put(com.pribevo.testing.R.id.view_card_my, 13);
        sViewsWithIds.put(com.pribevo.testing.R.id.layout_card_my, 14);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_vip_tt, 15);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_rmb, 16);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_line_zcs, 17);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_vip_time, 18);
        sViewsWithIds.put(com.pribevo.testing.R.id.rcv_vip_bought, 19);
        sViewsWithIds.put(com.pribevo.testing.R.id.bt_1, 20);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_privilege, 21);
        sViewsWithIds.put(com.pribevo.testing.R.id.flow, 22);
        sViewsWithIds.put(com.pribevo.testing.R.id.layout_pay_means, 23);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_pay_means, 24);
        sViewsWithIds.put(com.pribevo.testing.R.id.pay_means_view, 25);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_practise_3, 26);
        sViewsWithIds.put(com.pribevo.testing.R.id.flow_2, 27);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_1, 28);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_2, 29);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_3, 30);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_improve, 31);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_banner, 32);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_comment, 33);
        sViewsWithIds.put(com.pribevo.testing.R.id.vp_comment, 34);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_license, 35);
        sViewsWithIds.put(com.pribevo.testing.R.id.view_toolbar_bg, 36);
        sViewsWithIds.put(com.pribevo.testing.R.id.status_bar, 37);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_title, 38);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_yh, 39);
        sViewsWithIds.put(com.pribevo.testing.R.id.flow_time_cd, 40);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_cd_hour, 41);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_time_divider, 42);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_cd_minute, 43);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_time_divider_1, 44);
        sViewsWithIds.put(com.pribevo.testing.R.id.tv_cd_second, 45);
    }
    // dirty bits: 0x1-0x8 privilege cards, 0x10 goods, 0x20 handler, 0x40 goods property 243, 0x80 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 view that sends tap source 1 (handleBack); it has no id of its own and is reached
     * only through the bindings array.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Slot 4 view that sends tap source 2 (openRecharge).
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Slot 5 button that sends tap source 3 (buyNow) and shows the price-plus-label text.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each listener is a ClickDispatcher built in the constructor with the id that
     * _internalCallbackOnClick matches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Public entry point: mapBindings walks the inflated tree into a 46-slot array, using
     * sIncludes and sViewsWithIds, before the private constructor casts its entries.
     */
    public ActivityBuyVipZyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityBuyVipZyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields: indices 0 to 3 for the four cards and 4
        // for goods, matching the onFieldChange cases.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[20]
            , (com.pribevo.testing.databinding.ItemCardVipPrivilegeBinding) bindings[6]
            , (com.pribevo.testing.databinding.ItemCardVipPrivilegeBinding) bindings[7]
            , (com.pribevo.testing.databinding.ItemCardVipPrivilegeBinding) bindings[8]
            , (com.pribevo.testing.databinding.ItemCardVipPrivilegeBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[22]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[27]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[40]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (com.pribevo.pay.view.PayMeans2HView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[36]
            , (androidx.viewpager2.widget.ViewPager2) bindings[34]
            );
        // Registers each included card binding so that this binding's pending-binding checks and
        // executeBindingsOn cover it.
        setContainedBinding(this.cardPrivilege1);
        setContainedBinding(this.cardPrivilege2);
        setContainedBinding(this.cardPrivilege3);
        setContainedBinding(this.cardPrivilege4);
        // Clearing the tags on bound views removes the markers that mapBindings used to locate
        // them.
        this.clScroll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 3);
        mCallback12 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 2);
        mCallback11 = new com.pribevo.testing.generated.callback.ClickDispatcher(this, 1);
        // Schedules the first full bind, so the cards, listeners and price text are set before
        // first draw.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in, so any earlier bits, including the -1L initial value,
     * collapse into one full rebind, which recomputes everything anyway. The included cards are
     * invalidated too, because their own state is kept separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        cardPrivilege1.invalidateAll();
        cardPrivilege2.invalidateAll();
        cardPrivilege3.invalidateAll();
        cardPrivilege4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or if any included card binding is still
     * pending, checking its own mask first under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardPrivilege1.hasPendingBindings()) {
            return true;
        }
        if (cardPrivilege2.hasPendingBindings()) {
            return true;
        }
        if (cardPrivilege3.hasPendingBindings()) {
            return true;
        }
        if (cardPrivilege4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 113 is the handler and 292 is the goods; any other id returns false and leaves
     * the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setHandler((com.pribevo.mine.vip.vm.BuyVipZyActivity.BuyVipZyCallbacks) variable);
        }
        else if (292 == variableId) {
            setGoods((com.pribevo.pay.model.TestGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x20, which none of the executeBindings branches test (0x20 & 0xd0 and 0x20 &
     * 0x80 are both 0), so no view changes; the new handler is picked up on the next tap because
     * the click code reads mHandler then.
     */
    @Override
    public void setHandler(@Nullable com.pribevo.mine.vip.vm.BuyVipZyActivity.BuyVipZyCallbacks Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable com.pribevo.pay.model.TestGoods Goods) {
        // Registration comes first so local field 4 observes the new goods object and stops
        // observing the old one; later changes to it arrive through onFieldChange case 4.
        updateRegistration(4, Goods);
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included card so their bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardPrivilege1.setLifecycleOwner(lifecycleOwner);
        cardPrivilege2.setLifecycleOwner(lifecycleOwner);
        cardPrivilege3.setLifecycleOwner(lifecycleOwner);
        cardPrivilege4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local field index 0 to 4 to the handler that sets its dirty bit;
     * returning true marks the change as needing a rebind, and unknown indices return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardPrivilege0((com.pribevo.testing.databinding.ItemCardVipPrivilegeBinding) object, fieldId);
            case 1 :
                // Index 1 is handled by onChangeCardPrivilege3 (bit 0x2), index 2 by
                // onChangeCardPrivilege2 (bit 0x4) and index 3 by onChangeCardPrivilege1 (bit
                // 0x8), so the name order does not follow the index order.
                return onChangeCardPrivilege3((com.pribevo.testing.databinding.ItemCardVipPrivilegeBinding) object, fieldId);
            case 2 :
                return onChangeCardPrivilege2((com.pribevo.testing.databinding.ItemCardVipPrivilegeBinding) object, fieldId);
            case 3 :
                return onChangeCardPrivilege1((com.pribevo.testing.databinding.ItemCardVipPrivilegeBinding) object, fieldId);
            case 4 :
                return onChangeGoods((com.pribevo.pay.model.TestGoods) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on a card sets its bit; any other id on a card returns false and causes no
     * rebind.
     */
    private boolean onChangeCardPrivilege0(com.pribevo.testing.databinding.ItemCardVipPrivilegeBinding CardPrivilege0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPrivilege3(com.pribevo.testing.databinding.ItemCardVipPrivilegeBinding CardPrivilege3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPrivilege2(com.pribevo.testing.databinding.ItemCardVipPrivilegeBinding CardPrivilege2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPrivilege1(com.pribevo.testing.databinding.ItemCardVipPrivilegeBinding CardPrivilege1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 marks the goods as wholly changed (0x10) and id 243 marks the single property bit
     * (0x40); both fall under the 0xd0 mask that recomputes the price text.
     */
    private boolean onChangeGoods(com.pribevo.pay.model.TestGoods Goods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
     * Works in three stages: compute the price strings if a goods-related bit is set, apply the
     * static card content and listeners on a full rebind, then push the strings and run the
     * included card bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the mask under the lock means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsPriceHtml = null;
        java.lang.String goodsPrice = null;
        com.pribevo.pay.model.TestGoods goods = mGoods;
        float goodsPrice1 = 0f;

        // 0xd0 is 0x80 | 0x40 | 0x10, so the price is recomputed on a full rebind, a new goods
        // object, or a change to goods property 243.
        if ((dirtyFlags & 0xd0L) != 0) {



                // read goods != null
                boolean goodsJavaLangObjectNull = false;



                goodsJavaLangObjectNull = (goods) != (null);
                // With null goods, goodsPrice1 keeps 0f, so the formatter still runs and the views
                // show a formatted zero rather than being cleared.
                if (goodsJavaLangObjectNull) {


                    goodsPrice1 = goods.getPrice();
                }


                goodsPrice = app.core.util.ScoreFormatter.format(goodsPrice1);


                // If the formatter returns "99", tvPrice shows "99" and the button shows "¥99"
                // followed by the fixed label appended on the next step.
                goodsPriceHtml = "¥" + goodsPrice;


                goodsPriceHtml = goodsPriceHtml + "立即开通";
        }
        // Runs only on a full rebind: the card icons, titles and contents never change afterwards,
        // and the click listeners are attached once here.
        if ((dirtyFlags & 0x80L) != 0) {

                // Icons are loaded through AppCompatResources with the root view's context so
                // vector drawables resolve on older platform versions.
                this.cardPrivilege1.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.vip_ic_test));
                this.cardPrivilege1.setTitle("智能机考");
                this.cardPrivilege1.setContent("无限次免费测试");
                this.cardPrivilege2.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.vip_ic_report));
                this.cardPrivilege2.setTitle("AI发音报告");
                this.cardPrivilege2.setContent("弱点分析");
                this.cardPrivilege3.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.vip_ic_permanent));
                this.cardPrivilege3.setTitle("永久有效");
                this.cardPrivilege3.setContent("超高性价比");
                this.cardPrivilege4.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.vip_ic_discount));
                this.cardPrivilege4.setTitle("模考8折");
                this.cardPrivilege4.setContent("人工批改更加精准");

            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
        }
        // Uses the same 0xd0 test as the computation above, so the strings are only pushed when
        // they were freshly computed and never as the null defaults.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsPriceHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, goodsPrice);
        }
        // These run on every pass, whatever the bits, so each card applies its own pending
        // changes, including the texts just set on a full rebind.
        executeBindingsOn(cardPrivilege1);
        executeBindingsOn(cardPrivilege2);
        executeBindingsOn(cardPrivilege3);
        executeBindingsOn(cardPrivilege4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.pribevo.mine.vip.vm.BuyVipZyActivity.BuyVipZyCallbacks handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Source ids 1, 2 and 3 come from mCallback11, mCallback12 and mCallback13; a null handler
        // makes every tap do nothing, and any other id falls through silently.
        switch(sourceId) {
            case 1: {
                // handler.handleBack()
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.handleBack();
                }
                break;
            }
            case 2: {
                // handler.openRecharge()
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openRecharge();
                }
                break;
            }
            case 3: {
                // handler.buyNow()
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.buyNow();
                }
                break;
            }
        }
    }
}
