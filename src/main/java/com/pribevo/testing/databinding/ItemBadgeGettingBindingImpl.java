/*
 * Binds one Badge model to seven views: an icon, a progress bar, a description and three texts for
 * progress, maximum and a status label. setBadge and onFieldChange only record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes derived values into the views. Bit 0x1 (new badge or any-property
 * change) and bit 0x4 (invalidateAll) refresh every view, while bit 0x2 refreshes only the
 * progress-dependent views.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBadgeGettingBindingImpl extends ItemBadgeGettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemBadgeGettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 7 tagged views of the inflated layout into an array indexed by
        // their tag number, and the private constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBadgeGettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; field 0 is the badge registered in
        // setBadge.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.ivBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pbTask.setTag(null);
        this.tvBadgeDescribe.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even if setBadge is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in: 0x4 alone falls inside both masks
                // 0x5 and 0x7, so every view gets rebound.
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
        // 25: variable id of badge
        if (25 == variableId) {
            setBadge((com.pribevo.mine.model.Badge) variable);
        }
        else {
            // Unknown ids return false so callers that set variables generically can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable com.pribevo.mine.model.Badge Badge) {
        // Moves the change listener from the previous badge to this one, or drops it for null, so
        // later property changes arrive in onFieldChange with local field id 0.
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
    private boolean onChangeBadge(com.pribevo.mine.model.Badge Badge, int fieldId) {
        // 0: any property of the badge changed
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
            // Returning true tells the caller a rebind is needed; fieldId values other than 0 and
            // 247 return false and change nothing.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives
            // mid-bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.mine.model.Badge Badge = mBadge;
        java.lang.String badgeMaxProgress = null;
        int MaxValue = 0;
        java.lang.String badgeProgress = null;
        int ProgressValue = 0;
        java.lang.String ProgressMax = null;
        java.lang.String BadgeContent = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null badge, max and progress stay 0, so the texts show "0" and "/0", the
                // bar is empty and, since 0 >= 0, the first of the two status labels is chosen.
                if (Badge != null) {
                    // read Badge.max
                    MaxValue = Badge.getMax();
                    // read Badge.progress
                    ProgressValue = Badge.getProgress();
                }


                // Recomputed only for 0x1 or 0x4, because only mboundView5 in the 0x5 block uses
                // it; a max of 10 yields "/10".
                if ((dirtyFlags & 0x5L) != 0) {
                    // read ("/") + (Badge.max)
                    badgeMaxProgress = ("/") + (MaxValue);
                }


                // read (Badge.progress) >= (Badge.max)
                boolean progressComMax = ProgressValue >= MaxValue;
                // read Badge.progress
                badgeProgress = ("") + (ProgressValue);
            // Example: progress 3 with max 10 gives badgeProgress "3" and progressComMax false,
            // selecting the second label; progress 10 with max 10 selects the first.
            if((dirtyFlags & 0x7L) != 0) {
                if(progressComMax) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read progressComMax ? complete : in progress
                ProgressMax = progressComMax ? "\u5b8c\u6210" : "\u8fdb\u884c\u4e2d";


                // Content is read only on 0x1 or 0x4 because only tvBadgeDescribe, bound in the
                // 0x5 block below, uses it.
                if ((dirtyFlags & 0x5L) != 0) {
                if (Badge != null) {
                    // read Badge.content
                    BadgeContent = Badge.getContent();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Icon, max text, bar maximum and description are rebound only for 0x1 or 0x4;
            // bindBadge receives the badge itself, which may be null.
            com.pribevo.mine.badge.BadgeAdapter.bindBadge(this.ivBadge, Badge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, badgeMaxProgress);
            this.pbTask.setMax(MaxValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadgeDescribe, BadgeContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ProgressMax);
            // In a full pass setMax has already run above, so ProgressBar clamps the progress
            // against the new maximum rather than the old one.
            this.pbTask.setProgress(ProgressValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, badgeProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): badge property 247
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): progressComMax false
        flag 4 (0x10L): progressComMax true
    flag mapping end*/
}
