/*
 * Shows a VipPrivilege's page image in a single image view. setPrivilege registers the object in
 * observable slot 0, stores it and marks bit 0x1. A change notification for fieldId 0 from that
 * object arrives through onFieldChange and marks the same bit. executeBindings reads the image id
 * from the privilege, or uses 0 when none is set, and passes it to ImageLoader.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.ui.binding.ImageLoader;

public class PageVipPrivalegeBindingImpl extends PageVipPrivalegeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is the privilege and 0x2 a full refresh. The initial -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Only fieldId 0 counts as a change. Notifications for any other property id return false and
     * leave the image as it is.
     */
    private boolean onChangePrivilege(com.pribevo.mine.vip.model.VipPrivilege Privilege, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PageVipPrivalegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the image view at 1. With no id map, both are found
        // by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PageVipPrivalegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which setPrivilege fills.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.privilegeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this id is accepted. A value of any other type than VipPrivilege throws
        // ClassCastException here.
        if (391 == variableId) {
            setPrivilege((com.pribevo.mine.vip.model.VipPrivilege) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivilege(@Nullable com.pribevo.mine.vip.model.VipPrivilege Privilege) {
        // Because of this cast, a non-null privilege must implement
        // androidx.databinding.Observable or a ClassCastException is thrown. Registering also
        // moves the listener off the previous object.
        updateRegistration(0, (androidx.databinding.Observable) Privilege);
        this.mPrivilege = Privilege;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrivilege((com.pribevo.mine.vip.model.VipPrivilege) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter call made during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.mine.vip.model.VipPrivilege privilege = mPrivilege;
        int privilegePrivilegeImgId = 0;

        // Mask 0x3 covers the privilege bit and the full refresh. For example, after
        // setPrivilege(null) the flags hold 0x1, the id becomes 0 and ImageLoader receives 0.
        if ((dirtyFlags & 0x3L) != 0) {
                    privilegePrivilegeImgId = (((privilege) != (null)) ? (privilege.getPageImgId()) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.privilegeImage, privilegePrivilegeImgId);
        }
    }
}
