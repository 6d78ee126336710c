/*
 * Maps one TestGoods onto a VIP goods card. It sets the background picture, the name as time text,
 * the price and original-price texts, a per-price text, a txt line, and three gift lines that are
 * hidden when empty. Changes flow in through setTestGoods or observed property callbacks, which OR
 * bits into mDirtyFlags under the lock and request a rebind. executeBindings swaps the flags out,
 * reads only the properties whose mask is hit, then writes the matching views. The constructor
 * ends with invalidateAll, so the first pass fills every view.
 */
package com.pribevo.testing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.pay.model.TestGoods;

import app.common.ui.util.DisplayUtils;
import app.core.util.ScoreFormatter;

public class ItemGoodsVipBindingImpl extends ItemGoodsVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView txtText;

    public ItemGoodsVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the ten tagged views by index. Index 0 is the ConstraintLayout and
        // index 2 the txt view, both kept private here, and the rest go to the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGoodsVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes testGoods. The base constructor takes bindings[1], [7],
        // [8], [9], [5], [6], [4] and [3] as the background, the three gifts, price, original
        // price, per-price and time.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBackground.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtText = (TextView) bindings[2];
        this.txtText.setTag(null);
        this.gift1Text.setTag(null);
        this.gift2Text.setTag(null);
        this.gift3Text.setTag(null);
        this.priceText.setTag(null);
        this.priceOriginalText.setTag(null);
        this.pricePerText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is part of every mask in executeBindings (0x21,
                // 0x23, 0x25, 0x29, 0x31), so every view is rewritten.
                mDirtyFlags = 0x20L;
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
            setTestGoods((com.pribevo.pay.model.TestGoods) variable);
        }
        else {
            // Only id 335 names a variable of this layout; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestGoods(@Nullable com.pribevo.pay.model.TestGoods TestGoods) {
        // Slot 0 is pointed at the new object so its property notifications reach
        // onChangeTestGoods.
        updateRegistration(0, TestGoods);
        this.testGoods = TestGoods;
        synchronized(this) {
            // 0x1 is in every mask, so replacing testGoods refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTestGoods((com.pribevo.pay.model.TestGoods) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestGoods(com.pribevo.pay.model.TestGoods TestGoods, int fieldId) {
        // Id 0 is a whole-object change and behaves like a new assignment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 227) {
            // Each property bit reaches one view: 0x2 the picture (0x23), 0x4 the time text
            // (0x25), 0x8 the price (0x29) and 0x10 the original price (0x31). Txt, txt1 and the
            // benefit texts have no bit of their own and refresh only through 0x1 or 0x20.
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
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unhandled ids return false, so no rebind follows them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes made during the pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestGoods testGoods = this.testGoods;
        float testGoodsPrice = 0f;
        String testGoodsBenefit = null;
        String testGoodsTxt = null;
        String testGoodsTxt1 = null;
        String testGoodsBenefit1 = null;
        String testGoodsBenefit2 = null;
        String testGoodsName = null;
        String testGoodsTxt2 = null;
        String testGoodsPicture = null;
        String stringValueOfTestGoodsPrice = null;
        int txtVisibility = 0;
        int benefitVisibility = 0;
        int benefit1Visibility = 0;
        int benefit2Visibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (testGoods != null) {
                    testGoodsBenefit = testGoods.getBenefit();
                    testGoodsTxt = testGoods.getTxt();
                    testGoodsTxt1 = testGoods.getTxt1();
                    testGoodsBenefit1 = testGoods.getBenefit1();
                    testGoodsBenefit2 = testGoods.getBenefit2();
                }
                // Null and empty strings both count as length 0. Example: benefit "" and benefit1
                // null hide gift1Text and gift2Text, while a non-empty benefit2 keeps gift3Text
                // visible.
                int lengthTestGoodsBenefit = testGoodsBenefit != null ? testGoodsBenefit.length() : 0;
                int lengthTestGoodsTxt = testGoodsTxt != null ? testGoodsTxt.length() : 0;
                int lengthTestGoodsBenefit1 = testGoodsBenefit1 != null ? testGoodsBenefit1.length() : 0;
                int lengthTestGoodsBenefit2 = testGoodsBenefit2 != null ? testGoodsBenefit2.length() : 0;
                boolean hasBenefit = lengthTestGoodsBenefit > 0;
                boolean hasTxt = lengthTestGoodsTxt > 0;
                boolean hasBenefit1 = lengthTestGoodsBenefit1 > 0;
                boolean hasBenefit2 = lengthTestGoodsBenefit2 > 0;
                dirtyFlags |= hasBenefit ? 0x800L : 0x400L;
                dirtyFlags |= hasTxt ? 0x80L : 0x40L;
                dirtyFlags |= hasBenefit1 ? 0x200L : 0x100L;
                dirtyFlags |= hasBenefit2 ? 0x2000L : 0x1000L;

                // empty texts are hidden (GONE)
                benefitVisibility = hasBenefit ? 0 : 8;
                // 0 and 8 are View.VISIBLE and View.GONE.
                txtVisibility = hasTxt ? 0 : 8;
                benefit1Visibility = hasBenefit1 ? 0 : 8;
                benefit2Visibility = hasBenefit2 ? 0 : 8;
            }
            if ((dirtyFlags & 0x25L) != 0 && testGoods != null) {
                // read testGoods.name
                testGoodsName = testGoods.getName();
            }
            if ((dirtyFlags & 0x31L) != 0 && testGoods != null) {
                // read testGoods.txt2
                testGoodsTxt2 = testGoods.getTxt2();
            }
            if ((dirtyFlags & 0x23L) != 0 && testGoods != null) {
                // read testGoods.picture
                testGoodsPicture = testGoods.getPicture();
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (testGoods != null) {
                    // read testGoods.price
                    testGoodsPrice = testGoods.getPrice();
                }
                // The price is passed through ScoreFormatter and prefixed with a fixed sign; with
                // a null testGoods it is formatted from 0f.
                stringValueOfTestGoodsPrice = "\u00a5" + ScoreFormatter.format(testGoodsPrice);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs whenever mask 0x23 is hit, so a null testGoods passes a null picture path here.
            DisplayUtils.loadImage(this.ivBackground, testGoodsPicture);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Visibility is set before text for each line. pricePerText gets text but no
            // visibility change, so this binding never hides it.
            this.txtText.setVisibility(txtVisibility);
            TextViewBindingAdapter.setText(this.txtText, testGoodsTxt);
            this.gift1Text.setVisibility(benefitVisibility);
            TextViewBindingAdapter.setText(this.gift1Text, testGoodsBenefit);
            this.gift2Text.setVisibility(benefit1Visibility);
            TextViewBindingAdapter.setText(this.gift2Text, testGoodsBenefit1);
            this.gift3Text.setVisibility(benefit2Visibility);
            TextViewBindingAdapter.setText(this.gift3Text, testGoodsBenefit2);
            TextViewBindingAdapter.setText(this.pricePerText, testGoodsTxt1);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, stringValueOfTestGoodsPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.priceOriginalText, testGoodsTxt2);
        }
        // The name is shown in timeText; only 0x1, 0x4 or 0x20 update it.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, testGoodsName);
        }
    }
    // dirty flag: 0x1 testGoods, 0x2-0x10 property changes, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
