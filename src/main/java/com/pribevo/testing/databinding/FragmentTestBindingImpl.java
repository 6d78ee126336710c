/*
 * Concrete binding for fragment_test. It finds the three views with ids and the root
 * ConstraintLayout in the inflated tree and hands them to the base constructor. It tracks one
 * dirty flag under the instance lock. The layout has no variables or observed fields, so
 * invalidating only sets the flag and requests a rebind, and executing the bindings only clears
 * it.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class FragmentTestBindingImpl extends FragmentTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids
        // take slots 1 to 3 and mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_test, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.vp_test, 3);
    }
    /**
     * -1L has every bit set, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-slot array, placing each view at the index that
        // sViewsWithIds gives for its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. line is taken from slot 2 even though it is the first view
        // parameter, because the slots follow sViewsWithIds and not the order of the parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.pribevo.view.WrapContentViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on root, so a later
        // bind on that view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidation.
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
        // Returns false because 0 observed fields were registered, so no change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view expressions to update, so clearing the flag is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
}
