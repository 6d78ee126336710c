/*
 * Fills a VIP plan card from one VipPlan: the plan name, price, original price, per-price label
 * and three gift lines. Each gift line is hidden when its text is null, and the per-price label
 * shows only when the VIP price text is longer than two characters. setVipPlan and invalidateAll
 * raise bits in mDirtyFlags and request a rebind. executeBindings takes the bits under the lock,
 * works out every display value in one pass, then applies them all together. Fields inside the
 * plan are not observed, so edits to the same object appear only after another set or invalidate.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class ItemVipPlanBindingImpl extends ItemVipPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the background image is found by id, in slot 8. Slots 1 to 7 hold the text views
        // found through layout tags.
        sViewsWithIds.put(R.id.iv_bg, 8);
    }
    /**
     * 0x1 marks a new vipPlan and 0x2 a full invalidate. Starting with every bit set forces the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVipPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, with slot 0 the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVipPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: time is slot 1, price 2, original price 3,
        // per-price 4, and gifts 1 to 3 are slots 5 to 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were only needed to locate views during mapping; clearing them leaves the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.gift1View.setTag(null);
        this.gift2View.setTag(null);
        this.gift3View.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.pricePerView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either low bit passes the 0x3 test in executeBindings, so setting only 0x2 still
                // rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 390 is the same id that setVipPlan reports to notifyPropertyChanged. Any other id
        // returns false.
        if (390 == variableId) {
            setVipPlan((com.pribevo.mine.vip.model.VipPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipPlan(@Nullable com.pribevo.mine.vip.model.VipPlan VipPlan) {
        this.vipPlan = VipPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, which matches the local field count of 0 passed to
        // the base constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock means a set made during this
            // pass leaves its own bits and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean vipPlanGift1IsNull = false;
        boolean vipPlanGift2IsNull = false;
        boolean vipPlanGift3IsNull = false;
        boolean vipPlanVipPriceIsLong = false;
        int vipPlanVipPriceLength = 0;
        float vipPlanPrice = 0f;
        float vipPlanOriginalPrice = 0f;
        int gift1ViewVisibleGone = 0;
        int gift2ViewVisibleGone = 0;
        int gift3ViewVisibleGone = 0;
        int pricePerViewVisibleGone = 0;
        java.lang.String vipPlanGift1 = null;
        java.lang.String vipPlanGift2 = null;
        java.lang.String vipPlanGift3 = null;
        java.lang.String vipPlanVipPrice = null;
        java.lang.String vipPlanPlanName = null;
        java.lang.String vipplanPricejavalangStringTostrPrice = null;
        java.lang.String vipplanOriginalPricejavalangStringTostrOriginalPrice = null;
        com.pribevo.mine.vip.model.VipPlan vipPlan = this.vipPlan;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vipPlan, every string stays null and both prices stay 0f. The
                // result: all three gift lines hidden, the price reading "¥0.0", the original
                // price reading "原价0.0", and the per-price label hidden.
                if (vipPlan != null) {
                    // read vipPlan.gift2
                    vipPlanGift2 = vipPlan.getGift2();
                    // read vipPlan.gift1
                    vipPlanGift1 = vipPlan.getGift1();
                    // read vipPlan.gift3
                    vipPlanGift3 = vipPlan.getGift3();
                    // read vipPlan.price
                    vipPlanPrice = vipPlan.getPrice();
                    // read vipPlan.originalPrice
                    vipPlanOriginalPrice = vipPlan.getOriginalPrice();
                    // read vipPlan.vipPrice
                    vipPlanVipPrice = vipPlan.getVipPrice();
                    // read vipPlan.planName
                    vipPlanPlanName = vipPlan.getPlanName();
                }


                // read vipPlan.gift2 == null
                vipPlanGift2IsNull = (vipPlanGift2)==(null);
                // read vipPlan.gift1 == null
                vipPlanGift1IsNull = (vipPlanGift1)==(null);
                // read vipPlan.gift3 == null
                vipPlanGift3IsNull = (vipPlanGift3)==(null);
                // read ("¥") + (vipPlan.price)
                vipplanPricejavalangStringTostrPrice = ("¥") + (vipPlanPrice);
                // read ("原价") + (vipPlan.originalPrice)
                vipplanOriginalPricejavalangStringTostrOriginalPrice = ("原价") + (vipPlanOriginalPrice);
            // Bits 0x4 through 0x200 record which side of each null or length test was taken. They
            // are OR-ed into the local copy only, so mDirtyFlags is not affected.
            if((dirtyFlags & 0x3L) != 0) {
                if(vipPlanGift2IsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vipPlanGift1IsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vipPlanGift3IsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read vipPlan.vipPrice.length()
                vipPlanVipPriceLength = vipPlanVipPrice != null ? vipPlanVipPrice.length() : 0;
                // read vipPlan.gift2 == null ? View.GONE : View.VISIBLE
                gift2ViewVisibleGone = ((vipPlanGift2IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vipPlan.gift1 == null ? View.GONE : View.VISIBLE
                gift1ViewVisibleGone = ((vipPlanGift1IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vipPlan.gift3 == null ? View.GONE : View.VISIBLE
                gift3ViewVisibleGone = ((vipPlanGift3IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vipPlan.vipPrice.length() > 2
                vipPlanVipPriceIsLong = vipPlanVipPriceLength > 2;
            // A VIP price of "12.5" has length 4, which is above 2, so the per-price label is
            // shown. "12" has length 2 and is hidden, as is a null price, whose length counts as
            // 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(vipPlanVipPriceIsLong) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read vipPlan.vipPrice.length() > 2 ? View.VISIBLE : View.GONE
                pricePerViewVisibleGone = ((vipPlanVipPriceIsLong) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All the view writes happen together whenever either low bit is set; no single field is
        // updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            this.gift1View.setVisibility(gift1ViewVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gift1View, vipPlanGift1);
            this.gift2View.setVisibility(gift2ViewVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gift2View, vipPlanGift2);
            this.gift3View.setVisibility(gift3ViewVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gift3View, vipPlanGift3);
            // Float concatenation uses Java's float-to-string form, so 20f shows as "¥20.0" and
            // 19.9f as "¥19.9". The original-price line follows the same rule after its prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, vipplanPricejavalangStringTostrPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, vipplanOriginalPricejavalangStringTostrOriginalPrice);
            this.pricePerView.setVisibility(pricePerViewVisibleGone);
            // The per-price label shows the raw vipPrice string, separate from the formatted float
            // in priceView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pricePerView, vipPlanVipPrice);
            // The time view receives the plan name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, vipPlanPlanName);
        }
    }
}
