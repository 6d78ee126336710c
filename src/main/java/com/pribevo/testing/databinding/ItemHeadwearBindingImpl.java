/*
 * Binds one AvatarWear item to a headwear cell: the avatar view gets the wear and image ids, a
 * text view gets the name, and select and bought overlays are shown or hidden. Setting the item
 * through setAvatarWear or setVariable registers it as an observable in slot 0, so its later
 * property changes arrive in onFieldChange and mark dirty bits. The setter, field changes and
 * invalidateAll each put a bit into mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits under the lock and touches only the views whose inputs changed. Every
 * access to mDirtyFlags is synchronized on the binding.
 */
package com.pribevo.testing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.view.AvatarView;
import com.pribevo.testing.R;

public class ItemHeadwearBindingImpl extends ItemHeadwearBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only R.id.view is looked up by id, into slot 6; mapBindings fills the remaining slots
        // from the layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.view.View selectedMark;
    @NonNull
    private final android.view.View boughtMask;
    @NonNull
    private final android.view.View selectBorder;
    @NonNull
    private final TextView nameText;
    /**
     * Bit 0x1 means the item was replaced or all its properties changed, 0x2 means property 285,
     * 0x4 means property 37 and 0x8 means full invalidation. The field starts at -1 so every bit
     * counts as pending until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemHeadwearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, match the highest index in sViewsWithIds and the casts in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHeadwearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the AvatarWear. Slot 2 is the
        // avatar view and slot 6 is the view found by id.
        super(bindingComponent, root, 1
            , (AvatarView) bindings[2]
            , (View) bindings[6]
            );
        // Each located view's tag is cleared; the root gets its own tag from setRootTag below.
        this.avatarView.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.selectedMark = (View) bindings[1];
        this.selectedMark.setTag(null);
        this.boughtMask = (View) bindings[3];
        this.boughtMask.setTag(null);
        this.selectBorder = (View) bindings[4];
        this.selectBorder.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings fills all views.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 lies inside all three masks used in
                // executeBindings (0x9, 0xb, 0xd), so it alone refreshes every view.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId ) {
            case 0 :
                // Slot 0 is the only observable slot, the one filled by updateRegistration in
                // setAvatarWear.
                return onAvatarWearChanged((com.pribevo.social.model.AvatarWear) object, fieldId);
        }
        return false;
    }
    private boolean onAvatarWearChanged(com.pribevo.social.model.AvatarWear AvatarWear, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as replacing it. Ids 285
        // and 37 each get their own bit, so only the select views or the bought view rebind. Any
        // other field id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 285: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAvatarWear(@Nullable com.pribevo.social.model.AvatarWear AvatarWear) {
        // Moves the property listener from any previous item to this one before storing it, so
        // changes to the old item no longer dirty this binding.
        updateRegistration(0, AvatarWear);
        this.avatarWear = AvatarWear;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 21 is the same variable id that setVariable routes here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as unhandled with false, and the binding stays unchanged.
        if (21 == variableId) {
            setAvatarWear((com.pribevo.social.model.AvatarWear) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // updated set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // runtime data bindinds
        com.pribevo.social.model.AvatarWear avatarWear = this.avatarWear;
        int selectBorderVisibility = 0;
        int avatarWearWearId = 0;
        java.lang.String avatarWearName = null;
        boolean avatarWearIsBought = false;
        int boughtMaskVisibility = 0;
        int avatarWearImgId = 0;
        boolean avatarWearIsSelect = false;

        // 0xf covers all four input bits; when none is set, nothing is read from the item.
        if ((dirtyFlags & (0xfL << 0)) != 0) {


            // 0x9 means the item was replaced or fully invalidated. A null item leaves both ids at
            // 0 and the name null.
            if ((dirtyFlags & (0x9L << 0)) != 0) {
                if (avatarWear != null) {
                    // read avatarWear.wearId
                    avatarWearWearId = avatarWear.getWearId();
                    // read avatarWear.imgId
                    avatarWearImgId = avatarWear.getImgId();
                    // read avatarWear.name
                    avatarWearName = avatarWear.getName();
                }
            }
            // 0xb adds property 285 to those triggers. For example, a change to field 285 alone
            // (0x2) skips the 0x9 block and updates only selectedMark and selectBorder.
            if ((dirtyFlags & (0xbL << 0)) != 0) {

                    if (avatarWear != null) {
                        // read avatarWear.isSelect
                        avatarWearIsSelect = avatarWear.isSelect();
                    }
                if((dirtyFlags & (0xbL << 0)) != 0) {
                    if(avatarWearIsSelect) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read avatarWear.isSelect ? View.VISIBLE : View.GONE
                    selectBorderVisibility = ((avatarWearIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd adds property 37 to the triggers. A null item reads as not bought, so boughtMask
            // becomes GONE.
            if ((dirtyFlags & (0xdL << 0)) != 0) {

                    if (avatarWear != null) {
                        // read avatarWear.isBought
                        avatarWearIsBought = avatarWear.isBought();
                    }
                if((dirtyFlags & (0xdL << 0)) != 0) {
                    if(avatarWearIsBought) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read avatarWear.isBought ? View.VISIBLE : View.GONE
                    boughtMaskVisibility = ((avatarWearIsBought) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & (0x9L << 0)) != 0) {

            this.avatarView.setAvatar_wear(avatarWearWearId);
            this.avatarView.setAvatar_imgId(avatarWearImgId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, avatarWearName);
        }
        if ((dirtyFlags & (0xbL << 0)) != 0) {

            // selectedMark and selectBorder always share one visibility.
            this.selectedMark.setVisibility(selectBorderVisibility);
            this.selectBorder.setVisibility(selectBorderVisibility);
        }
        if ((dirtyFlags & (0xdL << 0)) != 0) {

            this.boughtMask.setVisibility(boughtMaskVisibility);
        }
    }
}
