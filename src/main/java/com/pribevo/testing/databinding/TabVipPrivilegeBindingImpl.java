/*
 * Keeps a privilege tab's icon, label and label color in step with two variables: the privilege it
 * shows and an observable id for the currently chosen privilege. Both setters register their value
 * under local ids 0 and 1, set a dirty bit and request a rebind, and later notifications return
 * through onFieldChange with the same bits. executeBindings clears the flags and reloads icon and
 * name only when the privilege itself changed. It recolors the label whenever either variable
 * changed, because selection compares the two.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.vip.model.VipPrivilege;
import com.pribevo.testing.R;

import common.ui.binding.ImageLoader;

public class TabVipPrivilegeBindingImpl extends TabVipPrivilegeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // line_tab has no expression, so it is found by id and stored at slot 3; slots 0 to 2 are
        // the root, icon and label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_tab, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabVipPrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TabVipPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the registration ids in the two setters.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTab.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x7, so the first pass sets icon, name and
                // color.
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
        // Ids 244 and 246 route to the setters and other ids return false. A value of the wrong
        // type throws ClassCastException.
        if (244 == variableId) {
            setPrivilege((com.pribevo.mine.vip.model.VipPrivilege) variable);
        }
        else if (246 == variableId) {
            setPrivilegeId((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivilege(@Nullable VipPrivilege Privilege) {
        // Local id 0 sends this object's later notifications to onChangePrivilege.
        updateRegistration(0, Privilege);
        this.mPrivilege = Privilege;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setPrivilegeId(@Nullable androidx.databinding.ObservableInt PrivilegeId) {
        updateRegistration(1, PrivilegeId);
        this.mPrivilegeId = PrivilegeId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrivilege((com.pribevo.mine.vip.model.VipPrivilege) object, fieldId);
            case 1 :
                return onChangePrivilegeId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivilege(com.pribevo.mine.vip.model.VipPrivilege Privilege, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the privilege dirty. A notification for a
        // single property is ignored, so name and icon refresh only on a full notification or a
        // new setter call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivilegeId(androidx.databinding.ObservableInt PrivilegeId, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.pribevo.mine.vip.model.VipPrivilege privilege = mPrivilege;
        androidx.databinding.ObservableInt privilegeId = mPrivilegeId;
        java.lang.String privilegeGetName = null;
        int privilegeGetId = 0;
        int privilegeGetIconId = 0;
        int privilegeIdGetValue = 0;
        boolean privilegeSelected = false;
        int tvTabTextColorRes = 0;
        int tvTabTextColor = 0;

        // 0x7 covers either variable or invalidate-all.
        if ((dirtyFlags & 0x7L) != 0) {


                // 0x5 leaves out the id bit, so when only the chosen id changes, name and icon are
                // neither read nor written.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (privilege != null) {
                        // read privilege.getName()
                        privilegeGetName = privilege.getName();
                        // read privilege.getIconId()
                        privilegeGetIconId = privilege.getIconId();
                    }
                }
                // The privilege id is needed for the comparison on any change, so it is read
                // outside the 0x5 check.
                if (privilege != null) {
                    // read privilege.getId()
                    privilegeGetId = privilege.getId();
                }
                if (privilegeId != null) {
                    // read privilegeId.get()
                    privilegeIdGetValue = privilegeId.get();
                }


                // read privilegeId.get() == privilege.getId()
                privilegeSelected = (privilegeIdGetValue) == (privilegeGetId);
            if((dirtyFlags & 0x7L) != 0) {
                if(privilegeSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read privilegeId.get() == privilege.getId() ? R.color.app_color : R.color.text
                tvTabTextColorRes = ((privilegeSelected) ? (R.color.app_color) : (R.color.text));

            // The color resource is resolved through the label's context. For example, chosen id 3
            // and privilege id 3 give app_color, while privilege id 5 gives text. With both
            // variables null, both sides are 0, so the tab shows as selected.
            if ((dirtyFlags & 0x7L) != 0) {
                tvTabTextColor = (getColorFromResource(tvTab, tvTabTextColorRes));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Written only under 0x5, the privilege or invalidate-all bit.
            ImageLoader.loadImage(this.ivTab, privilegeGetIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTab, privilegeGetName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvTab.setTextColor(tvTabTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: privilege
        0x2L: privilegeId
        0x4L: invalidate all
        0x8L / 0x10L: privilege not selected / selected
    flag mapping end*/
}
