/*
 * Binds the badge dialog layout to a Badge model. The constructor fills an index array with the
 * inflated views. setBadge and the observed badge set dirty bits in mDirtyFlags, and requestRebind
 * schedules executeBindings. executeBindings takes a snapshot of the bits, clears them, and pushes
 * the badge image, its scale and an HTML title text into the views. Every read and write of
 * mDirtyFlags happens under the instance lock, so a change that arrives during a pass is kept for
 * the next one.
 */
package com.pribevo.testing.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.mine.model.Badge;
import com.pribevo.testing.R;

import com.pribevo.mine.badge.BadgeAdapter;

public class DialogBadgeBindingImpl extends DialogBadgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 0, 1 and 2 are not listed
        // here; the constructor casts them to the root layout, the badge image and the badge text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 3);
        sViewsWithIds.put(R.id.bg_dialog, 4);
        sViewsWithIds.put(R.id.bg_badge, 5);
        sViewsWithIds.put(R.id.bt_ok, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields this binding can register, matching the two
        // cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBadge.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass can use all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones initial value of mDirtyFlags
                // with the full-refresh bit 0x4, which falls inside the 0x5 mask in
                // executeBindings, so the first pass binds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setBadge, a field change or invalidateAll, means
            // executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown variable ID so the caller can tell that the variable does
        // not belong to this layout; 25 and 198 are the two accepted IDs.
        if (25 == variableId) {
            setBadge((Badge) variable);
        }
        else if (198 == variableId) {
            setBadgeCount((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadge(@Nullable Badge Badge) {
        // Observing the Badge as local field 0 means later property changes on it reach
        // onFieldChange without this setter being called again.
        updateRegistration(0, Badge);
        this.badge = Badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(@Nullable ObservableInt ObId) {
        this.badgeCount = ObId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the caller the
        // change affects this binding.
        switch (localFieldId) {
            case 0 :
                return onBadgeFieldChange((Badge) object, fieldId);
            case 1 :
                return onObIdFieldChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onBadgeFieldChange(Badge Badge, int fieldId) {
        // Only fieldId 0, the notice for a change to the whole object, marks the badge bit; any
        // other property ID returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onObIdFieldChange(ObservableInt ObId, int fieldId) {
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
            // Copying and zeroing the flags together means a change made while the views update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String badgeDialogText = null;
        boolean badgeTypeInt1 = false;
        com.pribevo.mine.model.Badge badge = this.badge;
        int badgeTypeInt = 0;
        java.lang.CharSequence badgeHtml = null;
        java.lang.CharSequence badgeGetTitle = null;
        float badgeScale = 0f;

        // 0x5 combines the badge bit 0x1 and the refresh bit 0x4; for example, setBadge alone
        // leaves 0x1, and 0x1 & 0x5 is nonzero, so this block runs. A null badge yields a null
        // title and type 0, so the scale is 1.0.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read badge.getTitle()
                    badgeGetTitle = (badge != null) ? badge.getTitle() : null;
                    // read badge.getType()
                    badgeTypeInt = (badge != null) ? badge.getType() : 0;


                    // read R.string.badge_dialog_get with the badge title
                    badgeDialogText = tvBadge.getResources().getString(R.string.badge_dialog_get, badgeGetTitle);
                    // read (badgeType) == (1)
                    badgeTypeInt1 = badgeTypeInt == 1;
                if((dirtyFlags & 0x5L) != 0) {
                    if(badgeTypeInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read Html.fromHtml(badge dialog text)
                    badgeHtml = Html.fromHtml(badgeDialogText);
                    // type 1 badges are drawn slightly larger
                    badgeScale = (badgeTypeInt1) ? (1.23f) : (1.0f);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // setScaleX and setScaleY exist only from API 11, so older platforms keep the default
            // scale. A type 1 badge is scaled by 1.23 on both axes, and any other type is scaled
            // by 1.0.
            if(getBuildSdkInt() >= 11) {
                    this.ivBadge.setScaleY(badgeScale);
                    this.ivBadge.setScaleX(badgeScale);
            }
            // The possibly null badge is passed as is, and the text view gets the formatted dialog
            // string parsed as HTML.
            BadgeAdapter.bindBadge(this.ivBadge, badge);
            TextViewBindingAdapter.setText(this.tvBadge, badgeHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badge
        flag 1 (0x2L): badgeCount
        flag 2 (0x4L): null
        flag 3 (0x8L): badge type is not 1
        flag 4 (0x10L): badge type is 1
    flag mapping end*/
}
