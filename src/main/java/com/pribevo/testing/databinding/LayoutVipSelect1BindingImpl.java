/*
 * Shows one TestGoods product option and styles it as selected when its goodsId equals that of
 * selectGoods. Both variables are observed: the setters register selectGoods in slot 0 and
 * testGoods in slot 1, and onFieldChange turns a whole-object or single-property change into a
 * dirty bit. executeBindings takes a snapshot of the bits and updates only the view groups whose
 * mask they hit: the selection styling, the name, the price, and the two tag texts. invalidateAll
 * sets bit 0x40, which every mask includes.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

public class LayoutVipSelect1BindingImpl extends LayoutVipSelect1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id and placed in slots 7 to 9 of the bindings
        // array.
        sViewsWithIds.put(R.id.view_card, 7);
        sViewsWithIds.put(R.id.tv_rmb, 8);
        sViewsWithIds.put(R.id.line_guid, 9);
    }

    public LayoutVipSelect1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has 10 slots: slots 0 to 6 hold the views bound here, and slots 7 to 9 hold
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutVipSelect1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 2 matches the two observed variables, which updateRegistration
        // and onFieldChange address as slot 0 and slot 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.clSelected.setTag(null);
        this.groupRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTag.setTag(null);
        this.tvTxt1.setTag(null);
        this.viewChecked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in all four view masks (0x67, 0x4a, 0x52, 0x42), so a full refresh
                // rewrites every bound view.
                mDirtyFlags = 0x40L;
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
        // Only ids 288 and 335 are accepted; any other id returns false, and a value that is not a
        // TestGoods throws ClassCastException.
        if (288 == variableId) {
            setSelectGoods((com.pribevo.pay.model.TestGoods) variable);
        }
        else if (335 == variableId) {
            setTestGoods((com.pribevo.pay.model.TestGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectGoods(@Nullable com.pribevo.pay.model.TestGoods SelectGoods) {
        // Registering before the field is stored moves the observer from the old object to the new
        // one, so later property changes on it reach onFieldChange as slot 0.
        updateRegistration(0, SelectGoods);
        this.selectGoods = SelectGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Override
    public void setTestGoods(@Nullable com.pribevo.pay.model.TestGoods TestGoods) {
        updateRegistration(1, TestGoods);
        this.testGoods = TestGoods;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which variable changed; changes from unknown slots are reported as
        // not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectGoods((com.pribevo.pay.model.TestGoods) object, fieldId);
            case 1 :
                return onChangeTestGoods((com.pribevo.pay.model.TestGoods) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectGoods(com.pribevo.pay.model.TestGoods SelectGoods, int fieldId) {
        // fieldId 0 means all properties changed and maps to the same bit as replacing the object.
        // Id 110 sets 0x4, which only the selection mask 0x67 includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestGoods(com.pribevo.pay.model.TestGoods TestGoods, int fieldId) {
        // Bits by property: 188 sets 0x8 (name mask 0x4a), 243 sets 0x10 (price mask 0x52), and
        // 110 sets 0x20 (selection mask 0x67). Any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        TestGoods selectGoods = this.selectGoods;
        TestGoods testGoods = this.testGoods;
        float testGoodsPrice = 0.0f;
        Drawable clSelectedBackground = null;
        // read selectGoods.goodsId
        String selectGoodsGoodsId = ((dirtyFlags & 0x67L) != 0 && selectGoods != null) ? selectGoods.getGoodsId() : null;
        int viewCheckedVisibility = 0;
        String testGoodsName = null;
        String priceToString = null;
        String testGoodsTxt = null;
        String testGoodsTxt1 = null;

        // 0x7f covers every input bit, 0x1 through 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x67L) != 0) {
                String testGoodsGoodsId = null;
                if (testGoods != null) {
                    // read testGoods.goodsId
                    testGoodsGoodsId = testGoods.getGoodsId();
                }

                // read testGoods.goodsId.equals(selectGoods.goodsId)
                boolean testGoodsGoodsIdSelectGoodsGoodsId = false;
                // A null testGoods id counts as not selected, even when the selectGoods id is also
                // null, because equals is never called.
                if (testGoodsGoodsId != null) {
                    testGoodsGoodsIdSelectGoodsGoodsId = testGoodsGoodsId.equals(selectGoodsGoodsId);
                }
                if (testGoodsGoodsIdSelectGoodsGoodsId) {
                        dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L;
                }

                // Example: both ids are "g1", so the blue drawable is used and viewChecked stays 0
                // (VISIBLE); ids "g1" and "g2", or no selectGoods, give the gray drawable and
                // GONE.
                clSelectedBackground = AppCompatResources.getDrawable(this.clSelected.getContext(),
                        testGoodsGoodsIdSelectGoodsGoodsId ? R.drawable.oval_blue_blue_8 : R.drawable.oval__gray_8_vip);
                if (!testGoodsGoodsIdSelectGoodsGoodsId) {
                    viewCheckedVisibility = View.GONE;
                }
            }
            // The name is re-read only on invalidateAll, on a testGoods replacement, or on a
            // property change 188.
            if ((dirtyFlags & 0x4aL) != 0 && testGoods != null) {
                // read testGoods.name
                testGoodsName = testGoods.getName();
            }
            // txt and txt1 have no property bit of their own, so they refresh only on
            // invalidateAll, on a testGoods replacement, or on a fieldId 0 change.
            if ((dirtyFlags & 0x42L) != 0 && testGoods != null) {
                // read testGoods.txt
                testGoodsTxt = testGoods.getTxt();
                // read testGoods.txt1
                testGoodsTxt1 = testGoods.getTxt1();
            }
            // Example: price 12.5f becomes "12.5"; with no testGoods, the default 0.0f gives
            // "0.0".
            if ((dirtyFlags & 0x52L) != 0) {
                // read ("") + (testGoods.price)
                priceToString = "" + (testGoods != null ? testGoods.getPrice() : testGoodsPrice);
            }
        }

        // Each block writes only the views whose inputs changed; for example, a change that sets
        // only 0x8 rewrites tvName and leaves the price and selection views as they are.
        if ((dirtyFlags & 0x67L) != 0) {
            ViewBindingAdapter.setBackground(this.clSelected, clSelectedBackground);
            this.viewChecked.setVisibility(viewCheckedVisibility);
        }

        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, testGoodsName);
        }

        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, priceToString);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.tvTag, testGoodsTxt);
            TextViewBindingAdapter.setText(this.tvTxt1, testGoodsTxt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
