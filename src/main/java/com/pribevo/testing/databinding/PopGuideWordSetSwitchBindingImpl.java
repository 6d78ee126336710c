/*
 * Fills the PopGuideWordSetSwitchBinding fields from the views of pop_guide_word_set_switch and
 * binds no data. Unlike the other guide layouts, the root ConstraintLayout is itself a public
 * field, clRoot, so no private root field is kept. The constructor clears its tag and calls
 * invalidateAll, and the following executeBindings only resets mDirtyFlags.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class PopGuideWordSetSwitchBindingImpl extends PopGuideWordSetSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six child views are located by id in slots 1 to 6, and slot 0 holds the root, giving the
        // seven slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mask_bg, 1);
        sViewsWithIds.put(R.id.mask_1, 2);
        sViewsWithIds.put(R.id.guide_txt_1, 3);
        sViewsWithIds.put(R.id.mask_2, 4);
        sViewsWithIds.put(R.id.guide_txt_2, 5);
        sViewsWithIds.put(R.id.bt_ok, 6);
    }

    public PopGuideWordSetSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopGuideWordSetSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is handed up as clRoot; slots 2 and 4 become mask1 and mask2, and
        // slots 3 and 5 become the two GuideTxt1 fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pribevo.other.view.GuideTxt1) bindings[3]
            , (com.pribevo.other.view.GuideTxt1) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (com.pribevo.other.view.MaskImageView) bindings[1]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id with true and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is changed, and hasPendingBindings reads false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
