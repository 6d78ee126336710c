/*
 * Fills the bought-VIP item by copying a VipBought's username and plan name into two text views.
 * setVipBought and invalidateAll raise bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, then writes the views. Only two text
 * views receive data; the avatar and the other labels are just located. Nothing inside the record
 * is observed, so later edits to the same object appear only after another set or invalidate.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class ItemVipBoughtBindingImpl extends ItemVipBoughtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views matched by resource id, each with its slot in the bindings array: avatar 3, user
        // label 4, second label 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_user, 4);
        sViewsWithIds.put(R.id.tv_2, 5);
    }
    /**
     * Bit 0x1 means vipBought was set and 0x2 means a full invalidate. Starting with every bit set
     * makes the first pass rebind everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVipBoughtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 and 2 are the username and plan-name views found
        // through layout tags, and 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVipBoughtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate views during mapping, since the references are
        // now held in fields.
        this.mboundView0.setTag(null);
        this.usernameView.setTag(null);
        this.planNameView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are written even if no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because executeBindings tests the mask 0x3 and 0x2
                // alone already satisfies it.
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
        // Accepts only the id that setVipBought also passes to notifyPropertyChanged. Any other id
        // returns false, so callers can tell this layout has no such variable.
        if (386 == variableId) {
            setVipBought((com.pribevo.mine.vip.model.VipBought) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipBought(@Nullable com.pribevo.mine.vip.model.VipBought VipBought) {
        this.vipBought = VipBought;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered; the base constructor was given
        // a count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock. A set that arrives during this pass
            // therefore raises fresh bits and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vipBoughtUsername = null;
        com.pribevo.mine.vip.model.VipBought vipBought = this.vipBought;
        java.lang.String vipBoughtPlanName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves both strings null, and those nulls still reach setText for
                // both views.
                if (vipBought != null) {
                    // read vipBought.username
                    vipBoughtUsername = vipBought.getUsername();
                    // read vipBought.planName
                    vipBoughtPlanName = vipBought.getPlanName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, vipBoughtUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planNameView, vipBoughtPlanName);
        }
    }
}
