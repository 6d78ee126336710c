/*
 * Binds the video catalog fragment layout by keeping a status TextView in step with the
 * ObservableInt that the view model's getProgress() returns. setViewModel and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind, and observables registered through
 * updateRegistration report back via onFieldChange, which sets further bits. executeBindings takes
 * and clears the bits in one locked step, reads the current int, and writes the text view's
 * visibility and text only when a relevant bit was set. The RecyclerView is looked up by id and
 * gets no bound values here.
 */
package com.pribevo.testing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.testing.R;

public class FragmentVideoCatalogBindingImpl extends FragmentVideoCatalogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to their slot in the bindings array. The
     * catalog list lands at index 2, which the private constructor casts to RecyclerView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcv_catalog, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // fieldId
    private static final int BR_state = 0;
    private static final int BR_loadCatalogState = 1;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to the handler for the local slot it was
        // registered under. executeBindings registers slot 1. An unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case BR_loadCatalogState : {
                return onChangeLoadCatalogState((androidx.databinding.ObservableInt) object, fieldId);
            }
            case BR_state : {
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
        // Only field id 0, the whole-value notification an ObservableInt sends on set, marks the
        // bit. Any other id returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadCatalogState(androidx.databinding.ObservableInt ViewModelLoadCatalogStateOb, int fieldId) {
        // Bit 0x2 falls inside the 0xe mask that executeBindings checks, so a new progress value
        // redraws the status text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public FragmentVideoCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array: the tagged root and status
        // text at indices 0 and 1, and the id-only list at index 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the two BR_ constants that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout tags that mapBindings used to find the bound views are cleared once the views
        // are captured. setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvLoad.setTag(null);
        setRootTag(root);
        // With no view model yet, the first pass reads 0, so the text view is VISIBLE and shows
        // the loading text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes both the 0xf and 0xe masks in
                // executeBindings and forces every binding to be recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a binding pass is still
            // due; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised id returns false, so the caller can tell the variable does not belong to
        // this layout.
        if (313 == variableId) {
            setCatalogIndex((androidx.databinding.ObservableInt) variable);
        }
        else if (383 == variableId) {
            setViewModel((com.pribevo.study.vm.CourseVideo2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCatalogIndex(@Nullable androidx.databinding.ObservableInt State) {
        this.mCatalogIndex = State;
    }
    public void setViewModel(@Nullable com.pribevo.study.vm.CourseVideo2ViewModel ViewModel) {
        // Stores the model, then sets bit 0x4 under the same lock executeBindings uses, notifies
        // listeners of id 383 and asks for a rebind. Because 0x4 passes the 0xe mask, the next
        // pass re-reads getProgress() and re-registers it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a bit set by a change during this
        // pass stays in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetStateInt1 = 0;
        boolean viewModelGetStateInt10 = false;
        java.lang.String viewModelState1LoadFailPointTo2LoadingInt0loading0LoadFail = null;
        androidx.databinding.ObservableInt viewModelState = null;
        com.pribevo.study.vm.CourseVideo2ViewModel viewModel = mViewModel;
        boolean viewModelState1 = false;
        int viewModelState1Int8Int0 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers the progress change (0x2), a new view model (0x4) and invalidateAll
            // (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelState = viewModel.getProgress();
                    }
                    // Registering under slot 1 moves the listener to whichever ObservableInt the
                    // current model returns, so later set calls come back as onFieldChange with
                    // slot 1.
                    updateRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // With no model or no observable, the value stays 0, which the lines below
                        // treat as the loading state.
                        viewModelGetStateInt1 = viewModelState.get();
                    }


                    // state 1 hides the status text
                    viewModelState1 = (viewModelGetStateInt1) == (1);
                    // state 0 shows the loading text, any other state the retry text
                    viewModelGetStateInt10 = (viewModelGetStateInt1) != (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelState1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    if(viewModelGetStateInt10) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Worked example: a value of 1 gives GONE; 0 gives VISIBLE with the loading
                    // text; 2 gives VISIBLE with the retry text.
                    viewModelState1Int8Int0 = ((viewModelState1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelState1LoadFailPointTo2LoadingInt0loading0LoadFail = ((viewModelGetStateInt10) ? ("加载失败，点击重试") : ("加载中.."));
            }
        }
        // Views are touched only when a relevant bit was set, so a pass with no matching bits
        // leaves the text view as it was.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvLoad.setVisibility(viewModelState1Int8Int0);
            // The adapter call leaves the TextView alone when the new text equals the current one,
            // avoiding a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoad, viewModelState1LoadFailPointTo2LoadingInt0loading0LoadFail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
