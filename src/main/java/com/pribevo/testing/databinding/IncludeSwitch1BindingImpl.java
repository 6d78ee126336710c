/*
 * Binds include_switch_1 in both directions: the title fills the text view, the observable flag
 * drives the switch's checked state, and user toggles are written back into that flag. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. Bit
 * 0x4 is set only by invalidateAll and is part of every mask, so a full invalidation refreshes all
 * views and is the only path that installs the switch's change listener.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class IncludeSwitch1BindingImpl extends IncludeSwitch1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty bits: 0x1 switchOn, 0x2 title, 0x4 listeners
    private long mDirtyFlags = -1L;

    public IncludeSwitch1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views (root, text view and switch) into the array
        // handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeSwitch1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the single slot, id 0, that setSwitchOn uses for its
        // observable registration.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings relied on are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchPerMic.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x4 and schedules the first pass, which sets both views
        // and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: both value masks in
                // executeBindings include it.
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
        // Dispatches by variable id; the same ids are sent to notifyPropertyChanged in the
        // setters. Any other id stores nothing and returns false.
        if (351 == variableId) {
            setTitle((String) variable);
        }
        else if (322 == variableId) {
            setSwitchOn((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }
    @Override
    public void setSwitchOn(@Nullable androidx.databinding.ObservableBoolean SwitchOn) {
        // Moves the change listener from any previous observable to the new one under local field
        // 0, so later set() calls on it reach onFieldChange; passing null only unregisters.
        updateRegistration(0, SwitchOn);
        this.mSwitchOn = SwitchOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchOn(androidx.databinding.ObservableBoolean SwitchOn, int fieldId) {
        // ObservableBoolean.set reports its change with field id 0, so that case marks bit 0x1
        // dirty; returning true signals that a rebind is needed.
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
            // Copying and clearing inside the lock means a change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleValue = mTitle;
        boolean switchOnBoolean = false;
        androidx.databinding.ObservableBoolean switchOn = mSwitchOn;

        // Mask 0x5 is the flag (0x1) or a full invalidation (0x4); a null flag is rendered as
        // unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read SwitchOn.get()
                    switchOnBoolean = switchOn != null ? switchOn.get() : false;
        }
        // Mask 0x6 is the title (0x2) or a full invalidation. For example, after only setTitle the
        // flags are 0x2, so the text view updates and the switch is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPerMic, switchOnBoolean);
        }
        // Runs only on full invalidation, so the listener is installed once rather than replaced
        // on every value change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchPerMic, null, switchPerMicandroidCheckedAttrChanged);
        }
    }

    // writes the switch's checked state back into mSwitchOn
    @NonNull
    private InverseBindingListener switchPerMicandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the switch. Setting the flag triggers onChangeSwitchOn, which
        // marks 0x1, so the next pass re-applies the same checked value. With no flag bound, the
        // toggle is not recorded, and the next full rebind shows the switch unchecked.
        @Override
        public void onChange() {
            boolean switchPerMicIsChecked = switchPerMic.isChecked();
            // localize variables for thread safety
            androidx.databinding.ObservableBoolean switchOn = mSwitchOn;
            boolean mSwitchOnJavaLangObjectNull = (switchOn) != (null);
            if (mSwitchOnJavaLangObjectNull) {
                switchOn.set(switchPerMicIsChecked);
            }
        }
    };

}
