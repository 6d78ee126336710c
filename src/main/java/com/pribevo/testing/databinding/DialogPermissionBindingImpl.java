/*
 * Concrete binding for the dialog_permission layout. The constructor maps the 19 views that have
 * ids into a 20-slot array and passes them to the base class in its parameter order. It also keeps
 * dirty-bit bookkeeping for permissionStatus, with an observable slot and a change callback.
 * executeBindings only clears the dirty bits and writes to no view, so the views are driven from
 * outside through the public fields.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout (mboundView0). Each id here gets its own slot, from 1 to 19.
        sViewsWithIds.put(R.id.bt_x, 1);
        sViewsWithIds.put(R.id.iv_sign, 2);
        sViewsWithIds.put(R.id.cl_permission_mic, 3);
        sViewsWithIds.put(R.id.iv_per_mic, 4);
        sViewsWithIds.put(R.id.tv_per_mic, 5);
        sViewsWithIds.put(R.id.switch_per_mic, 6);
        sViewsWithIds.put(R.id.cl_permission_notify, 7);
        sViewsWithIds.put(R.id.iv_per_notify, 8);
        sViewsWithIds.put(R.id.tv_per_notify, 9);
        sViewsWithIds.put(R.id.switch_per_notify, 10);
        sViewsWithIds.put(R.id.cl_permission_file, 11);
        sViewsWithIds.put(R.id.iv_per_file, 12);
        sViewsWithIds.put(R.id.tv_per_file, 13);
        sViewsWithIds.put(R.id.switch_per_file, 14);
        sViewsWithIds.put(R.id.cl_permission_loc, 15);
        sViewsWithIds.put(R.id.iv_per_loc, 16);
        sViewsWithIds.put(R.id.tv_per_loc, 17);
        sViewsWithIds.put(R.id.switch_per_loc, 18);
        sViewsWithIds.put(R.id.bt_permission, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 slots because the highest slot index is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for permissionStatus. The casts must stay aligned with the
        // base constructor parameters: button, close, four layouts, five icons, four switches,
        // four texts.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag. hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 349 is the generated id for permissionStatus. Any other id returns false.
        if (349 == variableId) {
            setPermissionStatus((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissionStatus(@Nullable androidx.databinding.ObservableInt PermissionStatus) {
        // Stores the reference for getPermissionStatus; nothing else happens here.
        this.permissionStatus = PermissionStatus;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionStatus(androidx.databinding.ObservableInt PermissionStatusObservableInt, int fieldId) {
        // Change id 0 marks bit 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is clearing the bits, which makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissionStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
