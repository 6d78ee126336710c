/*
 * Shows one Badge as an image and a title. setBadge, or setVariable with id 25, registers the
 * badge in slot 0 and sets dirty bit 0, and onChangeBadge maps property notifications to bits.
 * executeBindings takes a snapshot of the bits to reload the image and reset the title. The image
 * mask covers every bit, while the title mask skips bit 1.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.ui.binding.ImageLoader;

public class ItemBadgeBindingImpl extends ItemBadgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills its three slots alone: the root at 0, the image at 1
        // and the title text at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ItemBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.ivBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is in both masks below, so invalidation reloads the image and rewrites the
                // title.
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
        // Id 25 is the only variable accepted; anything else returns false.
        if (25 == variableId) {
            setBadge((com.pribevo.mine.model.Badge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable com.pribevo.mine.model.Badge Badge) {
        // Moves the change listener to the new badge before storing it, so that badge's property
        // notifications reach onChangeBadge.
        updateRegistration(0, Badge);
        this.mBadge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadge((com.pribevo.mine.model.Badge) object, fieldId);
        }
        return false;
    }
    // fieldId is the generated property id of the changed badge property
    private boolean onChangeBadge(com.pribevo.mine.model.Badge Badge, int fieldId) {
        // fieldId 0 counts as a whole-object change, like replacing the badge. 247 sets bit 1,
        // which only the image mask 0x7 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 247) {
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
            // Bits are taken and cleared under the lock, so later notifications start a fresh set.
            mDirtyFlags = 0;
        }
        int badgeBadgeId = 0;
        java.lang.String badgeTitle = null;
        int badgeImgId = 0;
        com.pribevo.mine.model.Badge badge = mBadge;
        int badgeProgress = 0;

        // Example: a notification with fieldId 247 leaves only 0x2. 0x2 & 0x7 is nonzero, so the
        // image id is recomputed and reloaded, while 0x2 & 0x5 is 0 and the title stays.
        if ((dirtyFlags & 0x7L) != 0) {


                if (badge != null) {
                    // read badge.badgeId
                    badgeBadgeId = badge.getBadgeId();
                    // read badge.progress
                    badgeProgress = badge.getProgress();
                }


                // getImgId receives the progress and badgeId read just above. With a null badge
                // the image id stays 0, and loadImage is still called with 0.
                if (badge != null) {
                    // read badge.getImgId(badgeProgress,badge.badgeId)
                    badgeImgId = badge.getImgId(badgeProgress, badgeBadgeId);
                }

            // This mask holds bits 0 and 2 only. A null badge leaves badgeTitle null, and it is
            // passed to setText as null.
            if((dirtyFlags & 0x5L) != 0) {

                    if (badge != null) {
                        // read badge.title
                        badgeTitle = badge.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageLoader.loadImage(this.ivBadge, badgeImgId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, badgeTitle);
        }
    }
}
// flag mapping
//    flag 0 (0x1L): badge
//    flag 1 (0x2L): badge property 247, used only by the image
//    flag 2 (0x4L): null (invalidateAll)
