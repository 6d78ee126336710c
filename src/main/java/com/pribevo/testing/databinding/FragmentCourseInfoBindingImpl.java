/*
 * Concrete binding for the course-info layout: it holds the root NestedScrollView and passes the
 * web view up, with no variables and no observed fields. Dirty bits are still kept, so
 * hasPendingBindings reports true from invalidateAll until the next pass. executeBindings writes
 * nothing and only clears the bits.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mock.view.WebViewTouch;
import com.pribevo.testing.R;

public class FragmentCourseInfoBindingImpl extends FragmentCourseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view is found by id and placed in slot 1 of the two-slot array; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.wv, 1);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentCourseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCourseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no field here is registered for change callbacks.
        super(bindingComponent, root, 0
            , (WebViewTouch) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the single all-views group, and it stays set until executeBindings
                // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the bits under the lock is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // pending rebind bits: 0x1 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
