/*
 * Binds the rank-test-time fragment layout. The constructor maps views into six slots, links the
 * included item binding and marks all bindings dirty. setTestTime registers the TestTime for
 * change callbacks in slot 0 and sets flag 0x1. Changes reported through onFieldChange set 0x1 for
 * the TestTime or 0x2 for the included binding. executeBindings takes and clears the flags, passes
 * the TestTime to the included binding when its bits call for it, and then runs that binding's own
 * pending work.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRankTestTimeBindingImpl extends FragmentRankTestTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, contains the item_rank_test_time include, whose binding
        // goes to slot 2. Slots 3 to 5 are found by resource id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_rank_test_time"},
            new int[] {2},
            new int[] {com.pribevo.testing.R.layout.item_rank_test_time});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_rank_test, 3);
        sViewsWithIds.put(com.pribevo.testing.R.id.ll_bar, 4);
        sViewsWithIds.put(com.pribevo.testing.R.id.rcv_rank_mock, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRankTestTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRankTestTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: slot 0 is the TestTime and slot 1 is the included
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.pribevo.testing.databinding.ItemRankTestTimeBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        setContainedBinding(this.includeTestTime);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the marker tags that mapBindings read to find these views.
        this.mboundView0.setTag(null);
        this.swipeRankMock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything. It lies inside the 0x5 mask in executeBindings, so
                // the TestTime is pushed to the child again.
                mDirtyFlags = 0x4L;
        }
        includeTestTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (includeTestTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 340 is accepted, the same id that setTestTime passes to
            // notifyPropertyChanged. Any other id returns false and changes nothing.
            if (340 == variableId) {
                setTestTime((com.pribevo.testai.model.TestTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestTime(@Nullable com.pribevo.testai.model.TestTime TestTime) {
        // Moves the slot 0 listener from the old TestTime to the new one, so later changes inside
        // it come back through onFieldChange. A null value only drops the old registration.
        updateRegistration(0, TestTime);
        this.mTestTime = TestTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTestTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTestTime((com.pribevo.testai.model.TestTime) object, fieldId);
            case 1 :
                return onChangeIncludeTestTime((com.pribevo.testing.databinding.ItemRankTestTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestTime(com.pribevo.testai.model.TestTime TestTime, int fieldId) {
        // Only change id 0 marks flag 0x1. Any other id returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTestTime(com.pribevo.testing.databinding.ItemRankTestTimeBinding IncludedTestTime, int fieldId) {
        // Same rule for the included binding, but it marks flag 0x2, which the executeBindings
        // mask leaves out.
        if (fieldId == 0) {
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
            // Flags are read and reset in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.pribevo.testai.model.TestTime testTime = mTestTime;

        // Mask 0x5 is testTime (0x1) plus invalidate-all (0x4). For example, flags of 0x2 from an
        // included-binding change give 0x2 & 0x5 = 0, so setTestTime on the child is skipped, but
        // executeBindingsOn below still refreshes it.
        if ((dirtyFlags & 0x5L) != 0) {
                includeTestTime.setTestTime(testTime);
        }
        executeBindingsOn(includeTestTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testTime
        flag 1 (0x2L): includeTestTime
        flag 2 (0x4L): null
    flag mapping end*/
}
