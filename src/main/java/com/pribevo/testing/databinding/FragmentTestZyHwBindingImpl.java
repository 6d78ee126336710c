/*
 * Drives a load-status text view from one ObservableInt. A value of 1 hides the view, -1 shows a
 * retry text, and any other value, including a null observable read as 0, shows the loading text.
 * setState and changes inside the observable only set bits in mDirtyFlags. executeBindings clears
 * those bits under the lock and updates the view's visibility and text together. The constructor's
 * invalidateAll forces the first pass.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTestZyHwBindingImpl extends FragmentTestZyHwBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Only id-bearing views go in slots 2 to 6. Slot 0 is the root and slot 1 is tvLoad, the
        // one view with a binding, so mapBindings needs 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.testing.R.id.status_bar, 2);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_banner, 3);
        sViewsWithIds.put(com.pribevo.testing.R.id.iv_avatar, 4);
        sViewsWithIds.put(com.pribevo.testing.R.id.bt_test, 5);
        sViewsWithIds.put(com.pribevo.testing.R.id.rcv_test_main, 6);
    }

    /**
     * 0x1 marks a state change and 0x2 a full refresh. The -1 start value keeps the binding
     * pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTestZyHwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTestZyHwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field: slot 0 is the state observable.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoad.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only id 313 and passes its value to setState; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (313 == variableId) {
            setState((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable androidx.databinding.ObservableInt State) {
        // Registering the observable in slot 0 makes a later set on it reach onChangeState without
        // another call to this setter. Passing null drops the observation.
        updateRegistration(0, State);
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
        // Field id 0 means the whole value changed; other ids are ignored.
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
        // Copying and clearing under the lock means that a change arriving during this pass
        // triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt state = this.state;

        java.lang.String stateGetEqM1LoadText = null;
        int stateGetEq1ViewGoneViewVisible = 0;

        // 0x3 is a state change or a full refresh. For example, 1 gives GONE with the loading
        // text, -1 gives VISIBLE with the failure text, and 0 or a null observable gives VISIBLE
        // with the loading text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read state.get()
            final int stateGet = (state != null) ? state.get() : 0;
            // read (state.get()) == (1)
            final boolean stateGetEq1 = (stateGet) == (1);
            // read (state.get()) == (-1)
            final boolean stateGetEqM1 = (stateGet) == (-1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateGetEq1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateGetEqM1) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read ((state.get()) == (1)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
            stateGetEq1ViewGoneViewVisible = (stateGetEq1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read ((state.get()) == (-1)) ? ("加载失败，点击重试") : ("加载中")
            stateGetEqM1LoadText = (stateGetEqM1) ? ("加载失败，点击重试") : ("加载中");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and text are set together on each pass, so they always reflect the same
            // state value.
            this.tvLoad.setVisibility(stateGetEq1ViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoad, stateGetEqM1LoadText);
        }
    }
}
