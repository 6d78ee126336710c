/*
 * Keeps the papers layout's train button and button row in step with an observed ObservableInt
 * page. setPage registers the observable as local field 1, so later value changes come back
 * through onFieldChange, set dirty bits and request a rebind. executeBindings takes and clears
 * those bits under the lock, derives the button text and the row's visibility from the page value,
 * and writes both. The screenLarge value is stored and can be dispatched to, but executeBindings
 * reads nothing from it.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class ActivityPapersBindingImpl extends ActivityPapersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bt_back, 4);
        sViewsWithIds.put(R.id.bt_info, 5);
        sViewsWithIds.put(R.id.bt_load, 6);
        sViewsWithIds.put(R.id.tab_papers, 7);
        sViewsWithIds.put(R.id.line_papers, 8);
        sViewsWithIds.put(R.id.vp_papers, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPapersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the root, 1 (layoutBt) and 2 (btTrain) are found by binding
        // tag, and 3 to 9 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the ids that onFieldChange dispatches on: 0 for screenLarge
        // and 1 for page.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.btTrain.setTag(null);
        this.layoutBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidation flag and lies inside the 0x6 mask, so a full
                // invalidate rewrites both views.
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
        // An unknown id returns false; a value of the wrong type for 279 or 205 fails its cast.
        boolean variableSet = true;
        // 279: binding id of screenLarge, 205: binding id of page
        if (279 == variableId) {
            setScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (205 == variableId) {
            setPage((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenLarge(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge) {
        this.screenLarge = ScreenLarge;
    }
    @Override
    public void setPage(@Nullable androidx.databinding.ObservableInt Page) {
        // Registering under local id 1 makes later changes to this ObservableInt arrive at
        // onFieldChange with that id; after this call, page changes need no further setter calls.
        updateRegistration(1, Page);
        this.page = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework that the change dirtied this binding and a rebind is
        // needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onScreenLargeChange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPageChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onScreenLargeChange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ScreenLarge, int fieldId) {
        // Only fieldId 0, a whole-object change, counts. It sets bit 0x1, which is outside the 0x6
        // mask tested in executeBindings.
        switch (fieldId) {
            // 0: change of the whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPageChange(androidx.databinding.ObservableInt Page, int fieldId) {
        // A whole-object change to page sets 0x2, the same bit that setPage sets, so both paths
        // lead to the same update.
        switch (fieldId) {
            // 0: change of the whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        java.lang.String trainText = null;
        androidx.databinding.ObservableInt page = this.page;
        int layoutBtVisibility = 0;

        // If page holds 1, pageIsCommonTrain and pageIsPositive are both true, btTrain gets the
        // first literal and layoutBt stays visible. If page holds 2, btTrain gets the second
        // literal and the row stays visible. A value of 0 or below, or a null page (read as 0),
        // gives the second literal and hides the row.
        if ((dirtyFlags & 0x6L) != 0) {
            int pageGet = 0;
            if (page != null) {
                pageGet = page.get();
            }
            // page 1 shows the regular training text, others the intensive one
            boolean pageIsCommonTrain = pageGet == 1;
            boolean pageIsPositive = pageGet > 0;
            if ((dirtyFlags & 0x6L) != 0) {
                // The extra bits from 0x8 to 0x40 are set only in the local copy and never reach
                // mDirtyFlags.
                dirtyFlags |= pageIsCommonTrain ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= pageIsPositive ? 0x40L : 0x20L;
            }
            trainText = pageIsCommonTrain ? "\u5e38\u89c4\u8bad\u7ec3" : "\u5f3a\u5316\u8bad\u7ec3";
            if (!pageIsPositive) {
                layoutBtVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btTrain, trainText);
            // layoutBtVisibility starts at 0, which is View.VISIBLE, so it changes only when the
            // page value is not positive.
            this.layoutBt.setVisibility(layoutBtVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenLarge
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
}
