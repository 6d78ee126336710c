/*
 * Binds a PointVip to a selectable row made of a check icon, a name, an optional gift text and a
 * price. setPointVip and the property-change callbacks record bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, reads the model, and updates only the views
 * tied to the dirty bits. Bit 0x1 or the 0x4 from invalidateAll refreshes everything, while bit
 * 0x2 from property change 57 refreshes only the check icon.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBuyPointVipBindingImpl extends ItemBuyPointVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemBuyPointVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of tagged views; indices 0 to 4 map to the root and the four child
        // views assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBuyPointVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.viewPointVip.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x7 used by executeBindings, so the next pass
                // rebinds all four child views.
                mDirtyFlags = 0x4L;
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
        // 234: variable id of pointVip
        if (234 == variableId) {
            setPointVip((com.pribevo.mine.model.PointVip) variable);
        }
        else {
            // Unrecognised ids return false; a null PointVip is still accepted for id 234 and
            // blanks the row.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointVip(@Nullable com.pribevo.mine.model.PointVip PointVip) {
        // Re-registers the listener on local field 0 so later changes on this model reach
        // onChangePointVip.
        updateRegistration(0, PointVip);
        this.mPointVip = PointVip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePointVip((com.pribevo.mine.model.PointVip) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointVip(com.pribevo.mine.model.PointVip PointVip, int fieldId) {
        // 0: any property of the point vip changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // An any-property change (0) marks 0x1 and redraws everything; 57 marks 0x2, which
            // only the check icon depends on; any other id returns false and causes no rebind.
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that updates arriving during this pass queue a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.mine.model.PointVip PointVip = mPointVip;
        java.lang.String giftText = null;
        float PointVipPrice = 0;
        boolean Checked = false;
        boolean giftNull = false;
        int GiftGone = 0;
        java.lang.String PointVipGift = null;
        java.lang.String PointVipName = null;
        java.lang.String priceRMB = null;
        android.graphics.drawable.Drawable checkedBooleanBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves gift null, price 0 and name null, so the gift view is hidden
                // and the price shows the currency sign followed by "0.0".
                if (PointVip != null) {
                    // read PointVip.gift
                    PointVipGift = PointVip.getGift();
                    // read PointVip.price
                    PointVipPrice = PointVip.getPrice();
                    // read PointVip.name
                    PointVipName = PointVip.getName();
                }


                // read (PointVip.gift) == (null)
                giftNull = PointVipGift == null;


                // read ("￥") + (PointVip.price)
                priceRMB = ("￥") + (PointVipPrice);
            // Float concatenation always keeps a decimal: a price of 30 becomes the sign plus
            // "30.0", and 12.5 becomes the sign plus "12.5".
            if((dirtyFlags & 0x5L) != 0) {
                if(giftNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read ((PointVip.gift) == (null)) ? (4) : (0)
                GiftGone = ((giftNull) ? (4) : (0));
            }

                // Checked is read outside the 0x5 block so that a change marked only by 0x2 still
                // updates the icon; a null model counts as unchecked.
                if (PointVip != null) {
                    // read PointVip.checked
                    Checked = PointVip.isChecked();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(Checked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read PointVip.checked ? @drawable/check_circle_on : @drawable/check_circle_off
            checkedBooleanBinding = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), Checked ? com.pribevo.testing.R.drawable.check_circle_on : com.pribevo.testing.R.drawable.check_circle_off);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // read ((PointVip.gift) == (null)) ? ("") : (PointVip.gift)
            giftText = ((giftNull) ? ("") : (PointVipGift));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The drawable was resolved through AppCompatResources with the icon's own context,
            // choosing check_circle_on or check_circle_off on every 0x7 pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, checkedBooleanBinding);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Name, gift and price depend only on 0x1 or 0x4, so a change reported as property 57
            // leaves them untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, PointVipName);
            // GiftGone is 4 (View.INVISIBLE) when the gift is null, which hides the text but keeps
            // its space, or 0 (View.VISIBLE) otherwise; the text then becomes the gift or an empty
            // string.
            this.mboundView3.setVisibility(GiftGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, giftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, priceRMB);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointVip
        flag 1 (0x2L): pointVip property 57
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): PointVip.checked false
        flag 4 (0x10L): PointVip.checked true
        flag 5 (0x20L): (PointVip.gift) == (null) false
        flag 6 (0x40L): (PointVip.gift) == (null) true
        flag 7 (0x80L): (PointVip.gift) == (null) false
        flag 8 (0x100L): (PointVip.gift) == (null) true
    flag mapping end*/
}
