/*
 * Implements the pop_video_course binding, keeping one ObservableBoolean and the switch's checked
 * state in step in both directions. setHideViewed registers the holder in local slot 0 and marks
 * bit 0; a set() on the holder reaches onFieldChange, which marks the same bit, and
 * executeBindings then copies the value onto the switch. Toggling the switch runs the inverse
 * listener, which writes isChecked() back into the holder. That listener is installed only when
 * bit 1 is set, by construction or invalidateAll, so a first executeBindings must run before
 * toggles reach the holder.
 */
package com.pribevo.testing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pribevo.testing.R;

public class PopVideoCourseBindingImpl extends PopVideoCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The layout's root view, at bindings index 0; the parent class has no public field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener showSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hideViewed.get()
            //         is showSwitch.isChecked()
            boolean showSwitchIsChecked = showSwitch.isChecked();
            // hideViewed != null
            boolean hideViewedJavaLangObjectNull = false;
            // hideViewed
            ObservableBoolean hideViewed = mHideViewed;



            // With no holder set, the switch change is dropped and nothing is written back.
            hideViewedJavaLangObjectNull = (hideViewed) != (null);
            if (hideViewedJavaLangObjectNull) {




                // This set fires the holder's callbacks, marking bit 0 and scheduling
                // executeBindings, which then finds the switch already in the matching state.
                hideViewed.set(((boolean) (showSwitchIsChecked)));
            }
        }
    };

    // bit 0: hideViewed changed, bit 1: full rebind including listeners
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Four views are mapped by id to slots 2 to 5; slots 0 and 1, the root and the switch, are
        // located by mapBindings through their binding tags, which is why both tags are cleared
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_back, 2);
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.cl_down_all, 4);
        sViewsWithIds.put(R.id.bt_cancel, 5);
    }

    public PopVideoCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopVideoCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single observable slot used by hideViewed.
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (Switch) bindings[1]
                , (View) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showSwitch.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with bit 1 set, so the switch gets both its state
        // and its listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing is enough, because 0x2 & 0x3 is non-zero and the
            // value step runs as well.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 is this layout's id for hideViewed; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (126 == variableId) {
            setHideViewed((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideViewed(@Nullable ObservableBoolean HideViewed) {
        // Moves the change listener from the previous holder to this one in slot 0, or drops it
        // when null, before the field is replaced.
        updateRegistration(0, HideViewed);
        this.mHideViewed = HideViewed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHideViewed((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHideViewed(ObservableBoolean HideViewed, int fieldId) {
        // ObservableBoolean.set reports field id 0, meaning the whole object changed; other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock lets changes arriving during the rest
            // of this method set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component.getHideViewed()
        ObservableBoolean hideViewed = mHideViewed;
        // field component.getHideViewed().get()
        boolean hideViewedGet = false;

        // Example: after setHideViewed the flags are 0x1; 0x1 & 0x3 is non-zero, so the value is
        // read, but 0x1 & 0x2 is zero, so listeners are left alone. A null holder leaves
        // hideViewedGet false and unchecks the switch.
        if ((dirtyFlags & 0x3L) != 0) {



            if (hideViewed != null) {
                // read component.getHideViewed().get()
                hideViewedGet = hideViewed.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter changes the switch only when its state differs, which ends the round
            // trip started by the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showSwitch, hideViewedGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes no plain checked-change listener, only the inverse one; reached only when bit
            // 1 was set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, showSwitchandroidCheckedAttrChanged);
        }
    }
}
