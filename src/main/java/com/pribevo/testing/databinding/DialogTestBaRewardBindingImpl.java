/*
 * Fills the dialog_test_ba_reward views from the tips and wxId strings. Setting either string
 * marks its own dirty bit and requests a rebind. executeBindings then writes tips straight into
 * the unnamed TextView in slot 2, and builds the tvWxHint text by placing wxId between a fixed
 * prefix and a fixed suffix. Bit 0x4 stands for a full refresh and is set by invalidateAll.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class DialogTestBaRewardBindingImpl extends DialogTestBaRewardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 are looked up by id. Slots 0 to 2 are the root and the two TextViews that
        // receive text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 3);
        sViewsWithIds.put(R.id.bg_dialog, 4);
        sViewsWithIds.put(R.id.bg_badge, 5);
        sViewsWithIds.put(R.id.tv_coupon, 6);
        sViewsWithIds.put(R.id.tv_badge, 7);
        sViewsWithIds.put(R.id.bt_ok, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogTestBaRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 covers slots 0 to 8. Raising any index in sViewsWithIds past 8 would
        // require a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogTestBaRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is used because no observable objects are registered. This is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mBoundView2 has no public field, so it is kept privately and only ever receives tips.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvWxHint.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes both text views even if neither setter has been
        // called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 350 and 409 match the notifyPropertyChanged calls in setTips and setWxId. Any other
        // id returns false.
        if (350 == variableId) {
            setTips((String) variable);
        }
        else if (409 == variableId) {
            setWxId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTips(@Nullable String Tips) {
        this.tips = Tips;
        synchronized(this) {
            // Bit 0x1 only selects the tips text view in executeBindings, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }
    @Override
    public void setWxId(@Nullable String WxId) {
        this.wxId = WxId;
        synchronized(this) {
            // Bit 0x2 only selects the hint text view in executeBindings, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(409);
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
        // Both strings are copied into locals once, so a single pass uses consistent values.
        java.lang.String tips = this.tips;
        java.lang.String wxId = this.wxId;
        java.lang.String javaLangStringTipsTipsWx = null;
        // Example: after setWxId alone, the flags are 0x2. 0x2 & 0x6 is nonzero, so the hint is
        // rebuilt, while 0x2 & 0x5 is 0, so the tips text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // String concatenation turns a null wxId into the literal text null inside the hint.
            javaLangStringTipsTipsWx = ("\u6dfb\u52a0\u5fae\u4fe1\u53f7\uff1a" + (wxId)) + ("\uff0c\u5907\u6ce8\u4e3a\u5f97\u5956\u8005");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null tips value is passed through unchanged to the TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tips);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWxHint, javaLangStringTipsTipsWx);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tips
        flag 1 (0x2L): wxId
        flag 2 (0x4L): null
    flag mapping end*/
}
