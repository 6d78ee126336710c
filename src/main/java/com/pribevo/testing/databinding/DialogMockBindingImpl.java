/*
 * Binds a TestGoods to the dialog_mock views and turns its price into the price text. setGoods
 * stores the value, registers it for property changes in slot 0, sets dirty bit 0x1 and requests a
 * rebind. When the goods object later fires, onFieldChange routes slot 0 to onGoodsChanged, which
 * sets 0x1 or 0x2. mDirtyFlags is the state that setters, callbacks and executeBindings share, and
 * it is guarded by this object's lock. Writers OR bits in, and executeBindings reads and clears
 * them in one step. The constructor has to find the views, clear their tags and call invalidateAll
 * so the first pass fills the text.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class DialogMockBindingImpl extends DialogMockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root and
        // the price text, are not listed here because they are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_teacher, 3);
        sViewsWithIds.put(R.id.iv_text, 4);
        sViewsWithIds.put(R.id.bt_go, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, the slot 0 that setGoods registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings.
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings writes the price text even if
        // setGoods is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. That bit falls inside the 0x7 mask, so the
                // next pass recomputes everything.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (179 == variableId) {
            setGoods((com.pribevo.pay.model.TestGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.pribevo.pay.model.TestGoods Goods) {
        // Moves slot 0's change listener onto the new goods object, so later property changes on
        // it reach onFieldChange.
        updateRegistration(0, Goods);
        this.goods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGoodsChanged((com.pribevo.pay.model.TestGoods) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsChanged(com.pribevo.pay.model.TestGoods Goods, int fieldId) {
        // Field id 0 means the whole object changed. Returning true here lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 243) {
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
            // The read and the reset happen together under the lock, so a bit set by a setter
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceLabel = null;
        com.pribevo.pay.model.TestGoods goods = this.goods;
        float goodsPrice = 0f;

        // Every bit in 0x7 leads to the same recompute. For example, a price change sets 0x2, and
        // 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // With null goods the price stays 0f, so the label is still built, from
                // formatPrice(0f), rather than skipped.
                if (goods != null) {
                    // read goods.price
                    goodsPrice = goods.getPrice();
                }


                // prefix the formatted goods.price with the offer text
                priceLabel = ("模考考试报告只售¥") + (ScoreFormatter.formatPrice(goodsPrice));


                // append the currency unit
                priceLabel = (priceLabel) + ("元");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): goods.price
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
