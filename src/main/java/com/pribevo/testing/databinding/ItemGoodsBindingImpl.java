/*
 * Turns the two TestGoods variables into view state for one goods row: the name and price texts,
 * plus a check icon that is on when the row's goodsId equals the selected goodsId. Setters and
 * observed property changes only OR bits into mDirtyFlags under the object's lock and ask for a
 * rebind. executeBindings later takes and clears those bits and refreshes just the views whose
 * mask they hit. Constructing the object runs invalidateAll, so the first pass redraws every view.
 */
package com.pribevo.testing.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;

public class ItemGoodsBindingImpl extends ItemGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView checkImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;

    public ItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views of the inflated layout into an array by
        // index; no included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches selectedGoods and slot 1 watches testGoods, matching
        // the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkImage = (ImageView) bindings[1];
        this.checkImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.viewPointVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so all three views update on the next pass.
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
        // Ids other than 109 and 335 return false so the caller knows this layout has no such
        // variable.
        if (109 == variableId) {
            setSelectedGoods((com.pribevo.pay.model.TestGoods) variable);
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
    public void setSelectedGoods(@Nullable com.pribevo.pay.model.TestGoods SelectedGoods) {
        // Points observable slot 0 at the new object so its later property changes arrive in
        // onFieldChange.
        updateRegistration(0, SelectedGoods);
        this.selectedGoods = SelectedGoods;
        synchronized(this) {
            // 0x1 falls only in the check-icon mask 0x4f, so a new selected item redraws just the
            // icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setTestGoods(@Nullable com.pribevo.pay.model.TestGoods TestGoods) {
        updateRegistration(1, TestGoods);
        this.testGoods = TestGoods;
        synchronized(this) {
            // 0x2 is in all three masks (0x4f, 0x52, 0x62), so a new testGoods refreshes the icon,
            // name and price.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedGoods((com.pribevo.pay.model.TestGoods) object, fieldId);
            case 1 :
                return onChangeTestGoods((com.pribevo.pay.model.TestGoods) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedGoods(com.pribevo.pay.model.TestGoods SelectedGoods, int fieldId) {
        // Field id 0 means the whole object reported a change, which is treated like assigning
        // selectedGoods again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    // 0x4 lies only in mask 0x4f, so this property change recomputes only the
                    // check icon.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTestGoods(com.pribevo.pay.model.TestGoods TestGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 110) {
            // Per-property bits: 0x8 hits only the icon mask 0x4f, 0x10 only the name mask 0x52,
            // and 0x20 only the price mask 0x62.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 243) {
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
            // Flags are copied and reset under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = false;
        TestGoods selectedGoods = this.selectedGoods;
        float testGoodsPrice = 0f;
        TestGoods testGoods = this.testGoods;
        String testGoodsName = null;
        String testGoodsGoodsId = null;
        String selectedGoodsGoodsId = null;
        String stringValueOfTestGoodsPrice = null;
        Drawable checkDrawable = null;

        if ((dirtyFlags & 0x4fL) != 0 && selectedGoods != null) {
            // read selectedGoods.goodsId
            selectedGoodsGoodsId = selectedGoods.getGoodsId();
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x4fL) != 0) {
                if (testGoods != null) {
                    // read testGoods.goodsId
                    testGoodsGoodsId = testGoods.getGoodsId();
                }
                // A null testGoods id leaves isSelected false, and a null selected id makes equals
                // return false. Example: ids "A" and "A" give the on drawable, while "A" and null
                // give the off one.
                if (testGoodsGoodsId != null) {
                    isSelected = testGoodsGoodsId.equals(selectedGoodsGoodsId);
                }
                if (isSelected) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }

                // checked icon when this item is the selected goods
                checkDrawable = isSelected ? AppCompatResources.getDrawable(checkImage.getContext(), R.drawable.check_circle_on) : AppCompatResources.getDrawable(checkImage.getContext(), R.drawable.check_circle_off);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (testGoods != null) {
                    // read testGoods.price
                    testGoodsPrice = testGoods.getPrice();
                }
                // The fixed prefix is joined with the float's default string form, e.g. 12.5f
                // gives the prefix then "12.5"; a null testGoods shows the prefix with "0.0".
                stringValueOfTestGoodsPrice = "\uffe5" + testGoodsPrice;
            }
            if ((dirtyFlags & 0x52L) != 0 && testGoods != null) {
                // read testGoods.name
                testGoodsName = testGoods.getName();
            }
        }
        // Views are written only after all values are computed, each guarded by the same mask that
        // produced its value.
        if ((dirtyFlags & 0x4fL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkImage, checkDrawable);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, testGoodsName);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, stringValueOfTestGoodsPrice);
        }
    }
    // dirty flag: 0x1 selectedGoods, 0x2 testGoods, 0x4-0x20 property changes, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
