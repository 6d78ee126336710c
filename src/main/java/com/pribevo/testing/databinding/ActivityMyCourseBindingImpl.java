/*
 * Implements the my-course binding. The screen-large LiveData decides whether view1 and view2 are
 * shown, and the course count decides whether ivNull and tvBye are shown. Setters and
 * onFieldChange mark per-variable bits. executeBindings takes and clears the bits under the
 * object's lock and writes only the visibilities whose inputs changed, so updating one variable
 * leaves the other pair of views untouched.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class ActivityMyCourseBindingImpl extends ActivityMyCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 go to views that have ids but no expressions. Slots 0 to 4 are the root and
        // the four views whose visibility is bound.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ib_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.rcv_course, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 slots, which the private constructor casts in the order the base
        // constructor declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for screenLarge and 1 for courseCount.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.ivNull.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBye.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4. Both update masks, 0x5 and 0x6, contain it, so a full rebind recomputes
     * all four visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for an id it does not know, so a caller can tell the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (279 == variableId) {
            setScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (82 == variableId) {
            setCourseCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the LiveData as local field 0, so changes to its value arrive through onFieldChange
     * and set bit 0x1.
     */
    @Override
    public void setScreenLarge(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> screenLarge) {
        updateLiveDataRegistration(0, screenLarge);
        this.mScreenLarge = screenLarge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setCourseCount(@Nullable androidx.databinding.ObservableInt courseCount) {
        // Registers the ObservableInt as local field 1. Its changes set bit 0x2 through
        // onChangeCourseCount.
        updateRegistration(1, courseCount);
        this.mCourseCount = courseCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks the bit for the given field and returns true to ask for a rebind.
     * Anything else returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScreenLarge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCourseCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreenLarge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> screenLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseCount(androidx.databinding.ObservableInt courseCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags inside the lock before reading the variables, so a change that arrives
     * during the pass schedules another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> screenLarge = mScreenLarge;
        androidx.databinding.ObservableInt courseCount = mCourseCount;

        int androidxDatabindingViewDataBindingSafeUnboxScreenLargeGetViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCourseCount = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCourseCountEqual0ViewGONEViewVISIBLE = 0;
        boolean ScreenLarge = false;
        java.lang.Boolean screenLargeGet = null;
        boolean courseCountEqual0 = false;

        // A null LiveData, or a null value inside it, unboxes to false through safeUnbox and hides
        // both views. Only true shows them.
        if ((dirtyFlags & 0x5L) != 0) {



                // read screenLarge.getValue()
                if (screenLarge != null) {
                    screenLargeGet = screenLarge.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(screenLarge.getValue())
                ScreenLarge = androidx.databinding.ViewDataBinding.safeUnbox(screenLargeGet);
            if((dirtyFlags & 0x5L) != 0) {
                if(ScreenLarge) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxScreenLargeGetViewVISIBLEViewGONE = ScreenLarge ? View.VISIBLE : View.GONE;
        }
        // A null count is read as 0. Any non-zero count, including a negative one, makes the views
        // visible.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read courseCount.get()
                    androidxDatabindingViewDataBindingSafeUnboxCourseCount = courseCount != null ? courseCount.get() : 0;
                // read androidxDatabindingViewDataBindingSafeUnboxCourseCount == 0
                courseCountEqual0 = (androidxDatabindingViewDataBindingSafeUnboxCourseCount) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(courseCountEqual0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A count of 0 gives GONE, and a count of 3 gives VISIBLE
            // for ivNull and tvBye.
            androidxDatabindingViewDataBindingSafeUnboxCourseCountEqual0ViewGONEViewVISIBLE = courseCountEqual0 ? View.GONE : View.VISIBLE;
        }

        // Each visibility is written only when its own input bit or the full-rebind bit 0x4 is
        // dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivNull.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCourseCountEqual0ViewGONEViewVISIBLE);
            this.tvBye.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCourseCountEqual0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.view1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxScreenLargeGetViewVISIBLEViewGONE);
            this.view2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxScreenLargeGetViewVISIBLEViewGONE);
        }
    }
    // Dirty bits: 0x1 screenLarge, 0x2 courseCount, 0x4 full rebind; higher bits record which branch was taken.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
