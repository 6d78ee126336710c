/*
 * Binds one goods object to the dialog: its name goes into tvName and its price, run through
 * ScoreFormatter, into tvPrice. A 64-bit dirty mask records what changed. setGoods and the goods
 * object's change callbacks set bits, and invalidateAll sets the refresh-everything bit.
 * executeBindings takes the mask and clears it under the object's lock, then rewrites only the
 * text views whose bits are set. The other views are found through the id table and handed to the
 * base constructor without any binding.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

import app.core.util.ScoreFormatter;

public class DialogVipRetainBindingImpl extends DialogVipRetainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to slots in the bindings array that mapBindings fills. Slot 0 is the
        // root, and slots 1 and 2 are not listed here; those are the two text views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.group_bg, 4);
        sViewsWithIds.put(R.id.iv_cats, 5);
        sViewsWithIds.put(R.id.tv_rmb, 6);
        sViewsWithIds.put(R.id.bt_no, 7);
        sViewsWithIds.put(R.id.bt_go, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVipRetainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, the highest index being 8 in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVipRetainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: index 0 is the goods object, registered in setGoods. Each
        // cast picks a view by slot, so these indices must stay in step with the id table above.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // The field initializer left the mask all ones; this narrows it to the refresh-everything
        // bit and schedules the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both update masks that executeBindings tests (0xd and 0xb), so the
                // next pass writes both name and price.
                mDirtyFlags = 0x8L;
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
        // 112 is the same id setGoods passes to notifyPropertyChanged; any other id reports false
        // and changes nothing.
        if (112 == variableId) {
            setGoods((com.pribevo.pay.model.TestGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.pribevo.pay.model.TestGoods Goods) {
        // Puts the new object at local field 0 so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Goods);
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((com.pribevo.pay.model.TestGoods) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, like a fresh setGoods, which refreshes both views. Id 243 sets 0x2 and
     * id 188 sets 0x4; any other id returns false and marks nothing.
     */
    private boolean onChangeGoods(com.pribevo.pay.model.TestGoods Goods, int fieldId) {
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
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask inside the lock means a change that arrives mid-binding
        // sets new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With null goods the name stays null and the price stays 0.0f, which is still passed to
        // ScoreFormatter.
        float goodsPrice = 0.0f;
        java.lang.String goodsName = null;
        com.pribevo.pay.model.TestGoods goods = mGoods;
        java.lang.String goodsPriceToString = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8, and 0xb is 0x1, 0x2 and 0x8. For example, mask 0x2 gives
            // 0x2 & 0xd = 0, skipping the name, and 0x2 & 0xb = 0x2, rewriting the price.
            if ((dirtyFlags & 0xdL) != 0) {
                if (goods != null) {
                    // read goods.name
                    goodsName = goods.getName();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (goods != null) {
                    // read goods.price
                    goodsPrice = goods.getPrice();
                }
                goodsPriceToString = ScoreFormatter.format(goodsPrice);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goodsName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, goodsPriceToString);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
