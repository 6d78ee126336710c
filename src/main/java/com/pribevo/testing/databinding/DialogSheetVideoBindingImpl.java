/*
 * Binds a layout whose root is a NestedScrollView to two variables: an ObservableBoolean that
 * drives the checked state of switchShow, and a VideoCourseSheet.Actions object that receives
 * clicks from btCancel, clCacheClear and clDownAll. Setters and observable changes only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. The click listeners are built once in the
 * constructor, attached on the first full pass, and read mCourseItem when a click happens, so
 * replacing the actions object needs no view update.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.study.course.view.VideoCourseSheet;
import com.pribevo.testing.R;

import com.pribevo.testing.generated.callback.ClickDispatcher;

public class DialogSheetVideoBindingImpl extends DialogSheetVideoBinding implements ClickDispatcher.ClickCallback {

    /**
     * There are no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 and 6 of the bindings array. Every slot must stay below the size of
     * 7 passed to mapBindings in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_back, 5);
        sViewsWithIds.put(R.id.ll_root, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each listener is a ClickDispatcher that forwards to _internalCallbackOnClick with its own
     * source id, so one method handles all three buttons.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public DialogSheetVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. Slots 0 to 4 are the views that carry bindings, and
        // slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSheetVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setSwitchChecked
        // registers with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Switch) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Tags are cleared once the views have been located. setRootTag then stores this binding
        // on the root so bind() can find it again.
        this.btCancel.setTag(null);
        this.clCacheClear.setTag(null);
        this.clDownAll.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchShow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ClickDispatcher(this, 3);
        mCallback18 = new ClickDispatcher(this, 2);
        mCallback17 = new ClickDispatcher(this, 1);
        // The full-invalidate bit 0x4 makes the first executeBindings attach the click listeners
        // and set the switch state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, because 0x4 already covers
                // every view update.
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
        // 113 and 126 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // is reported as not set.
        if (113 == variableId) {
            setCourseItem((com.pribevo.study.course.view.VideoCourseSheet.Actions) variable);
        }
        else if (126 == variableId) {
            setSwitchChecked((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseItem(@Nullable com.pribevo.study.course.view.VideoCourseSheet.Actions CourseItem) {
        this.mCourseItem = CourseItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setSwitchChecked(@Nullable androidx.databinding.ObservableBoolean SwitchChecked) {
        // Moves this binding's change listener onto the new ObservableBoolean at local field 0, so
        // later changes to it arrive in onFieldChange.
        updateRegistration(0, SwitchChecked);
        this.mSwitchChecked = SwitchChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the switchChecked observable, is registered, so every other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onHideViewedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onHideViewedChanged(androidx.databinding.ObservableBoolean HideViewed, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change an ObservableBoolean reports from set(). It
            // marks switch bit 0x1 dirty so the next pass reapplies the value.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during binding
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean switchCheckedGet = false;
        androidx.databinding.ObservableBoolean switchChecked = this.mSwitchChecked;

        // Mask 0x5 covers the switch bit and the full-invalidate bit. After setCourseItem alone,
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the switch is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null observable leaves switchCheckedGet false, so the switch is shown
                // unchecked.
                if (switchChecked != null) {
                    // read switchChecked.get()
                    switchCheckedGet = switchChecked.get();
                }
        }
        // Listeners are attached only on a full invalidate. Bit 0x2 for courseItem triggers no
        // view work because the clicks read mCourseItem directly.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btCancel.setOnClickListener(mCallback19);
            this.clCacheClear.setOnClickListener(mCallback18);
            this.clDownAll.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchShow, switchCheckedGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        VideoCourseSheet.Actions actions;

        // Each case reads mCourseItem once into a local and null-checks it. A click that arrives
        // before an actions object is set does nothing.
        switch(sourceId) {
            case 3: {
                actions = mCourseItem;
                if (actions != null) {
                    actions.close();
                }
                break;
            }
            case 2: {
                actions = mCourseItem;
                if (actions != null) {
                    actions.clean();
                }
                break;
            }
            case 1: {
                actions = mCourseItem;
                if (actions != null) {
                    actions.download();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchChecked
        flag 1 (0x2L): courseItem
        flag 2 (0x4L): null
    flag mapping end*/
}
