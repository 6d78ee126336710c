/*
 * Shows one PlanItem on a VIP plan card. Four TextViews receive the VIP price, the gift, the price
 * with a yen sign in front, and the name. All four text colours switch together between white and
 * app_color, depending on whether the item's text colour is 0. setPlanItem sets bit 0x1 and asks
 * for a rebind. executeBindings then computes every value once and writes all texts and colours
 * together when the item bit or the full-rebind bit 0x2 is set. The background ImageView is found
 * by id and never written.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class ItemCardPlanVipBindingImpl extends ItemCardPlanVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // iv_bg has no binding tag, so mapBindings finds it by its id and puts it in slot 5, after
        // the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // dirty flags: 0x1 planItem, 0x2 rebind everything
    private long mDirtyFlags = -1L;

    public ItemCardPlanVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the CardView root, 1 to 4 are the tagged TextViews and 5 is the
        // background image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCardPlanVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] becomes priceView and bindings[1] becomes timeView; slots 2 and 3 stay in
        // this class as mboundView2 and mboundView3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cardVip.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since both mask checks in executeBindings use 0x3, setting 0x2 here causes the
                // same full write as a new item.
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
        // Only id 228 is accepted; any other id returns false.
        if (228 == variableId) {
            setPlanItem((com.pribevo.mine.model.PlanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanItem(@Nullable com.pribevo.mine.model.PlanItem PlanItem) {
        this.mPlanItem = PlanItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This starts at 0f and is only changed when an item exists, so a null item shows as
        // "¥0.0".
        float planItemPrice = 0f;
        com.pribevo.mine.model.PlanItem planItem = mPlanItem;
        // This stays null for a null item, so the VIP price view is cleared.
        java.lang.String planItemVipPrice = null;
        boolean planItemTextColorInt0 = false;
        java.lang.String priceText;
        java.lang.String planItemGift;
        java.lang.String planItemName;
        int vipPriceColor = 0;
        int giftColor;
        int priceColor;
        int timeColor;

        if ((dirtyFlags & 0x3L) != 0) {
            int planItemTextColor;
            // With a null item, the gift and name become null and the text colour becomes 0, which
            // leads to the white branch below.
            if (planItem != null) {
                planItemVipPrice = planItem.getVipPrice();
                planItemPrice = planItem.getPrice();
                planItemName = planItem.getName();
                planItemTextColor = planItem.getTextColor();
                planItemGift = planItem.getGift();
            }
            else {
                planItemGift = null;
                planItemName = null;
                planItemTextColor = 0;
            }
            // Float concatenation keeps the decimal part, so a price of 30f shows as "¥30.0".
            priceText = "\u00a5" + planItemPrice;

            // a text color of 0 means the texts are drawn white
            planItemTextColorInt0 = (planItemTextColor) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(planItemTextColorInt0) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L;
                }
            }

            // Each colour is looked up from resources through its own view. A text colour of 5,
            // for example, makes all four colours app_color.
            giftColor = planItemTextColorInt0
                    ? ViewDataBinding.getColorFromResource(mboundView3, com.pribevo.testing.R.color.white)
                    : ViewDataBinding.getColorFromResource(mboundView3, com.pribevo.testing.R.color.app_color);
            priceColor = planItemTextColorInt0
                    ? ViewDataBinding.getColorFromResource(priceView, com.pribevo.testing.R.color.white)
                    : ViewDataBinding.getColorFromResource(priceView, com.pribevo.testing.R.color.app_color);
            timeColor = planItemTextColorInt0
                    ? ViewDataBinding.getColorFromResource(timeView, com.pribevo.testing.R.color.white)
                    : ViewDataBinding.getColorFromResource(timeView, com.pribevo.testing.R.color.app_color);
            vipPriceColor = planItemTextColorInt0
                    ? ViewDataBinding.getColorFromResource(mboundView2, com.pribevo.testing.R.color.white)
                    : ViewDataBinding.getColorFromResource(mboundView2, com.pribevo.testing.R.color.app_color);
        }
        else {
            // These defaults are never written to the views, because the write block below checks
            // the same 0x3 mask.
            priceText = null;
            planItemGift = null;
            planItemName = null;
            timeColor = 0;
            giftColor = 0;
            priceColor = 0;
        }
        // Text and colour are set as pairs, so a view never shows new text in a colour left over
        // from an earlier item.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, planItemVipPrice);
            this.mboundView2.setTextColor(vipPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, planItemGift);
            this.mboundView3.setTextColor(giftColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            this.priceView.setTextColor(priceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, planItemName);
            this.timeView.setTextColor(timeColor);
        }
    }
}
