/*
 * Concrete binding for item_train_type, a layout with views only and no variables. A static table
 * gives each view id a slot from 1 to 12. mapBindings fills a 13-slot array with the root in slot
 * 0, and the private constructor hands the slots to the base in its parameter order. Because
 * nothing is bound, executeBindings only clears the dirty flags and setVariable stores nothing.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class ItemTrainTypeBindingImpl extends ItemTrainTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indices that the private constructor reads. The count
        // of 13 passed to mapBindings covers slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 1);
        sViewsWithIds.put(R.id.cl_selected, 2);
        sViewsWithIds.put(R.id.view_checked, 3);
        sViewsWithIds.put(R.id.view_rect, 4);
        sViewsWithIds.put(R.id.iv_type, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.ll_type_2, 9);
        sViewsWithIds.put(R.id.tv_count_txt, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.tv_ge, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemTrainTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ItemTrainTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvTag is slot 1 but the ninth view argument,
        // while clSelected is slot 2 but the first view argument.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[6],
                (ImageView) bindings[5], (LinearLayout) bindings[9], (TextView) bindings[8], (TextView) bindings[11],
                (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[1], (TextView) bindings[7],
                (View) bindings[3], (View) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, so a first pass is scheduled even though that pass writes
        // nothing.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so the value is ignored and every id is reported as handled.
        return true;
    }
}
