/*
 * Fills a goods-based plan card from a TestGoodsEx and keeps it current by observing that object.
 * setTestGoods registers the object at local slot 0, so its change notifications reach
 * onFieldChange and raise dirty bits without another set. executeBindings then splits the work by
 * bit. Any change refreshes the price; a whole-object change or an invalidate also refreshes the
 * name shown in the time view; only a full invalidate writes the fixed original-price text. The
 * gift and per-price views are located but never written here.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class ItemVipPlanGoodBindingImpl extends ItemVipPlanGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id, in slots 4 to 8. The price, original-price and time views in
        // slots 1 to 3 come from layout tags.
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.tv_price_per, 5);
        sViewsWithIds.put(R.id.tv_gift_1, 6);
        sViewsWithIds.put(R.id.tv_gift_2, 7);
        sViewsWithIds.put(R.id.tv_gift_3, 8);
    }
    /**
     * 0x1 marks a new or wholly changed object, 0x2 a goods-price change, and 0x4 a full
     * invalidate. Starting with every bit set makes the first pass do everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVipPlanGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVipPlanGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setTestGoods registers at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit reaches the original-price write, so that text is set by
                // invalidates and the first pass alone.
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
        if (335 == variableId) {
            setTestGoods((com.pribevo.pay.model.TestGoodsEx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestGoods(@Nullable com.pribevo.pay.model.TestGoodsEx TestGoods) {
        // The registration comes before the assignment, so the change listener moves from any
        // previous object to the new one.
        updateRegistration(0, TestGoods);
        this.testGoods = TestGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeTestGoods((com.pribevo.pay.model.TestGoodsEx) object, fieldId);
        }
        return false;
    }

    // 0 marks a change of the whole object, 111 a change of its goods price
    private boolean onChangeTestGoods(com.pribevo.pay.model.TestGoodsEx TestGoods, int fieldId) {
        // Returning true tells the base class to schedule a rebind. Field ids other than 0 and 111
        // return false and cause no refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 111) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float testGoodsGoodsPrice = 0f;
        com.pribevo.pay.model.TestGoodsEx testGoods = this.testGoods;
        java.lang.String stringValueOfTestGoodsGoodsPrice = null;
        java.lang.String testGoodsGoodsName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A price-only change (0x2) fails the 0x5 test, so the name is not read here and
                // the time view is not rewritten below.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (testGoods != null) {
                        // read testGoods.goodsName
                        testGoodsGoodsName = testGoods.getGoodsName();
                    }
                }

                // The price is read for any set bit. A null object leaves it at 0f, which gives
                // the text "¥0.0".
                if (testGoods != null) {
                    // read testGoods.goodsPrice
                    testGoodsGoodsPrice = testGoods.getGoodsPrice();
                }


                // read ("¥") + (testGoods.goodsPrice)
                stringValueOfTestGoodsGoodsPrice = ("¥") + (testGoodsGoodsPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, stringValueOfTestGoodsGoodsPrice);
        }
        // For example, a price notification leaves only 0x2. Since 0x2 & 0x7 is nonzero, the price
        // view updates; since 0x2 & 0x4 and 0x2 & 0x5 are zero, the original price and name stay
        // as they were.
        if ((dirtyFlags & 0x4L) != 0) {

            // The original price is a fixed value and is not read from testGoods.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, ("原价") + (26.99f));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The time view shows the goods name. It is refreshed on 0x1 or 0x4 only, matching the
            // condition that read the name above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, testGoodsGoodsName);
        }
    }
}
